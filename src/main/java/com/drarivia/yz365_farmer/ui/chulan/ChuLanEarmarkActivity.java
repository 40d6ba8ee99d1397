/*
 * Shows a list of earmark numbers and lets the user delete them one at a time, by selection, or
 * all at once; the bottom buttons start three other activities. The items live in the list field
 * and, as a comma-separated string, in the stored "earmarks" value. onResume merges the stored
 * string into list, and removeDuplicateWithOrder then dedupes, sorts and writes it back. Each
 * delete path edits list, rewrites the stored string and then refreshes the adapter, in that
 * order.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.ReadEarMarkActivity;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.ui.shteshouyao.Adapter.CheckEarmarkListAdapter;
import com.drarivia.yz365_farmer.utils.DividerItemDecoration;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 出栏扫耳标界面
 */
public class ChuLanEarmarkActivity extends BaseActivity {


    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_earmark_title)
    RelativeLayout relEarmarkTitle;
    @BindView(R.id.rv_chulan_earmark)
    SwipeMenuRecyclerView rvChulanEarmark;
    @BindView(R.id.bt_chulan_ear_all)
    LinearLayout btChulanEarAll;
    @BindView(R.id.ll_all2_erw)
    LinearLayout llAll2Erw;
    @BindView(R.id.bt_chulan_ear_single)
    LinearLayout btChulanEarSingle;
    @BindView(R.id.ll_chulan_ear)
    LinearLayout llChulanEar;
    @BindView(R.id.tv_cl_all)
    TextView tvClAll;
    @BindView(R.id.tv_cl_delete)
    TextView tvClDelete;
    @BindView(R.id.rel_cl_ear_bottom)
    RelativeLayout relClEarBottom;
    /**
     * Earmark strings backing the adapter; kept in step with the stored "earmarks" value, which
     * holds the same items joined by commas.
     */
    private List<String> list = new ArrayList<>();
    private CheckEarmarkListAdapter adapter;
    /**
     * Tracks the state of the select-all toggle; it starts false and is set back to false after a
     * selective delete.
     */
    private boolean isAllChecked;

    @Override
    protected void onResume() {
        super.onResume();
        if (ShareUtils.readXML("earmarks", this).length() > 0) {
            // Stored items are appended to list rather than replacing it, and
            // removeDuplicateWithOrder removes the repeats. Example: list [1001] and stored "1003,
            // 1001" become "1003,1001" after space removal, list grows to [1001, 1003, 1001], and
            // the next call leaves [1001, 1003].
            list.addAll(Arrays.asList(ShareUtils.readXML("earmarks", this).replace(" ", "").split(",")));
            removeDuplicateWithOrder(list);
            // adapter is null until initViews has run, and the refresh is skipped in that case.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the first occurrence of each item in encounter order, sorts the result, and saves it
     * to "earmarks". The stored value is rebuilt from the list passed in.
     */
    public void removeDuplicateWithOrder(List list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            // Set.add returns false for an item already seen, so only first occurrences reach
            // newList.
            if (set.add(element)) newList.add(element);
        }
        list.clear();
        list.addAll(newList);

        // Compares by numeric value rather than text, so "99" sorts before "100". When o1 begins
        // with "7", both items are compared from their ninth character onward; otherwise each
        // whole string is parsed. Long.parseLong throws NumberFormatException for non-digit text,
        // which aborts the sort.
        Collections.sort(list, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                long aLong1;
                long aLong2;
                if (o1.toString().substring(0, 1).equals("7")) {
                    aLong1 = Long.parseLong(o1.toString().substring(8));
                    aLong2 = Long.parseLong(o2.toString().substring(8));
                }
                else {
                    aLong1 = Long.parseLong(o1.toString());
                    aLong2 = Long.parseLong(o2.toString());
                }
                if (aLong1 > aLong2) return 1;
                else if (aLong1 == aLong2) return 0;
                else return -1;
            }
        });
        // list.toString() gives "[1001, 1003]"; cutting the brackets and spaces stores
        // "1001,1003". An empty list stores "", which onResume treats as nothing to load.
        ShareUtils.saveXML("earmarks", list.toString().substring(1, list.toString().length() - 1).replace(" ", ""), this);
        Log.i("qwe", list.toString());
    }

    /**
     * Gives every row one delete item in its left swipe menu, dp_70 wide and the full row height.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(ChuLanEarmarkActivity.this).setBackground(R.drawable.selector_red).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            leftMenu.addMenuItem(deleteItem);
        }
    };

    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first, whichever item was tapped.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            // the delete item sits in the menu reported with direction 1
            if (direction == 1) {
                showSingleTipDialog(adapterPosition);
            }
        }
    };

    @Override
    public void initViews() {
        // The layout manager reports no vertical scrolling, so the RecyclerView does not scroll
        // its rows itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChulanEarmark.addItemDecoration(new DividerItemDecoration(2));
        rvChulanEarmark.setLayoutManager(manager);
        rvChulanEarmark.setSwipeMenuCreator(swipeMenuCreator);
        rvChulanEarmark.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // The adapter is built over list, and every later change to list in this activity is
        // followed by notifyDataSetChanged.
        adapter = new CheckEarmarkListAdapter(list, this);
        rvChulanEarmark.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            // A long press leads to the same confirm-and-delete dialog as the swipe item; a plain
            // click does nothing.
            @Override
            public void onItemLongClick(View view, int position) {
                showSingleTipDialog(position);
            }
        });
    }

    /**
     * Asks before deleting the item at position, the adapter position captured when the dialog
     * opens. Only the positive button changes list.
     */
    private void showSingleTipDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_nopermission, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_dialog_nopermisson_msg);
        tv.setText("确定要删除这枚耳标吗？");
        builder.setView(view);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                list.remove(position);
                // Here the stored string keeps the ", " separators from toString. onResume strips
                // spaces on reading, so both forms load the same.
                ShareUtils.saveXML("earmarks", list.toString().substring(1, list.toString().length() - 1), ChuLanEarmarkActivity.this);
                adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        setOnClick(tvRight);
        setOnClick(btChulanEarAll);
        setOnClick(btChulanEarSingle);
        setOnClick(llAll2Erw);
        setOnClick(tvClAll);
        setOnClick(tvClDelete);
    }

    @Override
    public void initData() {

    }

    /**
     * Dispatches clicks from the views registered in initListener by their view id.
     */
    @Override
    public void processOnclick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.tv_right:
                showTipDialog();
                break;
            case R.id.ll_all2_erw:
                intent = new Intent(this, ChulanAllWearActivity.class);
                // Forwards the "ID" extra this activity was started with, and starts the next
                // screen for a result with request code 82.
                intent.putExtra("ID", getIntent().getStringExtra("ID"));
                startActivityForResult(intent, 82);
                break;
            case R.id.bt_chulan_ear_all:
                startActivity(new Intent(this, CaptureChuLanActivity.class));
                break;
            case R.id.bt_chulan_ear_single:
                intent = new Intent(this, ReadEarMarkActivity.class);
                intent.putExtra("type", 7);
                startActivity(intent);
                break;
            case R.id.tv_cl_all:
                // Flips between the two setAllChecked modes. With isAllChecked true it passes 2
                // and relabels the button 全选; otherwise it passes 1 and relabels it 全不选.
                if (isAllChecked) {
                    adapter.setAllChecked(2);
                    adapter.notifyDataSetChanged();
                    isAllChecked = false;
                    tvClAll.setText("全选");
                }
                else {
                    adapter.setAllChecked(1);
                    adapter.notifyDataSetChanged();
                    isAllChecked = true;
                    tvClAll.setText("全不选");
                }
                break;
            case R.id.tv_cl_delete:
                // Does nothing unless at least one item is selected.
                if (adapter != null && adapter.getSelectedItem().size() > 0) {
                    List<String> tempList = new ArrayList<>();
                    // Keeps each item of list that equals none of the selected items. A match
                    // breaks the inner loop, and an item is kept only when j reaches the last
                    // selected index without a match. Example: list [1001, 1002, 1003] with 1002
                    // selected keeps [1001, 1003].
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < adapter.getSelectedItem().size(); j++) {
                            if (adapter.getSelectedItem().get(j).equals(list.get(i))) {
                                break;
                            }
                            if (j == adapter.getSelectedItem().size() - 1)
                                tempList.add(list.get(i));
                        }
                    }
                    list.clear();
                    list.addAll(tempList);
                    // lastIndexOf("]") finds the closing bracket of toString, so this stores the
                    // items joined by ", "; an emptied list stores "" instead.
                    if (list.size() > 0)
                        ShareUtils.saveXML("earmarks", list.toString().substring(1, list.toString().lastIndexOf("]")), this);
                    else
                        ShareUtils.saveXML("earmarks", "", this);
                    // Selection and the toggle label are reset after deleting, since the selected
                    // items are gone.
                    adapter.setAllChecked(2);
                    adapter.notifyDataSetChanged();
                    isAllChecked = false;
                    tvClAll.setText("全选");
                }
                break;
        }
    }

    /**
     * Asks before clearing all items. On confirm the stored value is emptied before list, so a
     * later onResume loads nothing back.
     */
    private void showTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_nopermission, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_dialog_nopermisson_msg);
        tv.setText("确定要清空数据吗？");
        builder.setView(view);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                ShareUtils.saveXML("earmarks", "", ChuLanEarmarkActivity.this);
                list.clear();
                adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chulan_earmark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks up each @BindView field in the activity's current view hierarchy,
        // so the content view must already be set when it runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
