/*
 * Shows a list of strings as selectable rows and tracks the selection, either one row at a time or
 * several. Single mode keeps one position in mSelectPosition and highlights only that row.
 * Multiple mode keeps a flag per position in mSelectedPositions, which getSelectedItem and
 * setItemAllSelect read and write. A click updates that state, redraws the list, then reports the
 * position to the OnItemClickListener, which must be set before the first click.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DefaultSelectAdapter extends RecyclerView.Adapter<DefaultSelectAdapter.ViewHolder> {

    List<String> list;
    Context context;
    OnItemClickListener onItemClickListener;
    //当前的选择状态
    public static final int MODE_SINGLE = 0X1;
    public static final int MODE_MULTIPLE = 0X2;
    /**
     * Chooses which state onBindViewHolder reads: MODE_SINGLE uses mSelectPosition, and any other
     * value uses the multiple-choice flags.
     */
    int selectMode = DefaultSelectAdapter.MODE_SINGLE;
    /**
     * -1 means nothing is chosen in single mode, since no row has that position.
     */
    private int mSelectPosition = -1;
    /**
     * Positions never stored read as false, so rows that were never touched count as unchecked.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        // Redrawn at once because each mode takes its highlight from a different store; switching
        // modes leaves both stores as they were.
        notifyDataSetChanged();
    }

    public DefaultSelectAdapter(List<String> list, Context context, int selectMode) {
        this.list = list;
        this.context = context;
        this.selectMode = selectMode;

    }

    public void setItemAllSelect(boolean selected) {
        // Cleared first so that flags for positions past the current list size do not survive.
        // With 3 rows, true sets positions 0, 1 and 2, and false stores false for each.
        mSelectedPositions.clear();
        for (int i = 0; i < list.size(); i++) {
            setItemChecked(i, selected);
        }
        notifyDataSetChanged();
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public List<String> getSelectedItem() {
        List<String> items = new ArrayList<>();
        // Walks positions 0 to size-1, so items come back in list order, and flags for positions
        // past the end are ignored.
        for (int i = 0; i < list.size(); i++) {
            if (isItemChecked(i)) {
                items.add(list.get(i));
            }
        }
        return items;
    }

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Only stores the position; the caller must call notifyDataSetChanged for the highlight to
     * move.
     */
    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemRegisterOne.setText(list.get(position));
        if (selectMode == MODE_SINGLE) {
            if (mSelectPosition == position) {
                holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.itemView.setBackgroundResource(R.drawable.select_true);
                holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
                holder.itemView.setBackgroundResource(R.drawable.shape_corner_white_2);
                holder.ivItemRegisterOne.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing a row replaces the old choice, and the full redraw clears the old
                    // highlight: moving from 2 to 5 repaints both rows.
                    mSelectPosition = position;
                    notifyDataSetChanged();

                    // Called after the state change, so the listener already sees the new
                    // getmSelectPosition.
                    onItemClickListener.onItemClick(view, position);

                }
            });
        } else {

            if (isItemChecked(position)) {
                holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.itemView.setBackgroundResource(R.drawable.select_true);
                holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
                holder.itemView.setBackgroundResource(R.drawable.shape_corner_white_2);
                holder.ivItemRegisterOne.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                // Toggles this row's flag and restyles the holder at once; the
                // notifyDataSetChanged that follows redraws every row from the flags anyway.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
                    holder.itemView.setBackgroundResource(R.drawable.shape_corner_white_2);
                    holder.ivItemRegisterOne.setVisibility(View.GONE);
                } else {
                    setItemChecked(position, true);
                    holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    holder.itemView.setBackgroundResource(R.drawable.select_true);
                    holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
                // The listener runs after the flag flips, so getSelectedItem called inside it
                // already includes or excludes this row.
                onItemClickListener.onItemClick(v, position);
            });


        }
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list object, so changes the caller makes to it show after
        // notifyDataSetChanged.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_register_one)
        TextView tvItemRegisterOne;
        @BindView(R.id.iv_item_register_one)
        ImageView ivItemRegisterOne;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the two row fields that onBindViewHolder sets.
            ButterKnife.bind(this, itemView);
        }
    }

}
