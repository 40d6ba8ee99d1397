/*
 * Lists the product declarations stored locally for the current user and the type passed in the
 * intent, and reloads them on every resume. The list field is a single instance that is shared
 * with the adapter and changed only in place; the reload clears and refills it, and the swipe
 * menu's delete action removes a row from both the local store and the list. The toolbar's right
 * button opens a popup to start a new declaration or open the server record list, dimming the
 * window until the popup closes.
 */
package com.sl.animalquarantine.ui.product;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopupWindowUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

public class ProductListLocalActivity extends BaseActivity {

    /**
     * Built in initData; getLocalList calls notifyDataSetChanged on it, so it must exist before
     * the first onResume.
     */
    private ProductListAdapter adapter;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_declare_record_local)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_delare_record_nodata)
    TextView tvDelareRecordNodata;
    /**
     * Defaults to 0 when the intent has no "type" extra; used for the title, the local query, the
     * adapter and the popup's target screens.
     */
    private int type;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_declare_record_local;
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        // Read from the intent after the recycler view is set up; 1 selects the tscpsb title and
        // any other value the cpsb title.
        type = getIntent().getIntExtra("type", 0);
        toolbarTitle.setText(UIUtils.getString(type == 1 ? R.string.main_string_tscpsb : R.string.main_string_cpsb));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means records added or changed in the declare screen show up on return.
        getLocalList();
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarRight.setOnClickListener(view -> {
            showPopupWindow();
        });
    }

    /**
     * 显示弹出框
     */
    private void showPopupWindow() {
        //设置弹跳窗口背景是否透明
        backgroundAlpha(ProductListLocalActivity.this, 0.5f);
        View ppw_view = LayoutInflater.from(ProductListLocalActivity.this).inflate(
                R.layout.popup_menu, null);
        int width = UIUtils.getDisplayWidth();
        int height = UIUtils.getDisplayHeight();
        LogUtils.i(TAG, width + "-------" + height);
        // The popup scales from a 1080x2032 reference; multiplying before the integer division
        // keeps precision, e.g. on a 720x1280 screen 720*500/1080 = 333 and 1280*400/2032 = 251.
        int pw_width = width * 500 / 1080;
        int pw_height = height * 400 / 2032;
        // Anchored to toolbarRight with offsets 0 and 25.
        PopupWindow popupWindow = PopupWindowUtils.getPopupWindowAsDropDown(ppw_view, pw_width, pw_height, toolbarRight, 0, 25);
        //新增关闭监听
        popupWindow.setOnDismissListener(() ->
                backgroundAlpha(ProductListLocalActivity.this, 1f)
        );
        // Looked up in the popup's own view, not the activity layout.
        TextView addView = (TextView) ppw_view.findViewById(R.id.tv_popup_add);
        TextView recordView = (TextView) ppw_view.findViewById(R.id.tv_popup_record);
        // Each option passes type on and dismisses the popup, whose dismiss listener restores the
        // window alpha to 1.
        addView.setOnClickListener(view -> {
            jumpToActivity(ProductDeclareActivity.class, type);
            popupWindow.dismiss();
        });
        recordView.setOnClickListener(view -> {
            jumpToActivity(ProductListActivity.class, type);
            popupWindow.dismiss();
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Context context, float bgAlpha) {
        // The context must be an Activity or the cast throws; changing alpha in the window
        // attributes fades the whole window.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Shared with the adapter and never reassigned, so the adapter keeps seeing the same list.
     */
    private List<ProductBean> list = new ArrayList<>();

    private void getLocalList() {
        list.clear();
        // The user id comes from preferences under "SSOUserID", 0 if missing; clearing first stops
        // repeated resumes from duplicating rows.
        List<ProductBean> productBeans = mProductDaoHelper.queryProductBeanList(spUtils.getInt("SSOUserID", 0), type);
        if (productBeans.size() > 0) {
            list.addAll(productBeans);
        }
        // The no-data label is shown exactly when the list is empty.
        if (list.size() > 0) {
            tvDelareRecordNodata.setVisibility(View.GONE);
        } else {
            tvDelareRecordNodata.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // Add and remove animations of the LandingAnimator last 500 ms each.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
        // 设置监听器。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

        // 菜单点击监听。
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
    }

    //创建菜单
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // Width of the dp_70 dimension in pixels; every view type gets the same single delete
        // item.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this).
                setBackground(R.drawable.selector_red)
                .setText("删除本地缓存")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeLeftMenu.addMenuItem(deleteItem);// 添加一个按钮到左侧菜单。

    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before the list changes, so the swiped row is not left open.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。

            // Only direction 1 deletes; other directions do nothing.
            if (direction == 1) {
                // The row is removed only if a stored record with its GUID still exists; otherwise
                // the list is left unchanged.
                ProductBean productBean = mProductDaoHelper.queryProductBean(list.get(adapterPosition).getDeclarationGuid());
                if (productBean != null) {
                    mProductDaoHelper.deleteProductBean(list.get(adapterPosition).getDeclarationGuid());
                    list.remove(adapterPosition);
                    adapter.notifyItemRemoved(adapterPosition);
                    // Later rows are rebound so their click handlers capture the new positions;
                    // e.g. removing index 2 of 5 leaves 4 rows and rebinds range (2, 2).
                    adapter.notifyItemRangeChanged(adapterPosition, list.size() - adapterPosition);
                }
                if (list.size() > 0) {
                    tvDelareRecordNodata.setVisibility(View.GONE);
                } else {
                    tvDelareRecordNodata.setVisibility(View.VISIBLE);
                }

            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // Flag 1 puts the adapter in local mode: edit opens the editor directly and rows show the
        // unupload icon for status 0.
        adapter = new ProductListAdapter(list, this, 1, type);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ProductListLocalActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
