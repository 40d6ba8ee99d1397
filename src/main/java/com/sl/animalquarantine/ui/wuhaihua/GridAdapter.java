/*
 * A GridView adapter over image paths. Each cell loads its photo with Glide and sends a tap, a
 * long press or a tap on its delete icon to one optional listener. The handlers are set again on
 * every getView, each capturing the position being bound, so a recycled cell reports its new
 * position.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sl.animalquarantine.R;

import java.util.List;

/**
 * GridView cells showing the photos at the given paths, each with a delete icon. Taps, delete
 * taps and long presses go to the {@link OnItemClickListener}.
 */
public class GridAdapter extends BaseAdapter {

    /**
     * Each callback receives the whole cell view and the position it was bound to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Held by reference; after removing a path, the caller must notify the adapter so cells and
     * positions agree.
     */
    private final List<String> list;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public GridAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_whh_grid, parent, false);
        ImageView ivPhoto = view.findViewById(R.id.iv_item_whh_grid);
        ImageView ivDelete = view.findViewById(R.id.iv_item_whh_grid_delete);
        // A path that fails to load shows the wrong_picture drawable instead.
        Glide.with(context).load(list.get(position)).error(R.drawable.wrong_picture).into(ivPhoto);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The listener is checked when tapped, so setting it late still takes effect.
                onItemClickListener.onItemClick(view, position);
            }
        });
        view.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(view, position);
            }
            // Returning true consumes the long press, so the ordinary click does not fire after
            // it.
            return true;
        });
        ivDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The cell view, not the delete icon, is passed as the view argument.
                onItemClickListener.onDeleteItemClick(view, position);
            }
        });
        return view;
    }
}
