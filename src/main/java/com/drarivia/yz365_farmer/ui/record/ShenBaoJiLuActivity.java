/*
 * Shows the farm's application records and lets the user filter them by a date range or cancel one
 * record. initList sends a GET with the stored farm id and the start and end strings. On success
 * it replaces list and posts to handler, which attaches a new ShenbaoAdapter or detaches the
 * adapter if the result is empty. The filter dialog edits the start fields (mYear, mMonth, mDay)
 * and the end fields (mYear2, mMonth2, mDay2) through two date pickers, and its confirm button
 * turns them into start and end before calling initList again. Cancelling goes from showTipDialog
 * to cancelBaodan, which calls initList again on success.
 */
package com.drarivia.yz365_farmer.ui.record;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.RecoedBean;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.DividerItemDecoration;
import com.drarivia.yz365_farmer.utils.NetLog;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ShenBaoJiLuActivity extends BaseActivity {


    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.rv_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_chioce)
    TextView tvChioce;

    /**
     * Each successful fetch replaces this list rather than adding to it, and handler reads
     * whatever it holds at that moment.
     */
    private List<RecoedBean.DataBean> list = new ArrayList<>();
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    private ShenbaoAdapter adapter;
    /**
     * Both strings stay empty until the filter dialog is confirmed, so the first fetch sends empty
     * b and n values.
     */
    private String start = "";
    private String end = "";

    // 以下为dialog中的控件
    private TextView tvYijiaoStart;
    private TextView tvYijiaoEnd;
    // 以下为datapicker需要的值
    int mYear;
    int mMonth;
    int mDay;

    /**
     * The end date, with the same 1-based month rule as the start fields.
     */
    int mYear2;
    int mMonth2;
    int mDay2;

    /**
     * A Handler built without a Looper runs on the thread that created the activity, so the fetch
     * callback can pass the UI update over to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // A non-empty result always gets a fresh adapter. An empty or null result detaches the
            // adapter, so no stale rows stay on screen.
            if (list != null && list.size() > 0) {
                NetLog.getInstance(ShenBaoJiLuActivity.this).addLog("申报记录");
                adapter = new ShenbaoAdapter(list, ShenBaoJiLuActivity.this);
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapter.setListener(new ShenbaoAdapter.OnItemClickLitener() {
                    @Override
                    public void onCancelClick(int position) {
                      // The record's ID is taken from the current list at click time, so it
                      // matches the data that was last fetched.
                      showTipDialog(list.get(position).getID());
                    }
                });
            } else {
                if (list != null) {
                    list.clear();
                }
                mRecyclerView.setAdapter(null);
            }
        }
    };

    //确认取消保单
    private void showTipDialog(final String  id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定要取消该保单吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the cancel request.
                cancelBaodan(id);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    private void  cancelBaodan(String  applyId){
        Map<String, String> map = new HashMap<>();
        // The server receives the record ID under the key applyid.
        map.put("applyid", applyId);
        Log.i("qwe", map.toString());
        OkHttpUtils.get(Url.getBaseUrl() + "api/Farm/CancelApply", map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("qwe", result);
                ResultPublic  resultPublic = new Gson().fromJson(result,ResultPublic.class);
                // On an error flag the server's message is shown. Otherwise the list is fetched
                // again with the current start and end filters.
                if (resultPublic.isIsError())
                {
                    DialogUtils.showErrorDialog(ShenBaoJiLuActivity.this,resultPublic.getMessage());
                }else
                {
                   initList();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure only shows a message, and the list on screen is left as it
                // was.
                DialogUtils.showErrorDialog(ShenBaoJiLuActivity.this, "网络异常，取消保单失败");
            }
        });
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        //设置分隔线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10));

        // The progress dialog is dismissed in both initList callbacks, success and failure.
        DialogUtils.showProgressDialog(this);
        initList();
        // Start and end both begin at today with a 1-based month, so in March mMonth and mMonth2
        // are both 3.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH)+1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mYear2 = mYear;
        mDay2 = mDay;
        mMonth2 = mMonth;

    }

    private void initList() {
        Map<String, String> map = new HashMap<>();
        // b carries the start date and n the end date, each as a y-M-d string or empty.
        map.put("farmid", ShareUtils.readXML("farmid", this));
        map.put("b", start);
        map.put("n", end);
        Log.i("qwe", map.toString());
        OkHttpUtils.get(Url.getBaseUrl() + "api/Farm/GetApplyList", map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("qwe", result);
                // Dismissing before parsing means a failed parse does not leave the progress
                // dialog showing.
                DialogUtils.dismissProgressDialog();
                Gson gson = new Gson();
                // The response body must be a bare JSON array of DataBean; a JSON null yields a
                // null list, which handler treats as empty.
                list = gson.fromJson(result, new TypeToken<List<RecoedBean.DataBean>>() {
                }.getType());
                // The message carries no data; handler reads the field list.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up in the window's decor view, so the layout must already be set when
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("申报记录");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jilu;
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        setOnClick(tvChioce);
    }


    @Override
    public void processOnclick(View v) {
        // Clicks from any other view fall through and are ignored.
        switch (v.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.tv_chioce:
                showMyDialog();
                break;
        }
    }


    private void showMyDialog() {

        // Each opening inflates a new dialog, and tvYijiaoStart and tvYijiaoEnd are pointed at
        // that dialog's views for the picker callbacks.
        builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_collection, null);
        builder.setView(view);

        RelativeLayout relYijiaoStart = (RelativeLayout) view.findViewById(R.id.rel_yijiao_start);
        RelativeLayout relYijiaoEnd = (RelativeLayout) view.findViewById(R.id.rel_yijiao_end);
        tvYijiaoStart = (TextView) view.findViewById(R.id.tv_yijiao_start);
        tvYijiaoEnd = (TextView) view.findViewById(R.id.tv_yijiao_end);
        RelativeLayout btYijiao = (RelativeLayout) view.findViewById(R.id.bt_yijiao);
        ImageView btYijiaoClose = (ImageView) view.findViewById(R.id.bt_yijiao_close);

        Calendar c = Calendar.getInstance();
        // The start day is reset to 1 each time, so with mMonth 3 the start shows month 3, day 1
        // of mYear, even if an earlier pick chose another day.
        mDay = 1;
        tvYijiaoStart.setText(new StringBuffer().append(mYear).append("年").append(mMonth).append("月").append(mDay).append("日"));
        // 给开始日期赋值
        relYijiaoStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker takes a 0-based month, hence mMonth - 1, and it opens on day 1 to
                // match the reset above.
                DatePickerDialog dlg = new DatePickerDialog(ShenBaoJiLuActivity.this, mdateListenerstart, mYear, mMonth - 1, 1);
                dlg.show();
            }
        });
        // 给结束日期赋值
        tvYijiaoEnd.setText(new StringBuffer().append(mYear2).append("年").append(mMonth2).append("月").append(mDay2).append("日"));
        relYijiaoEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dlg = new DatePickerDialog(ShenBaoJiLuActivity.this, mdateListenerend, mYear2, mMonth2-1, mDay2);
                dlg.show();
            }
        });

        btYijiaoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btYijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parts are not zero-padded: month 3 and day 5 give mYear-3-5. They are kept
                // in fields so that the reload after a cancel uses the same range.
                start = mYear + "-" + mMonth + "-" + mDay;
                end = mYear2 + "-" + mMonth2 + "-" + mDay2;
                DialogUtils.showProgressDialog(ShenBaoJiLuActivity.this);
                initList();
                // The dialog closes right after the request starts, and the list is updated when
                // the callback arrives.
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 点击开始日期时的响应回调函数
     */
    private DatePickerDialog.OnDateSetListener mdateListenerstart = new DatePickerDialog.OnDateSetListener()
    {
        //参数年月日
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            mYear = year;
            // The picker reports a 0-based month, which is stored 1-based here to match initViews.
            mMonth = monthOfYear+1;
            mDay = dayOfMonth;
            // The raw 0-based month is passed on; displayStart adds 1 itself.
            displayStart(year, monthOfYear, dayOfMonth);  //做显示处理的函数
        }
    };

    /**
     * 点击结束日期时的响应回调函数
     */
    private DatePickerDialog.OnDateSetListener mdateListenerend = new DatePickerDialog.OnDateSetListener()
    {
        //参数年月日
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            mYear2 = year;
            mMonth2 = monthOfYear+1;
            mDay2 = dayOfMonth;
            displayEnd(year, monthOfYear, dayOfMonth);  //做显示处理

        }
    };

    /**
     * month is 0-based as the picker reports it, so month 2 is shown as 3月.
     */
    public void displayStart(int year,int month,int day) {
        tvYijiaoStart.setText(new StringBuffer().append(year).append("年").append(month+1).append("月").append(day).append("日"));
    }


    public void displayEnd(int year,int month,int day) {
        // Writes into the end label of the most recently opened filter dialog.
        tvYijiaoEnd.setText(new StringBuffer().append(year).append("年").append(month+1).append("月").append(day).append("日"));
    }
}
