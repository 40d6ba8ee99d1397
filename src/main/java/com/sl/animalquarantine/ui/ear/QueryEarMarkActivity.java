/*
 * Looks up the ear tag passed in the intent under "earmark" by calling two services one after the
 * other, and fills the two result sections of the screen. initData sends the first query. Its
 * callback fills the llApi1 section when the query succeeds, and in either case posts a message to
 * mHandler, which starts the second query in method(). The second callback fills llApi2 and
 * dismisses the progress dialog that was opened before the first call. Both requests send an Auth
 * value built from today's date.
 */
package com.sl.animalquarantine.ui.ear;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ResultEarMarkQuery;
import com.sl.animalquarantine.bean.ResultQueryEarMark;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查询耳标信息
 */
public class QueryEarMarkActivity extends BaseActivity {

    private String earMark;//需要查询的耳标
    private LinearLayout llHaveInfoView, llApi1, llApi2;
    private SparseArray<View> mViews;
    private TextView earMarkView, stateView, companyView, oddNumberView, TBManView, linkmanView, phoneView, addressView,
            hexiao, AnimalName, ApplyId, BoxCode, PackageNumber, ProducerName, RegionName;

    /**
     * 界面绑定控件
     */
    @Override
    public void initView() {
        super.initView();
        earMarkView = findView(R.id.tv_query_earmark_number);//耳标  earMarkView
        stateView = findView(R.id.tv_query_earmark_state);//耳标状态
        companyView = findView(R.id.tv_query_earmark_company);//投保公司
        oddNumberView = findView(R.id.tv_query_earmark_oddNumber);//保单号
        TBManView = findView(R.id.tv_query_earmark_TBMan);//被保人
        linkmanView = findView(R.id.tv_query_earmark_linkman);//联系人
        phoneView = findView(R.id.tv_query_earmark_phone);//电话
        addressView = findView(R.id.tv_query_earmark_address);//地址
        hexiao = findView(R.id.tv_query_earmark_hexiao);//核销
        AnimalName = findView(R.id.tv_query_earmark_type);//种属
        ApplyId = findView(R.id.tv_query_earmark_applyId);//业务关联Id
        BoxCode = findView(R.id.tv_query_earmark_boxCode);//箱码
        PackageNumber = findView(R.id.tv_query_earmark_PackageNumber);//制造编号
        ProducerName = findView(R.id.tv_query_earmark_ProducerName);//生产厂家
        RegionName = findView(R.id.tv_query_earmark_RegionName);//来源地
        llHaveInfoView = findView(R.id.ll_query_earmark_haveInfo);//查询结果View
        llApi1 = findView(R.id.ll_query_earmark_api1);
        // The two result sections are not made visible here; each one is shown only when its own
        // query reports success.
        llApi2 = findView(R.id.ll_query_earmark_api2);
    }

