/*
 * Shows owner search results as rows with a labelled name and phone number. Tapping a row sets
 * result code 10 with that entry under "bean" on the hosting activity and finishes it. The list is
 * the caller's own instance, so the caller changes it and then calls notifyDataSetChanged to
 * update the rows.
 */
package com.sl.animalquarantine.ui.declare;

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
import com.sl.animalquarantine.bean.result.DestinationSearchResult;

import java.util.List;

public class SelectRegulatoryAdapter extends RecyclerView.Adapter<SelectRegulatoryAdapter.MyViewHolder> {
    List<DestinationSearchResult.MyJsonModelBean.MyModelBean> list;
    Context context;
    /**
     * Starts at -1, meaning nothing is selected. The activity's confirm button reads it through
     * getmSelectPosition and treats any negative value as no selection.
     */
    private int mSelectPosition = -1;

    public SelectRegulatoryAdapter(List<DestinationSearchResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching to it (false), because RecyclerView adds
        // the view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_regulation, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tvDestinationName.setText("姓名：" + list.get(i).getObjName());
        myViewHolder.tvDestinationPhone.setText("电话：" + list.get(i).getPhoneNum());
        // The listener captures the position i from bind time and casts context to Activity, so
        // the adapter must be created with an Activity as its context.
        myViewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("bean", list.get(i));
            ((Activity) context).setResult(10, intent);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        // The count always follows the shared list's current size.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_destination_name)
        TextView tvDestinationName;
        @BindView(R.id.tv_destination_phone)
        TextView tvDestinationPhone;
        @BindView(R.id.iv_des_select)
        ImageView iv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated MyViewHolder binding, with
            // the row view as the root.
            ButterKnife.bind(this, itemView);
        }
    }
}
