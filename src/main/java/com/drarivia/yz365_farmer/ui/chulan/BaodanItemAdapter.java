/*
 * Adapts a list of BaoDanListBean records into list rows, each row showing six text values from
 * one record. getView inflates item_baodan only when no recycled row is offered, and it stores a
 * ViewHolder in the row's tag so later calls reuse its looked-up TextViews. The list is held by
 * reference, so positions index the caller's current list.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.bean.BaoDanListBean;

import java.util.List;

public class BaodanItemAdapter extends BaseAdapter{
    private List<BaoDanListBean> list;
    private Context context;
    /**
     * Shared across getView calls and overwritten on every call, so it only refers to the row
     * currently being filled.
     */
    private ViewHolder holder;
    public BaodanItemAdapter(List<BaoDanListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with a record if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_baodan,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A null or empty insurance code shows as --.
        if (list.get(i).getInsuranceCode() != null && list.get(i).getInsuranceCode().length() > 0) {
            holder.tvItemBaodanId.setText(list.get(i).getInsuranceCode());
        } else {
            holder.tvItemBaodanId.setText("--");
        }

        // Animal type 1 gets the first label; any other value, including 0 or unknown codes, falls
        // to the second.
        if (list.get(i).getAnimalType() == 1) {
            holder.tvItemBaodanAnimal.setText("育肥猪");
        } else {
            holder.tvItemBaodanAnimal.setText("能繁母猪");
        }

        // The count is cast to int before the head-count unit is appended, so a fractional value
        // such as 12.7 shows as 12.
        holder.tvItemBaodanEnd.setText((int)list.get(i).getQty() + "头");

        holder.tvItemBaodanStart.setText(list.get(i).getPeriod());

        holder.tvItemBaodanCompany.setText(list.get(i).getInsuranceName());

        holder.tvItemBaodanType.setText(list.get(i).getType());

        return view;
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
