/*
 * Shows death records in a RecyclerView, one row per ShuoDeathListBean, with farm name, contact,
 * dead count, telephone and insured time. Rows are inflated with the given context and filled in
 * onBindViewHolder. A tap on a row starts InputDeathInfoActivity with that record's id, policy
 * number, count and three photo values as extras. The constructor keeps the caller's list
 * reference, so changes to that list appear only after the caller notifies the adapter.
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
import com.drarivia.yz365_farmer.bean.ShuoDeathListBean;
import com.drarivia.yz365_farmer.ui.shteshouyao.InputDeathInfoActivity;

import java.util.List;

/**
 * 查勘死亡信息列表适配器
 */

public class CheckDeathInfoListAdapter extends RecyclerView.Adapter<CheckDeathInfoListAdapter.MyViewHolder> {

    private Context context;
    private List<ShuoDeathListBean> list;

    public CheckDeathInfoListAdapter(List<ShuoDeathListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_check_death_info_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvFarmName.setText(list.get(position).getFarmName());
        holder.tvLinkMan.setText(list.get(position).getLinkMan());
        // String.valueOf turns the count into text, e.g. 3 shows as "3".
        holder.tvDeadQty.setText(String.valueOf(list.get(position).getDeadQty()));
        holder.tvTelephone.setText(list.get(position).getTelephone());
        holder.tvInsuredTime.setText(list.get(position).getInsuredTime());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, InputDeathInfoActivity.class);
            // isEdit is false. Every value sent is read from the list at the bound position when
            // the row is tapped.
            intent.putExtra("isEdit", false);
            intent.putExtra("claimId", list.get(position).getId());
            // A null or empty policy number is sent as "--", so the next screen gets either "--"
            // or a non-empty number.
            intent.putExtra("policyNo", TextUtils.isEmpty(list.get(position).getPolicyNo()) ? "--" : list.get(position).getPolicyNo());
            intent.putExtra("qty", list.get(position).getDeadQty());
            intent.putExtra("cowPhoto", list.get(position).getCowPhoto());
            intent.putExtra("ebPhoto", list.get(position).getEbPhoto());
            intent.putExtra("rfPhoto", list.get(position).getRfPhoto());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before its data arrives, and
        // no row is bound.
        return (list != null && !list.isEmpty()) ? list.size() : 0;
    }

    /**
     * Holds the five row TextViews, which ButterKnife.bind fills from the row view through the
     * matching view-binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_farm_name)
        TextView tvFarmName;
        @BindView(R.id.tv_link_man)
        TextView tvLinkMan;
        @BindView(R.id.tv_dead_qty)
        TextView tvDeadQty;
        @BindView(R.id.tv_telephone)
        TextView tvTelephone;
        @BindView(R.id.tv_insured_time)
        TextView tvInsuredTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
