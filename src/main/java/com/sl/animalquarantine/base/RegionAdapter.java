/*
 * Shows each RegionBean's name in one inflated item_region cell and passes the tapped cell's
 * adapter position to the optional click listener. The caller then looks up the region in its own
 * list.
 */
package com.sl.animalquarantine.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.RegionBean;

import java.util.List;

/**
 * Grid cells with the region names of the region picker; a tap reports the cell's position.
 * Keeps the caller's list, so notify after changing it.
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    private final List<RegionBean> list;
    private final Context context;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public RegionAdapter(List<RegionBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_region, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the region name is shown; the rest of the bean is reached through the position the
        // listener receives.
        holder.tvItemRegion.setText(list.get(position).getRegionName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at tap time rather than capturing position, so the
                // index stays correct after items before it change, as long as the adapter was
                // notified.
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemRegion;

        ViewHolder(View itemView) {
            super(itemView);
            tvItemRegion = itemView.findViewById(R.id.tv_item_region);
        }
    }
}
