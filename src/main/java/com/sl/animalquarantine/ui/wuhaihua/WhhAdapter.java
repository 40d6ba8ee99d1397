/*
 * Drives a RecyclerView of item_whh rows whose look depends only on the type fixed at
 * construction, never on the list entries; the list only sets how many rows there are.
 * onBindViewHolder chooses, per type, the status text, its colour and background, and the label
 * and click action of the tvItemWhh view. Type 3 opens a reason dialog, type 2 starts
 * QrCodeActivity, and any other value shows an edit label whose click does nothing.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;

import java.util.List;

public class WhhAdapter extends RecyclerView.Adapter<WhhAdapter.MyViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Selects the row style: 3, 2, or any other value for the default branch.
     */
    private int type;
    public WhhAdapter(List<String> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView attaches rows itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_whh, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The branches test type alone, so every row in one adapter looks the same. The listener
        // is set again on each bind, replacing the one a recycled row carried from its previous
        // position.
        if (type==3){
            holder.tvItemWhhStatus.setText("已驳回");
            holder.tvItemWhhStatus.setTextColor(context.getResources().getColor(R.color.red_text));
            holder.tvItemWhhStatus.setBackgroundResource(R.drawable.shape_corner_blue_circle_ffeae7);
            holder.tvItemWhh.setText("驳回原因");
            // Each tap builds and shows a new dialog.
            holder.tvItemWhh.setOnClickListener(v -> {

                showReasonDialog();

            });
        }else if (type==2){
            holder.tvItemWhhStatus.setText("查勘完毕");
            holder.tvItemWhhStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tvItemWhhStatus.setBackgroundResource(R.drawable.shape_corner_blue_circle_e7ec);
            holder.tvItemWhh.setText("交接码");
            holder.tvItemWhh.setOnClickListener(v -> {
                // QrCodeActivity receives the same fixed string under the key "id" for every row,
                // whatever the position.
                Intent intent = new Intent(context, QrCodeActivity.class);
                intent.putExtra("id","130201001108");
                context.startActivity(intent);
            });
        }else {
            holder.tvItemWhhStatus.setText("待受理");
            holder.tvItemWhhStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tvItemWhhStatus.setBackgroundResource(R.drawable.shape_corner_blue_circle_e7ec);
            holder.tvItemWhh.setText("编辑");
            // An empty listener still replaces any listener a recycled row carried from another
            // branch.
            holder.tvItemWhh.setOnClickListener(v -> {

            });
        }
    }

    /**
     * Builds a dialog from dialog_code and wires its tv_reason view to dismiss that dialog.
     */
    private void showReasonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_code, null);
        TextView tvTitle = view.findViewById(R.id.tv_reason_title);
        TextView tvContent = view.findViewById(R.id.tv_reason_content);
        TextView tvReason = view.findViewById(R.id.tv_reason);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        // dialog is effectively final, which lets this anonymous listener capture it; the listener
        // is attached after show.
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows list size alone; the entries' values are never read.
        return list.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rel_item_whh)
        RelativeLayout relItemWhh;
        @BindView(R.id.tv_item_whh_code)
        TextView tvItemWhhCode;
        @BindView(R.id.tv_item_whh_cb)
        TextView tvItemWhhCb;
        @BindView(R.id.tv_item_whh_animal)
        TextView tvItemWhhAnimal;
        @BindView(R.id.tv_item_whh_status)
        TextView tvItemWhhStatus;
        @BindView(R.id.tv_item_whh_date)
        TextView tvItemWhhDate;
        @BindView(R.id.tv_item_whh)
        TextView tvItemWhh;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
