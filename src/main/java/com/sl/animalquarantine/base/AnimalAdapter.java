/*
 * Turns a list of UnitTypeBean into RecyclerView cells that show each item's name. Every bind
 * reads the bean at that position and sets a fresh click listener on the cell. That listener hands
 * the cell view and its adapter position to the single optional listener.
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
import com.sl.animalquarantine.bean.UnitTypeBean;

import java.util.List;

/**
 * Grid cells with the animal or product type names of the type picker; a tap reports the cell's position.
 * Keeps the caller's list, so notify after changing it.
 */
public class AnimalAdapter extends RecyclerView.Adapter<AnimalAdapter.ViewHolder> {

    private final List<UnitTypeBean> list;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public AnimalAdapter(List<UnitTypeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the view gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_animal_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemAnimalType.setText(list.get(position).getName());
        // getAdapterPosition is read at click time rather than using the bound position, so the
        // reported index stays correct after insertions or removals. It can be NO_POSITION (-1)
        // while the item is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemAnimalType;

        ViewHolder(View itemView) {
            super(itemView);
            tvItemAnimalType = itemView.findViewById(R.id.tv_item_animal_type);
        }
    }
}
