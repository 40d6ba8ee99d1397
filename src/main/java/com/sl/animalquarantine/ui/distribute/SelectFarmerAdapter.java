/*
 * RecyclerView adapter that shows each FarmerBean's name and registered address with a choice
 * button, and reports the tapped row's position to one listener. The list is held by reference, so
 * SelectFarmActivity looks up the chosen farm in that same list by the reported position.
 */
package com.sl.animalquarantine.ui.distribute;

import android.content.Context;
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
import com.sl.animalquarantine.greendao.FarmerBean;

import java.util.List;

public class SelectFarmerAdapter extends RecyclerView.Adapter<SelectFarmerAdapter.MyViewHolder> {
    public interface onChoiceClickListener {
        void onChoiceClickListener(int position);
    }

    List<FarmerBean> list;
    Context context;
    private onChoiceClickListener onChoiceClickListener;

    public SelectFarmerAdapter(List<FarmerBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnChoiceClickListener(SelectFarmerAdapter.onChoiceClickListener onChoiceClickListener) {
        this.onChoiceClickListener = onChoiceClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_farm_db, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        holder.etItemTargetName.setText(list.get(i).getObjName());
        holder.etItemFarmAddress.setText(list.get(i).getRegisteredAddress());
        holder.tvItemFarmChoice.setText("戴标");
        // The click reports i, the position this row was bound at; setOnChoiceClickListener has to
        // be called before any tap.
        holder.tvItemFarmChoice.setOnClickListener(view -> {
            //戴标
            onChoiceClickListener.onChoiceClickListener(i);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_item_target_name)
        TextView etItemTargetName;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.et_item_farm_address)
        TextView etItemFarmAddress;
        @BindView(R.id.ll_farm_address)
        LinearLayout llFarmAddress;
        @BindView(R.id.tv_item_farm_choice)
        TextView tvItemFarmChoice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
