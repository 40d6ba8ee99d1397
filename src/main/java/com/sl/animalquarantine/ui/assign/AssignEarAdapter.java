/*
 * Shows one card per FeedRecordListRsult in a RecyclerView and reads the caller's list directly,
 * so changes the fragment makes appear after its notify calls. onBindViewHolder fills the date and
 * count columns and switches between a delete label and the counts container. It also wires three
 * click targets: the row text opens one of two detail activities, the quantity text opens
 * SiYangManagerActivity, and the delete label calls the registered listener. The listener must be
 * set through setOnItemClickListener before a delete label is tapped, because the click handler
 * calls it directly.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.FeedRecordListRsult;
import com.sl.animalquarantine.util.TimeUtils;

import java.util.List;

public class AssignEarAdapter extends RecyclerView.Adapter<AssignEarAdapter.MyViewHolder> {

    /**
     * This is the caller's own list reference, so getItemCount and every bind read it as it is
     * now.
     */
    List<FeedRecordListRsult> list;
    Context context;
    private onItemClickListener onItemClickListener;

    public AssignEarAdapter(List<FeedRecordListRsult> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public AssignEarAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false, RecyclerView attaches the row itself; the parent is passed only
        // so the row's layout params are resolved.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assign_ear, viewGroup, false));
    }

    /**
     * The lambdas capture the bind-time position i, so a click reads list.get(i) at the index the
     * holder had when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull AssignEarAdapter.MyViewHolder myViewHolder, final int i) {
        //全部记录item点击事件
        myViewHolder.tvItemAssignEar.setOnClickListener(view -> {
            // An IsFromOtherPlace value of 1 opens AssignEarItemAcitivty2 and any other value
            // opens AssignEarItemAcitivty; both get the same extras.
            Intent intent = new Intent(context, list.get(i).getIsFromOtherPlace() == 1 ? AssignEarItemAcitivty2.class : AssignEarItemAcitivty.class);
            intent.putExtra("frid", list.get(i).getId());
            intent.putExtra("IsFromOtherPlace",list.get(i).getIsFromOtherPlace());
            intent.putExtra("ContractQty",list.get(i).getContractQty());//受勋数量
            intent.putExtra("Drowqty",list.get(i).getDrowqty());//放养数量
            intent.putExtra("BigFarmid",list.get(i).getBigFarmid());
            intent.putExtra("thirdFarmId",list.get(i).getContractFarmid());
            context.startActivity(intent);
        });
        myViewHolder.tvItemAssignEarDate.setText(TimeUtils.formatString(list.get(i).getContractDate()));
        myViewHolder.tvItemAssignEarSiyang.setText(list.get(i).getContractQty()+"");

        myViewHolder.tvItemAssignEarFp.setText(list.get(i).getDrowqty() + "");
        myViewHolder.tvItemAssignEarWhh.setText(list.get(i).getHarmlesstreatmentqty() + "");
        // The remaining column below subtracts this count and the harmless-treatment count from
        // Drowqty. For example, 20, 5 and 3 show 12, and the result is negative when the two
        // counts add up to more than Drowqty.
        myViewHolder.tvItemAssignEarCl.setText(list.get(i).getCertificateqty() + "");
        //剩余：放养数量-无害化处理数量-出栏数量
        myViewHolder.tvItemAssignEarSy.setText((list.get(i).getDrowqty() - list.get(i).getCertificateqty() - list.get(i).getHarmlesstreatmentqty()) + "");
        //放养数量为0的时候显示删除按钮，不为零时显示全部数据
        if (list.get(i).getDrowqty() == 0) {
            // Both branches set both views because recycled holders keep the visibility left over
            // from their previous row.
            myViewHolder.tvItemAssignEarDelete.setVisibility(View.VISIBLE);
            myViewHolder.ll.setVisibility(View.GONE);
        } else {
            myViewHolder.tvItemAssignEarDelete.setVisibility(View.GONE);
            myViewHolder.ll.setVisibility(View.VISIBLE);
        }
        //溯源单位
        myViewHolder.tvSource.setText(list.get(i).getSourceFarmName());
        //删除事件
        myViewHolder.tvItemAssignEarDelete.setOnClickListener(view -> {
            // Passes the bind-time index, which AssignEarFragment uses to remove the record from
            // the shared list.
            onItemClickListener.onItemDelete(myViewHolder.tvItemAssignEarDelete, i);
        });
        //司养员
        myViewHolder.tvItemAssignEarSiyang.setOnClickListener(view -> {
            Intent intent = new Intent(context, SiYangManagerActivity.class);
            intent.putExtra("Id",list.get(i).getId());
            intent.putExtra("Drowqty",list.get(i).getDrowqty());
            intent.putExtra("SourceFarmName",list.get(i).getSourceFarmName());
            intent.putExtra("SourceFarmID",list.get(i).getSourceFarmID());
            intent.putExtra("IsFromOtherPlace",list.get(i).getIsFromOtherPlace());
            intent.putExtra("ContractQty",list.get(i).getContractQty());
            context.startActivity(intent);
        });
    }

    public void setOnItemClickListener(AssignEarAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_assign_ear_date)
        TextView tvItemAssignEarDate;
        @BindView(R.id.tv_item_assign_ear_delete)
        TextView tvItemAssignEarDelete;
        @BindView(R.id.tv_item_assign_ear)
        TextView tvItemAssignEar;
        @BindView(R.id.tv_item_assign_ear_siyang)
        TextView tvItemAssignEarSiyang;//司养员
        @BindView(R.id.tv_item_assign_ear_fp)
        TextView tvItemAssignEarFp;
        @BindView(R.id.tv_item_assign_ear_whh)
        TextView tvItemAssignEarWhh;
        @BindView(R.id.tv_item_assign_ear_cl)
        TextView tvItemAssignEarCl;
        @BindView(R.id.tv_item_assign_ear_sy)
        TextView tvItemAssignEarSy;
        @BindView(R.id.tv_item_assign_source)
        TextView tvSource;
        @BindView(R.id.ll_item_assign_ear)
        LinearLayout ll;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through AssignEarAdapter$MyViewHolder_ViewBinding, once
            // for each created holder.
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Implemented by AssignEarFragment, which asks for confirmation and then deletes the record at
     * position.
     */
    public interface onItemClickListener {
        void onItemDelete(View view, int position);

    }
}
