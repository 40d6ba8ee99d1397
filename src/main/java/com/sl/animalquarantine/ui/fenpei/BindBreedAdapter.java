/*
 * Lists breeding farms in a RecyclerView, one row per QueryBindBreedResult row bean, with the farm
 * name, address, contact person and phone. Tapping a row's ear-tag text opens
 * EarmarkDistributionActivity and passes the row bean and its policy list under the keys "bean"
 * and "list", which that screen reads back. A private dialog path lets the user pick one policy
 * through BaodanAdapter. On confirm it opens BindAssignEarAcitivty with the farm id, the policy id
 * and that policy's remaining quantity. The list is kept as passed in, and getItemCount() reads
 * its current size.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.QueryBindBreedResult;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class BindBreedAdapter extends RecyclerView.Adapter<BindBreedAdapter.MyViewHolder> {
    /**
     * Stored by reference, so the adapter shows the caller's list and not a copy.
     */
    List<QueryBindBreedResult.DataBean.RowsBean> list;
    Context context;

    public BindBreedAdapter(List<QueryBindBreedResult.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Inflates with the parent for layout params but with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //布局转换成view
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bind_breed, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tvItemAssignName.setText(list.get(i).getFarmName());
        // The address, contact and phone lines get a Chinese label prefix. The farm name is shown
        // as is.
        myViewHolder.tvItemAssignAddress.setText("地址：" + list.get(i).getAddress());
        myViewHolder.tvItemBdPerson.setText("联系人：" + list.get(i).getLinkMan());
        myViewHolder.tvItemBdPhone.setText("联系电话：" + list.get(i).getTelephone());

        // The listener is set again on each bind, so a recycled holder opens the row it now shows.
        myViewHolder.tvItemAssignEar.setOnClickListener(v -> {
            Intent intent = new Intent(context, EarmarkDistributionActivity.class);
            // EarmarkDistributionActivity reads this with getParcelableExtra, so the row bean has
            // to travel as a Parcelable.
            intent.putExtra("bean", list.get(i));
            // The cast needs getPolicyList() to return an ArrayList of Parcelable items. Any other
            // List type throws ClassCastException at tap time.
            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list.get(i).getPolicyList());
            context.startActivity(intent);

        });

    }

    /**
     * Builds a dialog around dialog_baodan whose ListView shows row i's policies through
     * BaodanAdapter. The chosen index is read only when the positive button is pressed.
     */
    private void showDialog(int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_baodan, null);
        builder.setTitle("选择一个保单");
        builder.setView(view);
        ListView lvDialog = view.findViewById(R.id.lv_dialog);
        BaodanAdapter adapter = new BaodanAdapter(list.get(i).getPolicyList(), context);
        lvDialog.setAdapter(adapter);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A value of -1 means nothing was picked. Then a toast asks for a policy, and the
                // dialog closes without opening a screen.
                int getmSelectPosition = adapter.getmSelectPosition();
                if (getmSelectPosition > -1) {
                    Intent intent = new Intent(context, BindAssignEarAcitivty.class);
                    intent.putExtra("FarmId", list.get(i).getFarmId());
                    intent.putExtra("PolicyId", list.get(i).getPolicyList().get(getmSelectPosition).getPolicyId());
                    // Sends what is still unassigned. For example, a PolicyQty of 100 with an
                    // AssignQty of 30 gives a qty of 70.
                    intent.putExtra("qty", list.get(i).getPolicyList().get(getmSelectPosition).getPolicyQty() - list.get(i).getPolicyList().get(getmSelectPosition).getAssignQty());
                    context.startActivity(intent);
                } else {
                    UIUtils.showToast("请选择一个保单");
                }

            }
        });
        builder.show();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter. The fields stay non-private
     * because the binding class assigns them directly, and ButterKnife.bind fills them in the
     * constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_assign_name)
        TextView tvItemAssignName;
        @BindView(R.id.rel_item_assign)
        RelativeLayout relItemAssign;
        @BindView(R.id.tv_item_bd_person)
        TextView tvItemBdPerson;
        @BindView(R.id.tv_item_bd_phone)
        TextView tvItemBdPhone;
        @BindView(R.id.tv_item_assign_address)
        TextView tvItemAssignAddress;
        @BindView(R.id.tv_item_assign_ear)
        TextView tvItemAssignEar;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
