/*
 * Fills list rows from a List of BaoDanListBean.DataBean, one item_baodan row per entry. getView
 * reuses a recycled row when it is handed one, getting that row's holder back from the view tag;
 * otherwise it inflates a new row and attaches a fresh holder. It then copies the entry's code,
 * animal kind, head count, period, name and type into the row's six TextViews. The list is kept by
 * reference and read on every call, so the adapter always reflects its current contents.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.BaoDanListBean;

import java.util.List;

public class BaodanItemAdapter extends BaseAdapter {
    private List<BaoDanListBean.DataBean> list;
    private Context context;
    public BaodanItemAdapter(List<BaoDanListBean.DataBean> list, Context context) {
        this.list = list;
        this.context= context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so an item's id changes whenever entries before it are added
        // or removed.
        return position;
    }

    /**
     * Shared field that each getView call overwrites; it only ever points at the row currently
     * being filled.
     */
    private ViewHolder holder;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {if (convertView == null){
        convertView = LayoutInflater.from(context).inflate(R.layout.item_baodan, null);
        holder = new ViewHolder(convertView);
        // The tag is the only route by which the else branch recovers the holder of a recycled
        // row.
        convertView.setTag(holder);
    }else {
        holder = (ViewHolder) convertView.getTag();
    }
        // A null code and an empty code both fall back to "--".
        if (list.get(position).getInsuranceCode()!=null&&list.get(position).getInsuranceCode().length()>0){
            holder.tvItemBaodanId.setText(list.get(position).getInsuranceCode());
        }else {
            holder.tvItemBaodanId.setText("--");
        }
        // Only AnimalType 1 shows 育肥猪; every other value, including 0, shows 能繁母猪.
        if (list.get(position).getAnimalType()==1){
            holder.tvItemBaodanAnimal.setText("育肥猪");
        }else {
            holder.tvItemBaodanAnimal.setText("能繁母猪");
        }
        // The int cast drops any fraction before 头 is appended, so a Qty of 12.7 would show as
        // 12头.
        holder.tvItemBaodanEnd.setText((int)list.get(position).getQty()+"头");
        holder.tvItemBaodanStart.setText(list.get(position).getPeriod());
        holder.tvItemBaodanCompany.setText(list.get(position).getInsuranceName());
        holder.tvItemBaodanType.setText(list.get(position).getType());
        return convertView;
    }

    /**
     * Caches the six row TextViews so that a recycled row is refilled without looking them up
     * again.
     */
    static class ViewHolder{
        @BindView(R.id.tv_item_baodan_id)
        TextView tvItemBaodanId;
        @BindView(R.id.tv_item_baodan_animal)
        TextView tvItemBaodanAnimal;
        @BindView(R.id.tv_item_baodan_company)
        TextView tvItemBaodanCompany;
        @BindView(R.id.tv_item_baodan_start)
        TextView tvItemBaodanStart;
        @BindView(R.id.tv_item_baodan_end)
        TextView tvItemBaodanEnd;
        @BindView(R.id.tv_item_baodan_type)
        TextView tvItemBaodanType;
        ViewHolder(View view){
            // Fills the annotated fields from view; this must complete before getView sets any
            // text.
            ButterKnife.bind(this, view);
        }
    }
}
