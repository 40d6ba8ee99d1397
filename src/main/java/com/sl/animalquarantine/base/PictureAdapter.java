/*
 * Binds each path of the caller's list to a thumbnail and passes taps, long presses and delete
 * taps to whichever listeners are set; with no listener set, the event is ignored. Each handler
 * reads holder.getAdapterPosition() when it fires, so the reported index follows items moved or
 * removed after binding.
 */
package com.sl.animalquarantine.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sl.animalquarantine.R;

import java.util.List;

/**
 * Photo thumbnails with a delete icon each. Taps and long presses go to the OnItemClickListener,
 * delete taps to the OnItemDeleteListener. Keeps the caller's list by reference.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    /**
     * The view passed is the delete icon, not the whole row, and the position is read at tap time.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    /**
     * Shared with the caller: removing a path after a delete callback only shows once the caller
     * also notifies this adapter.
     */
    private final List<String> list;
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteListener onItemDeleteListener;

    public PictureAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // A path that fails to load shows the wrong_picture drawable instead of an empty cell.
        Glide.with(context).load(list.get(position)).error(R.drawable.wrong_picture).into(holder.ivPicture);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so the same touch does not also fire the
            // click listener.
            return true;
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (onItemDeleteListener != null) {
                onItemDeleteListener.onItemDelete(holder.ivDelete, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_item_picture);
            // Both image views are found once per holder and reused on every rebind.
            ivDelete = itemView.findViewById(R.id.iv_item_picture_delete);
        }
    }
}
