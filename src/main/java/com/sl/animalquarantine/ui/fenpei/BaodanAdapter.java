/*
 * Adapts a list of policies to a single-choice ListView in which each row shows the policy number,
 * animal type, date range, remaining head count and a checkbox. The selected row index is held in
 * mSelectPosition and exposed by getmSelectPosition. Rows are redrawn from that index each time
 * they are bound.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.QueryBindBreedResult;

import java.util.List;

public class BaodanAdapter extends BaseAdapter {

    private List<QueryBindBreedResult.DataBean.RowsBean.PolicyListBean> list;
    /**
     * Index of the selected row: 0 by default, so the first row starts checked, or -1 after the
     * user unchecks a box.
     */
    private int mSelectPosition = 0;
    private ViewHolder holder;
    private Context context;

    public BaodanAdapter(List<QueryBindBreedResult.DataBean.RowsBean.PolicyListBean> list,Context context) {
        this.list = list;
        this.context = context;
    }

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_baodan2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so the checked state is reset from mSelectPosition on every bind,
        // with the old row's listener taken off first.
        holder.cb.setOnCheckedChangeListener(null);
        if(mSelectPosition==position){
            holder.cb.setChecked(true);
        }else{
            holder.cb.setChecked(false);
        }
        // Checking a box selects this row, and the full refresh then unchecks every other row. For
        // example, if row 0 is checked and the user checks row 2, mSelectPosition becomes 2 and
        // rebinding sets row 0 to false. Its listener was removed first, so that change does not
        // feed back into the selection.
        holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                mSelectPosition=position;
            }else{
                mSelectPosition=-1;
            }
            notifyDataSetChanged();
        });
        // A tap on the row body records the position but does not refresh the checkboxes.
        convertView.setOnClickListener(v -> mSelectPosition=position);
        // A null or empty policy number is shown as "--".
        if (list.get(position).getPolicyNo()!=null&& list.get(position).getPolicyNo().length() > 0) {
            holder.tvItemBaodanId.setText(list.get(position).getPolicyNo());
        } else {
            holder.tvItemBaodanId.setText("--");
        }
        holder.tvItemBaodanAnimal.setText(list.get(position).getAnimalTypeName());
        // Remaining head count is policy quantity minus assigned quantity, for example 100 - 30
        // gives "70头".
        holder.tvItemBaodanEnd.setText((list.get(position).getPolicyQty() - list.get(position).getAssignQty() )+ "头");
        holder.tvItemBaodanStart.setText(list.get(position).getBeginDate() + "-" + list.get(position).getEndDate());


        return convertView;
    }

    /**
     * Holds one row's views so a recycled row needs no new lookups; ButterKnife fills the fields
     * in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_baodan_id)
        TextView tvItemBaodanId;
        @BindView(R.id.tv_item_baodan_animal)
        TextView tvItemBaodanAnimal;
        @BindView(R.id.tv_item_baodan_start)
        TextView tvItemBaodanStart;
        @BindView(R.id.tv_item_baodan_end)
        TextView tvItemBaodanEnd;
        @BindView(R.id.cb_baodan)
        CheckBox cb;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
