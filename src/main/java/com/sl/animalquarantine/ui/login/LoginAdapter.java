/*
 * Shows a list of strings as single-choice rows in a RecyclerView and keeps the chosen row in
 * mSelectPosition, which starts at 0, so the first row begins selected. Tapping a row stores its
 * position and redraws every row, so both the old and the new selection change style. Callers read
 * the current choice through getmSelectPosition.
 */
package com.sl.animalquarantine.ui.login;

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

public class LoginAdapter extends RecyclerView.Adapter<LoginAdapter.ViewHolder> {

    List<String> list;
    Context context;
    private int mSelectPosition = 0;

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    public LoginAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_login_one, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemRegisterOne.setText(list.get(position));
        // The selected row gets white text, the select_login_true background and a visible icon;
        // every other row gets maincolor text, the false background, and an icon set to GONE so it
        // takes no layout space.
        if (mSelectPosition == position) {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.white));
            holder.itemView.setBackgroundResource(R.drawable.select_login_true);
            holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.itemView.setBackgroundResource(R.drawable.select_login_false);
            holder.ivItemRegisterOne.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(view -> {
            mSelectPosition = position;
            // notifyDataSetChanged rebinds every row, which is needed because the previously
            // selected row must also lose its highlight.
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
