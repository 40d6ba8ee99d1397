package com.drarivia.yz365_farmer.ui.chulan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Ear tag rows with a check box each, for picking tags to delete. Keeps the caller's list by
 * reference; the checked tags are kept by value, so they survive list changes.
 */
public class ChuLanEarAdapter extends RecyclerView.Adapter<ChuLanEarAdapter.MyViewHolder> {

    private final List<String> list;
    private final Context context;
    private final List<String> selected = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ChuLanEarAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** 1 checks every tag, 2 clears all checks. Notify afterwards to redraw. */
    public void setAllChecked(int state) {
        selected.clear();
        if (state == 1) {
            selected.addAll(list);
        }
    }

    /** The checked tags that are still in the list. */
    public List<String> getSelectedItem() {
        List<String> items = new ArrayList<>();
        for (String item : list) {
            if (selected.contains(item)) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chulan_ear, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final String earmark = list.get(position);
        holder.tvItemChulanEar.setText(earmark);
        holder.cbItemChulanEar.setOnCheckedChangeListener(null);
        holder.cbItemChulanEar.setChecked(selected.contains(earmark));
        holder.cbItemChulanEar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!selected.contains(earmark)) {
                    selected.add(earmark);
                }
            } else {
                selected.remove(earmark);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbItemChulanEar;
        TextView tvItemChulanEar;

        MyViewHolder(View itemView) {
            super(itemView);
            cbItemChulanEar = itemView.findViewById(R.id.cb_item_chulan_ear);
            tvItemChulanEar = itemView.findViewById(R.id.tv_item_chulan_ear);
        }
    }
}
