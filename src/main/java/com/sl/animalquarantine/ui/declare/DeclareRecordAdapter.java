/*
 * Turns each DeclarationResult's DeclareBean into one row: owner, phone, animal type, amount with
 * its unit name, farmer count, destination, creation time and a status icon. The flag given at
 * construction (0 by default) chooses the time label, the draft icon, the edit button's text and
 * what that button does. Editing a flag-1 row opens AddDeclareActivity by GUID at once. For other
 * flags, WithdrawDeclarationAnimal first withdraws the declaration on the server, copies it with
 * its farmers and earmarks into the local greendao tables under its GUID, and then opens the same
 * editor.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.DeclarationResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds DeclarationResult rows of the animal declaration lists. flag 1 (local drafts) shows the
 * unupload icon and opens AddDeclareActivity on "编辑"; any other flag withdraws the declaration on
 * the server first (flag 2 labels the button "撤回并编辑"). "详情" opens YLWebViewActivity.
 */
public class DeclareRecordAdapter extends RecyclerView.Adapter<DeclareRecordAdapter.MyViewHolder> {
    private List<DeclarationResult> list;
    private Context context;
    /**
     * 0 unless given. 1 changes the time label, the icon and the edit path; 2 only changes the
     * button's label; any other value acts like 0.
     */
    private int flag = 0;

    /**
     * The list is kept by reference; the owner changes it in place and then calls the notify
     * methods.
     */
    public DeclareRecordAdapter(List<DeclarationResult> list, Context context, int flag) {
        this.list = list;
        this.context = context;
        this.flag = flag;
    }

