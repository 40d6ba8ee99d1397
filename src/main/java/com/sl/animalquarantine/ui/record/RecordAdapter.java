/*
 * Displays vehicle records in a RecyclerView with per-row edit, map and delete actions.
 * RecordActivity passes in its own list object, so rows it appends appear after a notify. Edit and
 * map clicks start AddRecordActivity or MapActivity. Delete first asks for confirmation in
 * showTipDialog; deleteVehicle then posts the request and, on success, removes the row locally.
 * The context must be the RecordActivity itself, because deleteVehicle casts it to show and hide
 * the progress dialog.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.DeleteVehicleRequest;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.MyViewHolder> {
    /**
     * Same object as RecordActivity's list; a removal here changes that list directly.
     */
    List<MyModelBean> list;
    Context context;
    public RecordAdapter(List<MyModelBean> list,Context context){
        this.list=list;
        this.context=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, so the RecyclerView adds it itself and the
        // item's layout parameters come from the parent.
        MyViewHolder holder= new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record,viewGroup,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Every bind sets text and visibility in all branches below, because holders are reused
        // and would otherwise keep the previous row's state.
        myViewHolder.tvItemRecordOwner.setText(list.get(i).getVehicleNumber());
        myViewHolder.tvItemRecordNumber.setText(list.get(i).getOwnerName());
        myViewHolder.tvItemRecordColor.setText(list.get(i).getVehicleColor());
        myViewHolder.tvItemRecordPp.setText(list.get(i).getVehicleBrand());
        myViewHolder.tvItemRecordEdit.setText("编辑");

        myViewHolder.tvItemRecordEdit.setOnClickListener(view -> {
            //编辑
            try {
                Intent intent=new Intent(context, AddRecordActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("bean",list.get(i));
                context.startActivity(intent);
            }catch (Exception e){

            }

        });
        //设备编码以101开头时才显示地图查看
        if (list.get(i).getDeviceCode()!=null&&list.get(i).getDeviceCode().length()>0&&list.get(i).getDeviceCode().startsWith("101")){
            myViewHolder.tvItemRecordMap.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tvItemRecordMap.setVisibility(View.GONE);
        }
        // Status 1 hides delete. Status 2 and every other value keep delete visible and differ
        // only in the status text.
        if (list.get(i).getReviewStatus()==1){
            //审核通过
            myViewHolder.tvItemRecordDelete.setVisibility(View.GONE);
            myViewHolder.tvItemRecordNumberSb.setText("审核通过");
        }else if (list.get(i).getReviewStatus()==2){
            myViewHolder.tvItemRecordNumberSb.setText("未审核通过");
            myViewHolder.tvItemRecordDelete.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tvItemRecordNumberSb.setText("未审核");
            myViewHolder.tvItemRecordDelete.setVisibility(View.VISIBLE);
        }
        // These listeners capture this bind's position i, which is why deleteVehicle rebinds the
        // rows that follow a removal.
        myViewHolder.tvItemRecordDelete.setOnClickListener(view -> {
            //删除
            showTipDialog(i);
        });
        myViewHolder.tvItemRecordMap.setOnClickListener(view -> {
            Intent intent=new Intent(context,MapActivity.class);
            intent.putExtra("carno",list.get(i).getVehicleNumber());
            context.startActivity(intent);
        });
    }

    /**
     * Only the confirm button calls deleteVehicle; cancel just closes the dialog and sends
     * nothing.
     */
    private void showTipDialog(int position) {
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否确认删除当前车辆吗?删除后数据将不能恢复");
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            deleteVehicle(position);
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    private void deleteVehicle(int position) {
        ((RecordActivity)context).showProgressDialog("删除中...");
        // Carries the stored user id (0 when absent), the row's vehicle id and the fixed value 1,
        // wrapped with the login and device details just as the list request is.
        DeleteVehicleRequest deleteVehicleRequest = new DeleteVehicleRequest(SPUtils.getInstance(context).getInt("SSOUserID", 0), list.get(position).getVehicleID(), 1);
        MyApiUserModelBean bean = new MyApiUserModelBean(SPUtils.getInstance(context).getString("LoginName",""),
                SPUtils.getInstance(context).getString("ObjName",""),
                UIUtils.getDeviceId(),
                UIUtils.getAppVersionCode()
        );
        BaseBean baseBean = new BaseBean("", bean, deleteVehicleRequest);
        //记录请求参数
        LogUtils.i("tag_record",new Gson().toJson(baseBean));
        ApiRetrofit.getInstance().DeleteVehicle(new Gson().toJson(baseBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //记录错误日志
                        LogUtils.i("tag_record",e.toString());
                        ((RecordActivity)context).dismissProgressDialog();
                        // The row stays in place when the request fails.
                        UIUtils.showToast("请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        //记录返回结果
                        LogUtils.i("tag_record",s.toString());
                        ((RecordActivity)context).dismissProgressDialog();
                        ScanResult scanResult = new Gson().fromJson(s, ScanResult.class);
                        // On a reported failure the row stays, and the server's message is shown.
                        if (scanResult.isIsSuccess()){
                            list.remove(position);
                            notifyItemRemoved(position);
                            // Renumbers the rows that follow. With 5 rows and position 1 removed,
                            // 4 remain, and notifyItemRangeChanged(1, 3) rebinds positions 1 to 3
                            // so that their click listeners hold the new positions.
                            notifyItemRangeChanged(position, list.size() - position);
                        }else {
                            UIUtils.showToast(scanResult.getMessage());
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so it follows appends by RecordActivity and
        // removals made here.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_chezhu)
        TextView tvChezhu;
        @BindView(R.id.tv_item_record_owner)
        TextView tvItemRecordOwner;
        @BindView(R.id.tv_item_record_number)
        TextView tvItemRecordNumber;
        @BindView(R.id.tv_item_record_color)
        TextView tvItemRecordColor;
        @BindView(R.id.tv_item_record_number_sb)
        TextView tvItemRecordNumberSb;
        @BindView(R.id.tv_item_record_pp)
        TextView tvItemRecordPp;
        @BindView(R.id.tv_item_record_delete)
        TextView tvItemRecordDelete;
        @BindView(R.id.tv_item_record_edit)
        TextView tvItemRecordEdit;
        @BindView(R.id.tv_item_record_map)
        TextView tvItemRecordMap;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
