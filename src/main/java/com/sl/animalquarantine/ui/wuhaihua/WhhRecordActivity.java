/*
 * Loads a paged list of records for the UnifiedCode kept in SPUtils and shows it in a ListView
 * inside a SmartRefreshLayout, with tvNodata shown while nothing is loaded. onResume and
 * pull-to-refresh reset pageIndex to 1 and clear the shared list before calling initList.
 * Load-more raises pageIndex before calling it. initList appends each good page and then messages
 * handler, which ends the refresh and load animations and redraws the list. Tapping a row whose
 * BILLFLAG equals a fixed status string sends that row's ID, the cached coordinates and a number
 * worked out from today's date to the QR-code API, then opens CodeActivity with the data it
 * returns.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.GetQrCodeData;
import com.sl.animalquarantine.bean.request.GetQrCodeDataRequest;
import com.sl.animalquarantine.bean.result.WhhJiluBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.record.CodeActivity;
import com.sl.animalquarantine.util.LocationUtilByManager;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhhRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.lv_whh_jilu)
    ListView mListView;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;

    private WhhJiluAdapter adapter;
    /**
     * The adapter reads this same list object, so each clear or append only shows up after
     * notifyDataSetChanged. Every loader writes here: refresh and onResume clear it, and initList
     * appends to it.
     */
    private List<WhhJiluBean.DataBean.DataListBean> list = new ArrayList<>();
    /**
     * Pages are counted from 1. onResume, pull-to-refresh and load-more change this; a failed
     * request steps it back.
     */
    private int pageIndex = 1;
    /**
     * Fixed at 10 rows and sent as a string, so each successful page adds up to 10 rows to list.
     */
    private int pageSize = 10;

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes back, for example after CodeActivity closes, so the
        // list is rebuilt from page 1. It uses adapter, so initView must already have run.
        pageIndex = 1;
        list.clear();
        // Notifying right after the clear empties the visible rows while the request is still
        // pending, so the adapter never shows rows from a list that is now empty.
        adapter.notifyDataSetChanged();
        initList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. Any code that touches them has to run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain every id that the view binding looks up, or binding fails.
        return R.layout.activity_whh_jilu;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter. This screen calls the network itself.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("无害化处理记录");

        //历史记录
        adapter = new WhhJiluAdapter(list, this);
        // The adapter is built over the shared list, not a copy, which is why the loaders only
        // need to notify it.
        mListView.setAdapter(adapter);

        // The location is read once, here. QR requests later use this position and do not ask for
        // a fresh one.
        initLocations();
        smartWhh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Does the same reset as onResume, so a refresh always starts again from page 1
                // with an empty list.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initList();

            }
        });
        smartWhh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. Every failure path in initList lowers it
                // again, so a failed load-more asks for the same page next time.
                pageIndex++;
                initList();
            }
        });

        // position indexes list directly. Only rows with the matching BILLFLAG start a QR request,
        // and taps on other rows do nothing.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //现场查勘完毕
                if (list.get(position).getBILLFLAG().equals("现场查勘完毕")) {
                    createQRcode(list.get(position).getID());
                }
            }
        });
    }

    /**
     * 定位
     **/
    private double lat;
    /**
     * Both stay 0.0 until showLocation returns a Location. When it returns null they keep their
     * old values, so the QR request sends "0.0".
     */
    private double lon;

    private void initLocations() {
        Location location = LocationUtilByManager.getInstance(UIUtils.getContext()).showLocation();
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
    }


    /**
     * 生成二维码
     *
     * @param str
     */
    private void createQRcode(String str) {
        UIUtils.showProgressDialog(this);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        // Integer math: year times month, divided by day of month, with the remainder dropped. For
        // month 3 on day 7 the value is year*3/7 truncated, and on day 1 it is simply year*month.
        int num = year * month / date;

        // Each number becomes a string by concatenation. Longitude goes in before latitude, and
        // the four trailing ints are passed as given.
        GetQrCodeDataRequest getQrCodeDataRequest = new GetQrCodeDataRequest("" + num, str, "" + lon, "" + lat, 1, 0, 0, 0);
        Call<GetQrCodeData> getQrCodeDataCall = ApiRetrofit.getInstance().getAPI2().GetQrCodeData(getQrCodeDataRequest);
        Log.i("tag_kang", new Gson().toJson(getQrCodeDataRequest));
        // The call runs asynchronously. Both callbacks close the progress dialog opened above.
        getQrCodeDataCall.enqueue(new Callback<GetQrCodeData>() {
            @Override
            public void onResponse(Call<GetQrCodeData> call, Response<GetQrCodeData> response) {
                UIUtils.dismissProgressDialog();
                GetQrCodeData getQrCodeData = response.body();
                // Retrofit's body() is null for a non-2xx response or an empty body. Both cases
                // show the network-error toast.
                if (getQrCodeData != null) {
                    Log.i("tag_kang", new Gson().toJson(getQrCodeData));
                    if (!getQrCodeData.isIsError()) {
                        Intent intent = new Intent(WhhRecordActivity.this, CodeActivity.class);
                        // The returned data goes under the "content" key, which must match the key
                        // CodeActivity reads.
                        intent.putExtra("content", getQrCodeData.getData());
                        startActivity(intent);
                    } else {
                        UIUtils.showToast(getQrCodeData.getMessage());
                    }

                } else {
                    UIUtils.showToast("请检查网络");
                }

            }

            @Override
            public void onFailure(Call<GetQrCodeData> call, Throwable t) {
                UIUtils.dismissProgressDialog();
                UIUtils.showToast("请检查网络");
            }
        });


    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            smartWhh.finishLoadMore();
            smartWhh.finishRefresh();
            // The empty-state label follows the list size after the page has been appended.
            tvNodata.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();


        }
    };

    private void initList() {
        try {
            // Any exception from showing the dialog is ignored so that the request still goes out.
            UIUtils.showProgressDialog(this);
        } catch (Exception e) {

        }
        Map<String, String> params = new HashMap<>();
        // The query is keyed by the stored UnifiedCode plus the current page number and size.
        params.put("UnifiedCode", SPUtils.getInstance(this).getString("UnifiedCode", ""));
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        Log.i("tag_kang", params.toString());
        OkHttpUtils.get(ApiRetrofit.getInstance().getUrl2() + ApiRetrofit.getInstance().GetCheckListByUnifiedCode, params, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("tag_kang", result);
                UIUtils.dismissProgressDialog();
                WhhJiluBean whhJiluBean = new Gson().fromJson(result, WhhJiluBean.class);
                if (null != whhJiluBean) {
                    if (!whhJiluBean.isIsError()) {
                        // Rows are appended, not replaced. Page 1 starts from a list already
                        // cleared by refresh or onResume, and an empty page leaves the list
                        // unchanged.
                        list.addAll(whhJiluBean.getData().getDataList());
                        handler.sendEmptyMessage(0);
                    } else {
                        // A server-side error rolls back the page raised by load-more. For
                        // example, a failed page 3 returns pageIndex to 2, while page 1 never
                        // drops to 0.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        tvNodata.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                        smartWhh.finishRefresh();
                        smartWhh.finishLoadMore();
                        UIUtils.showToast(whhJiluBean.getMessage());
                    }
                } else {
                    // Gson returns null for empty input, so an empty response lands here. Handling
                    // matches the error branch.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    tvNodata.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    smartWhh.finishRefresh();
                    smartWhh.finishLoadMore();
                    UIUtils.showToast("请检查网络");
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a transport failure the page number is rolled back the same way. The
                // empty-state label is left as it was.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                smartWhh.finishRefresh();
                smartWhh.finishLoadMore();
                UIUtils.dismissProgressDialog();
                UIUtils.showToast("请检查网络");
            }
        });

    }


}
