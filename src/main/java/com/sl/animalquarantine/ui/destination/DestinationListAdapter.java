/*
 * Turns the activity's shared list of destination beans into rows. Each row shows the joined place
 * name, the address, an in-province or out-of-province badge and a type icon. Every bind also
 * attaches a click handler that reports the row's position to the listener the activity set.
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
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.result.DestinationListResult;

import java.util.List;

public class DestinationListAdapter extends RecyclerView.Adapter<DestinationListAdapter.MyViewHolder> {

    /**
     * Called without a null check, so it must be set before any row is tapped.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //传递过来的 集合 getItemCount 以及 onBindViewHolder
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> list;
    //上下文环境 大多数view加载后 view的方法中都有三个参数之一要是context 那么只要得到这个
    private Context context;

    public DestinationListAdapter(List<DestinationListResult.MyJsonModelBean.MyModelBean> list, Context ctx) {
        // Keeps the caller's list rather than a copy, so row count and content follow whatever the
        // activity puts into it.
        this.list = list;
        this.context = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters,
        // while leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_destination_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Province, city, county and destination name are joined with no separator between them.
        holder.tvDestinationName.setText(list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getCountyName() + list.get(position).getDestinationName());
        holder.tvDestinationAddress.setText(list.get(position).getDestinationAddress());

        // An exact match on "省内" picks the in-province style, and any other text picks the
        // out-of-province style. The value must not be null here.
        if (list.get(position).getInProvinceName().equals("省内")) {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_in);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_in));
        } else {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_out);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_out));
        }
        holder.tvDestinationType.setText(list.get(position).getInProvinceName());

        // The position is fixed when the row is bound, which is why the activity rebinds the rows
        // after a removed row.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        // Types 1 to 4 pick an icon. Any other value clears the icon, so a recycled holder shows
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
        @BindView((R.id.tv_destination_type))
        TextView tvDestinationType;
        @BindView(R.id.iv_item_destination)
        ImageView ivItemDestination;

        //这里是省去了findviewbyid
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
