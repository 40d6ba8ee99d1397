/*
 * Shows a farm's details in read-only fields, loaded in one of two ways that initData chooses from
 * the "farmId" intent extra. With the extra, the details are fetched through the Retrofit API with
 * the ID number and phone partly masked, and the next button later opens JoinActivity with that
 * id. Without it, the details come from values saved in ShareUtils, the button is relabelled and
 * leads to BindActivity, and a QR code of the stored farm id is drawn on a background thread into
 * ivCodeAc. senData posts edited fields and, on success, writes them back to the same ShareUtils
 * keys the logged-in path reads.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.bean.ResultFarmDetail;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.activity.JoinActivity;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.ui.bind.BindActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.QRCodeUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmerDetailActivity extends BaseActivity {

    @BindView(R.id.iv_code_ac)
    ImageView ivCodeAc;
    private TextView mTitle;
    private TextView mReturn;
    private Button mNext;
    private EditText farmName;
    private EditText noId;
    private EditText linkMan;
    private EditText address;
    private EditText phone;
    /**
     * Set from the intent in initData and read again in processOnclick to pick the button's
     * target; null or empty means the logged-in case.
     */
    private String farmId;

    @Override
    public void initViews() {
        YZApplication.addActivity(this);
        mTitle = (TextView) findView(R.id.suchdeaths_tv);
        mReturn = (TextView) findView(R.id.get_back_tv);
        mNext = (Button) findView(R.id.btn_next_farm_detail);
        farmName = (EditText) findView(R.id.tv_farmname_farm_detail);
        noId = (EditText) findView(R.id.tv_noId_farm_detail);
        linkMan = (EditText) findView(R.id.tv_linkman_farm_detail);
        phone = (EditText) findView(R.id.tv_phone_farm_detail);
        address = (EditText) findView(R.id.tv_address_farm_detail);
        // The fields start locked: they cannot take focus by key or touch, and background resource
        // 0 clears their background so they read as plain text.
        etSetBackground(false, 0);
    }

    /**
     * Applies the same focus and background settings to the four fields farmName, linkMan, phone
     * and address.
     */
    private void etSetBackground(boolean isFocusable, int backgroundResId) {
        farmName.setFocusable(isFocusable);
        farmName.setFocusableInTouchMode(isFocusable);
        farmName.setBackgroundResource(backgroundResId);
        linkMan.setFocusable(isFocusable);
        linkMan.setFocusableInTouchMode(isFocusable);
        linkMan.setBackgroundResource(backgroundResId);
        phone.setFocusable(isFocusable);
        phone.setFocusableInTouchMode(isFocusable);
        phone.setBackgroundResource(backgroundResId);
        address.setFocusable(isFocusable);
        address.setFocusableInTouchMode(isFocusable);
        address.setBackgroundResource(backgroundResId);
    }

    @Override
    public void initData() {
        mTitle.setText("养殖场户详情");
        farmId = getIntent().getStringExtra("farmId");
        if(farmId != null && farmId.length() > 0) {//跳转过来的
            // The progress dialog is shown right after the call is built, and both callbacks close
            // it first.
            Call<ResultFarmDetail> call = CallManager.getAPI().FarmDetial(farmId);
            DialogUtils.showProgressDialog(FarmerDetailActivity.this);
            call.enqueue(new Callback<ResultFarmDetail>() {
                @Override
                public void onResponse(Call<ResultFarmDetail> call, Response<ResultFarmDetail> response) {
                    DialogUtils.dismissProgressDialog();
                    ResultFarmDetail result = response.body();
                    // A null body, as Retrofit gives for an error status or a response it could
                    // not convert, is reported like a network problem.
                    if (result == null) {
                        Toast.makeText(FarmerDetailActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only this remote path masks noId and phone; the logged-in path shows the
                    // stored values in full.
                    if (!result.isIsError()) {
                        farmName.setText(result.getData().getFarmName());
                        noId.setText(hideNoId(result.getData().getNoID()));
                        linkMan.setText(result.getData().getLinkMan());
                        address.setText(result.getData().getAddress());
                        phone.setText(hidePhone(result.getData().getTelephone()));
                    } else {
                        Toast.makeText(FarmerDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        // A server-side error closes the screen after showing its message, while a
                        // null body or a failure keeps it open with empty fields.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ResultFarmDetail> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(FarmerDetailActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        } else {//已登录的
            // These keys are the ones senData overwrites after a successful edit.
            farmName.setText(ShareUtils.readXML("farmName", this));
            noId.setText(ShareUtils.readXML("noid", this));
            linkMan.setText(ShareUtils.readXML("linkMan", this));
            address.setText(ShareUtils.readXML("address", this));
            phone.setText(ShareUtils.readXML("phone", this));
            mNext.setText("重新绑定");
            makeUpErweima();
        }
    }
    /**
     * Uses the app-specific external files directory when storage is mounted and that directory is
     * available, otherwise internal files storage.
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }
    private void makeUpErweima() {
        // The timestamp gives each generated image its own file name, qr_<millis>.jpg, under the
        // chosen root.
        final String fileImgPath = getFileRoot(this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ncode = ShareUtils.readXML("farmid",FarmerDetailActivity.this);
                // Encoding and writing the 500 by 500 image run off the UI thread; only on success
                // does runOnUiThread make ivCodeAc visible and decode the written file into it.
                boolean flag = QRCodeUtil.createQRImage(ncode,500,500,null,fileImgPath);
                if(flag) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivCodeAc.setVisibility(View.VISIBLE);
                            ivCodeAc.setImageBitmap(BitmapFactory.decodeFile(fileImgPath));
                        }
                    });
                }
            }
        }).start();
    }
    @Override
    public void initListener() {
        setOnClick(mReturn);
        setOnClick(mNext);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.get_back_tv:
            finish();
                break;
            case R.id.btn_next_farm_detail:
                // This is the same farmId test as in initData, so the button's label and its
                // action stay consistent.
                if (farmId != null && farmId.length() > 0) {
                    Intent intent = new Intent(FarmerDetailActivity.this, JoinActivity.class);
                    intent.putExtra("farmId", farmId);
                    startActivity(intent);
                } else {
                    BindActivity.launch(this);
                }
                break;
        }
    }


    /**
     * Sends the stored farm id and the current field texts to EditSelf; local copies are
     * overwritten only when IsError is false, so a rejected edit leaves the stored values as they
     * were.
     */
    private void senData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Farmid", ShareUtils.readXML("farmid", this));
        paramsMap.put("FarmName", farmName.getText().toString());
        paramsMap.put("LinkMan", linkMan.getText().toString());
        paramsMap.put("Telephone", phone.getText().toString());
        paramsMap.put("Address", address.getText().toString());
        Log.i("qwe", paramsMap.toString());
        OkHttpUtils.post(Url.getBaseUrl() + "api/Farm/EditSelf", paramsMap, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("QWE", result);
                DialogUtils.dismissProgressDialog();
                Gson gson = new Gson();
                ResultPublic result1 = gson.fromJson(result, ResultPublic.class);
                if (result1.isIsError()) {
                    DialogUtils.showErrorDialog(FarmerDetailActivity.this, result1.getMessage());
                } else {
                    ShareUtils.saveXML("farmName", farmName.getText().toString(), FarmerDetailActivity.this);
                    ShareUtils.saveXML("linkMan", linkMan.getText().toString(), FarmerDetailActivity.this);
                    ShareUtils.saveXML("phone", phone.getText().toString(), FarmerDetailActivity.this);
                    ShareUtils.saveXML("address", address.getText().toString(), FarmerDetailActivity.this);
                    Toast.makeText(FarmerDetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });


    }

    /**
     * Masks positions 3 to 6 with asterisks, so an 11-digit number keeps its first 3 and last 4
     * digits around 4 stars. Null, empty, or 6 characters or fewer yield an empty string rather
     * than the input.
     */
    private String hidePhone(String phone) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Masks positions 6 to 14, nine characters, so an 18-character ID keeps its first 6 and last
     * 3. Null, empty, or 16 characters or fewer return an empty string.
     */
    private String hideNoId(String noID) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(noID) && noID.length() > 16) {
            for (int i = 0; i < noID.length(); i++) {
                char c = noID.charAt(i);
                if (i >= 6 && i <= 14) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ivCodeAc, the one annotated field, which the UI callback in makeUpErweima uses.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_farm_detail;
    }
}