    /**
     * Leaves flag at 0: rows show "申报时间：" and the plain "编辑" label, but still withdraw on the
     * server before editing.
     */
    public DeclareRecordAdapter(List<DeclarationResult> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_declare_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each row reads from the nested DeclareBean; the farmers and earmarks sit beside it on
        // the DeclarationResult.
        DeclareBean bean = list.get(position).getDeclarationAnimal();
        holder.tvItemDrHz.setText(bean.getOwnerName());
        holder.tvItemDrPhone.setText(bean.getOwnerTel());
        holder.tvItemDrDwzl.setText(bean.getAnimalTypeName());
        // An amount of 12 with a unit type gives "12" followed by Common.getEnumTypeName(type,
        // 630); with no unit type it gives just "12".
        holder.tvItemDrNumber.setText(StringUtils.getNotNULLStr(bean.getAmount())
                + (bean.getAmountUnitType() == null ? "" : Common.getEnumTypeName(bean.getAmountUnitType(), 630)));
        List<?> farmers = list.get(position).getDeclarationAndFarmers();
        // A null farmer list counts as 0, so the row shows "0户" instead of failing.
        holder.tvfarmer.setText((farmers == null ? 0 : farmers.size()) + "户");
        // Place "A", county "B" and address "C" give "A，BC"; an empty place gives "BC".
        holder.etItemTargetAddressEnd.setText(StringUtils.getNotNULLStr(bean.getEndPlaceName()) + (TextUtils.isEmpty(bean.getEndPlaceName()) ? "" : "，")
                + StringUtils.getNotNULLStr(bean.getEndCountyRegionName()) + StringUtils.getNotNULLStr(bean.getEndAddress()));
        // The "T" between the date and time parts is replaced by a space before
        // TimeUtils.switchDateToStamp formats it; a null time becomes the result of getNotNULLStr.
        holder.etItemTargetTime.setText(TimeUtils.switchDateToStamp(StringUtils.getNotNULLStr(bean.getTimeCreated()).replace("T", " ")));
        // Drafts (flag 1) label the time as the last update; every other flag labels it as the
        // declaration time.
        holder.tvDeclareTime.setText(flag == 1 ? "最后更新时间：" : "申报时间：");

        // Holders are recycled, so every status branch sets the edit button, reason row and icon.
        int status = bean.getStatus() == null ? 0 : bean.getStatus();
        // Status 10 shows the rejection reason and keeps editing. Statuses 20 and 30 hide both the
        // reason and the edit button. Any other status, with null read as 0, shows the edit
        // button, and shows the draft icon only for flag 1.
        if (status == 10) {
            holder.tvItemDrBj.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.mipmap.dec_rec_3);
            holder.llReason.setVisibility(View.VISIBLE);
            holder.etItemTargetReason.setText(bean.getRejectionReason());
        } else if (status == 20) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_rec_1);
        } else if (status == 30) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_rec_2);
        } else {
            // Resource 0 clears any icon left from a recycled row when this is not a draft list.
            holder.iv.setImageResource(flag == 1 ? R.mipmap.unupload : 0);
            holder.tvItemDrBj.setVisibility(View.VISIBLE);
            holder.llReason.setVisibility(View.GONE);
        }
        // Certificate status 30 overrides the status icon and hides edit and reason.
        if (bean.getCertificateStatus() == 30) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_sz);
            holder.llReason.setVisibility(View.GONE);
        }
        // Flag 2 warns in the label that editing withdraws first; flag 0 uses the same withdraw
        // path with the plain label.
        holder.tvItemDrBj.setText(flag == 2 ? "撤回并编辑" : "编辑");

        holder.tvItemDrUpload.setOnClickListener(view -> {
            Intent intent = new Intent(context, YLWebViewActivity.class);
            // A positive server ID is preferred; a local draft sends its GUID instead.
            if (bean.getDeclarationID() != null && bean.getDeclarationID() > 0) {
                intent.putExtra("DeclarationID", (int) bean.getDeclarationID());
            } else {
                intent.putExtra("DeclarationGuid", bean.getDeclarationGuid());
            }
            context.startActivity(intent);
        });
        // The click uses flag and the position captured when this holder was bound.
        holder.tvItemDrBj.setOnClickListener(view -> {
            if (flag == 1) {
                openEdit(bean.getDeclarationGuid());
            } else {
                // Passes the whole DeclarationResult, because the withdraw path also stores its
                // farmers and earmarks locally.
                WithdrawDeclarationAnimal(list.get(position));
            }
        });
    }

    /**
     * Both the draft path and a successful withdrawal end here, and only the GUID is passed. The
     * withdraw path stores the rows under that same GUID before calling this.
     */
    private void openEdit(String declarationGuid) {
        Intent intent = new Intent(context, AddDeclareActivity.class);
        intent.putExtra("DeclarationGuid", declarationGuid);
        context.startActivity(intent);
    }

    /**
     * Withdraws the declaration by ID on the server. Only on success is it stored as a local draft
     * (declaration, farmers, earmarks) and opened for editing; otherwise the server message is
     * shown.
     */
    private void WithdrawDeclarationAnimal(DeclarationResult result) {
        // The dialog is dismissed in both onError and onNext, so it closes whether the call fails
        // or returns.
        UIUtils.showProgressDialog(context);
        // Only the server's declaration ID identifies the record here; the GUID is used locally
        // after success.
        RequestPublic rp = new RequestPublic("", new UserModelBean(), result.getDeclarationAnimal().getDeclarationID());
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the dialog, toast, database writes and startActivity then run.
        ApiRetrofit.getInstance().WithdrawDeclarationAnimal(new Gson().toJson(rp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error, nothing is stored and the editor stays
                        // closed; the exception message is shown.
                        UIUtils.dismissProgressDialog();
                        LogUtils.i("tag_kang", e.getMessage());
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        LogUtils.i("tag_kang", resultPublic.getEncryptionJson());
                        UIUtils.dismissProgressDialog();
                        // The reply carries a JSON string in ResultPublic, which is parsed again
                        // into BaseResult to read the success flag and message.
                        BaseResult baseResult = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);
                        if (baseResult.isIsSuccess()) {
                            String guid = result.getDeclarationAnimal().getDeclarationGuid();
                            // An older local copy of the same declaration is replaced.
                            DeclareDaoHelper.getInstance().deleteDeclareBean(guid);
                            FarmerDaoHelper.getInstance().deleteFarmerBeanList(guid);
                            EarmarkDaoHelper.getInstance().deleteEarmarkBeanList(guid);
                            // The inserts follow the deletes, so the stored declaration, farmers
                            // and earmarks are the ones from this server result.
                            DeclareDaoHelper.getInstance().addDeclareBean(result.getDeclarationAnimal());
                            FarmerDaoHelper.getInstance().addFarmerList(result.getDeclarationAndFarmers());
                            EarmarkDaoHelper.getInstance().addEarmarkList(result.getDeclarationEarmarks());
                            openEdit(guid);
                        } else {
                            // On failure nothing is stored locally and the editor is not opened.
                            UIUtils.showToast(baseResult.getMessage());
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by ButterKnife in the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_dr_hz)
        TextView tvItemDrHz;
        @BindView(R.id.tv_item_dr_phone)
        TextView tvItemDrPhone;
        @BindView(R.id.tv_item_dr_dwzl)
        TextView tvItemDrDwzl;
        @BindView(R.id.tv_item_dr_number)
        TextView tvItemDrNumber;
        @BindView(R.id.tv_item_declare_farmer)
        TextView tvfarmer;
        @BindView(R.id.et_item_target_address_end)
        TextView etItemTargetAddressEnd;
        @BindView(R.id.tv_declare_time)
        TextView tvDeclareTime;
        @BindView(R.id.et_item_target_time)
        TextView etItemTargetTime;
        @BindView(R.id.iv_item_dr)
        ImageView iv;
        @BindView(R.id.ll_reason)
        LinearLayout llReason;
        @BindView(R.id.et_item_target_reason)
        TextView etItemTargetReason;
        @BindView(R.id.tv_item_dr_bj)
        TextView tvItemDrBj;
        @BindView(R.id.tv_item_dr_upload)
        TextView tvItemDrUpload;

        /**
         * Holders are created only in onCreateViewHolder, once per inflated item_declare_record
         * view.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
