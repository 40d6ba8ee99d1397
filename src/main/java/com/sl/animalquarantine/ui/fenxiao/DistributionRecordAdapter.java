/*
 * Turns each distribution record in a list into one row of item_distribution_record, filling a
 * view holder whose text views are bound by ButterKnife. The adapter stores the list it is given
 * without copying, so the activity adds and clears rows in that list and then calls
 * notifyDataSetChanged. Each bind sets every text view of the row, including both certificate
 * views in either branch, so a recycled holder never keeps text from an earlier record.
 */
package com.sl.animalquarantine.ui.fenxiao;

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
import com.sl.animalquarantine.bean.result.DistributionRecordResult;

import java.util.List;

public class DistributionRecordAdapter extends RecyclerView.Adapter<DistributionRecordAdapter.MyViewHolder> {

    /**
     * The caller's list itself; its size is the item count, so changes made elsewhere show after a
     * notify call.
     */
    List<DistributionRecordResult.MyJsonModelBean.MyModelBean> list;
    Context context;

    public DistributionRecordAdapter(List<DistributionRecordResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the parent's layout params apply while
        // RecyclerView adds the view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_distribution_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tvRecordName.setText(list.get(i).getOwnerName());
        // Every "T" in the creation time becomes a line break, so a value made of date, "T" and
        // time shows the date above the time.
        myViewHolder.tvRecordTime.setText(list.get(i).getTimeCreated().replace("T", "\n"));
        // Appending "" turns the value into a String before it is set as text.
        myViewHolder.tvOldRecordNumber.setText(list.get(i).getSourceCertificatesFactoryNo() + "");
        // Amount and unit name are joined with no space, so an amount of 10 with unit "kg" shows
        // "10kg".
        myViewHolder.tvDistributionAmoutShow.setText(list.get(i).getAmount() + list.get(i).getAmountUnitTypeName());
        myViewHolder.tvRecordAmout.setText(list.get(i).getSourceAmount() + list.get(i).getSourceAmountUnitTypeName());
        myViewHolder.tvRecordOriginShow.setText(list.get(i).getProductionAddress());
        myViewHolder.tvRecordClassShow.setText(list.get(i).getProductTypeName());

        // A certificate number above 0 is shown under a certificate label; 0 or less shows the
        // record's status name under a status label instead.
        if (list.get(i).getCertificatesFactoryNo() > 0) {
            myViewHolder.tvNumber.setText("检疫证号：");
            myViewHolder.tvNumberNet.setText(list.get(i).getCertificatesFactoryNo() + "");
        } else {
            myViewHolder.tvNumberNet.setText(list.get(i).getStatusName());
            myViewHolder.tvNumber.setText("检疫状态：");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_distribution_record_name)
        TextView tvRecordName;
        @BindView(R.id.tv_distribution_record_time)
        TextView tvRecordTime;
        @BindView(R.id.tv_old_record_number_show)
        TextView tvOldRecordNumber;
        @BindView(R.id.tv_record_amout_show)
        TextView tvRecordAmout;
        @BindView(R.id.tv_record_origin_show)
        TextView tvRecordOriginShow;
        @BindView(R.id.tv_old_record_class_show)
        TextView tvRecordClassShow;
        @BindView(R.id.tv_distribution_amout_show)
        TextView tvDistributionAmoutShow;
        @BindView(R.id.tv_record_code_net)
        TextView tvNumberNet;
        @BindView(R.id.tv_record_code)
        TextView tvNumber;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
