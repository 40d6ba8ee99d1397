/*
 * Shows product declaration records as RecyclerView rows, filling each row from the ProductBean at
 * its position in a list it holds by reference. The flag chosen at construction sets the mode:
 * with 1 the edit button opens ProductDeclareActivity directly, and with any other value it first
 * sends a withdrawal request and opens the editor only if the server reports success. The status
 * and certificate status of each bean decide the row icon and whether the edit button and
 * rejection reason are shown. The withdrawal runs on an IO thread, is handled on the main thread,
 * and on success stores the bean through ProductDaoHelper before the editor starts.
 */
package com.sl.animalquarantine.ui.product;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.greendao.ProductDaoHelper;
import com.sl.animalquarantine.ui.declare.YLWebViewActivity;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {
    /**
     * Not copied: the owning activity clears, refills and removes from this same list and then
     * calls the notify methods, so rows always reflect its contents.
     */
    List<ProductBean> list;
    Context context;
    /**
     * 1 makes edit open the editor directly and labels the time "last update time"; any other
     * value routes edit through WithdrawDeclarationAnimal, and 2 also relabels the button
     * "withdraw and edit".
     */
    private int flag = 0;
    /**
     * Not read here except to pass it on as the "type" extra to ProductDeclareActivity.
     */
    private int type = 0;

    public interface OnUploadClickListener {

    }

    public ProductListAdapter(List<ProductBean> list, Context context, int flag, int type) {
        this.list = list;
        this.context = context;
        this.flag = flag;
        this.type = type;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvItemDrHz.setText(list.get(position).getOwnerName());
        // The amount is cast to int and the unit name from Common.getEnumTypeName (called with
        // 630) is appended with no separator, e.g. amount 12 and unit "头" show as "12头".
        holder.tvItemDrNumber.setText((int) list.get(position).getAmount() + Common.getEnumTypeName(list.get(position).getAmountUnitType(), 630));
        holder.tvItemDrDwzl.setText(list.get(position).getAnimalSecondTypeName());
        holder.etItemTargetAddress.setText(list.get(position).getProductTypeName());
        // Builds place name, a full-width comma only when the place name is non-empty, county
        // name, then address; e.g. "A", "B", "C" gives "A，BC", and an empty place name gives "BC".
        holder.etItemTargetAddressEnd.setText(StringUtils.getNotNULLStr(list.get(position).getEndPlaceName()) + (TextUtils.isEmpty(list.get(position).getEndPlaceName()) ? "" : "，") + list.get(position).getEndCountyRegionIDName() + StringUtils.getNotNULLStr(list.get(position).getEndAddress()));
        // A new listener replaces the old one on each bind; it captures the position at bind time,
        // which is why the activity rebinds later rows after a removal.
        holder.tvItemDrUpload.setOnClickListener(view -> {
            Intent intent = new Intent(context, YLWebViewActivity.class);
            Log.i("tag_kang", new Gson().toJson(list.get(position)));
            intent.putExtra("type", 2);
            // A positive server DeclarationID is sent when present; otherwise the record is
            // identified by its local DeclarationGuid.
            if (list.get(position).getDeclarationID() > 0) {
                intent.putExtra("DeclarationID", list.get(position).getDeclarationID());
            } else {
                intent.putExtra("DeclarationGuid", list.get(position).getDeclarationGuid());
            }
            context.startActivity(intent);
        });

        // The "T" in the stored creation time is replaced by a space before
        // TimeUtils.switchDateToStamp formats it; getTimeCreated must not be null here or the bind
        // throws.
        holder.etItemTargetTime.setText(TimeUtils.switchDateToStamp(list.get(position).getTimeCreated().replace("T", " ")));
        holder.tvfarmer.setVisibility(View.GONE);
        // Status 0 shows edit and hides the reason, 10 shows edit plus the rejection reason, 20
        // and 30 hide both; each case also picks the icon.
        if (list.get(position).getStatus() == 0) {
            if (flag == 1) {
                holder.iv.setImageResource(R.mipmap.unupload);
            } else {
                // Resource 0 clears the image, so a recycled row does not keep the previous row's
                // icon.
                holder.iv.setImageResource(0);
            }

            holder.tvItemDrBj.setVisibility(View.VISIBLE);
            holder.llReason.setVisibility(View.GONE);
        } else if (list.get(position).getStatus() == 10) {
            holder.tvItemDrBj.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.mipmap.dec_rec_3);
            holder.llReason.setVisibility(View.VISIBLE);
            holder.etItemTargetReason.setText(list.get(position).getRejectionReason());
        } else if (list.get(position).getStatus() == 20) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_rec_1);
        } else if (list.get(position).getStatus() == 30) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_rec_2);
        }
        // Checked after the status branch, so certificate status 30 overrides it: edit and reason
        // are hidden and the dec_sz icon is shown.
        if (list.get(position).getCertificateStatus() == 30) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_sz);
            holder.llReason.setVisibility(View.GONE);
        }
        if (flag == 1) {
            holder.tvProductTime.setText("最后更新时间：");
        } else {
            holder.tvProductTime.setText("申报时间：");
        }
        holder.tvItemDrBj.setText(flag == 2 ? "撤回并编辑" : "编辑");

        holder.tvItemDrBj.setOnClickListener(view -> {
            if (flag == 1) {
                Intent intent = new Intent(context, ProductDeclareActivity.class);
                // The bean goes into the intent as an extra, so ProductBean has to be Serializable
                // or Parcelable for this call to compile.
                intent.putExtra("bean", list.get(position));
                intent.putExtra("type", type);
                context.startActivity(intent);
            } else {
                WithdrawDeclarationAnimal(position);
            }
        });
    }

    /**
     * Asks the server to withdraw the declaration at position, identified only by its
     * DeclarationID, under a progress dialog that each callback path dismisses.
     */
    private void WithdrawDeclarationAnimal(int position) {
        UIUtils.showProgressDialog(context);
        RequestPublic rp = new RequestPublic("", new UserModelBean(), list.get(position).getDeclarationID());
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread) runs
        // the dialog, toast and startActivity calls on the main thread.
        ApiRetrofit.getInstance().WithdrawProductDeclaration(new Gson().toJson(rp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the exception message is shown as a
                        // toast.
                        UIUtils.dismissProgressDialog();
                        LogUtils.i("tag_kang", e.getMessage());
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        LogUtils.i("tag_kang", resultPublic.getEncryptionJson());
                        UIUtils.dismissProgressDialog();
                        // The JSON string from getEncryptionJson is parsed directly as a
                        // BaseResult to read the success flag and message.
                        BaseResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseResult.class);

                        if (result.isIsSuccess()) {
                            // The withdrawn bean is saved locally before the editor opens, so it
                            // appears in the local list; list.get(position) is read again at
                            // callback time.
                            ProductDaoHelper.getInstance().addProductBean(list.get(position));
                            Intent intent = new Intent(context, ProductDeclareActivity.class);
                            intent.putExtra("bean", list.get(position));
                            intent.putExtra("type", type);
                            context.startActivity(intent);
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }

                    }
                });
    }


    @Override
    public int getItemCount() {
        // Size of the shared list, so the count follows the activity's changes once it notifies.
        return list.size();
    }

    /**
     * Fields are package-private so the binding class can assign them; every field is filled in
     * the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_dr_hz)
        TextView tvItemDrHz;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.tv_item_dr_phone)
        TextView tvItemDrPhone;
        @BindView(R.id.tv_item_dr_dwzl)
        TextView tvItemDrDwzl;
        @BindView(R.id.tv_item_dr_number)
        TextView tvItemDrNumber;
        @BindView(R.id.ll_id)
        LinearLayout llId;
        @BindView(R.id.et_item_target_address)
        TextView etItemTargetAddress;
        @BindView(R.id.tv_item_declare_farmer)
        TextView tvfarmer;
        @BindView(R.id.ll_qyd)
        LinearLayout llQyd;
        @BindView(R.id.tv_item_dr_bj)
        TextView tvItemDrBj;
        @BindView(R.id.tv_item_dr_upload)
        TextView tvItemDrUpload;
        @BindView(R.id.et_item_target_address_end)
        TextView etItemTargetAddressEnd;
        @BindView(R.id.et_item_target_time)
        TextView etItemTargetTime;
        @BindView(R.id.tv_product_time)
        TextView tvProductTime;
        @BindView(R.id.iv_item_dr)
        ImageView iv;
        @BindView(R.id.et_item_target_reason)
        TextView etItemTargetReason;
        @BindView(R.id.ll_reason)
        LinearLayout llReason;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through ProductListAdapter$MyViewHolder_ViewBinding and throws if
            // the row layout lacks any required id.
            ButterKnife.bind(this, itemView);
        }

    }
}
