package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;

import java.util.List;

/**
 * One row per contracted (free-range) farm of the big farm: name, address, phone and stocked
 * quantity. A row tap opens the farm's basic info (AssignEarActivity type 0), "饲养记录" its feed
 * records (type 1). Keeps the caller's list by reference.
 */
public class AssignUserAdapter extends RecyclerView.Adapter<AssignUserAdapter.MyViewHolder> {

    private final List<BigFarmBindListBean> list;
    private final Context context;

    public AssignUserAdapter(List<BigFarmBindListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assign_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BigFarmBindListBean bean = list.get(position);
        holder.tvName.setText(bean.getContractFarmName());
        holder.tvAddress.setText("地址：" + bean.getContractAddress());
        holder.tvPhone.setText("联系电话：" + bean.getContractPhone());
        holder.tvQty.setText("饲养数量：" + bean.getContractQty());
        holder.itemView.setOnClickListener(v -> open(bean, 0));
        holder.tvRecord.setOnClickListener(v -> open(bean, 1));
    }

    private void open(BigFarmBindListBean bean, int type) {
        Intent intent = new Intent(context, AssignEarActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvPhone;
        TextView tvQty;
        TextView tvRecord;

        MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_assign_user_name);
            tvAddress = itemView.findViewById(R.id.tv_item_assign_user_address);
            tvPhone = itemView.findViewById(R.id.tv_item_assign_user_phone);
            tvQty = itemView.findViewById(R.id.tv_item_assign_user_qty);
            tvRecord = itemView.findViewById(R.id.tv_item_assign_user_record);
        }
    }
}
