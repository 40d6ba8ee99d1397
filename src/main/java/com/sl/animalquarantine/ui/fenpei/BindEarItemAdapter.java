/*
 * Shows ear-tag assignment records in a RecyclerView, one row per AssignRecordResult row bean.
 * Each row shows the creation time, the quantity, and the first and last ear-tag values. Every
 * row's back text forwards taps to a single OnItemBackClick listener together with the row
 * position, so the caller decides what the tap does. The caller supplies the list and context in
 * the constructor and registers the listener through setOnItemBackClick.
 */
package com.sl.animalquarantine.ui.fenpei;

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
import com.sl.animalquarantine.bean.result.AssignRecordResult;

import java.util.List;

public class BindEarItemAdapter extends RecyclerView.Adapter<BindEarItemAdapter.MyViewHolder> {
    List<AssignRecordResult.DataBean.RowsBean> list;
    Context context;

    /**
     * One listener shared by all rows. It stays null until setOnItemBackClick is called.
     */
    private OnItemBackClick onItemBackClick;

    public void setOnItemBackClick(OnItemBackClick onItemBackClick) {
        this.onItemBackClick = onItemBackClick;
    }

    public BindEarItemAdapter(List<AssignRecordResult.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assign_ear_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tvItemAssignEarDate.setText(list.get(i).getCreateTime());
        // Appending "" makes a String. If the value is an int, setText(int) would instead treat it
        // as a string resource id.
        myViewHolder.tvItemAssignEarSiyang.setText(list.get(i).getQarmarkQty() + "");
        myViewHolder.tvItemAssignEarStart.setText(list.get(i).getBeginEarmark() + "");
        myViewHolder.tvItemAssignEarEnd.setText(list.get(i).getEndEarmark()+"");

        // Listener reattached on every bind, so a recycled holder reports its current position.
        myViewHolder.tvItemAssignEarBack.setOnClickListener(view -> {
            // setOnItemBackClick must have been called before any tap reaches this line. The view
            // passed is the back TextView, and i is the index this row was bound at.
            onItemBackClick.onItemBackListener(myViewHolder.tvItemAssignEarBack,i);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. ButterKnife fills the package-visible
     * fields in the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_assign_ear_date)
        TextView tvItemAssignEarDate;
        @BindView(R.id.tv_item_assign_ear_back)
        TextView tvItemAssignEarBack;
        @BindView(R.id.tv_item_assign_ear_siyang)
        TextView tvItemAssignEarSiyang;
        @BindView(R.id.tv_item_assign_ear_start)
        TextView tvItemAssignEarStart;
        @BindView(R.id.tv_item_assign_ear_end)
        TextView tvItemAssignEarEnd;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Public, so the assign screens' record list (AssignEarItemAcitivty2) can listen too.
     */
    public interface OnItemBackClick {
        void onItemBackListener(View view, int position);
    }
}
