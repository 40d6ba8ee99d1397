/*
 * First step of linking the user to a farm. The screen takes a phone number and an ID number and
 * asks the server for the matching farm. On a good answer it opens BindSecondActivity with that
 * farm's details. The button handler checks both fields before SendData fires an HTTP GET. Its
 * callback parses the JSON reply into the bean field and posts an empty message, and the handler
 * then reads that field to choose between an error dialog and the next screen.
 */
package com.drarivia.yz365_farmer.ui.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.GetFarmBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class BindActivity extends Activity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.tv_bind_right)
    TextView tvBindRight;
    @BindView(R.id.et_bind_first_phone)
    EditText etBindFirstPhone;
    @BindView(R.id.et_bind_first_card)
    EditText etBindFirstCard;
    @BindView(R.id.bt_bind_first)
    Button btBindFirst;


    /**
     * Starts as an empty bean and is replaced by each parsed server reply. The handler carries no
     * payload and reads whatever reply was stored last, so the store must happen before the
     * message is sent.
     */
    private GetFarmBean bean = new GetFarmBean();
    private int mWidth;
    private int mHeight;

    /**
     * Opens this screen from any Context with no extras, since nothing is read back from the
     * intent here.
     */
    public static void launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, BindActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        setContentView(R.layout.activity_bind_first);

        // Binding must come after setContentView so the annotated views exist. It must also come
        // before initView, which attaches listeners to those fields.
        ButterKnife.bind(this);
        YZApplication.addActivityForLogin(this);
        initView();
    }

    private void initView() {
        tvBindRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YZApplication.finishActivityForLogin();
            }
        });

        btBindFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty text is rejected, and the phone is checked first, so with both fields
                // blank only the phone warning appears. Text made only of spaces passes and is
                // sent as typed.
                if (etBindFirstPhone.getText().toString().length()==0){
                    DialogUtils.showWarningDialog(BindActivity.this,"请输入手机号");
                }
                else if (etBindFirstCard.getText().toString().length()==0){
                    DialogUtils.showWarningDialog(BindActivity.this,"请输入证件号");
                }
                else {
                    SendData();
                }
            }
        });
        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
    }

    // Handles the lookup result on the main thread
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // On error the server's message is shown unchanged. Otherwise the farm data fields go
            // out in the order name, telephone, address, link man, noid, farm ID, which must match
            // the parameter order of BindSecondActivity.launch.
            if (bean.isIsError()){
                DialogUtils.showErrorDialog(BindActivity.this,bean.getMessage());
            }else {
                BindSecondActivity.launch(BindActivity.this,bean.getData().getFarmName(),bean.getData().getTelephone(),bean.getData().getAddress(),bean.getData().getLinkMan(),bean.getData().getNoid(),bean.getData().getFarmID());

            }
        }
    };



    private void SendData(){
        // The progress dialog is dismissed in both the success and failure callbacks, so each
        // request removes its own spinner.
        DialogUtils.showProgressDialog(this);
        Map<String, String> params = new HashMap<>();
        // Both values are read from the fields again at send time, so the lookup uses the same
        // text that passed the empty checks. noid and tel are the parameter names the endpoint
        // receives.
        params.put("noid", etBindFirstCard.getText().toString());
        params.put("tel", etBindFirstPhone.getText().toString());
        Log.i("qwe",params.toString());
        OkHttpUtils.get(Url.getBaseUrl() + "api/Farm/GetFarmAndTownByNoIDAndTel", params, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                DialogUtils.dismissProgressDialog();
                Log.i("qwe", result);
                Gson gson = new Gson();
                // The whole reply is parsed into GetFarmBean and stored in the field before the
                // empty message goes out, because the handler reads the field rather than the
                // message.
                bean = gson.fromJson(result, GetFarmBean.class);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                DialogUtils.dismissProgressDialog();
                // A transport failure shows a fixed network hint and sends no message to the
                // handler, so the bean keeps its previous value.
                DialogUtils.showErrorDialog(BindActivity.this,"请检查网络");
            }
        });
    }

}
