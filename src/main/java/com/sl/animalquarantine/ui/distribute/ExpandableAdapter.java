/*
 * Shows a list of named groups in which each group expands into a single child row holding a
 * GridView of that group's OneCodeBean items, and lets the user select a range of items with two
 * taps. groupList and itemList are parallel by index: group i is titled groupList[i] and shows
 * itemList[i]. Taps change each bean's isSelect flag in place. Then the grid and the whole
 * expandable list are refreshed, and an empty message is posted to the supplied Handler 50 ms
 * later. The first-tap state (isFirst, firstPos, firstGroupPos) is shared by all groups, and a
 * delete in any grid clears it.
 */
package com.sl.animalquarantine.ui.distribute;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.OneCodeBean;

import java.util.List;

public class ExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Raised when a grid's delete icon is tapped; it carries the grid adapter that showed the item
     * along with the group and item positions.
     */
    public interface OnItemDeleteClickListener {
        public void onDeleteClickListener(GridViewAdapter gridViewAdpater, int groupPos, int childPos);
    }
    private GridViewAdapter gridViewAdapter;

    OnItemDeleteClickListener onItemDeleteClickListener;
    private Context context;
    public GroupHodler groupHodler = null;
    public ItemHodler itemHodler = null;
    private List<String> groupList;
    private List<List<OneCodeBean>> itemList;
    private Handler mHandler;
    /**
     * firstPos and firstGroupPos record the first tap of a pending range and mean something only
     * while isFirst is true.
     */
    private int firstPos;
    private int firstGroupPos;
    public boolean isFirst = false;
    /**
     * Set through setFlagEarmark and handed to each grid adapter built on a later child bind; null
     * means no item is highlighted.
     */
    private String earmark=null;
    public ExpandableAdapter(Context context, List<String> groupList,List<List<OneCodeBean>> itemList, Handler mHandler){
        this.context = context;
        this.groupList = groupList;
        this.itemList = itemList;

        this.mHandler = mHandler;
    }
    @Override
    public int getGroupCount() {

        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Always one child per group: that child is a GridView laying out every item of the group,
        // so the per-group item count lives in the grid adapter.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // The list only asks for child 0 because each group has one child, so this returns the
        // group's first bean.
        return itemList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Each call inflates a new group view with no reuse. The groupHodler field ends up on the
        // most recently built group view.
        groupHodler = new GroupHodler();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.expandablelist_group, null);
        groupHodler.ivGroup = (ImageView) convertView.findViewById(R.id.iv_group);
        groupHodler.tvGroup = (TextView) convertView.findViewById(R.id.tv_group);
        groupHodler.tvgroup_select = (TextView) convertView.findViewById(R.id.group_select);
        groupHodler.tvgroup_num = (TextView) convertView.findViewById(R.id.group_num);
        convertView.setTag(groupHodler);
        // The header shows the group's total and how many beans have isSelect set; a group of 8
        // beans with 3 selected shows 8 and 3.
        groupHodler.tvgroup_num.setText(itemList.get(groupPosition).size()+"");
        int i = 0;
        for (int j = 0; j < itemList.get(groupPosition).size(); j++) {
            if (itemList.get(groupPosition).get(j).isSelect) {
                i++;
            }
        }
        groupHodler.tvgroup_select.setText(i+"");
        // 设置图标
        if (isExpanded) {
            groupHodler.ivGroup.setImageResource(R.mipmap.ic_open);
        } else {
            groupHodler.ivGroup.setImageResource(R.mipmap.ic_close);
        }
        // 组元素绑定数据

        groupHodler.tvGroup.setText(groupList.get(groupPosition));

        return convertView;
    }
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            itemHodler = new ItemHodler();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_item, null);
            itemHodler.gv = (GridView) convertView.findViewById(R.id.Gv);
            convertView.setTag(itemHodler);
        }else{
            itemHodler = (ItemHodler) convertView.getTag();
        }

        // A new grid adapter is built on every child bind. The field keeps the latest one, and
        // this bind's handlers use the adapter built here.
        gridViewAdapter = new GridViewAdapter(context,groupPosition,itemList.get(groupPosition), true);
        final GridViewAdapter gridAdapter = gridViewAdapter;
        itemHodler.gv.setAdapter(gridViewAdapter);
        // Forwards a delete tap to the outer listener with this bind's grid adapter, then drops
        // any pending first tap so the next tap starts a new range.
        gridViewAdapter.setOnItemDeleteClickListener((int groupPos, int data) -> {

            onItemDeleteClickListener.onDeleteClickListener(gridAdapter, groupPos, data);
            //重置firstPos
            firstPos=-1;
            isFirst = false;

        });
        // A fresh grid adapter starts with no earmark, so it gets one only if setFlagEarmark was
        // called on this adapter before the bind.
        if(earmark!=null){
            gridViewAdapter.setFlagEarmark(earmark);
        }
        itemHodler.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: tapping item 5 in group 0 selects it and remembers it. A later tap on
                // item 2 in group 0 selects items 2 through 5 and ends the range. A second tap in
                // another group instead selects that item and becomes the new first tap. A first
                // tap on an already selected item changes nothing and starts no range.
                if(!isFirst) {
                    if (!itemList.get(groupPosition).get(position).isSelect) {
                        itemList.get(groupPosition).get(position).isSelect = true;

                        //记录第一次选的位置和组内的位置
                        firstPos = position;
                        firstGroupPos = groupPosition;
                        isFirst = true;

                    }
                }else {
                    if(firstGroupPos==groupPosition) {
                        //第二次选：选中两次位置之间的全部条目
                        isFirst = false;


                        // Each branch marks every index between the two taps, inclusive. When both
                        // taps hit the same item, neither branch applies and only isFirst is
                        // reset. Nothing is ever deselected here.
                        for (int i = 0; i <= itemList.get(groupPosition).size(); i++) {
                            if(firstPos>position) {
                                if (i >= position && i <= firstPos) {
                                    itemList.get(groupPosition).get(i).isSelect = true;
                                }
                            }
                            if(firstPos<position){
                                if(i<=position&&i>=firstPos){
                                    itemList.get(groupPosition).get(i).isSelect=true;
                                }
                            }

                        }
                    }else {
                        itemList.get(groupPosition).get(position).isSelect = true;

                        //记录第一次选的位置和组内的位置
                        firstPos = position;
                        firstGroupPos = groupPosition;
                        isFirst = true;
                    }

                }
                // The grid is redrawn so cell colors follow the new flags, then an empty Message
                // goes to the constructor's Handler after 50 ms.
                gridAdapter.notifyDataSetChanged();
                Message message = new Message();
                mHandler.sendMessageDelayed(message, 50);
                int j = 0;
                for (int i = 0; i < itemList.get(groupPosition).size(); i++) {
                    if (itemList.get(groupPosition).get(i).isSelect) {
                        j++;
                    }
                }

                // Recounts this group's selection and rebinds the group views so each header shows its own count.
                ExpandableAdapter.this.notifyDataSetChanged();
            }

        });

        return convertView;
    }
    /**
     * Only stores the value; grids already on screen pick it up on their next child bind.
     */
    public void setFlagEarmark(String earmark){
        this.earmark=earmark;

    }

    /**
     * Kept in a child row's tag so that a recycled child view reuses its GridView lookup.
     */
    private class ItemHodler {
        public GridView gv;
    }

    private class GroupHodler {
        ImageView ivGroup;
        TextView tvGroup;
        TextView tvgroup_num;
        TextView tvgroup_select;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // The single grid row is selectable; item taps are handled by the GridView's own listener.
        return true;
    }
}
