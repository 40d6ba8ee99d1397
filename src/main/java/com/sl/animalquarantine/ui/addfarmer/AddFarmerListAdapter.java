/*
 * Binds the shared farm list to rows showing name, town, phone and address, and turns a row tap
 * into a saved link between that farm and the current declaration. A row counts as in range when
 * the "canChoiceFarmer" preference is true, the region ID list is null or empty, or it contains
 * the farm's registered town ID; other rows are grayed out. A tap does nothing without a
 * declaration GUID. Otherwise an in-range farm not yet stored for that declaration is written
 * through FarmerDaoHelper, and the hosting Activity is finished.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 常用养殖场(户)
 */
public class AddFarmerListAdapter extends RecyclerView.Adapter<AddFarmerListAdapter.MyViewHolder> {
    /**
     * Maps adapter positions to checked flags; positions never put read as false.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * -1 means no row is selected; getmSelectFarmBean needs a valid index here.
     */
    private int mSelectPosition = -1;
    List<FarmerBean> list;
    Context context;
    String declarationid;
    List<Integer> Jurisdiction;

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    public FarmerBean getmSelectFarmBean() {
        return list.get(mSelectPosition);
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Scans every current position and collects the rows whose flag is true, in list order.
     */
    public List<FarmerBean> getSelectedItem() {
        List<FarmerBean> selectItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (isItemChecked(i)) {
                selectItems.add(list.get(i));
            }
        }
        return selectItems;
    }

    public void setOnChoiceClickListener(onChoiceClickListener onChoiceClickListener) {
        this.onChoiceClickListener = onChoiceClickListener;
    }

    private onChoiceClickListener onChoiceClickListener;

    public interface onChoiceClickListener {
        void onChoiceClickListener(int position);
    }


    /**
     * The list is kept by reference, so rows the caller appends appear once it calls a notify
     * method.
     */
    public AddFarmerListAdapter(List<FarmerBean> list, Context context, String declarationid, List<Integer> Jurisdiction) {
        this.list = list;
        this.context = context;
        this.declarationid = declarationid;
        this.Jurisdiction = Jurisdiction;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_farm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        boolean canChoice = SPUtils.getInstance(context).getBoolean("canChoiceFarmer", false);
        // Example: with region IDs [12, 15], a farm registered in town 15 gets a white background
        // and one in town 20 gets half_gray, unless canChoiceFarmer is true.
        if (canChoice || Jurisdiction == null || Jurisdiction.size() <= 0 || Jurisdiction.contains(list.get(position)
                .getRegisteredTownID())) {
            holder.rel_farm.setBackgroundColor(UIUtils.getColor(R.color.white));
        } else {
            holder.rel_farm.setBackgroundColor(UIUtils.getColor(R.color.half_gray));
        }
        holder.itemView.setOnClickListener(v -> {
            // Without a declaration GUID the list is only for browsing and taps are ignored.
            if (TextUtils.isEmpty(declarationid)) {
                return;
            }
            // When free choice is off, the tap uses the same range rule as the row color, so
            // tapping a gray row only shows a toast.
            if (!SPUtils.getInstance(context).getBoolean("canChoiceFarmer", false)) {
                if (Jurisdiction == null || Jurisdiction.size() <= 0 || Jurisdiction.contains(list.get(position).getRegisteredTownID())) {
                    // Duplicates are found by declaration GUID together with the farm's ObjID; an
                    // existing link shows a toast and writes nothing.
                    FarmerBean queryFarmerBean = FarmerDaoHelper.getInstance().queryFarmerBean
                            (declarationid, list.get(position).getObjID());
                    if (queryFarmerBean == null) {
                        // This is the same object held in the list, not a copy. It gets the
                        // declaration GUID, the current time, its registered address as Address
                        // and a new random UUID as its declaration-to-farmer key before it is
                        // stored. Finishing casts context, so the adapter must be created with an
                        // Activity.
                        FarmerBean tempFarmerBean = list.get(position);
                        tempFarmerBean.setDeclarationGuid(declarationid);
                        tempFarmerBean.setTimeCreated(TimeUtils.getTime());
                        tempFarmerBean.setAddress(list.get(position).getRegisteredAddress());
                        tempFarmerBean.setReviewStatus(list.get(position).getReviewStatus());
                        tempFarmerBean.setDeclarationAndFarmerGuid(UUID.randomUUID().toString());
                        FarmerDaoHelper.getInstance().addFarmerBean(tempFarmerBean);
                        ((Activity) context).finish();
                    } else {
                        UIUtils.showToast("该养殖户已添加");
                    }
                } else {
                    UIUtils.showToast("该养殖户不在选择的乡镇分站管辖范围内");
                }
            } else {
                // With canChoiceFarmer true the jurisdiction check is skipped; only the duplicate
                // check applies.
                FarmerBean queryFarmerBean = FarmerDaoHelper.getInstance().queryFarmerBean
                        (declarationid, list.get(position).getObjID());
                if (queryFarmerBean == null) {
                    FarmerBean tempFarmerBean = list.get(position);
                    tempFarmerBean.setDeclarationGuid(declarationid);
                    tempFarmerBean.setTimeCreated(TimeUtils.getTime());
                    tempFarmerBean.setAddress(list.get(position).getRegisteredAddress());
                    tempFarmerBean.setReviewStatus(list.get(position).getReviewStatus());
                    tempFarmerBean.setDeclarationAndFarmerGuid(UUID.randomUUID().toString());
                    FarmerDaoHelper.getInstance().addFarmerBean(tempFarmerBean);
                    ((Activity) context).finish();
                } else {
                    UIUtils.showToast("该养殖户已添加");
                }
            }

        });
        holder.etItemTargetName.setText(list.get(position).getObjName());
        holder.etTown.setText(list.get(position).getTownName());
        holder.etPhone.setText(list.get(position).getPhoneNum());
        // The home address is shown when present; TextUtils.isEmpty is true for both null and "",
        // and then the registered address is shown instead.
        holder.etItemFarmAddress.setText(TextUtils.isEmpty(list.get(position).getHomeAddress()) ? list.get(position)
                .getRegisteredAddress() : list.get(position).getHomeAddress());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so they can be used in
     * onBindViewHolder right away.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_item_target_phone)
        TextView etPhone;
        @BindView(R.id.et_item_target_name)
        TextView etItemTargetName;
        @BindView(R.id.et_item_farm_address)
        TextView etItemFarmAddress;
        @BindView(R.id.et_item_farm_town)
        TextView etTown;
        @BindView(R.id.ll_farm_address)
        LinearLayout llFarmAddress;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.iv_farm_select)
        ImageView ivFarmSelect;
        @BindView(R.id.rel_farm)
        RelativeLayout rel_farm;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
