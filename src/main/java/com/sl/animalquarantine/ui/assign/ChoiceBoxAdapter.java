/*
 * Displays ChoiceBoxBean rows as a checkbox, a code and a count, and owns the tap logic for each
 * row. A tap flips the row's checked flag in the shared list and works out whether every row is
 * now checked. It then reports that result and asks for a recount from the hosting Context, which
 * must implement ChoiceBoxInterface.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.ChoiceBoxBean;

import java.util.List;

//选择耳标界面适配
public class ChoiceBoxAdapter extends BaseAdapter {
    private ChoiceBoxInterface mChoiceBoxInterface;   //回调接口
    private List<ChoiceBoxBean> data;
    private Context context;
    /**
     * Result of the last tap's scan: true only when every row was checked.
     */
    private boolean isAll = false;

    public ChoiceBoxAdapter(Context context, List<ChoiceBoxBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids do not stay with a row when rows are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyHolder holder;
        // Recycled rows reuse the holder stored in their tag, so findViewById runs once per
        // inflated row.
        if (convertView == null) {
            holder = new MyHolder();
            // 第一次进入时创建布局和holder对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_box, parent, false);
            holder.mCheckBox = convertView.findViewById(R.id.cb_item_choice_box);
            holder.mCode = convertView.findViewById(R.id.tv_code_choice_box);
            holder.mNumber = convertView.findViewById(R.id.tv_number_choice_box);
            convertView.setTag(holder); // 将Holder存储到convertView中
        } else {
            holder = (MyHolder) convertView.getTag(); // 重新获取holder
        }
        // Restoring the box from data does not fire the click listener, which reacts only to taps,
        // so binding a recycled row never toggles data.
        holder.mCheckBox.setChecked(data.get(position).isChecked());//初始化选择状态
        holder.mNumber.setText(data.get(position).getNumber() + "枚");
        holder.mCode.setText(data.get(position).getCode());

        // The listener is replaced on each bind so that it captures the row's current position.
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("TAG", "onClick: ");
                // The cast throws ClassCastException if the adapter was built with a Context that
                // does not implement ChoiceBoxInterface.
                mChoiceBoxInterface = (ChoiceBoxInterface) context;
                //切换对应条目的选中状态
                data.get(position).setChecked(!data.get(position).isChecked());
                //遍历判断所有选项中是否都被选中，如果都被选中，回调修改全选框为选中状态
                for (int i = 0; i < data.size(); i++) {
                    // The loop stops at the first unchecked row.
                    if (!data.get(i).isChecked()) {
                        isAll = false;
                        break;
                    } else {
                        isAll = true;
                    }
                }
                // choiceBoxCallBack runs before updateNumber. For example, rows [checked,
                // unchecked, checked] stop the scan at index 1 and report false.
                mChoiceBoxInterface.choiceBoxCallBack(isAll);
                //附加计算耳标功能,更新耳标数量
                mChoiceBoxInterface.updateNumber();
            }
        });
        return convertView;
    }

    //回调接口方法
    public interface ChoiceBoxInterface {
        /**
         * Receives whether all rows are checked after a tap.
         */
        void choiceBoxCallBack(boolean isChecked);

        /**
         * Asks the host to recompute the selected total from the rows' flags.
         */
        void updateNumber();
    }

    /**
     * Holds one row's views in the row view's tag so they can be reused.
     */
    class MyHolder {
        private CheckBox mCheckBox;
        private TextView mCode;
        private TextView mNumber;

    }
}
