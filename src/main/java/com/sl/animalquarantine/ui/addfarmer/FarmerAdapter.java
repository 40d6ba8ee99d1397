/*
 * Shows a list of farm search results in a RecyclerView and sends an add-farmer request when a row
 * is tapped. onCreateViewHolder inflates an item_farm row. onBindViewHolder fills that row from
 * the matching list entry and attaches a click handler that passes the entry's ObjID to addFarmer.
 * addFarmer shows a progress dialog, sends the request on an IO thread and handles the reply on
 * the main thread. On success it finishes the hosting screen, so the context passed in must be an
 * Activity.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.AddFarmerRequest;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FarmerAdapter extends RecyclerView.Adapter<FarmerAdapter.MyViewHolder> {
    Context context;
    List<SearchTargetResult.MyJsonModelBean.MyModelBean> list;
    String declarationid;

    public FarmerAdapter(List<SearchTargetResult.MyJsonModelBean.MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public interface onChoiceClickListener {
        void onChoiceClickListener(int position);
    }

    private onChoiceClickListener onChoiceClickListener;

    public void setOnChoiceClickListener(onChoiceClickListener onChoiceClickListener) {
        this.onChoiceClickListener = onChoiceClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params. attachToRoot is false because
        // the RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_farm, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // Binding a row again replaces its click listener, so a recycled holder acts on the entry
        // it currently shows and not on one it showed before.
        myViewHolder.itemView.setOnClickListener(
                v -> addFarmer(list.get(i).getObjID()));

        myViewHolder.etItemTargetName.setText(list.get(i).getObjName());
        myViewHolder.etItemTargetPhone.setText(list.get(i).getPhoneNum());
        myViewHolder.etItemFarmAddress.setText(list.get(i).getRegisteredAddress());
        myViewHolder.et_item_farm_town.setText(list.get(i).getTownName());
    }

    //添加养殖户
    private void addFarmer(int ObjID) {
        UIUtils.showProgressDialog(context);
        // The request wraps an AddFarmerRequest for this ObjID, together with an empty string and
        // a new UserModelBean. Gson turns it into the JSON string that AddMyCommonObjFarm sends.
        String json = new Gson().toJson(new RequestPublic("", new UserModelBean(), new AddFarmerRequest(ObjID)));

        ApiRetrofit.getInstance().AddMyCommonObjFarm(json).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回调到主线程
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure ends up here. The dialog must be
                        // closed, or it would stay on screen after the failed request.
                        LogUtils.i("tag_kang", e.toString());
                        UIUtils.dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                    }

                    @Override
                    public void onNext(ResultPublic rp) {

                        LogUtils.i("tag_kang", rp.getEncryptionJson());
                        // The dialog is closed before the reply is parsed, so it disappears
                        // whichever branch follows.
                        UIUtils.dismissProgressDialog();

                        // The reply carries its payload as the string from getEncryptionJson,
                        // which is parsed as a BaseBack. On success the hosting Activity is
                        // closed. Otherwise the server's message is shown and the list stays open.
                        BaseBack back = new Gson().fromJson(rp.getEncryptionJson(), BaseBack.class);
                        if (back.getSuccess()) {
                            ((Activity) context).finish();
                        } else {
                            UIUtils.showToast(back.getMessage());
                        }


                    }
                });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor. That list must not be null, and
        // changes to it need a notify call before they appear.
        return list.size();
    }


    /**
     * The constructor fills these annotated fields through ButterKnife.bind. Each field has to
     * match a view id and type in item_farm.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_item_target_name)
        TextView etItemTargetName;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.et_item_target_phone)
        TextView etItemTargetPhone;
        @BindView(R.id.et_item_farm_town)
        TextView et_item_farm_town;
        @BindView(R.id.et_item_farm_address)
        TextView etItemFarmAddress;
        @BindView(R.id.ll_farm_address)
        LinearLayout llFarmAddress;
        @BindView(R.id.iv_farm_select)
        ImageView ivFarmSelect;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
