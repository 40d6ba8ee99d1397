/*
 * Shows one row per QuareUsePackBean.DataBean from a list held by reference, with the row's
 * earmark quantity as text. Each row's back button forwards its click through OnItemBackClick, so
 * the owner sets the listener and decides what a withdrawal does and how the list changes.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.QuareUsePackBean;

import java.util.List;

/**
 * The ear tags allotted to a feed record from its source farm (ThirdAssign/QueryUsePack): the count of each
 * allotment and its 撤销, which is handed to the listener with the row's position.
 */
public class AssignEarItemAdapter extends RecyclerView.Adapter<AssignEarItemAdapter.MyViewHolder> {

    /**
     * Held by reference; changes the owner makes show only after it calls a notify method.
     */
    private List<QuareUsePackBean.DataBean> list;
    private Context context;
    private OnItemBackClick onItemBackClick;

    public AssignEarItemAdapter(List<QuareUsePackBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemBackClick(OnItemBackClick onItemBackClick) {
        this.onItemBackClick = onItemBackClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assign_ear_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // The + "" turns the quantity into text, so the CharSequence overload of setText is used
        // instead of the int resource-id one.
        holder.qty.setText(list.get(i).getEarmarkQty() + "");
        // The position captured at bind time is passed on, together with the back button itself.
        holder.back.setOnClickListener(view -> onItemBackClick.onItemBackListener(holder.back, i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView qty;
        TextView back;

        MyViewHolder(View view) {
            super(view);
            qty = view.findViewById(R.id.tv_item_assign_ear_siyang);
            back = view.findViewById(R.id.tv_item_assign_ear_back);
        }
    }

    /**
     * Implemented by the owner to act on a row's 撤销 button; position indexes the adapter's list.
     */
    public interface OnItemBackClick {
        void onItemBackListener(View view, int position);
    }
}
