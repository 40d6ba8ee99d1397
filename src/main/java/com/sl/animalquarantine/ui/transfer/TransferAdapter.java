/*
 * Lists transfer records in a RecyclerView. Each row shows the policy number, a state label, the
 * receiving farm and company, the transfer count and the creation time. The state label's text,
 * color and background are chosen from the numeric transfer state. The makeSure flag, fixed at
 * construction, decides whether a confirm button appears and whether taps are taken from that
 * button or from the whole row. Either way, a tap is forwarded to the shared listener with the row
 * position.
 */
package com.sl.animalquarantine.ui.transfer;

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
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.TransferListClassBean;

import java.util.List;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.MyViewHolder> {

    private List<TransferListClassBean.DataEntity.ContentEntity> list;
    private Context context;
    /**
     * When true, rows show the confirm button and only that button reacts to taps.
     */
    private boolean makeSure;
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because the click
     * lambdas call it directly.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TransferAdapter(List<TransferListClassBean.DataEntity.ContentEntity> list, Context context, boolean makeSure) {
        this.list = list;
        this.context = context;
        this.makeSure = makeSure;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transfer_show, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvRecordCode.setText(String.valueOf(list.get(position).getOutPolicyNo()));

        // States -1 and 3 share the red text and shape 4 background, while 0, 1 and 2 each get
        // their own. Any other value sets nothing, so the label keeps whatever the recycled holder
        // last showed.
        if(list.get(position).getTransferState() == -1) {
            holder.tvState.setText("已取消");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.ec493c));
            holder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_transfer_4));
        } else if(list.get(position).getTransferState() == 0) {
            holder.tvState.setText("待确认");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.ff8a00));
            holder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_transfer_1));
        } else if(list.get(position).getTransferState() == 1) {
            holder.tvState.setText("待接收");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.ff5780));
            holder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_transfer_2));
        } else if(list.get(position).getTransferState() == 2) {
            holder.tvState.setText("已转入");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.b00784));
            holder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_transfer_3));
        } else if(list.get(position).getTransferState() == 3) {
            holder.tvState.setText("已拒绝");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.ec493c));
            holder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_transfer_4));
        }

        holder.tvInChName.setText(list.get(position).getInFarmName());
        holder.tvInCompany.setText(list.get(position).getInOuName());
        holder.tvOutNumber.setText(String.valueOf(list.get(position).getTransferSum()));
        holder.tvZhanYiTime.setText(String.valueOf(list.get(position).getCreateTime()));

        // makeSure never changes for one adapter, so every row uses the same mode and a recycled
        // holder never carries a listener from the other mode.
        holder.tvRreceiveSure.setVisibility(makeSure ? View.VISIBLE : View.GONE);
        if(makeSure) {
            // The position is captured when the row is bound and passed unchanged to the listener.
            holder.tvRreceiveSure.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        } else {
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so the adapter accepts a list that has not been
        // loaded yet.
        if (null == list || list.isEmpty()) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zhan_yi_time)
        TextView tvZhanYiTime;
        @BindView(R.id.tv_in_ch_name)
        TextView tvInChName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_record_code)
        TextView tvRecordCode;
        @BindView(R.id.tv_in_company)
        TextView tvInCompany;
        @BindView(R.id.tv_out_number)
        TextView tvOutNumber;
        @BindView(R.id.tv_receive_sure)
        TextView tvRreceiveSure;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
