/*
 * Shows a list of certificate records in a RecyclerView, one row per bean, with the owner, local
 * certificate number, total net weight, review status and certificate kind. onCreateViewHolder
 * inflates the row layout, and MyViewHolder binds its views through ButterKnife. onBindViewHolder
 * then fills those views from the list entry at that position. The row's action button forwards
 * clicks, with the row position, to a listener that the screen supplies through
 * setOnBJClickListener, and the button's label depends on the "ObjType" value read from SPUtils.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.ShouZhengRecordResult;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.StringUtils;

import java.util.List;

public class ShouZhengRecordAdapter extends RecyclerView.Adapter<ShouZhengRecordAdapter.MyViewHolder> {
    Context context;
    /**
     * Backing list, held by reference and not copied; getItemCount and onBindViewHolder read it
     * directly, so it must not be null and changes to it need a notify call on the adapter.
     */
    List<ShouZhengRecordResult.MyJsonModelBean.MyModelBean> list;


    OnBJClickListener onBJClickListener;

    interface OnBJClickListener {
        void onBJClickListener(View view, int position);
    }

    public void setOnBJClickListener(OnBJClickListener onBJClickListener) {
        this.onBJClickListener = onBJClickListener;
    }

    public ShouZhengRecordAdapter(List<ShouZhengRecordResult.MyJsonModelBean.MyModelBean> list, Context context) {

        this.list = list;

        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the root's layout params apply.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sz_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tvReceiveRecordName.setText(list.get(position).getCargoOwner());
        // Concatenating with an empty string turns the number into text; if the getter returns
        // null, the row shows the word null.
        holder.tvReceiveRecordNumber.setText(list.get(position).getCertificatesFactoryNo() + "");//本地出证单号
        holder.tvReceiveRecordTotalNet.setText(list.get(position).getAmount() + StringUtils.getNotNULLStr(list.get(position).getAmountUnitTypeName()));//总净重
        //审核
        if (list.get(position).getIsVerify() == 0) {
            holder.tvReceiveRecordResNet.setText("待审核");//审核结果
            holder.tvReceiveRecordReason.setVisibility(View.GONE);
            holder.tvReceiveRecordReasonNet.setVisibility(View.GONE);
            holder.tvReceiveRecordBj.setVisibility(View.VISIBLE);
            holder.tvReceiveRecordBj.setText("撤回");
        } else if (list.get(position).getIsVerify() == 2) {
            holder.tvReceiveRecordResNet.setText("被驳回");//审核结果
            holder.tvReceiveRecordReason.setVisibility(View.VISIBLE);
            holder.tvReceiveRecordReasonNet.setVisibility(View.VISIBLE);
            holder.tvReceiveRecordReasonNet.setText(list.get(position).getRejectionReason());//驳回原因
            holder.tvReceiveRecordBj.setVisibility(View.VISIBLE);
            holder.tvReceiveRecordBj.setText("撤回");
        } else if (list.get(position).getIsVerify() == 1) {
            holder.tvReceiveRecordResNet.setText("已审核");
            holder.tvReceiveRecordReason.setVisibility(View.GONE);
            holder.tvReceiveRecordReasonNet.setVisibility(View.GONE);
            holder.tvReceiveRecordBj.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time and calls the listener without a null
        // check, so setOnBJClickListener must be called before any click reaches a row.
        holder.tvReceiveRecordBj.setOnClickListener(v -> onBJClickListener.onBJClickListener(v, position));
        // This label replaces the one set in the status branches: an ObjType of 20 or 10 reads
        // 重新提交, and anything else, including a missing value read as an empty string, reads 撤回.
        // Visibility still comes from the status.
        if (SPUtils.getInstance(context).getString("ObjType", "").equals("20")) {
            holder.tvReceiveRecordBj.setText("重新提交");
        } else if (SPUtils.getInstance(context).getString("ObjType", "").equals("10")) {
            holder.tvReceiveRecordBj.setText("重新提交");
        } else {
            holder.tvReceiveRecordBj.setText("撤回");
        }
        holder.tvReceiveRecord.setVisibility(View.GONE);

        //出证单版本 1：动物A 2：动物B 3：产品A 4：产品B
        if (list.get(position).getCertificateType() == 3) {
            holder.tvReceiveRecordTypeName.setText("（产品A）");
            holder.tvReceiveRecordTypeNet.setText(list.get(position).getProductTypeName() + "");//产品和动物类型
            holder.tvReceiveRecordType.setText("产品种类：");
        } else if (list.get(position).getCertificateType() == 4) {
            holder.tvReceiveRecordType.setText("产品种类：");
            holder.tvReceiveRecordTypeNet.setText(list.get(position).getProductTypeName() + "");//产品和动物类型
            holder.tvReceiveRecordTypeName.setText("（产品B）");
        } else if (list.get(position).getCertificateType() == 1) {
            holder.tvReceiveRecordType.setText("动物种类：");
            holder.tvReceiveRecordTypeNet.setText(list.get(position).getAnimalTypeName() + "");//产品和动物类型
            holder.tvReceiveRecordTypeName.setText("（动物A）");
        } else if (list.get(position).getCertificateType() == 2) {
            holder.tvReceiveRecordType.setText("动物种类：");
            holder.tvReceiveRecordTypeNet.setText(list.get(position).getAnimalTypeName() + "");//产品和动物类型
            holder.tvReceiveRecordTypeName.setText("（动物B）");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views; ButterKnife fills each annotated field from the row by id when the
     * constructor runs, and the binding throws if any id is missing.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receive_record_name)
        TextView tvReceiveRecordName;//货主名称
        @BindView(R.id.tv_receive_record_number)
        TextView tvReceiveRecordNumber;//本地出证单号
        @BindView(R.id.tv_receive_record_type)
        TextView tvReceiveRecordType;
        @BindView(R.id.tv_receive_record_type_net)
        TextView tvReceiveRecordTypeNet;//产品和动物类型
        @BindView(R.id.tv_receive_record_type_name)
        TextView tvReceiveRecordTypeName;
        @BindView(R.id.tv_receive_record_total_net)
        TextView tvReceiveRecordTotalNet;//总净重
        @BindView(R.id.tv_receive_record_res_net)
        TextView tvReceiveRecordResNet;//审核结果
        @BindView(R.id.tv_receive_record)
        TextView tvReceiveRecord;
        @BindView(R.id.tv_receive_record_reason)
        TextView tvReceiveRecordReason;
        @BindView(R.id.tv_receive_record_reason_net)
        TextView tvReceiveRecordReasonNet;//驳回原因
        @BindView(R.id.tv_receive_record_bj)
        TextView tvReceiveRecordBj;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
