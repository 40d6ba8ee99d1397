/*
 * Fills list rows from FpdRecordBean.DataBean entries using item_fpd rows, reusing a recycled row
 * through the holder stored in its view tag. Every value passes through StringUtils.getNotNULLStr
 * before display. The date is trimmed to its part before "T", and the last column is computed from
 * three counts instead of being read directly.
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
import com.sl.animalquarantine.bean.FpdRecordBean;
import com.sl.animalquarantine.util.StringUtils;

import java.util.List;

public class FpdItemAdapter extends BaseAdapter {

    private List<FpdRecordBean.DataBean> list;
    private Context context;
    public FpdItemAdapter(List<FpdRecordBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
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
        // Position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    /**
     * Shared field reassigned on each getView call to the holder of the row being filled.
     */
    private ViewHolder holder;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fpd, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets the else branch recover it when a row is
            // recycled.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        holder.tvItemFpdId.setText(StringUtils.getNotNULLStr(list.get(position).getInsurancecode()));
        holder.tvItemFpdCompany.setText(StringUtils.getNotNULLStr(list.get(position).getBigFarmName()));
        // A null date stays null; otherwise only the text before the first "T" is kept, so
        // "dayTtime" shows as "day". A value with no "T" is shown whole.
        holder.tvItemBaodanStart.setText(StringUtils.getNotNULLStr(list.get(position).getContractDate() == null ? null : list.get(position).getContractDate().split("T")[0]));
        holder.tvItemFpdTotal.setText(StringUtils.getNotNULLStr(list.get(position).getContractQty()));
        // Remaining count is Drowqty minus Harmlesstreatmentqty minus Certificateqty. For example,
        // 20 - 12 - 5 gives 3, and the result is negative when the two subtracted counts together
        // exceed Drowqty.
        holder.tvItemFpdRes.setText(StringUtils.getNotNULLStr((list.get(position).getDrowqty()-list.get(position).getHarmlesstreatmentqty()-list.get(position).getCertificateqty())));

        return convertView;
    }

    /**
     * Holds the five row views, which ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_fpd_id)
        TextView tvItemFpdId;
        @BindView(R.id.tv_item_fpd_company)
        TextView tvItemFpdCompany;
        @BindView(R.id.tv_item_baodan_start)
        TextView tvItemBaodanStart;
        @BindView(R.id.tv_item_fpd_total)
        TextView tvItemFpdTotal;
        @BindView(R.id.tv_item_fpd_res)
        TextView tvItemFpdRes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
