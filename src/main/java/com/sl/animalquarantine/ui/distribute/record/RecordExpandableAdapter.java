/*
 * Feeds an ExpandableListView in which each group pairs a title string with a list of OneCodeBean,
 * and each group has exactly one child row: a GridView that shows the group's whole list through a
 * GridViewAdapter. groupList and itemList are parallel lists, indexed by the same group position.
 * A group row shows the title, an open or closed arrow and how many beans are selected. Each child
 * row gets a fresh GridViewAdapter and forwards long clicks and delete clicks, along with that
 * adapter, to the two listeners. Those listeners are called without a null check, so they must be
 * set before the user touches a grid.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.ui.distribute.GridViewAdapter;

import java.util.List;

public class RecordExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    public GroupHodler groupHodler = null;
    public ItemHodler itemHodler = null;
    /**
     * Holds one bean list per group, at the same index as its title in groupList; getGroupView
     * reads both lists, so they must be the same length.
     */
    private List<List<OneCodeBean>> itemList;
    private List<String> groupList;
    private String earmark = null;
    /**
     * Holds only the adapter from the most recent getChildView call; the click lambdas use their
     * own captured copy.
     */
    private GridViewAdapter gridViewAdapter;
    private OnGVItemLongClickListener onGVItemLongClickListener;
    OnItemDeleteClickListener onItemDeleteClickListener;
    private boolean isShowDelete;

    /**
     * Keeps references to both lists rather than copies, so callers change them in place and then
     * notify the adapter.
     */
    public RecordExpandableAdapter(Context context, List<String> groupList, List<List<OneCodeBean>> itemList,
                                   Handler mHandler, boolean isShowDelete) {
        this.context = context;
        this.groupList = groupList;
        this.itemList = itemList;
        this.isShowDelete = isShowDelete;
    }

    public void setOnGVItemLongClickListener(OnGVItemLongClickListener onGVItemLongClickListener) {
        this.onGVItemLongClickListener = onGVItemLongClickListener;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the grid, no matter how many beans it holds; even an
        // empty group still gets a child row.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes the group's bean list, so with one child per group only the first
        // bean is reachable here.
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
        // Ids are plain positions, which shift when groups are added or removed, so they are
        // reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Every call inflates a fresh group row and ignores convertView, so no state from an
        // earlier row carries over.
        groupHodler = new GroupHodler();
        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View result = infalInflater.inflate(R.layout.expandablelist_group, null);
        groupHodler.ivGroup = (ImageView) result.findViewById(R.id.iv_group);
        groupHodler.tvGroup = (TextView) result.findViewById(R.id.tv_group);
        groupHodler.tvGroupXie = result.findViewById(R.id.tv_group_select_xie);
        groupHodler.tvgroup_select = result.findViewById(R.id.group_select);
        groupHodler.tvgroup_num = result.findViewById(R.id.group_num);
        groupHodler.tvGroupXie.setVisibility(View.GONE);
        groupHodler.tvgroup_num.setVisibility(View.GONE);

        result.setTag(groupHodler);

        // Appending "" makes the size text; setText with a bare int would be read as a string
        // resource ID.
        groupHodler.tvgroup_num.setText(itemList.get(groupPosition).size() + "");
        // count the selected items of this group
        int num = 0;
        // For example, a group of five beans with two marked isSelect shows 2 in group_select.
        for (OneCodeBean item : itemList.get(groupPosition)) {
            if (item.isSelect) {
                num++;
            }
        }
        groupHodler.tvgroup_select.setText(num + "");

        if (isExpanded) {
            groupHodler.ivGroup
                    .setImageResource(R.mipmap.ic_open);
        } else {
            groupHodler.ivGroup
                    .setImageResource(R.mipmap.ic_close);
        }
        groupHodler.tvGroup.setText(groupList.get(groupPosition));
        return result;

    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        // Child rows do reuse convertView: only the first inflation looks up the GridView, and
        // later calls take it back from the tag.
        if (convertView == null) {
            itemHodler = new ItemHodler();
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_item,
                    null);
            itemHodler.gv = (GridView) convertView.findViewById(R.id.Gv);
            convertView.setTag(itemHodler);
        } else {
            itemHodler = (ItemHodler) convertView.getTag();
        }
        // A new GridViewAdapter wraps the group's current list on every call, carrying the group
        // position and the delete-button flag.
        gridViewAdapter = new GridViewAdapter(context, groupPosition, itemList.get(groupPosition), isShowDelete);
        // The gridViewAdapter field is overwritten by the next row drawn, so the lambdas report
        // this final local, which stays tied to this row's grid.
        final GridViewAdapter boundAdapter = gridViewAdapter;
        itemHodler.gv.setAdapter(gridViewAdapter);
        if (earmark != null) {
            gridViewAdapter.setFlagEarmark(earmark);
        }

        itemHodler.gv
                .setOnItemLongClickListener((parent1, view, i, l) -> {
                    // The grid index i together with groupPosition lets the listener reach
                    // itemList.get(groupPosition).get(i).
                    onGVItemLongClickListener.OnItemLongClickListener(boundAdapter, groupPosition, i);
                    return false;
                });

        gridViewAdapter.setOnItemDeleteClickListener((position, i) -> {
            // Both values from the grid's delete callback go to the listener unchanged, together
            // with this row's adapter.
            onItemDeleteClickListener.onDeleteClickListener(boundAdapter, position, i);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView deliver clicks on the grid rows.
        return true;
    }

    private class ItemHodler {
        public GridView gv;
    }

    private class GroupHodler {
        ImageView ivGroup;
        TextView tvGroup;
        TextView tvGroupXie;
        TextView tvgroup_select;
        TextView tvgroup_num;
    }

    /**
     * Receives the adapter of the grid that was long-pressed, plus its group and the item index
     * within that group.
     */
    interface OnGVItemLongClickListener {
        void OnItemLongClickListener(GridViewAdapter adapter, int groupPosition, int positon);
    }

    /**
     * Receives the adapter of the grid whose delete control was pressed, plus the two positions
     * that grid reported.
     */
    interface OnItemDeleteClickListener {
        void onDeleteClickListener(GridViewAdapter adapter, int groupPosition, int positon);
    }
}
