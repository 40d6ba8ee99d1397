/*
 * Shows a list of strings as selectable title chips, with the row at mSelectPosition highlighted
 * with the main color, a blue background and a visible icon. Tapping a row makes it the selection
 * and rebinds every row, so the old highlight clears and the new one appears.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;

import java.util.List;

public class DesTitleAdapter extends RecyclerView.Adapter<DesTitleAdapter.ViewHolder>{
    List<String> list;
    Context context;
    /**
     * Starts at 0, so the first row is highlighted; the value is not range-checked, and one
     * outside 0 to size-1 highlights no row.
     */
    private int mSelectPosition=0;
    public DesTitleAdapter(List<String> list, Context context) {
     this.list=list;
     this.context=context;
    }


    public int getmSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Does not refresh the list; the new selection shows only after the adapter is notified.
     */
    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_des_title, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemRegisterOne.setText(list.get(position));
        // Both branches set all three properties because holders are recycled; a reused row would
        // otherwise keep a previous row's highlight.
        if (mSelectPosition == position) {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_bluee2_full);
            holder.ivItemRegisterOne.setVisibility(View.VISIBLE);

        } else {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_grayea_full);
            holder.ivItemRegisterOne.setVisibility(View.GONE);
        }
        // Captures the position from bind time; notifyDataSetChanged then rebinds every row, so
        // for example tapping row 3 while row 0 is selected redraws both.
        holder.itemView.setOnClickListener(view -> {
            mSelectPosition = position;
            DesTitleAdapter.this.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_register_one)
        TextView tvItemRegisterOne;
        @BindView(R.id.iv_item_register_one)
        ImageView ivItemRegisterOne;

        ViewHolder(View view) {
            super(view);
            // Fills the two fields through DesTitleAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
