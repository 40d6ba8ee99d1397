/*
 * Lists BigFarmBindListBean entries held by reference and builds each row's labelled text from its
 * bean. Both a row tap and the record link go through open, which starts AssignEarActivity with
 * the bean under "bean" and a "type" extra. Only that number, 0 or 1, tells the target screen
 * which view to show.
 */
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
 * The unit's contract farms (放养户): name, address, phone and head count. A row opens the farm's basic
 * information, its 饲养记录 link the feed records (AssignEarActivity type 1).
 */
public class AssignUserAdapter extends RecyclerView.Adapter<AssignUserAdapter.MyViewHolder> {

    private List<BigFarmBindListBean> list;
    private Context context;

    public AssignUserAdapter(List<BigFarmBindListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assign_user, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // The bean is captured by both click lambdas, so a click opens the farm this holder was
        // last bound to.
        BigFarmBindListBean bean = list.get(i);
        holder.name.setText(bean.getContractFarmName());
        holder.address.setText("地址：" + bean.getContractAddress());
        holder.phone.setText("联系电话：" + bean.getContractPhone());
        holder.qty.setText("饲养数量：" + bean.getContractQty());
        // A tap anywhere on the row that is outside the record link opens type 0.
        holder.itemView.setOnClickListener(v -> open(bean, 0));
        holder.record.setOnClickListener(v -> open(bean, 1));
    }

    /**
     * Starts the activity from the adapter's context: 0 comes from a row tap, 1 from the record
     * link.
     */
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

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView phone;
        TextView qty;
        TextView record;

        MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_item_assign_user_name);
            address = view.findViewById(R.id.tv_item_assign_user_address);
            phone = view.findViewById(R.id.tv_item_assign_user_phone);
            qty = view.findViewById(R.id.tv_item_assign_user_qty);
            record = view.findViewById(R.id.tv_item_assign_user_record);
        }
    }
}
