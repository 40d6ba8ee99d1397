/*
 * Shows a list of event history records in a RecyclerView, one row per record. The constructor
 * takes the list and the context that is used for inflating rows and loading drawables.
 * onCreateViewHolder inflates item_reproduction_history, the holder binds its text views through
 * ButterKnife, and onBindViewHolder then fills them from the record at that position. A listener
 * set with setOnItemClickListener receives both taps and long presses with the row view and
 * position. It must be set before rows are bound, because binding attaches handlers only when a
 * listener is present.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.ProduceEarListHistoryBean;

import java.util.List;

public class ReproductionListAdapter extends RecyclerView.Adapter<ReproductionListAdapter.MyViewHolder> {

    /**
     * Stored as passed in and may be null, which getItemCount treats as having no rows.
     */
    private List<ProduceEarListHistoryBean.DataBean.ListBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ReproductionListAdapter(List<ProduceEarListHistoryBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView rather than the inflater adds the row to the
        // parent. The parent is still passed so that the row's layout params are applied.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reproduction_history, parent, false));
    }

    /**
     * Binds one row. The tag shows "EH" plus the last five characters of ebh, or all of ebh when
     * it is shorter. For example, 330100123456 shows as EH23456.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint({"RecyclerView", "ResourceAsColor"}) final int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire for it.
                    return true;
                }
            });
        }
        //耳标号
        holder.tvEmarkCode.setText("耳标号：EH" + String.valueOf(list.get(position).getEbh()).substring(Math.max(0, String.valueOf(list.get(position).getEbh()).length() - 5)));
        //事件类型
        holder.tvType.setText(list.get(position).getSjLxStr());
        // sjLx picks the tag's rounded background: 1 and 6 use blue2, 2 and 7 green2, 3 and 4
        // yellow2, 5 cheng2 and 8 red2. Any other value leaves the background as it was, while the
        // tag text comes from sjLxStr.
        switch (list.get(position).getSjLx()) {
            case 1:
                holder.tvType.setBackground(context.getDrawable(R.drawable.shape_corner_blue2));
                break;
            case 2:
                holder.tvType.setBackground(context.getDrawable(R.drawable.shape_corner_green2));
                break;
            case 3:
                holder.tvType.setBackground(context.getDrawable(R.drawable.shape_corner_yellow2));
                break;
            case 4:
                holder.tvType.setBackground(context.getDrawable(R.drawable.shape_corner_yellow2));
                break;
            case 5:
                holder.tvType.setBackground(context.getDrawable(R.drawable.shape_corner_cheng2));
                break;
            case 6:
                holder.tvType.setBackground(context.getDrawable(R.drawable.shape_corner_blue2));
                break;
            case 7:
                holder.tvType.setBackground(context.getDrawable(R.drawable.shape_corner_green2));
                break;
            case 8:
                holder.tvType.setBackground(context.getDrawable(R.drawable.shape_corner_red2));
                break;
        }
        //时间
        holder.tvTime.setText(list.get(position).getSjRq());
        //原地址
        holder.tvDiZhi.setText(list.get(position).getLan());
        //现地址
        holder.tvDiZhiNow.setText(list.get(position).getnLan());
        //操作人
        holder.tvPerson.setText(list.get(position).getCzr());
        //事件
        holder.tvThing.setText("事件：" + list.get(position).getSjNr());
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0, so the list shows no rows instead of failing on a null
        // list.
        return list == null || list.isEmpty() ? 0 : list.size();
    }

    /**
     * This is a non-static inner class. ButterKnife.bind in the constructor fills the annotated
     * fields, so they are set before onBindViewHolder reads them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_emark_code)
        TextView tvEmarkCode;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_di_zhi)
        TextView tvDiZhi;
        @BindView(R.id.tv_di_zhi_now)
        TextView tvDiZhiNow;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.tv_thing)
        TextView tvThing;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
