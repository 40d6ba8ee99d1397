/*
 * Shows injection records in a RecyclerView, one row per ShuoInjectionListBean, with insurance
 * code, drug type, drug name and create time. A tap on a row opens InputInjectionInfoActivity with
 * isEdit false, passing the record's id, insurance code, drug fields and photos as intent extras.
 * A null or empty list gives zero rows.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.bean.ShuoInjectionListBean;
import com.drarivia.yz365_farmer.ui.shteshouyao.InputInjectionInfoActivity;

import java.util.List;

/**
 * 查勘注射信息列表适配器
 */

public class CheckInjectionInfoListAdapter extends RecyclerView.Adapter<CheckInjectionInfoListAdapter.MyViewHolder> {

    private Context context;
    private List<ShuoInjectionListBean> list;

    public CheckInjectionInfoListAdapter(List<ShuoInjectionListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_check_injection_info_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (TextUtils.isEmpty(list.get(position).getInsuranceCode())) {
            // Both branches keep the label prefix. A null or empty code shows "--" after it, the
            // same placeholder that is sent to the next screen.
            holder.tvInsuranceCode.setText("所属保单：--");
        } else {
            holder.tvInsuranceCode.setText("所属保单：" + list.get(position).getInsuranceCode());
        }

        holder.tvDrugTypeName.setText(list.get(position).getDrugTypeName());
        holder.tvDrugName.setText(list.get(position).getDrugName());
        holder.tvCreateTime.setText(list.get(position).getCreateTime());

        // Each extra is read from the list at the position captured at bind time, when the tap
        // happens.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, InputInjectionInfoActivity.class);
            intent.putExtra("isEdit", false);
            intent.putExtra("injectionId", list.get(position).getId());
            // A null or empty code is replaced by "--" here too, matching what the row shows.
            intent.putExtra("insuranceCode", TextUtils.isEmpty(list.get(position).getInsuranceCode()) ? "--" : list.get(position).getInsuranceCode());
            intent.putExtra("drugTypeName", list.get(position).getDrugTypeName());
            intent.putExtra("drugName", list.get(position).getDrugName());
            intent.putExtra("photos", list.get(position).getPhotos());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing, so the adapter can exist before its
        // data does.
        return (list != null && !list.isEmpty()) ? list.size() : 0;
    }

    /**
     * Holds the four row TextViews, which ButterKnife.bind fills through the matching view-binding
     * class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_insurance_code)
        TextView tvInsuranceCode;
        @BindView(R.id.tv_drug_type_name)
        TextView tvDrugTypeName;
        @BindView(R.id.tv_drug_name)
        TextView tvDrugName;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
