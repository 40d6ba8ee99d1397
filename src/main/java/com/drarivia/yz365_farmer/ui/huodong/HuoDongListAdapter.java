/*
 * Binds each row from the list passed at construction: Glide loads the picture, the server
 * timestamp is reformatted for display, and taps go to the one listener set through
 * setOnItemClickListener. Because the list is shared, the caller changes it and then notifies the
 * adapter; getItemCount reads its size on every call.
 */
package com.drarivia.yz365_farmer.ui.huodong;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.HuoDongListBean;
import com.drarivia.yz365_farmer.utils.TimeUtils;

import java.util.List;

/**
 * Activity rows: picture, title and time, as the news rows show them. Keeps the caller's list by
 * reference.
 */
public class HuoDongListAdapter extends RecyclerView.Adapter<HuoDongListAdapter.MyViewHolder> {

    private final List<HuoDongListBean.DataBean.RowsBean> list;
    private final Context context;
    /**
     * This may stay null, and taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public HuoDongListAdapter(List<HuoDongListBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_huodong_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        HuoDongListBean.DataBean.RowsBean bean = list.get(position);
        // The position is read from the holder at tap time, not taken from the bind argument, so
        // it matches the row's current place after inserts or removals.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
        holder.tvItemHuodongTitle.setText(bean.getTitle());
        Glide.with(context)
                .load(bean.getPicture())
                .error(R.drawable.wrong_picture)
                .into(holder.ivItemHuodong);
        String time = bean.getTimestamps();
        // Null, empty or the literal text "null" show nothing. Otherwise the "T" between date and
        // time in the server value is turned into a space before TimeUtils parses it.
        holder.tvItemHuodongTime.setText(time == null || time.length() == 0 || time.equals("null")
                ? "" : TimeUtils.getMsgFormatTime(TimeUtils.getDate(time.replace("T", " "))));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemHuodong;
        TextView tvItemHuodongTitle;
        TextView tvItemHuodongTime;

        MyViewHolder(View itemView) {
            super(itemView);
            ivItemHuodong = itemView.findViewById(R.id.iv_item_huodong);
            tvItemHuodongTitle = itemView.findViewById(R.id.tv_item_huodong_title);
            tvItemHuodongTime = itemView.findViewById(R.id.tv_item_huodong_time);
        }
    }
}
