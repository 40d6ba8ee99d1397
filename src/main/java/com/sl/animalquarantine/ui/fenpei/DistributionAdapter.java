/*
 * Renders one card for each policy entry of a single farm. Each card shows the farm name, policy
 * number, name, animal type, policy quantity and assigned quantity. A card offers either the
 * allotment button or the record button, depending on whether anything has been assigned to that
 * policy. Both buttons open BindAssignEarAcitivty with the farm id from the shared row bean plus
 * the policy id and both quantities of the tapped entry. Views are found with findViewById in the
 * holder rather than through ButterKnife.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.QueryBindBreedResult;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

public class DistributionAdapter extends RecyclerView.Adapter<DistributionAdapter.MyHolder> {
    private Context context;
    /**
     * Policy entries, one card each; getItemCount() follows this list's size.
     */
    private List<QueryBindBreedResult.DataBean.RowsBean.PolicyListBean> data;
    /**
     * Farm-level row bean. The click handlers use only its farm id.
     */
    private QueryBindBreedResult.DataBean.RowsBean bean;

    public DistributionAdapter(Context context, List<QueryBindBreedResult.DataBean.RowsBean.PolicyListBean> data,QueryBindBreedResult.DataBean.RowsBean bean) {
        this.context = context;
        this.data = data;
        this.bean = bean;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_distribution, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // This local shadows the bean field, so within onBindViewHolder bean is the policy entry,
        // not the farm row.
        QueryBindBreedResult.DataBean.RowsBean.PolicyListBean bean = data.get(position);
        int policyQty = bean.getPolicyQty();
        int assignQty = bean.getAssignQty();
        String animalTypeName = bean.getAnimalTypeName();
        String policyNo = bean.getPolicyNo();
        holder.mFramName.setText(bean.getFarmName());
        holder.mName.setText(bean.getPolicyName());
        holder.mNumber.setText(String.valueOf(bean.getPolicyQty()));
        holder.mAnimal.setText(animalTypeName);
        // An empty string, null and the literal text "null" all show 无. Any other number is shown
        // unchanged.
        if (!TextUtils.isEmpty(policyNo)&&!policyNo.equals("null")) {
            holder.mCode.setText(policyNo);
        } else {
            holder.mCode.setText("无");
        }
        // Concatenation gives a String, so setText does not read the count as a resource id.
        holder.mHaveNumber.setText(""+assignQty);
        // Exactly one button is visible: an assignQty of 0 shows allotment, and for example 12
        // shows record. Both branches set both buttons because a reused holder would otherwise
        // keep the previous card's visibility.
        if(assignQty==0){
            holder.mAllotment.setVisibility(View.VISIBLE);
            holder.mRecord.setVisibility(View.GONE);
        }else{
            holder.mAllotment.setVisibility(View.GONE);
            holder.mRecord.setVisibility(View.VISIBLE);
        }
        initOnClick(holder, position);
    }

    /**
     * position is final so the anonymous listeners can capture it. They call data.get(position)
     * when clicked, not when bound.
     */
    private void initOnClick(MyHolder holder, final int position) {
        /**
         * 分配记录
         */
        holder.mRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the screen only when UIUtils.isFastDoubleClick() returns false.
                if (!UIUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(context, BindAssignEarAcitivty.class);
                    // The farm id comes from the bean field and the policy id and quantities from
                    // the tapped entry.
                    intent.putExtra("farm_id", bean.getFarmId());
                    intent.putExtra("policy_id", data.get(position).getPolicyId());
                    intent.putExtra("AssignQty",data.get(position).getAssignQty());
                    intent.putExtra("PolicyQty",data.get(position).getPolicyQty());
                    context.startActivity(intent);
                }

            }
        });
        /**
         * 分配标识
         */
        holder.mAllotment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtils.isFastDoubleClick()) {
                    // Same target screen and the same four extras as the record button. Only which
                    // button is visible differs.
                    Intent intent = new Intent(context, BindAssignEarAcitivty.class);
                    intent.putExtra("farm_id", bean.getFarmId());
                    intent.putExtra("policy_id", data.get(position).getPolicyId());
                    intent.putExtra("AssignQty",data.get(position).getAssignQty());
                    intent.putExtra("PolicyQty",data.get(position).getPolicyQty());
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Static, so it keeps no adapter reference. findViewById returns null for any id missing from
     * item_distribution.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView mCode;
        private TextView mFramName;
        private TextView mName;
        private TextView mAnimal;
        private TextView mNumber;
        private TextView mHaveNumber;
        private Button mAllotment;
        private Button mRecord;
        private TextView mAddress;
        private TextView mWhere;

        public MyHolder(View view) {
            super(view);
            mCode = view.findViewById(R.id.tv_item_distribution_code);
            mFramName = view.findViewById(R.id.tv_farm_name);
            mName = view.findViewById(R.id.tv_item_distribution_name);
            mAnimal = view.findViewById(R.id.tv_item_distribution_animalType);
            mNumber = view.findViewById(R.id.tv_item_distribution_number);
            mHaveNumber = view.findViewById(R.id.tv_item_distribution_have_number);
            mAllotment = view.findViewById(R.id.btn_item_distribution_allotment);
            mRecord = view.findViewById(R.id.btn_item_distribution_record);
        }
    }
}
