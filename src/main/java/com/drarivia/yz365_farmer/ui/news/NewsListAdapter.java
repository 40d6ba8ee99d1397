/*
 * Adapts a list of news rows to a RecyclerView. Each row gets a thumbnail, a title, a formatted
 * time and three optional badges, and clicks and long presses go to an optional listener.
 * onCreateViewHolder inflates the row layout and lets MyViewHolder bind its fields.
 * onBindViewHolder then fills those fields from the list entry at that position.
 */
package com.drarivia.yz365_farmer.ui.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.NewsListBean;
import com.drarivia.yz365_farmer.utils.TimeUtils;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.MyViewHolder> {

    Context context;
    /**
     * Held by reference, not copied; getItemCount and binding read it directly, so changes to the
     * caller's list show after a notify call.
     */
    List<NewsListBean.DataBean.RowsBean> list;
    private OnItemClickListener onItemClickListener;

    /**
     * Rows that are already bound keep whatever handlers they had until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NewsListAdapter( List<NewsListBean.DataBean.RowsBean> list,Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_list, parent, false);
        MyViewHolder mviewHolder = new MyViewHolder(view);
        return mviewHolder;
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, final int position) {


        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the position captured when the row was bound, not one read fresh
                    // from the holder at click time.
                    int pos = position;
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = position;
                    onItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so a normal click is not also
                    // delivered.
                    return true;
                }
            });
        }

        // A flag of 0 hides the badge and any other value shows it, for example isTop 1 makes it
        // visible. Both branches are needed because recycled holders keep the previous row's
        // visibility.
        if (list.get(position).getIsTop()==0){
            holder.tvItemNewsIstop.setVisibility(View.GONE);

        }else {
            holder.tvItemNewsIstop.setVisibility(View.VISIBLE);

        }

        if (list.get(position).getIsHot()==0){
            holder.tvItemNewsIshot.setVisibility(View.GONE);

        }else {
            holder.tvItemNewsIshot.setVisibility(View.VISIBLE);

        }

        if (list.get(position).getIsRed()==0){
            holder.tvItemNewsIstui.setVisibility(View.GONE);

        }else {
            holder.tvItemNewsIstui.setVisibility(View.VISIBLE);

        }

        holder.tvItemNewsTitle.setText(list.get(position).getTitle());

        // Glide loads the picture asynchronously into the thumbnail and shows wrong_picture if the
        // load fails.
        Glide.with(context)
                .load(list.get(position).getPicture())
                .error(R.drawable.wrong_picture)
                .into(holder.ivItemNews);

        // Null, empty and the literal text "null" leave the label empty. The "T" separator becomes a space
        // before parsing, so "yyyy-MM-ddTHH:mm:ss" is read as "yyyy-MM-dd HH:mm:ss".
        if (list.get(position).getTimestamps() != null&&list.get(position).getTimestamps().length()>0 && !list.get(position).getTimestamps().equals("null")) {
            holder.tvItemNewsTime.setText(TimeUtils.getMsgFormatTime(TimeUtils.getDate(list.get(position).getTimestamps().replace("T", " "))));
        } else {
            holder.tvItemNewsTime.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    /**
     * The fields are package-visible so that the generated binding class in the same package can
     * assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_news)
        ImageView ivItemNews;
        @BindView(R.id.tv_item_news_title)
        TextView tvItemNewsTitle;
        @BindView(R.id.tv_item_news_time)
        TextView tvItemNewsTime;
        @BindView(R.id.iv_item_news_zan)
        ImageView ivItemNewsZan;
        @BindView(R.id.tv_item_news_istop)
        TextView tvItemNewsIstop;
        @BindView(R.id.tv_item_news_ishot)
        TextView tvItemNewsIshot;
        @BindView(R.id.tv_item_news_istui)
        TextView tvItemNewsIstui;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The binding class looks up every annotated field under itemView, so the row layout
            // must contain all seven ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
