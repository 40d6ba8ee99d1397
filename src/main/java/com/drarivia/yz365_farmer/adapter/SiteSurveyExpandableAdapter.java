/*
 * Shows survey groups in an expandable list where each group has exactly one child row holding a
 * grid of that group's OneCodeBean items, and lets the user mark items as selected by range. Each
 * group header shows the group name, an open or closed icon, the item count and how many items
 * have isSelect set. Each child row gets a fresh GridViewAdapter over its group's list. A grid
 * click runs a two-tap range selection whose state (isFirst, firstPos, firstGroupPos) lives on
 * this adapter, so it spans all groups. After each click the clicked grid is refreshed and an
 * empty Message is sent to the supplied Handler 50 ms later.
 */
package com.drarivia.yz365_farmer.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.bean.OneCodeBean;

import java.util.List;

public class SiteSurveyExpandableAdapter extends BaseExpandableListAdapter{
    private Context context;
    private List<String> groupList;               //存储组元素的集合
    /**
     * Indexed in step with groupList: group i's grid shows itemList.get(i), so it needs an entry
     * for every group.
     */
    private List<List<OneCodeBean>> itemList;     //存储组元素下面项元素的集合
    /**
     * Both holders are reassigned on every getGroupView or getChildView call, so each holds only
     * the most recently built row's views.
     */
    public GroupHodler groupHodler = null;
    public ItemHodler itemHodler = null;
    private GridViewAdapter gridViewAdapter;
    private Handler mHandler;
    /**
     * True while a range start has been tapped and the second tap is awaited.
     */
    public boolean isFirst = false;
    /**
     * Grid index and group of the pending range start; only read while isFirst is true.
     */
    private int firstPos;
    private int firstGroupPos;
    /**
     * When non-null, passed to every GridViewAdapter built afterwards; null leaves the grids
     * without a flag.
     */
    private String earmark = null;

    public SiteSurveyExpandableAdapter(Context context, List<String> groupList, List<List<OneCodeBean>> itemList,Handler handler){
        this.context = context;
        this.groupList = groupList;
        this.itemList = itemList;
        this.mHandler = handler;
    }

    //获取组元素的个数
    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    //每组只有一个子项（网格）
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    //获取组元素的值
    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    //获取项元素的值，需要两个索引，一个组元素的索引，一个项元素的索引
    @Override
    public Object getChild(int groupPositon, int childPosition) {
        return itemList.get(groupPositon).get(childPosition);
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

    //获取显示指定组的视图对象
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new header is inflated on every call rather than reusing convertView, so the counts
        // are always recomputed from the current isSelect values.
        groupHodler = new GroupHodler();
        LayoutInflater groupInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = groupInflater.inflate(R.layout.expandablelist_group_1, null);
        groupHodler.ivGroup = (ImageView) convertView.findViewById(R.id.iv_group);
        groupHodler.tvGroup = (TextView) convertView.findViewById(R.id.tv_group);
        groupHodler.tvgroup_select = (TextView) convertView.findViewById(R.id.group_select);
        groupHodler.tvgroup_num = (TextView) convertView.findViewById(R.id.group_num);
        convertView.setTag(groupHodler);

        // Total items go in group_num and the selected count in group_select; for example, a group
        // of 10 items with 3 selected shows 10 and 3.
        groupHodler.tvgroup_num.setText(itemList.get(groupPosition).size()+"");
        int x = 0;
        for (OneCodeBean oneCodeBean : itemList.get(groupPosition)) {
            if (oneCodeBean.isSelect) {
                x = x+1;
            }
        }
        groupHodler.tvgroup_select.setText(x+"");
        if (isExpanded){
            groupHodler.ivGroup.setImageResource(R.drawable.ic_open);
        }else{
            groupHodler.ivGroup.setImageResource(R.drawable.ic_close);
        }
        groupHodler.tvGroup.setText(groupList.get(groupPosition));
        Log.i("qwe","getGroupView: ");
        return convertView;
    }

    //获取显示指定组中的指定子元素数据的视图
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given; otherwise it reuses the row's holder from
        // its tag.
        if (convertView == null) {
            itemHodler = new ItemHodler();
            LayoutInflater groupInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = groupInflater.inflate(R.layout.expandable_item_1, null);
            itemHodler.gv = (GridView) convertView.findViewById(R.id.Gv);
            convertView.setTag(itemHodler);
        }else{
            itemHodler = (ItemHodler) convertView.getTag();
        }

        // A new adapter is built for every call, and the field keeps only the last one. The click
        // handler therefore refreshes through parent.getAdapter() instead.
        gridViewAdapter = new GridViewAdapter(context,itemList.get(groupPosition));
        itemHodler.gv.setAdapter(gridViewAdapter);
        Log.i("qwe","getChildView: ");
        if(earmark != null){
        gridViewAdapter.setFlagEarmark(earmark);
        }
        //第一次点击记录起点，同组内第二次点击选中两点之间的所有项
        itemHodler.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // First tap: when no range is pending and the item is unselected, it is selected
                // and recorded as the start. Tapping an already selected item with nothing pending
                // changes nothing.
                if(isFirst == false && itemList.get(groupPosition).get(position).isSelect != true){
                    itemList.get(groupPosition).get(position).isSelect = true;
                    firstPos = position;
                    firstGroupPos = groupPosition;
                    isFirst = true;
                }else{
                    if (isFirst == true) {
                        // Second tap in the same group clears the pending state and selects every
                        // index between the start and this tap, inclusive. For example, start 7
                        // and then tap 3 sets indices 3 to 7. Tapping the start itself adds
                        // nothing.
                        if (firstGroupPos == groupPosition) {
                            isFirst = false;
                            // Only indices inside the range of two valid grid positions are
                            // touched, so get(i) is never reached for the bound value.
                            for (int i = 0; i <= itemList.get(groupPosition).size(); i++) {
                                if (firstPos > position) {
                                    if (i >= position && i <= firstPos) {
                                        itemList.get(groupPosition).get(i).isSelect = true;
                                    }
                                }
                                if (firstPos < position) {
                                    if (i <= position && i >= firstPos) {
                                        itemList.get(groupPosition).get(i).isSelect = true;
                                    }
                                }

                            }
                        }else {
                            // A tap in a different group drops the old start, selects the tapped
                            // item and makes it the new start.
                            itemList.get(groupPosition).get(position).isSelect = true;
                            firstPos = position;
                            firstGroupPos = groupPosition;
                            isFirst = true;
                        }
                    }
                }
                ((GridViewAdapter) parent.getAdapter()).notifyDataSetChanged();
                // The empty message, sent after 50 ms, tells the Handler's owner that the
                // selection changed.
                Message msg = new Message();
                mHandler.sendMessageDelayed(msg,50);
            }
        });
        return convertView;
    }

    //判断是否选择
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Takes effect only for grids built after this call.
     */
    public void setFlagEarmark(String flag){
        earmark = flag;
    }

    private class GroupHodler{
        ImageView ivGroup;
        TextView tvGroup;
        TextView tvgroup_select;
        TextView tvgroup_num;
    }
    private class ItemHodler{
        public GridView gv;
    }
}
