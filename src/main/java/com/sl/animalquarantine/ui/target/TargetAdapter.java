/*
 * A RecyclerView adapter over a list of TargetListBean owned by the caller. Each row shows the
 * item's name and passes a tap, with the row's current position, to an optional listener.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.TargetListBean;

import java.util.List;

/**
 * The object types of TargetActivity, one row each; a tap tells the listener its position.
 */
public class TargetAdapter extends RecyclerView.Adapter<TargetAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; after changing it, the caller must notify the adapter so
     * getItemCount and the rows match.
     */
    private List<TargetListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public TargetAdapter(List<TargetListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Read at tap time, so it can be set after rows are bound; until then taps are ignored.
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is used only for layout parameters; RecyclerView adds the view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_target, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvItemTarget.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Uses the holder's position at tap time, not the bound one, so it stays right
                // after inserts or moves. It is -1 (NO_POSITION) if the row has just been removed.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemTarget;

        MyViewHolder(View itemView) {
            super(itemView);
            tvItemTarget = itemView.findViewById(R.id.tv_item_target);
        }
    }
}
