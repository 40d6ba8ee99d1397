/*
 * Shows a list of strings in a RecyclerView, with one earmark TextView per row. Each row inflates
 * item_distribute_record, and MyViewHolder binds its TextView once when it is created, so binding
 * a row only sets text. The adapter keeps the caller's list reference, so the caller's later edits
 * appear once the adapter is notified.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;

import java.util.List;

public class DistributeRecordAdapter extends RecyclerView.Adapter<DistributeRecordAdapter.MyViewHolder> {

    List<String> list;
    Context context;

    public DistributeRecordAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching to the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_distribute_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position indexes the list directly, so getItemCount and the list stay in step by
        // construction.
        holder.tvItemDistributeRecordEarmark.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_distribute_record_earmark)
        TextView tvItemDistributeRecordEarmark;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each recycled holder finds its TextView only once.
            ButterKnife.bind(this, itemView);
        }
    }
}
