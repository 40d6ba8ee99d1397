/*
 * Binds message rows from the shared list and sends both taps and long presses to a single
 * OnItemClickListener, with the row's current adapter position. Each bind sets every view of the
 * row (title, content, time and the unread mark), so a recycled holder never shows values left
 * from an earlier message.
 */
package com.drarivia.yz365_farmer.ui.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.MessageBean;
import com.drarivia.yz365_farmer.utils.TimeUtils;

import java.util.List;

/**
 * Message rows: title, content, send time and an "未读" mark while ISREAD is 0. Keeps the
 * caller's list by reference.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    private final List<MessageBean.DataBean.RowsBean> list;
    private final Context context;
    /**
     * This is optional; without it, taps and long presses do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public MessageAdapter(List<MessageBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MessageBean.DataBean.RowsBean bean = list.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
        // Returning true, even with no listener, consumes the long press, so the plain click does
        // not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
            }
            return true;
        });
        holder.tvItemMessageTitle.setText(bean.getTITLE());
        holder.tvItemMessageContent.setText(bean.getCONTENT());
        String time = bean.getCREATETIME();
        // Null, empty or "null" leave the time blank. Otherwise the "T" separator becomes a space
        // before TimeUtils parses the value.
        holder.tvItemMessageTime.setText(time == null || time.length() == 0 || time.equals("null")
                ? "" : TimeUtils.getMsgFormatTime(TimeUtils.getDate(time.replace("T", " "))));
        // Only 0 counts as unread. Any other value hides the mark with GONE, so it takes no room
        // in the row.
        holder.tvItemMessageRead.setVisibility(bean.getISREAD() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemMessageTitle;
        TextView tvItemMessageContent;
        TextView tvItemMessageTime;
        TextView tvItemMessageRead;

        MyViewHolder(View itemView) {
            super(itemView);
            tvItemMessageTitle = itemView.findViewById(R.id.tv_item_message_title);
            tvItemMessageContent = itemView.findViewById(R.id.tv_item_message_content);
            tvItemMessageTime = itemView.findViewById(R.id.tv_item_message_time);
            tvItemMessageRead = itemView.findViewById(R.id.tv_item_message_read);
        }
    }
}
