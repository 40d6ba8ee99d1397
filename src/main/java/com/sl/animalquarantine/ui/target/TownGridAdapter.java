/*
 * Renders each town item as a grid cell whose background shows whether the item is checked.
 * Tapping a cell clears the flag on every item, sets the tapped one to the opposite of its state
 * at bind time, and redraws the grid, so no more than one item is ever checked. getData returns
 * the same list the adapter mutates, so a caller reads the selection straight from the beans.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.TownItemBean;

import java.util.List;

public class TownGridAdapter extends BaseAdapter {

    private List<TownItemBean> data;
    private Context context;

    public TownGridAdapter(Context context, List<TownItemBean> data) {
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
        // The row position doubles as the id; no stable id comes from the bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // Views are inflated once and reused; the holder stored in the tag saves a findViewById on
        // each rebind.
        if (convertView == null) {
            holder = new MyHolder();
            convertView = View.inflate(context, R.layout.item_town_grid, null);
            holder.mCheckBox = convertView.findViewById(R.id.tv_item_town_grid);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        TextView tv = holder.mCheckBox;
        // The flag is read here at bind time, and the click listener below uses this captured
        // value rather than re-reading it.
        boolean check = data.get(position).isCheck();
        if (check) {
            tv.setBackgroundResource(R.drawable.shape_grid_true);
        } else {
            tv.setBackgroundResource(R.drawable.shape_grid_falsee);
        }
        holder.mCheckBox.setText(data.get(position).getName());
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one item can be selected at a time
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(false);
                }
                // Tapping a checked cell leaves all cells unchecked. For example, if item 2 is
                // checked and tapped, the loop sets everything false and then item 2 becomes
                // !true, which is false.
                data.get(position).setCheck(!check);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class MyHolder {
        TextView mCheckBox;
    }

    public List<TownItemBean> getData() {
        return data;
    }
}
