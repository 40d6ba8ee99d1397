/*
 * Uses the same row layout and fields as AbleSowListAdapter, but no row ever shows the scan view.
 * Picture grids are filled by an AbleSowDetailActivity2, which the context must be whenever a row
 * has pictures. Row buttons report to OnItemClickLitener1 and whole-row taps to
 * OnItemClickListener, each with the position captured when the row was bound. removeItem
 * refreshes only the rows after the removed one. For lists of more than 9 items, getItemCount
 * returns the value given to setCount instead of the list size, and removeItem leaves that value
 * unchanged.
 */
package com.drarivia.yz365_farmer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.AbleSowDetailActivity2;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.AbleSowBean;
import com.drarivia.yz365_farmer.widget.LetterSpacingTextView;

import java.util.List;

public class AbleSowListAdapter2
        extends RecyclerView.Adapter<AbleSowListAdapter2.ViewHolder> {
    private OnItemClickLitener1 listener;
    List<AbleSowBean> list;
    Context context;
    private String markNum;
    /**
     * Rows reported for lists of more than 9 items; this is 0 until setCount is called.
     */
    private int count;
    private OnItemClickListener onItemClickListener;
    private boolean isScan;


    public void setMarkNum(String markNum) {
        this.markNum = markNum;
    }

    public void setListener(OnItemClickLitener1 listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AbleSowListAdapter2(List<AbleSowBean> list, Context context, boolean isScan) {
        this.list = list;
        this.context = context;
        this.isScan = isScan;
    }

    public void removeItem(int position) {
        list.remove(position);

        //notify the  item removed by position
        //to perform recycler view delete animations
        //NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
        if (position != list.size()) { // 如果移除的是最后一个，忽略
            // Rebinds the rows that moved up so their click listeners capture the new positions.
            // Example: with 5 items, removeItem(2) leaves 4 and refreshes rows 2 and 3;
            // removeItem(4) leaves 4 with nothing after it to refresh.
            notifyItemRangeChanged(position, list.size() - position);
        }
    }
    @Override
    public AbleSowListAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.item_ablesow, parent, false));

    }

    @Override
    public void onBindViewHolder(final AbleSowListAdapter2.ViewHolder holder, final int position) {
        // Row click handlers are attached only if setOnItemClickListener ran before binding.
        // Returning true from the long click keeps it from also counting as a click.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = position;
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }

            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    int pos = position;
                    onItemClickListener.onItemLongClick(holder.itemView, pos);
                    return true;
                }
            });
        }
        // The scan view is hidden in every row, yet it still gets a click handler below.
        holder.ivItemAblecowSaomiao.setVisibility(View.GONE);
        holder.imgPhotoAblecow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAddPhotoClick(position);
                    }
                }
        );
        holder.commit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCommitClick(position);
                    }
                }
        );
        holder.ivItemAblecowSaomiao.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSaomiaoClick(position);
                    }
                }
        );
        // Clearing the grid adapter for a bean without pictures keeps a reused row from showing
        // the previous bean's pictures.
        if (list.get(position).getPiclist() == null || list.get(position).getPiclist().size() <= 0) {
            holder.gridviewAblecow.setAdapter(null);
        } else {
            ( ( AbleSowDetailActivity2) context ).showResult(holder.gridviewAblecow, list.get(position).getPiclist(),position);
        }
        // the mark number is shown in two parts: the first 12 characters and the rest
        if(list.get(position).getMarknum()!=null && list.get(position).getMarknum().length() > 0 ) {
            // Example: mark "123456789012345" shows "123456789012" in the first view and "345" in
            // the second.
            holder.tvItemAblecowMark.setText(list.get(position).getMarknum().substring(0, 12));
            holder.tvItemAblecowMark2.setText(list.get(position).getMarknum().substring(12));
        } else {
            holder.tvItemAblecowMark.setText("");
            holder.tvItemAblecowMark2.setText("");
        }
    }

    @Override
    public void onViewRecycled(AbleSowListAdapter2.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Sets the row count that getItemCount reports once the list has more than 9 items.
     */
    public void setCount(int count) {
        this.count = count;
    }


    @Override
    public int getItemCount() {
        // lists longer than 9 only show as many rows as set through setCount
        if (list.size() > 9) {
            // For a list of more than 9 items, the rows shown come only from setCount. Example: 15
            // items with count 10 show 10 rows, while 8 items show 8, whatever count holds.
            return count;
        }
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through AbleSowListAdapter2$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_item_ablecow_mark)
        LetterSpacingTextView tvItemAblecowMark;
        @BindView(R.id.tv_item_ablecow_mark2)
        LetterSpacingTextView tvItemAblecowMark2;
        @BindView(R.id.iv_item_ablecow_saomiao)
        TextView ivItemAblecowSaomiao;
        @BindView(R.id.gridview_ablecow)
        GridView gridviewAblecow;
        @BindView(R.id.img_photo_ablecow)
        ImageView imgPhotoAblecow;
        @BindView(R.id.iv_item_ablecow_commit)
        TextView commit;
        @BindView(R.id.tv_num)
        TextView num;
    }


    /**
     * Callbacks for a row's photo, commit and scan views, each given the position captured at bind
     * time.
     */
    public interface OnItemClickLitener1 {
        void onAddPhotoClick(int pos);

        void onCommitClick(int pos);
        void onSaomiaoClick(int pos);
    }

}
