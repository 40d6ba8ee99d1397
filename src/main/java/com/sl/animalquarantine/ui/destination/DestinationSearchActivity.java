/*
 * Lets the user search for a destination by keyword within a chosen county and send the picked one
 * back to the screen that opened it. initView loads the stored region and builds the four-tab type
 * grid. initListener wires the region popup, the search button, pull-to-refresh and load-more, and
 * all of these go through initList to ask the presenter for one page. The presenter answers
 * through onLoadSuccess or onLoadFail, which append rows to the list the adapter shares and settle
 * the page counter. A tapped row, or a place added on the add screen, is returned with result code
 * 1001 and the screen closes.
 */
package com.sl.animalquarantine.ui.destination;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.DestinationSearchRequest;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.DestinationSearchPresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class DestinationSearchActivity extends BaseActivity<BaseView, DestinationSearchPresenter> implements BaseView {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_search_destination)
    ClearEditText etSearchDestination;
    @BindView(R.id.tv_search_destination)
    TextView tvSearchDestination;
    @BindView(R.id.tv_destination_nodata)
    Button tvDestinationNodata;
    @BindView(R.id.smart_destination)
    SmartRefreshLayout smartDestination;
    @BindView(R.id.rv_search_destination)
    RecyclerView mRecyclerView;
    @BindView(R.id.rel_des)
    AutoRelativeLayout relDes;
    @BindView(R.id.rel_des_nodata)
    AutoRelativeLayout relDesNodata;
    @BindView(R.id.tv_search_farmer_range)
    TextView tvSearchFarmerRange;
    @BindView(R.id.tv_destination_nodata1)
    Button tvDestinationNodata1;
    @BindView(R.id.rv_des_search)
    RecyclerView rvDesSearch;
    private DestinationSearchAdapter adapter;
    private DesTitleAdapter titleAdapter;
    /**
     * Page to request next, counting from 1. Search and refresh reset it to 1, load-more raises
     * it, and a failed page lowers it again.
     */
    private int pageNumber = 1;
    /**
     * Backing list handed to DestinationSearchAdapter in initData. The adapter keeps this same
     * instance, so every clear or addAll here must be followed by notifyDataSetChanged.
     */
    private final List<DestinationListResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();
    /**
     * These are starting values only. initView replaces all six region fields with what spUtils
     * holds, or with empty strings and 0 when nothing is stored.
     */
    private String province = "河北省", city = "", district = "";
    private int provinceId = 40, cityId = 0, districtId = 0;


    /**
     * Type code sent with each request, set from the selected tab in initList. It keeps its last
     * value if the selection is outside 0 to 3.
     */
    private int ObjType = 40;

    @Override
    protected DestinationSearchPresenter createPresenter() {

        return new DestinationSearchPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_destination_search;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(R.string.destination_search);
        province = spUtils.getString("ProvinceRegionName", "");
        city = spUtils.getString("CityRegionName", "");
        district = spUtils.getString("CountyRegionName", "");
        provinceId = spUtils.getInt("ProvinceRegionID", 0);
        cityId = spUtils.getInt("CityRegionID", 0);
        districtId = spUtils.getInt("CountyRegionID", 0);
        // The names are joined with no separator. When nothing is stored, districtId is 0, so
        // every search is refused until a county is picked.
        tvSearchFarmerRange.setText(province + city + district);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        // Four spans put the four type tabs in one row. Vertical scrolling is turned off so the
        // grid never scrolls by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDesSearch.setLayoutManager(gridLayoutManager);
        rvDesSearch.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        // Tab order matters: initList turns selected positions 0 to 3 into the type codes 40, 100,
        // 10 and 20.
        List<String> list = new ArrayList<>();
        list.add("屠宰场");
        list.add("交易市场");
        list.add("养殖场");
        list.add("养殖户");
        titleAdapter = new DesTitleAdapter(list, this);
        rvDesSearch.setAdapter(titleAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new DestinationSearchAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        // The region picker opens preset to the current region. The callback accepts a choice only
        // when the province, city and county ids are all above 0. Otherwise it shows a toast,
        // keeps the old region and leaves the popup open.
        tvSearchFarmerRange.setOnClickListener(view -> PopUtils.getmInstance().showRegionPopWindow(this, tvSearchFarmerRange, false, false, province, city, district, "", provinceId, cityId, districtId, 0, (province1, city1, district1, areaId, provinceId1, cityId1, districtId1, type) -> {
            if (provinceId1 > 0 && cityId1 > 0 && districtId1 > 0) {
                province = province1;
                city = city1;
                district = district1;
                provinceId = provinceId1;
                cityId = cityId1;
                districtId = districtId1;
                tvSearchFarmerRange.setText(province1 + city1 + district1);
                PopUtils.getmInstance().closePopupWindow();
            } else {
                UIUtils.showToast("至少选择到区县");
            }
        }));

        // Request code 1 ties this launch to onActivityResult, which passes on result 1001 from
        // the add screen.
        tvDestinationNodata.setOnClickListener(view -> jumpToActivityForresult(DestinationAddActivity.class, 1));
        // Load-more asks for the next page only when there is a keyword and a county. For example,
        // after page 2 has loaded it requests page 3. Otherwise the loading indicator is stopped
        // at once so the layout does not stay in its loading state.
        smartDestination.setOnLoadMoreListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchDestination.getText().toString())) {
                UIUtils.showToast("请输入搜索内容");
                smartDestination.finishLoadMore();
            } else if (districtId == 0) {
                UIUtils.showToast("请选择区划");
                smartDestination.finishLoadMore();
            } else {
                pageNumber++;
                initList();
            }
        });
        // Refresh runs the search again from page 1. It clears the rows first so the new first
        // page is not appended to the old results.
        smartDestination.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchDestination.getText().toString())) {
                UIUtils.showToast("请输入搜索内容");
                smartDestination.finishRefresh();
            } else if (districtId == 0) {
                UIUtils.showToast("请选择区划");
                smartDestination.finishRefresh();
            } else {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                initList();
            }
        });
        tvSearchDestination.setOnClickListener(view -> {
            if (TextUtils.isEmpty(etSearchDestination.getText().toString())) {
                UIUtils.showToast("请输入搜索内容");
            } else if (districtId == 0) {
                UIUtils.showToast("请选择区划");
            } else {
                // Only the button shows the progress dialog. onLoadSuccess and onLoadFail both
                // dismiss it.
                showProgressDialog();
                list.clear();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                initList();
            }
        });
    }

    private void initList() {
        // Map the selected destination tab to the object type of the search request
        if (titleAdapter.getmSelectPosition() == 0) {
            ObjType = 40;
        } else if (titleAdapter.getmSelectPosition() == 1) {
            ObjType = 100;
        } else if (titleAdapter.getmSelectPosition() == 2) {
            ObjType = 10;
        } else if (titleAdapter.getmSelectPosition() == 3) {
            ObjType = 20;
        }
        // Each request asks for pageNumber with a page size of 10. It uses the text currently in
        // the box, so editing the box between load-mores changes the query for later pages.
        mPresenter.getDataFromNet(getRequestPublic(new DestinationSearchRequest(
                ObjType,
                etSearchDestination.getText().toString(),
                districtId,
                pageNumber, 10)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the add-destination screen. The place it added (result 1001) is
        // passed on and closes this screen.
        if (requestCode == 1 && resultCode == 1001) {
            setResult(1001, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        LogUtils.i(TAG, resultPublic.getEncryptionJson());
        // Both indicators are stopped because the same callback serves refresh, load-more and the
        // search button.
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        dismissProgressDialog();
        // The JSON string from getEncryptionJson is parsed into DestinationListResult. On success
        // its rows are appended, so a page 2 reply of 10 rows after a page 1 of 10 leaves 20 rows.
        DestinationListResult destinationListResult = mGson.fromJson(resultPublic.getEncryptionJson(), DestinationListResult.class);

        if (destinationListResult.isIsSuccess()) {
            list.addAll(destinationListResult.getMyJsonModel().getMyModel());
            adapter.notifyDataSetChanged();
            // The empty panel shows only when the whole list has no rows, not just the latest
            // page.
            if (list.size() > 0) {
                relDesNodata.setVisibility(View.GONE);
            } else {
                relDesNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed result leaves the list and pageNumber unchanged.
            UIUtils.showToast(destinationListResult.getMessage());
        }
    }

    @Override
    public void onLoadFail(String failMsg) {
        // This undoes the load-more increment so the next load-more asks for the same page again.
        // For example, a failed page 3 sets pageNumber back to 2, and the next pull requests 3.
        // Page 1 is never lowered.
        if (pageNumber > 1) {
            pageNumber--;
        }
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        dismissProgressDialog();
        UIUtils.showToast(failMsg);
    }
}
