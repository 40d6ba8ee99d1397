/*
 * Drives an expandable list in which each group is a text label with exactly one child, a grid of
 * that group's OneCodeBean codes. Group rows show the group's total and selected code counts.
 * Tapping a grid cell selects every code from the first up to the tapped one, redraws the grid,
 * and 50 ms later sends an empty message to the Handler given at construction. The ear mark passed
 * to setFlagEarmark goes to each grid adapter created afterwards, which uses it to highlight the
 * matching code.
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

public class ExpandableListViewAdapter extends BaseExpandableListAdapter{
    private Context context;
    private List<String>  groupList;
    /**
     * Runs parallel to groupList: itemList.get(i) holds the codes of group i.
     */
    private List<List<OneCodeBean>>  itemList;
    private GridViewAdapter gridViewAdapter;
    private Handler mHandler;
    public GroupHodler groupHodler = null;
    public ItemHodler itemHodler = null;
    public boolean isFirst = false;
    private int firstPos;
    private int firstGroupPos;
    private String earmark =null;
    public ExpandableListViewAdapter(Context context, List<String>  groupList,
                                     List<List<OneCodeBean>>  itemList, Handler mHandler )
    {
        this.context=context;
        this.groupList=groupList;
        this.itemList=itemList;
        this.mHandler=mHandler;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every group has a single child row, the grid that holds all of the group's codes.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return groupList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return itemList.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // Group views are inflated fresh on each call and the recycled view is ignored, so the
        // counts and the open or closed icon come from the data at the time of the call.
        groupHodler = new GroupHodler();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mLayoutInflater.inflate(R.layout.expandablelist_group_1,null);
        groupHodler.ivGroup = (ImageView) view.findViewById(R.id.iv_group);
        groupHodler.tvGroup = (TextView) view.findViewById(R.id.tv_group);
        groupHodler.tvgroup_select=(TextView) view.findViewById(R.id.group_select);
        groupHodler.tvgroup_num=(TextView) view.findViewById(R.id.group_num);
        view.setTag(groupHodler);
        groupHodler.tvgroup_num.setText(""+itemList.get(i).size());
        // Counts the group's codes whose isSelect is set. Example: 8 codes with 3 selected show 8
        // and 3.
        int selectCount=0;

        for (OneCodeBean bean:itemList.get(i)
                ) {
            if(bean.isSelect){
                selectCount++;
            }

        }
        groupHodler.tvgroup_select.setText(""+selectCount);

        if(b)
            groupHodler.ivGroup.setImageResource(R.drawable.ic_open);
        else
            groupHodler.ivGroup.setImageResource(R.drawable.ic_close);
        groupHodler.tvGroup.setText(groupList.get(i));

        Log.i("qwe", "getGroupView: ");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int i1, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            itemHodler = new ItemHodler();
            LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mLayoutInflater.inflate(R.layout.expandable_item_1, null);
            itemHodler.gv = (GridView) view.findViewById(R.id.Gv);
            view.setTag(itemHodler);
        } else {
            itemHodler = (ItemHodler) view.getTag();
        }
         // A new GridViewAdapter is made on each bind, so it has no ear mark until the check below
         // passes one on.
         gridViewAdapter = new GridViewAdapter(context, itemList.get(groupPosition));
        itemHodler.gv.setAdapter(gridViewAdapter);
        Log.i("qwe", "getChildView: ");
        if(earmark!=null){
            gridViewAdapter.setFlagEarmark(earmark);
        }



        itemHodler.gv.setOnItemClickListener(new GridView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id )
            {
                for(OneCodeBean bean:itemList.get(groupPosition)
                        ){
                    // Clearing first turns the toggle loop below into a plain select: every code
                    // up to the tapped position ends up selected and the rest unselected. Example:
                    // tapping position 3 of 8 selects codes 0 to 3 and clears 4 to 7.
                    bean.isSelect = false;
                }

                // select every code from the first one up to the tapped one
                for(int i = 0;i<=position;i++){
                    itemList.get(groupPosition).get(i).isSelect=!itemList.get(groupPosition).get(i).isSelect;
                }
                ((GridViewAdapter) parent.getAdapter()).notifyDataSetChanged();
                // The empty message, sent 50 ms later, tells the Handler's owner that the
                // selection changed. This adapter refreshes the grid but does not refresh the
                // group counts itself.
                mHandler.sendMessageDelayed(new Message(),50);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    public void setFlagEarmark(String earmark) {
        // Takes effect only when getChildView next runs, since grid adapters already created keep
        // the value they were given.
        this.earmark = earmark;
    }

    private class GroupHodler{
        ImageView ivGroup;
        TextView tvGroup;
        TextView tvgroup_num;
        TextView tvgroup_select;
    }
    private class ItemHodler{
        public GridView gv;
    }
}
