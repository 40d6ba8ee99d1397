/*
 * Shows a list of ProductOwnersResult model entries in a RecyclerView, one row per entry showing
 * its object name and phone number. The list and context come in through the constructor, rows are
 * inflated from item_hz_list, and MyViewholder has ButterKnife fill its two TextViews. A listener
 * set with setOnItemClickListener receives each row tap along with the tapped position.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;

import java.util.List;

public class HuoZhuListAdapter extends RecyclerView.Adapter<HuoZhuListAdapter.MyViewholder> {
    List<ProductOwnersResult.MyJsonModelBean.MyModelBean> list;
    Context context;
    OnItemClickListener onItemClickListener;

    public HuoZhuListAdapter(List<ProductOwnersResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are built against it.
        return new MyViewholder(LayoutInflater.from(context).inflate(R.layout.item_hz_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        // The listener field is read at tap time, not at bind time, so it must be set before any
        // row is tapped.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(v, position);
        });
        holder.tvItemHzName.setText(list.get(position).getObjName());
        holder.tvItemHzPhone.setText(list.get(position).getPhoneNum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_hz_name)
        TextView tvItemHzName;
        @BindView(R.id.tv_item_hz_phone)
        TextView tvItemHzPhone;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
