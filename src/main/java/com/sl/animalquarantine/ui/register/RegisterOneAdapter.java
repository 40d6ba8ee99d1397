/*
 * Shows a list of strings as a single-choice list. The row at mSelectPosition is drawn with
 * maincolor text, the select_true background and a visible image. Tapping a row stores its
 * position and redraws every row, so the earlier choice loses its highlight. The choice starts at
 * row 0 and can be read or set from outside.
 */
package com.sl.animalquarantine.ui.register;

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

public class RegisterOneAdapter extends RecyclerView.Adapter<RegisterOneAdapter.ViewHolder> {
    List<String> list;
    Context context;
    /**
     * Index of the chosen row; a value outside 0 to size-1 leaves every row unhighlighted, as does
     * an empty list.
     */
    private int mSelectPosition = 0;

    public RegisterOneAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Only stores the value; rows already on screen change once they are rebound, for example
     * after notifyDataSetChanged.
     */
    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_register_one, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemRegisterOne.setText(list.get(position));
        // Both branches set text color, background and image visibility, because a recycled holder
        // may still carry the other row's state.
        if (mSelectPosition == position) {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.itemView.setBackgroundResource(R.drawable.select_true);
            holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
            holder.itemView.setBackgroundResource(R.drawable.select_false);
            holder.ivItemRegisterOne.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Example: with row 0 chosen, tapping row 2 sets this to 2; the full refresh then
            // rebinds row 0 in the plain style and row 2 in the highlight style.
            mSelectPosition = position;
            notifyDataSetChanged();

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
            ButterKnife.bind(this, view);
        }
    }
}
