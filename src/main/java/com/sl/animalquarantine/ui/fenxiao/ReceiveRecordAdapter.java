/*
 * Shows a list of receive-record beans in a RecyclerView, one item_receive_record row per bean.
 * Each row is filled with the cargo owner, certificate number, product type, and the total and
 * remaining amounts with their unit name. A bracketed label is chosen from the numeric certificate
 * type. Tapping the row's tvReceiveRecord view opens FenxiaoDetailActivity for that record. The
 * adapter keeps the caller's list by reference, so getItemCount and binding always read its
 * current contents, and RecyclerView only redraws after the adapter is notified of a change.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.ReceiveRecordResult;

import java.util.List;

public class ReceiveRecordAdapter extends RecyclerView.Adapter<ReceiveRecordAdapter.MyViewHolder> {

    /**
     * Not copied, so later changes the caller makes to this list show up here directly.
     */
    List<ReceiveRecordResult.MyJsonModelBean.MyModelBean> list;
    Context context;
    public ReceiveRecordAdapter(List<ReceiveRecordResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's params be resolved against the
        // RecyclerView, while the RecyclerView itself attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.tvReceiveRecordName.setText(list.get(position).getCargoOwner());
        // Concatenating with an empty string makes the argument a String whatever the getter
        // returns, so the CharSequence overload of setText is used. A null value would display as
        // the text null.
        holder.tvReceiveRecordNumber.setText(list.get(position).getCertificatesFactoryNo() + "");
        // The amount and unit name are joined with no separator. The remaining amount below uses
        // the same unit name.
        holder.tvReceiveRecordTotalNet.setText(list.get(position).getAmount() + list.get(position).getAmountUnitTypeName());
        holder.tvReceiveRecordResNet.setText(list.get(position).getRemainingAmount() + list.get(position).getAmountUnitTypeName());
        holder.tvReceiveRecordTypeNet.setText(list.get(position).getProductTypeName() + "");
        // The listener captures the position given at bind time and reads that list entry when
        // clicked.
        holder.tvReceiveRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FenxiaoDetailActivity.class);
                intent.putExtra("QCGuid", list.get(position).getQCGuid());
                intent.putExtra("CertificateType", list.get(position).getCertificateType());
                // The "amount" extra carries the remaining amount, not the total shown in the row.
                intent.putExtra("amount", list.get(position).getRemainingAmount());
                context.startActivity(intent);
            }
        });

        // Codes 3 and 4 get the two product labels, and codes 1 and 2 the two animal labels. Any
        // other code sets no text here, so the label keeps whatever the holder showed before.
        if (list.get(position).getCertificateType() == 3) {
            holder.tvReceiveRecordTypeName.setText("（产品A）");
        } else if (list.get(position).getCertificateType() == 4) {
            holder.tvReceiveRecordTypeName.setText("（产品B）");
        } else if (list.get(position).getCertificateType() == 1) {
            holder.tvReceiveRecordTypeName.setText("（动物A）");
        } else if (list.get(position).getCertificateType() == 2) {
            holder.tvReceiveRecordTypeName.setText("（动物B）");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, which applies the
     * matching binding class. Every field is set before onBindViewHolder runs.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receive_record_name)
        TextView tvReceiveRecordName;
        @BindView(R.id.tv_receive_record_number)
        TextView tvReceiveRecordNumber;

        @BindView(R.id.tv_receive_record_total_net)
        TextView tvReceiveRecordTotalNet;
        @BindView(R.id.tv_receive_record_res_net)
        TextView tvReceiveRecordResNet;
        @BindView(R.id.tv_receive_record_type_net)
        TextView tvReceiveRecordTypeNet;
        @BindView(R.id.tv_receive_record_type_name)
        TextView tvReceiveRecordTypeName;
        @BindView(R.id.tv_receive_record)
        TextView tvReceiveRecord;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
