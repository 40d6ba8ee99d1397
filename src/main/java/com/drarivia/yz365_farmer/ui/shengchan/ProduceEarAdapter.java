/*
 * Shows a list of code strings in a RecyclerView, each row splitting its code over two text views.
 * Taps and long presses are reported to an optional OnItemClickListener along with the row view
 * and its position.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.OnItemClickListener;

import java.util.List;

/**
 * 耳标
 */

public class ProduceEarAdapter extends RecyclerView.Adapter<ProduceEarAdapter.MyViewHolder> {

    /**
     * Read at bind time, so it must be set before rows are bound for their clicks to be reported.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the caller's list itself, not a copy; changes to it show only after the adapter is
     * told to rebind.
     */
    private List<String> list;
    private Context context;

    public ProduceEarAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView adds the row view to the parent
        // itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_produce_ear, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The position captured here is the one at bind time, and it is what both callbacks
        // report.
        if (onItemClickListener != null) {
            /*item点击事件*/
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
            /*item长按点击事件*/
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so the normal click is not also
                    // delivered.
                    return true;
                }
            });
        }
        // Splits each code into all but its last four characters and the last four. For example,
        // "1234567890" shows "123456" and "7890". A string shorter than four characters is shown
        // whole in the second part.
        holder.tvNumber1.setText(list.get(position).substring(0, Math.max(0, list.get(position).length() - 4)));
        holder.tvNumber2.setText(list.get(position).substring(Math.max(0, list.get(position).length() - 4)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return (list == null || list.isEmpty()) ? 0 : list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number_1)
        TextView tvNumber1;
        @BindView(R.id.tv_number_2)
        TextView tvNumber2;
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields through the generated
            // ProduceEarAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
