/*
 * Shows each search result as a row of name, phone, ID card number, animal type and address,
 * reading straight from the list it was given. That list is the activity's own, so the activity
 * changes rows and then notifies. Tapping a row opens AddTargetActivity with that row's bean under
 * the "target" extra.
 */
package com.sl.animalquarantine.ui.target;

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
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.util.StringReplaceUtil;

import java.util.List;

public class TargetListAdapter extends RecyclerView.Adapter<TargetListAdapter.MyViewHolder> {
    /**
     * The list passed in is kept by reference, not copied.
     */
    List<SearchTargetResult.MyJsonModelBean.MyModelBean> list;
    Context context;

    public TargetListAdapter(List<SearchTargetResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent supplies only the
        // layout parameters.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_target_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.etItemTargetName.setText(list.get(position).getObjName());
        holder.etItemTargetPhone.setText(list.get(position).getPhoneNum());
        holder.etItemTargetAddress.setText(list.get(position).getRegisteredAddress());
        // The ID card number is displayed through StringReplaceUtil.idCardReplaceWithStar2 rather
        // than as stored.
        holder.etItemTargetID.setText(StringReplaceUtil.idCardReplaceWithStar2(list.get(position).getIDCardNum()));
        // Concatenating with "" hands setText a String.
        holder.etItemTargetAnimal.setText(list.get(position).getAnimalTypeName()+"");
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddTargetActivity.class);
            // The listener is set on each bind and uses the position given at that bind.
            intent.putExtra("target", list.get(position));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Follows list directly, so rows added by the activity show only after it notifies.
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_item_target_name)
        TextView etItemTargetName;
        @BindView(R.id.et_item_target_phone)
        TextView etItemTargetPhone;
        @BindView(R.id.et_item_target_id)
        TextView etItemTargetID;
        @BindView(R.id.et_item_target_animal)
        TextView etItemTargetAnimal;
        @BindView(R.id.et_item_target_address)
        TextView etItemTargetAddress;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through TargetListAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
