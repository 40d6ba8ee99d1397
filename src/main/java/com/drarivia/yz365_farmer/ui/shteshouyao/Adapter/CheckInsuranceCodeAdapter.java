/*
 * Feeds insurance entries to an AdapterView through BaseAdapter, one row per
 * ShuoInsuranceListBean. getView inflates item_insurance_code only when no recycled view is
 * offered, and keeps the holder in the view's tag for reuse. It then fills in the code, two head
 * counts, the drug name and type, and the insured date range.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.bean.ShuoInsuranceListBean;

import java.util.List;

/**
 * 选择保单号适配器
 */

public class CheckInsuranceCodeAdapter extends BaseAdapter {

    private List<ShuoInsuranceListBean> list;
    /**
     * Holds the holder of the row currently being filled; getView reassigns it on every call.
     */
    private ViewHolder holder;
    private Context context;

    public CheckInsuranceCodeAdapter(List<ShuoInsuranceListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Calls size directly, so the list passed in must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow positions rather than entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_insurance_code, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled convertView skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (list.get(position).getInsuranceCode() == null || list.get(position).getInsuranceCode().length() <= 0) {
            holder.tvItemBaodanId.setText("--");
        } else {
            holder.tvItemBaodanId.setText(list.get(position).getInsuranceCode());
        }
        // Counts are joined with "头", e.g. a count of 5 shows "5头". tvItemBaodanEnd gets
        // getDrowQty and tvItemBaodanType gets getInsuredQty.
        holder.tvItemBaodanEnd.setText(list.get(position).getDrowQty() + "头");
        holder.tvItemBaodanType.setText(list.get(position).getInsuredQty() + "头");
        if (list.get(position).getDrug() != null) {
            holder.tvItemDrugName.setText(list.get(position).getDrug().getDrugName());
            holder.tvItemDrugType.setText(list.get(position).getDrug().getDrugType());
        } else {
            // Clearing both drug views when there is no drug stops a recycled row from keeping
            // another entry's drug text.
            holder.tvItemDrugName.setText("");
            holder.tvItemDrugType.setText("");
        }
        // Start and end dates are joined with "至". A null date shows as the text "null", because
        // string concatenation renders null that way.
        holder.tvItemBaodanStart.setText(list.get(position).getInsuredStartDate() + "至" + list.get(position).getInsuredEndDate());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_item_baodan_id)
        TextView tvItemBaodanId;
        @BindView(R.id.tv_item_baodan_end)
        TextView tvItemBaodanEnd;
        @BindView(R.id.tv_item_baodan_type)
        TextView tvItemBaodanType;
        @BindView(R.id.tv_item_drug_name)
        TextView tvItemDrugName;
        @BindView(R.id.tv_item_drug_type)
        TextView tvItemDrugType;
        @BindView(R.id.tv_item_baodan_start)
        TextView tvItemBaodanStart;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
