/*
 * Shows destination search results as rows and returns the tapped row to the screen that opened
 * the search. The list is the activity's own instance, so getItemCount and binding follow whatever
 * the activity has appended. Each bind fills in the name and address, styles the province label,
 * picks an icon from the destination type, and sets a click handler. That handler puts the row
 * into the result intent under "bean" with code 1001 and finishes the host activity.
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

public class DestinationSearchAdapter extends RecyclerView.Adapter<DestinationSearchAdapter.MyViewHolder> {
    private int mSelectPosition = -1;
    private Context context;
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> list;
    OnItemClickListener onItemClickListener;

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    /**
     * The context must be an Activity, because it inflates the rows and is cast to Activity to set
     * the result and finish.
     */
    public DestinationSearchAdapter(List<DestinationListResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DestinationSearchAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_destination_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationSearchAdapter.MyViewHolder holder, final int position) {
        holder.tvDestinationName.setText(list.get(position).getDestinationName());
        holder.tvDestinationAddress.setText(list.get(position).getDestinationAddress());
        // Only the exact label 省内 gets the in-province background and color, and any other text
        // gets the out-of-province style. Both branches set both the background and the color, so
        // a recycled view never keeps the other style.
        if (list.get(position).getInProvinceName().equals("省内")) {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_in);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_in));
        } else {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_out);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_out));
        }
        holder.tvDestinationType.setText(list.get(position).getInProvinceName());
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        // Types 1 to 4 each pick an icon. Other values clear the icon, so a recycled view shows
        // none.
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
        // The position is captured at bind time, and list.get runs when the tap happens. The bean
        // type must be Serializable or Parcelable for this putExtra call to compile.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("bean", list.get(position));
            ((Activity) context).setResult(1001, intent);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views of one row. ButterKnife.bind in the constructor fills them through
     * DestinationSearchAdapter$MyViewHolder_ViewBinding.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }
}
