/*
 * Shows groups of OneCodeBean items in an expandable list where each group has exactly one child,
 * a GridView of all the group's items, and lets the user select a contiguous run by clicking a
 * start cell and then an end cell. getGroupView rebuilds each header with the group's total and
 * selected counts, and getChildView builds a fresh GridViewAdapter on every call and attaches the
 * click listener. The pending start (isFirst, firstPos, firstGroupPos) lives on the adapter and is
 * shared by all groups, so a start picked in one group is replaced by a click in another. Each
 * click changes the beans' isSelect flags in place, refreshes the grid and posts an empty Message
 * to mHandler 50 ms later.
 */
package com.sl.animalquarantine.ui.assign;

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

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.ui.distribute.GridViewAdapter;

import java.util.List;

public class SiteSurveyExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;

    /**
     * Points at the holder of the most recently built group view; every getGroupView call replaces
     * it.
     */
    public GroupHodler groupHodler = null;

    /**
     * Holder of the child view bound last; reassigned on every getChildView call.
     */
    public ItemHodler itemHodler = null;

    private List<List<OneCodeBean>> itemList;

    /**
     * True while a start cell is pending, so the next click in the same group closes the range
     * instead of starting a new one.
     */
    public boolean isFirst = false;

    private Handler mHandler;

    /**
     * Handed to each new GridViewAdapter when non-null; it reaches the grids only when
     * getChildView next runs.
     */
    private String earmark = null;

    private List<String> groupList;

    /**
     * Grid position and group index of the pending start cell; they only mean something while
     * isFirst is true.
     */
    private int firstPos, firstGroupPos;

    /**
     * Refers to the adapter of the grid bound most recently, not to every visible grid.
     */
    private GridViewAdapter gridViewAdapter;

    /**
     * The lists are kept by reference and the click listener mutates their beans, so itemList must
     * have an entry for every index of groupList.
     */
    public SiteSurveyExpandableAdapter(Context context, List<String> groupList, List<List<OneCodeBean>> itemList, Handler mHandler) {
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
        // each group shows all its items in a single grid child
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is always 0 because each group has one child, so this returns the group's
        // first bean and throws on an empty group.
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored and a new header is inflated every time, so the counts below are
        // always computed from the current flags.
        groupHodler = new GroupHodler();
        View view_group = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.expandablelist_group, null);

        groupHodler.ivGroup = (ImageView) view_group.findViewById(R.id.iv_group);
        groupHodler.tvGroup = (TextView) view_group.findViewById(R.id.tv_group);
        groupHodler.tvgroup_select = (TextView) view_group.findViewById(R.id.group_select);
        groupHodler.tvgroup_num = (TextView) view_group.findViewById(R.id.group_num);
        view_group.setTag(groupHodler);
        // Example: a group of 5 beans with 2 flagged shows 5 here and 2 in the selected counter.
        groupHodler.tvgroup_num.setText(itemList.get(groupPosition).size() + "");
        int gruopnum = 0;
        for (OneCodeBean bean : itemList.get(groupPosition)) {
            if (bean.isSelect) {
                gruopnum++;
            }
        }
        groupHodler.tvgroup_select.setText(gruopnum + "");
        if (isExpanded) {
            groupHodler.ivGroup.setImageResource(R.mipmap.ic_open);
        } else {
            groupHodler.ivGroup.setImageResource(R.mipmap.ic_close);
        }
        groupHodler.tvGroup.setText(groupList.get(groupPosition));

        Log.i("qwe", "getGroupView: ");

        return view_group;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            itemHodler = new ItemHodler();
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.expandable_item, null);
            itemHodler.gv = (GridView) convertView.findViewById(R.id.Gv);
            convertView.setTag(itemHodler);
        } else {
            itemHodler = (ItemHodler) convertView.getTag();
        }
        // A new adapter is built on each bind, so stored selections come only from the beans'
        // isSelect flags.
        gridViewAdapter = new GridViewAdapter(context, groupPosition, itemList.get(groupPosition), false);
        itemHodler.gv.setAdapter(gridViewAdapter);
        Log.i("qwe", "getChildView: ");
        if (earmark != null) {
            gridViewAdapter.setFlagEarmark(earmark);
        }

        // first click marks a start item, a second click in the same group selects the whole range
        itemHodler.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no pending start, an unselected cell becomes the start; clicking an already
                // selected cell changes nothing but still refreshes and notifies the handler.
                if (!isFirst && itemList.get(groupPosition).get(position).isSelect == false) {
                    itemList.get(groupPosition).get(position).isSelect = true;
                    firstPos = position;
                    firstGroupPos = groupPosition;
                    isFirst = true;
                } else if (isFirst) {
                    // Closing the range: start 2 then click 5 selects cells 2 to 5; start 4 then
                    // click 1 selects 1 to 4; clicking the start cell again only clears the
                    // pending state.
                    if (firstGroupPos == groupPosition) {
                        isFirst = false;
                        // Nothing in this adapter ever sets isSelect back to false, so ranges only
                        // add to the selection.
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
                    } else {
                        // A click in another group becomes the new start there; the old start cell
                        // keeps its flag.
                        itemList.get(groupPosition).get(position).isSelect = true;
                        firstPos = position;
                        firstGroupPos = groupPosition;
                        isFirst = true;
                    }
                }
                ((GridViewAdapter) parent.getAdapter()).notifyDataSetChanged();
                // Fires for every click, whichever branch ran; what the handler does with the
                // empty message is decided by its owner.
                mHandler.sendMessageDelayed(new Message(), 50);
            }
        });
        return convertView;
    }

    /**
     * Only stores the flag; call notifyDataSetChanged to have child views rebuilt with it.
     */
    public void setFlagEarmark(String flag) {
        this.earmark = flag;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class GroupHodler {
        ImageView ivGroup;

        TextView tvGroup;
        TextView tvgroup_select;
        TextView tvgroup_num;
    }

    private class ItemHodler {
        public GridView gv;
    }
}
