/*
 * Searches farmers by name within a chosen region and shows the results as pages in a
 * pull-to-refresh list. The region comes from saved preferences and can be changed through a
 * region popup. Its ids, the typed text and pageNumber go into a SearchFarmerRequest of ten rows
 * per page. The search button and pull-to-refresh clear the list and restart at page one, while
 * load-more moves to the next page. searchFarmer appends each page that comes back, and a failed
 * page steps pageNumber back.
 */
package com.sl.animalquarantine.ui.addfarmer.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.SearchFarmerRequest;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.addfarmer.FarmerAdapter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFarmSearchFragment extends BaseFragment {

    @BindView(R.id.et_search_farmer)
    ClearEditText etSearchFarmer;
    @BindView(2131428538)
    TextView tvSearchFarmer;
    @BindView(2131428040)
    RecyclerView mRecyclerView;
    @BindView(2131428181)
    TextView tvAgentNodata;
    @BindView(2131428092)
    SmartRefreshLayout smartAgent;
    @BindView(2131428283)
    TextView tvFarmerTip;
    @BindView(2131428539)
    TextView tvSearchFarmerRange;

    /**
     * Read from the DeclarationGuid argument in initData. getArguments() returns null when no
     * Bundle was set, so the fragment must be created with arguments.
     */
    private String declarationid;

    public FarmerAdapter adapter;

    /**
     * Search and refresh clear these rows, and each successful page is appended to them.
     */
    private List<SearchTargetResult.MyJsonModelBean.MyModelBean> list=new ArrayList<>();

    /**
     * One-based page index. Load-more moves it forward and a failure moves it back.
     */
    private int pageNumber=1;

    /**
     * initView overwrites these defaults with saved preferences, which fall back to empty names
     * and id 0. town and townId are not read there, so they stay empty and 0 until a region is
     * picked in the popup.
     */
    private String province="河北省";
    private String city="";
    private String district="";
    private String town="";

    private int provinceId=40;
    private int cityId;
    private int districtId;
    private int townId;
    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.fragment_add_farmer_search;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        province=spUtils.getString("ProvinceRegionName","");
        city=spUtils.getString("CityRegionName","");
        district=spUtils.getString("CountyRegionName","");
        provinceId=spUtils.getInt("ProvinceRegionID",0);
        cityId=spUtils.getInt("CityRegionID",0);
        districtId= spUtils.getInt("CountyRegionID",0);

        tvSearchFarmerRange.setText(province+city+district);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(20, 20, 0, 0));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @Override
    public void initData() {
        super.initData();
        declarationid=getArguments().getString("DeclarationGuid");
        // The adapter is handed this list field. Later code changes the list and calls
        // notifyDataSetChanged rather than passing new data.
        adapter=new FarmerAdapter(list,getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSearchFarmerRange.setOnClickListener(view -> {
            PopUtils.getmInstance().showRegionPopWindow(getActivity(),tvSearchFarmerRange,false,true, province, city, district,town,provinceId,cityId,districtId,townId,
                    new PopUtils.onRegionInsureClickListener() {
                        @Override
                        public void onInsureClickListener(String provinceName, String cityName, String districtName, String townName,int newProvinceId,int newCityId,int newDistrictId,int newTownId) {
                            // the region must be chosen down to at least the district level
                            if(newProvinceId>0&&newCityId>0&&newDistrictId>0) {
                                // Town may still be 0 here, which gives a district-wide search.
                                // The new region applies only to the next request; rows already
                                // shown are not reloaded.
                                province = provinceName;
                                city = cityName;
                                district = districtName;
                                town = townName;
                                provinceId = newProvinceId;
                                cityId = newCityId;
                                districtId = newDistrictId;
                                townId = newTownId;
                                tvSearchFarmerRange.setText(provinceName + cityName + districtName + townName);
                                PopUtils.getmInstance().closePopupWindow();
                            }else{
                                UIUtils.showToast("至少选择到区县");
                            }
                        }
                    });
        });
        tvSearchFarmer.setOnClickListener(view -> {
            // Empty text gets one hint and single-character text gets another, so a search from
            // the button needs at least two characters.
            if(TextUtils.isEmpty(etSearchFarmer.getText().toString())){
                UIUtils.showToast(getString(com.sl.animalquarantine.R.string.search_hint_search));
            }else{
                if(etSearchFarmer.getText().toString().length()<2){
                    UIUtils.showToast(getString(com.sl.animalquarantine.R.string.search_input_hint_line2));
                }else {
                    // Rows from the previous query are cleared and notified before the first page
                    // of the new one is appended.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNumber=1;
                    searchFarmer();
                }
            }
        });

        // Load-more checks only for empty text, not the two-character minimum. It asks for the
        // next page of whatever text is in the box now.
        smartAgent.setOnLoadMoreListener(refreshLayout -> {
            if(TextUtils.isEmpty(etSearchFarmer.getText().toString())){
                UIUtils.showToast(getString(com.sl.animalquarantine.R.string.search_hint_search));
                // No request is made on this path, so the load-more state has to be ended here.
                smartAgent.finishLoadMore();
            }else {
                pageNumber++;
                searchFarmer();
            }
        });

        smartAgent.setOnRefreshListener(refreshLayout -> {
            if(TextUtils.isEmpty(etSearchFarmer.getText().toString())){
                UIUtils.showToast(getString(com.sl.animalquarantine.R.string.search_hint_search));
                smartAgent.finishRefresh();
            }else{
                // Refresh rejects, with a toast, a query that is exactly one of three fixed
                // two-character terms. Any other text restarts at page one, as the search button
                // does.
                if (etSearchFarmer.getText().toString().equals("养殖")||etSearchFarmer.getText().toString().equals("殖场")||etSearchFarmer.getText().toString().equals("殖户")){
                    UIUtils.showToast("请输入正确的养殖场户名称");
                    smartAgent.finishRefresh();
                }else {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNumber = 1;
                    searchFarmer();
                }
            }
        });
    }

    private void searchFarmer(){
        showProgressDialog(getActivity());
        // Region ids, the current text, pageNumber and a page size of 10 are wrapped by
        // getRequestPublic. The call runs on the io scheduler and the callbacks on the main
        // thread, where views may be touched.
        ApiRetrofit.getInstance().GetObjectInfo(getRequestPublic(new SearchFarmerRequest(provinceId,cityId,districtId,townId,
                etSearchFarmer.getText().toString(), pageNumber, 10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // Both finish calls are made because the request may have come from a
                        // load-more or from a refresh.
                        smartAgent.finishLoadMore();
                        smartAgent.finishRefresh();
                        // Example: load-more moves page 1 to 2 and the call fails. pageNumber
                        // returns to 1, so the next load-more asks for page 2 again. Page 1 is
                        // never decremented.
                        if(pageNumber>1) pageNumber--;
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic o) {
                        dismissProgressDialog();
                        smartAgent.finishLoadMore();
                        smartAgent.finishRefresh();
                        LogUtils.i(TAG,o.getEncryptionJson());
                        SearchTargetResult result=new Gson().fromJson(o.getEncryptionJson(), SearchTargetResult.class);
                        if(result.isIsSuccess()){
                            list.addAll(result.getMyJsonModel().getMyModel());
                            // The check is on the whole list. An empty later page therefore keeps
                            // the earlier rows and hides the no-data text. With an empty list
                            // nothing was added, so no notify is needed.
                            if(list.size()>0){
                                adapter.notifyDataSetChanged();
                                tvAgentNodata.setVisibility(View.GONE);
                                tvFarmerTip.setVisibility(View.VISIBLE);
                            }else{
                                tvAgentNodata.setVisibility(View.VISIBLE);
                                tvFarmerTip.setVisibility(View.GONE);
                            }
                        }else{
                            // Same page rollback as in onError, with the server's message shown.
                            if(pageNumber>1) pageNumber--;
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that the base class returns; those fields stay
        // null until this runs.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
