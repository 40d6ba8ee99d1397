/*
 * Lets the user give a star score and a text comment for a service, then posts them to the
 * server's Assess endpoint. The intent extra "pingjia" is split once in initViews. The star
 * listener keeps var current, and the submit button reads both when it builds the request. A
 * progress dialog covers the request and is dismissed on both success and failure. Only a success
 * that the server reports without error closes the screen.
 */
package com.drarivia.yz365_farmer.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.NetLog;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.RatingBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class PingjiaActivity extends BaseActivity {
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.RatingBar)
    RatingBar RatingBar;
    @BindView(R.id.bt_wuhaihua)
    Button btWuhaihua;
    @BindView(R.id.et_pingjia)
    EditText etPingjia;
    /**
     * Parts of the "pingjia" extra: index 0 is ServiceType, 1 is BillID, 2 is OperatorID.
     */
    private String[] strings;
    /**
     * Star score sent to the server. It starts at 5, so an untouched bar submits a full score.
     */
    private int var = 5;

    @Override
    public void initViews() {
        // The extra must be present and hold at least three comma-separated parts, e.g. "A,B,C".
        // sendData reads indexes 0 to 2.
        strings = getIntent().getStringExtra("pingjia").split(",");
        // This shows the default score on the bar, so the displayed stars match var before the
        // user touches them.
        RatingBar.setStar(var);
        //监听星星的回调
        RatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int RatingCount) {
                var = RatingCount;
            }
        });

    }

    @Override
    public void initData() {
        suchdeathsTv.setText("评价");
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        setOnClick(btWuhaihua);

    }

    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.bt_wuhaihua:
                // The dialog is shown before the call, and each callback in sendData dismisses it.
                DialogUtils.showProgressDialog(this);
                sendData();
                break;
        }
    }

    private void sendData() {
        Map<String, String> params = new HashMap<>();
        params.put("FarmID", ShareUtils.readXML("farmid", this));
        params.put("ServiceType", strings[0]);
        params.put("BillID", strings[1]);
        // Sent as text, e.g. three stars gives "3".
        params.put("Score", var + "");
        // An empty comment is sent as an empty string, not omitted.
        params.put("Assess", etPingjia.getText().toString() + "");
        params.put("OperatorID", strings[2]);
        Log.i("qwe", params.toString());
        OkHttpUtils.post(Url.getBaseUrl() + "api/Farm/Assess", params, new OkHttpUtils.CallBack() {


            @Override
            public void requestSuccess(String response) throws Exception {
                Log.i("qwe", response);
                // The dialog is dismissed before parsing, so it does not stay up if the response
                // cannot be parsed.
                DialogUtils.dismissProgressDialog();
                Gson gson = new Gson();
                ResultPublic resultfault_sure = gson.fromJson(response, ResultPublic.class);
                // On a server-reported error the message is shown and the screen stays open, so
                // the user can edit and resend.
                if (resultfault_sure.isIsError()) {
                    DialogUtils.showErrorDialog(PingjiaActivity.this,
                            resultfault_sure.getMessage());
                } else {
                    NetLog.getInstance(PingjiaActivity.this).addLog("评价");
                    Toast.makeText(PingjiaActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                DialogUtils.dismissProgressDialog();
                // On a network failure the screen also stays open for another try.
                Toast.makeText(PingjiaActivity.this, "评价失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call fills them from the window's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pingjia;
    }
}
