/*
 * Shows each saved destination as a row and returns the tapped one to the hosting screen. It reads
 * the list the activity passes in without copying it, so the activity must notify it after
 * changing that list. Each bind fills the name and address, an in- or out-of-province tag styled
 * by its text, and an icon chosen by destination type. It then sets a row tap that puts the item
 * into the result as "bean" and finishes the Activity.
 */
package com.sl.animalquarantine.ui.destination;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.result.DestinationListResult;

import java.util.List;

public class DestinationChoiceAdapter extends RecyclerView.Adapter<DestinationChoiceAdapter.MyViewHolder> {

    /**
     * -1 means no row is selected. The activity's confirm button reads this through
     * getmSelectPosition and treats any negative value as no choice.
     */
    private int mSelectPosition = -1;

    /**
     * This is the same list object the activity fills, so its size and contents follow the
     * activity's clears and appends.
     */
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> list;
    private Context context;
    OnItemClickListener onItemClickListener;

    public DestinationChoiceAdapter(List<DestinationListResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_destination_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Province, city, county and destination name are joined with no separator.
        holder.tvDestinationName.setText(list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getCountyName() + list.get(position).getDestinationName());
        holder.tvDestinationAddress.setText(list.get(position).getDestinationAddress());
        // Only the exact text "省内" gets the in-province drawable and color; any other value, empty
        // included, gets the out-of-province style. Both branches set the background and the
        // color, so a recycled holder never keeps the previous row's style.
        if (list.get(position).getInProvinceName().equals("省内")) {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_in);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_in));
        } else {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_out);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_out));
        }
        holder.tvDestinationType.setText(list.get(position).getInProvinceName());
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));

        // Types outside 1–4 clear the icon, so a recycled holder does not keep the previous row's
        // icon.
        switch (list.get(position).getDestinationType()) {
            case 1:
                holder.ivItemDestination.setImageResource(R.mipmap.des_yzc);
                break;
            case 2:
                holder.ivItemDestination.setImageResource(R.mipmap.des_tzc);
                break;
            case 3:
                holder.ivItemDestination.setImageResource(R.mipmap.des_jysc);
                break;
            case 4:
                holder.ivItemDestination.setImageResource(R.mipmap.des_c);
                break;
            default:
                holder.ivItemDestination.setImageDrawable(null);
                break;
        }

        // The listener keeps the position from this bind, so rows after a removed one must be
        // rebound to return the right item. context must be an Activity for the casts below to
        // work.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("bean", list.get(position));
            ((Activity) context).setResult(DestinationChoiceActivity.RESULT_CODE, intent);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_destination_name)
        TextView tvDestinationName;
        @BindView(R.id.tv_destination_address)
        TextView tvDestinationAddress;
        @BindView(R.id.tv_destination_type)
        TextView tvDestinationType;
        @BindView(R.id.iv_des_select)
        ImageView iv;
        @BindView(R.id.iv_item_destination)
        ImageView ivItemDestination;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the five view fields from this row's view, so they are ready before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