    /**
     * 查找控件
     *
     * @param viewId View的id
     */
    public <E extends View> E findView(int viewId) {
        // A new map is made on every call, so get below returns null and each id is resolved with
        // findViewById.
        mViews = new SparseArray<>();
        View view = mViews.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            mViews.put(viewId, view);
        }
        // This is an unchecked cast: the type the caller assigns to must match the view in the
        // layout, or a ClassCastException is thrown at the assignment.
        return (E) view;
    }

    /**
     * init data from intent some where
     */
    @Override
    public void initData() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("查询核验结果");
        // The value is null when the extra is absent; TextUtils.isEmpty below treats null and ""
        // alike, so for either one no request is sent and no dialog is shown.
        earMark = getIntent().getStringExtra("earmark");
        Log.i("TAG", "earMark: " + earMark);
        earMarkView.setText(earMark);
        if (!TextUtils.isEmpty(earMark)) {//查询是否存在耳标
            Calendar cal = Calendar.getInstance();//获取日历对象
            Date date = new Date();//获取一个Date对象
            cal.setTime(date);//把Date设置到cal中
            int month = cal.get(Calendar.MONTH) + 1;//CAL中月份从0开始
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // Auth is the year times the month, integer-divided by the day; for month 3 and day 4
            // it is year*3/4 with the fraction dropped. The day is at least 1, so there is no
            // division by zero.
            int Auth = cal.get(Calendar.YEAR) * month / day;
            Call<ResultEarMarkQuery> earMarkCall = ApiRetrofit.getInstance().getAPIForSQ()
                    .EarMarkQuery(earMark, Auth + "");
            // The dialog stays open across both requests; it is closed only by the second response
            // or by either onFailure.
            showProgressDialog();
            earMarkCall.enqueue(new Callback<ResultEarMarkQuery>() {
                @Override
                public void onResponse(Call<ResultEarMarkQuery> call, Response<ResultEarMarkQuery> response) {
                    ResultEarMarkQuery body = response.body();
                    if (body == null) {
                        // A null body, as Retrofit returns for a non-success HTTP status, still
                        // moves on to the second query.
                        mHandler.sendEmptyMessage(1);
                        return;
                    }
                    if (body.isIsSuccess()) {
                        llApi1.setVisibility(View.VISIBLE);
                        AnimalName.setText(body.getBody().getAnimalName());
                        // Concatenating with "" turns the value into a String, so setText receives
                        // text.
                        ApplyId.setText(body.getBody().getApplyId() + "");
                        BoxCode.setText(body.getBody().getBoxCode());
                        PackageNumber.setText(body.getBody().getPackageNumber());
                        ProducerName.setText(body.getBody().getProducerName());
                        RegionName.setText(body.getBody().getRegionName());
                    } else {
                        Log.i("TAG", "onResponse: " + body.getErrorManssage());
                    }
                    // This runs after both the success and the error flag, so the second query
                    // starts whatever the first one reported.
                    mHandler.sendEmptyMessage(1);
                }

                @Override
                public void onFailure(Call<ResultEarMarkQuery> call, Throwable t) {
                    // The chain stops here: the handler gets no message, so the second query never
                    // runs.
                    dismissProgressDialog();
                    UIUtils.showToast("未知错误");
                }
            });
        }
    }

    //第一次查询完成后进行第二次查询
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message starts the second query; msg.what is not checked. The handler is bound
            // to the thread that constructed the activity, so method() runs on the main thread.
            method();
        }
    };

    private void method() {
        Calendar cal = Calendar.getInstance();//获取日历对象
        Date date = new Date();//获取一个Date对象
        cal.setTime(date);//把Date设置到cal中
        int month = cal.get(Calendar.MONTH) + 1;//CAL中月份从0开始
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Same formula as in initData, recomputed from the current time rather than reused.
        int Auth = cal.get(Calendar.YEAR) * month / day;
        Call<ResultQueryEarMark> earMarkCall = ApiRetrofit.getInstance().getAPI()
                .queryEarMark(Auth + "", earMark);
        earMarkCall.enqueue(new Callback<ResultQueryEarMark>() {
            @Override
            public void onResponse(Call<ResultQueryEarMark> call, Response<ResultQueryEarMark> response) {
                // The dialog is dismissed before the null check, so it also closes when the body
                // is missing.
                dismissProgressDialog();
                ResultQueryEarMark body = response.body();
                if (body == null) {
                    return;
                }
                LogUtils.i(TAG, new Gson().toJson(response.body()));
                // The flag here has the opposite sense to the first service: isIsError being false
                // means success.
                if (!body.isIsError()) {
                    llApi2.setVisibility(View.VISIBLE);
                    // Replaces the tag shown from the intent with the tag the service returns.
                    earMarkView.setText(body.getData().getEarmark());
                    stateView.setText(body.getData().getEarmarkStatus());
                    companyView.setText(body.getData().getInsuredOU());
                    oddNumberView.setText(body.getData().getInsuredCode());
                    TBManView.setText(body.getData().getInsuredUser());
                    linkmanView.setText(body.getData().getLinkman());
                    phoneView.setText(body.getData().getTel());
                    addressView.setText(body.getData().getAddress());
                    hexiao.setText(body.getData().getCancelMark());
                } else {
                    Log.i("TAG", "onResponse: " + body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResultQueryEarMark> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("未知错误");
            }
        });
    }

    /**
     * init all event
     */
    @Override
    public void initListener() {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_query_earmark;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; both requests go directly through ApiRetrofit.
        return null;
    }
}
