/*
 * Lists ear-tag codes with a check box on each row and records which rows are checked in a
 * SparseBooleanArray keyed by position. onBindViewHolder shows or hides the boxes according to
 * sureState and sets each box from the stored state, and a tap on a box flips that state. Callers
 * read the result with getSelectedItem or set every row with setAllChecked. A long press goes to
 * the optional OnItemClickListener. None of the setters notify the RecyclerView, so visible rows
 * change only after they are bound again.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 勾选耳标列表适配器
 */

public class CheckEarmarkListAdapter extends RecyclerView.Adapter<CheckEarmarkListAdapter.MyViewHolder> {

    private Context context;
    // 耳标列表
    private List<String> list;
    /**
     * sureState 3 hides every check box; any other value shows them.
     */
    private int sureState;
    /**
     * Selection is tied to positions, not to codes. If the list is reordered or shrunk, the stored
     * checks stay at their old indexes.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private OnItemClickListener onItemClickListener;

    public CheckEarmarkListAdapter(List<String> list, Context context, int sureState) {
        this.context = context;
        this.list = list;
        this.sureState = sureState;
    }

    /** The 出栏 ear-tag list (ui/chulan/ChuLanEarmarkActivity): check boxes shown. */
    public CheckEarmarkListAdapter(List<String> list, Context context) {
        this(list, context, 0);
    }

    /** A long press on a row goes to onItemLongClick. */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 修改状态
    public void setSureState(int sureState) {
        this.sureState = sureState;
    }

    // 设置条目的选中状态
    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    // 判断是否被选中
    public boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a position that was never set, so every row
        // starts unchecked.
        return mSelectedPositions.get(position);
    }

    // 获取被选中的条目
    public ArrayList<String> getSelectedItem() {
        // Walks the list in order, so with codes [A, B, C] and rows 0 and 2 checked the result is
        // [A, C]. Stored positions beyond the list size are ignored.
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (isItemChecked(i)) {
                items.add(list.get(i));
            }
        }
        return items;
    }

    public void setAllChecked(int flag) {
        for (int i = 0; i < list.size(); i++) {
            // flag 1 checks every row; any other flag, such as 0, unchecks every row.
            setItemChecked(i, flag == 1);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shuo_check_earmare, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvEarmarkCode.setText(list.get(position));
        if (sureState == 3) {
            holder.cbTag.setVisibility(View.GONE);
        } else {
            holder.cbTag.setVisibility(View.VISIBLE);
            if (isItemChecked(position)) {
                // Both branches set the box because holders are recycled and may still show the
                // previous row's state.
                holder.cbTag.setChecked(true);
            } else {
                holder.cbTag.setChecked(false);
            }
        }

        holder.cbTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored state decides the new value, not the box's own toggle, and the box is
                // then set to match so the two agree.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    holder.cbTag.setChecked(false);
                } else {
                    setItemChecked(position, true);
                    holder.cbTag.setChecked(true);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
                }
                // Returns true, consuming the long press, only when a listener exists; otherwise
                // the press falls through to the view's default handling.
                return onItemClickListener != null;
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list != null && !list.isEmpty()) ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_tag)
        CheckBox cbTag;
        @BindView(R.id.tv_earmark_code)
        TextView tvEarmarkCode;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
