/*
 * RecyclerView adapter for a list of records, showing each as a row with a two-part earmark, a
 * scan control, a photo grid and an add-photo control. Its commit control is always hidden. Row
 * clicks go to an optional OnItemClickListener, and the row controls report their position through
 * OnItemClickLitener1. Photo lists go to the hosting AbleSowAddImageActivity2, so the
 * constructor's context must be that activity. Past nine entries, the row count comes from the
 * count field instead of the list size.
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
import com.drarivia.yz365_farmer.activity.AbleSowAddImageActivity2;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.NewAbleSowBean;
import com.drarivia.yz365_farmer.widget.LetterSpacingTextView;

import java.util.Arrays;
import java.util.List;

public class AbleSowAddImageAdapter2 extends RecyclerView.Adapter<AbleSowAddImageAdapter2.ViewHolder> {
    Context context;
    /**
     * Shared with the caller and changed in place by removeItem.
     */
    List<NewAbleSowBean.DataBean> list ;
    private OnItemClickListener onItemClickListener;

    /**
     * Row limit consulted only for lists longer than nine. It defaults to 0, so such a list shows
     * nothing until setCount is called.
     */
    private int count;

    private String markNum;

    private OnItemClickLitener1 listener;

    public void setMarkNum(String markNum) {
        this.markNum = markNum;
    }

    public void setListener(OnItemClickLitener1 listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AbleSowAddImageAdapter2(List<NewAbleSowBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Example: 12 items with count 12 become 11 items with count 11. With count 10 the limit stays
     * at 10, since 10 is not 11+1.
     */
    public void removeItem(int position) {
        //删除数据
        list.remove(position);
        notifyItemRemoved(position);
        // Rebinding the following rows refreshes the positions captured by their click listeners.
        notifyItemRangeChanged(position, list.size());
        if (count == list.size() + 1) {
            setCount(list.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ablesow, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //添加监听事件

        if (onItemClickListener != null) {

            // Row click and long-click listeners are attached only when a listener is set. The
            // long-click handler returns true, which consumes the event.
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

        // These handlers pass the position captured at bind time to listener.
        holder.imgPhotoAblecow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = position;
                listener.onAddPhotoClick(pos);
            }
        });
        holder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = position;
                listener.onCommitClick(pos);
            }
        });

        holder.ivItemAblecowSaomiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = position;
                listener.onSaomiaoClick(pos);
            }
        });

        // Hidden on every bind, so the commit control never shows here even though its handler is
        // attached.
        holder.commit.setVisibility(View.GONE);

        // The comma-separated photo string fills this row's grid through showResult. An empty or
        // null value clears the grid so a recycled row keeps no old photos.
        if (list.get(position).getPhotos() != null && list.get(position).getPhotos().length() > 0) {
            List<String> strings = Arrays.asList(list.get(position).getPhotos().split(","));
            ((AbleSowAddImageActivity2)context).showResult(holder.gridviewAblecow, strings, position);
        } else {
            holder.gridviewAblecow.setAdapter(null);
        }

        // The first 11 characters go to one label and the rest to the other, so a non-empty
        // earmark needs at least 11 characters. The scan control shows only when there is no
        // earmark.
        if (list.get(position).getEarmark() != null && list.get(position).getEarmark().length() > 0) {
            holder.tvItemAblecowMark.setText(list.get(position).getEarmark().substring(0, 11));
            holder.tvItemAblecowMark2.setText(list.get(position).getEarmark().substring(11));
            holder.ivItemAblecowSaomiao.setVisibility(View.GONE);
        } else {
            holder.tvItemAblecowMark.setText("");
            holder.tvItemAblecowMark2.setText("");
            holder.ivItemAblecowSaomiao.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        // Example: 15 entries with count 10 show 10 rows, while 9 entries always show 9.
        if (list.size() > 9) {
            return count;
        }
        return list.size();
    }

    /**
     * Holds one row's views, bound in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row control callbacks, each given the position captured at bind time.
     */
    public interface OnItemClickLitener1 {
        void onAddPhotoClick(int position);

        void onCommitClick(int position);

        void onSaomiaoClick(int position);
    }

}
