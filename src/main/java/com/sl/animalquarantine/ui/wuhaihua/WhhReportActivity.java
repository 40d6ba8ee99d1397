/*
 * Collects a declaration of dead animals for harmless disposal: a quantity, contact details, an
 * animal type, photos, and either an insurance policy or a feed record. The stored preference
 * BindFarmObjID chooses the mode: above 0 loads feed records for the farm, otherwise loads
 * policies filtered by animal type. Selecting from a popup fills shared fields (AnimalType,
 * InsCode, FormDataID, InsurType, FARMID, totalNum, transfer_sn, FeedRecordId), and sendData reads
 * them later. Submit validates the form, uploads photos one at a time through QiNiuUpLoadUtils,
 * and then posts a FarmReportRequest. The handler links these steps: message 0 sends the report
 * after the last upload, and message 1 closes the screen after the server accepts it.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.api.MyApi;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.FpdRecordBean;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.bean.request.FarmReportRequest;
import com.sl.animalquarantine.bean.result.AnimalTypeBean;
import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.qiniu.QiNiuUpLoadUtils;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.util.LogUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhhReportActivity extends BaseActivity {
    @BindView(R.id.ll_wuhaihua)
    LinearLayout llWuhaihua;
    @BindView(R.id.bt_wuhaihua)
    Button btWuhaihua;
    @BindView(R.id.rb_wuhaihua_on)
    RadioButton rbWuhaihuaOn;
    @BindView(R.id.rb_wuhaihua_no)
    RadioButton rbWuhaihuaNo;
    @BindView(R.id.rg_wuhaihua)
    RadioGroup rgWuhaihua;
    @BindView(R.id.iv_wuhaihua_drop)
    ImageView ivWuhaihuaDrop;
    @BindView(R.id.iv_wuhaihua_drop_dwzl)
    ImageView ivWuhaihuaDropDwzl;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    /**
     * Shows the chosen animal type name; showTypePopWindow compares this text to pick decimal or
     * integer quantity input.
     */
    @BindView(R.id.et_wu_dwzl)
    TextView etWuDwzl;//动物种类
    @BindView(R.id.line_syyang)
    ImageView lineSyyang;
    /**
     * Shows the chosen policy code, or "--" when the policy has none; it is normally not focusable
     * so a tap opens the policy popup.
     */
    @BindView(R.id.et_wu_baodanhao)
    EditText etWuBaodanhao;
    @BindView(R.id.et_wu_num)
    EditText etWuNum;
    @BindView(R.id.et_wu_linkman)
    EditText etWuLinkman;
    @BindView(R.id.et_wu_phone)
    EditText etWuPhone;
    @BindView(R.id.et_wu_jg)
    TextView etWuJg;
    @BindView(R.id.et_wu_beizhu)
    EditText etWuBeizhu;
    @BindView(R.id.img_photo_wu)
    ImageView imgPhotoWu;
    @BindView(R.id.ll_ckjg)
    LinearLayout llCkjg;
    @BindView(R.id.tv_wu_baodan)
    TextView tvWuBaodan;
    @BindView(R.id.ll_wu)
    LinearLayout llWu;
    /**
     * Shows the insurance code of the chosen feed record, or "--" when it has none.
     */
    @BindView(R.id.et_wu_siyang)
    TextView etWuSiyang;//待拨牌饲养
    /**
     * Updated with the photo count when the photo picker returns.
     */
    @BindView(R.id.tv_whh_photo_num)
    TextView tvWhhPhotoNum;//photo张数
    @BindView(R.id.ll_wu_fpd)
    LinearLayout llWuFpd;
    /**
     * The popup and its list are rebuilt each time a popup opens, and item handlers read whichever
     * list was created last.
     */
    private ListView mPopListView;
    private PopupWindow mPopupWindow;
    /**
     * All policies returned by QueryWhhPolicy; choiceList keeps only those whose animal type
     * equals AnimalType.
     */
    private List<BaoDanListBean.DataBean> list = new ArrayList<>();
    /**
     * Replaced by the server list in initFpdList; when non-empty, submit requires a feed record to
     * be chosen.
     */
    private List<FpdRecordBean.DataBean> fpdList = new ArrayList<>();
    /**
     * Filled asynchronously by initAnimalList; until it arrives, the type popups open with no
     * items.
     */
    private List<AnimalTypeBean.DataBean> animalList = new ArrayList<>();
    /**
     * The selection fields from here down are written by the popups and read only when the request
     * is built in sendData.
     */
    private String InsCode = "";
    private String FormDataID = "";
    private String InsurType = "";
    private String AnimalType = "";
    /**
     * Remaining quantity of the chosen policy or feed record; 0 means no selection and turns off
     * the upper-limit check at submit.
     */
    private int totalNum = 0;
    /**
     * Set from the chosen policy or feed record, and kept apart from the "FARMID" preference; it
     * goes into the upload key and the request.
     */
    private String FARMID = "";//农场ID
    /**
     * Uploaded photo URLs joined by commas; cleared before each submit and appended to by
     * upLoadImage.
     */
    String photos = "";
    /**
     * Local photo paths returned by the picker; uploads follow this list's order.
     */
    private List<String> piclist = new ArrayList<>();//死亡照片集合
    /**
     * Created at field initialisation on the main thread, so the no-argument Handler posts its
     * messages to the main looper and the UI steps below run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Passes the field only after upLoadImage has appended the last URL.
                    sendData(photos);
                    break;
                case 1:
                    dismissProgressDialog();
                    UIUtils.showToast("申报成功");
                    // Closes the screen so a second submit of the same form cannot follow.
                    finish();
                    break;
            }
        }
    };
    /**
     * Stays null until a feed record is picked; submit checks for null when feed records exist.
     */
    private Integer FeedRecordId;
    /**
     * Copied from the chosen policy; a non-null value makes that selection clear InsCode and
     * FormDataID.
     */
    private Integer transfer_sn;

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_whh_report;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; every network call is made directly from this activity.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("无害化申报");
        toolbarRight.setText("处理记录");
        // Pre-fills the contact name and phone from the stored "ObjName" and "LoginName"
        // preferences.
        etWuLinkman.setText(SPUtils.getInstance(this).getString("ObjName", ""));
        etWuPhone.setText(SPUtils.getInstance(this).getString("LoginName", ""));
        // Not focusable, so taps go to the click listener that opens the policy popup instead of
        // the keyboard.
        etWuBaodanhao.setFocusable(false);
        etWuBaodanhao.setFocusableInTouchMode(false);
        ivWuhaihuaDrop.setVisibility(View.VISIBLE);
        // Starts with decimal input; choosing an animal type later switches between two-decimal
        // and integer input.
        etWuNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Default type id "1", paired with its label, so initList can filter policies before the
        // user picks a type.
        AnimalType = "1";
        etWuDwzl.setText("育肥猪");
        //获取动物种类
        initAnimalList();
        initLocations();
        //BindFarmObjID大于0时选择饲养记录，否则选择保单
        if (spUtils.getInt("BindFarmObjID", 0) > 0) {
            etWuDwzl.setEnabled(false);
            ivWuhaihuaDropDwzl.setEnabled(false);
            llWuFpd.setVisibility(View.VISIBLE);
            llWu.setVisibility(View.GONE);
            // With a cached farm id, feed records load at once; otherwise getFarmID resolves the
            // id first and then loads them.
            if (!TextUtils.isEmpty(spUtils.getString("FARMID", ""))) {
                // The dialog is dismissed by initFpdList's callbacks.
                showProgressDialog();
                initFpdList();
            } else {
                getFarmID();
            }
        } else {
            // Policy mode: the type can be changed, and the policy row's visibility is set again
            // once initList returns.
            etWuDwzl.setEnabled(true);
            ivWuhaihuaDropDwzl.setEnabled(true);
            llWuFpd.setVisibility(View.GONE);
            llWu.setVisibility(View.VISIBLE);
            initList();
        }

    }

    /**
     * Looks up the farm by the stored UnifiedCode and caches its ID, then chains to initFpdList,
     * which dismisses the dialog. Every failure path here dismisses the dialog and shows a toast.
     */
    private void getFarmID() {
        showProgressDialog();
        Call<GetFarmInfoByUnifiedCodeBean> call = ApiRetrofit.getInstance().getAPI2().GetFarmInfoByUnifiedCode(spUtils.getString("UnifiedCode", ""));
        LogUtils.i(TAG, spUtils.getString("UnifiedCode", ""));
        call.enqueue(new Callback<GetFarmInfoByUnifiedCodeBean>() {
            @Override
            public void onResponse(Call<GetFarmInfoByUnifiedCodeBean> call, Response<GetFarmInfoByUnifiedCodeBean> response) {
                GetFarmInfoByUnifiedCodeBean body = response.body();
                if (body != null ) {
                    LogUtils.i(TAG, "onResponse:" + new Gson().toJson(body));
                    // Proceeds only when there is no error flag, data is present and the ID is
                    // non-empty; otherwise it shows the server message.
                    if (!body.isIsError()&&null!=body.getData()&&!TextUtils.isEmpty(body.getData().getID())) {
                        // Cached, so the next initView skips this lookup and calls initFpdList
                        // directly.
                        spUtils.putString("FARMID", body.getData().getID());
                        initFpdList();
                    } else {
                        dismissProgressDialog();
                        UIUtils.showToast(body.getMessage());
                    }
                } else {
                    dismissProgressDialog();
                    UIUtils.showToast("获取场户信息失败");

                }
            }

            @Override
            public void onFailure(Call<GetFarmInfoByUnifiedCodeBean> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("获取场户信息失败");
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Switching the radio choice resets the limit and clears the policy text, so an earlier
        // selection's remaining quantity no longer caps the entry.
        rgWuhaihua.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_wuhaihua_no:
                        totalNum = 0;
                        tvWuBaodan.setText("动物种类：");
                        etWuBaodanhao.setText("");
                        ivWuhaihuaDrop.setVisibility(View.VISIBLE);
                        etWuBaodanhao.setFocusable(false);
                        etWuBaodanhao.setFocusableInTouchMode(false);
                        break;
                    case R.id.rb_wuhaihua_on:
                        totalNum = 0;
                        tvWuBaodan.setText("保单号：");
                        etWuBaodanhao.setText("");
                        // With no stored farm id the policy code becomes hand-typed: the dropdown
                        // is hidden and the field takes focus.
                        if (TextUtils.isEmpty(SPUtils.getInstance(WhhReportActivity.this).getString("FARMID", ""))) {
                            ivWuhaihuaDrop.setVisibility(View.GONE);
                            etWuBaodanhao.setFocusable(true);
                            etWuBaodanhao.setFocusableInTouchMode(true);
                            etWuBaodanhao.setTextColor(Color.RED);
                        } else {
                            ivWuhaihuaDrop.setVisibility(View.VISIBLE);
                            etWuBaodanhao.setFocusable(false);
                            etWuBaodanhao.setFocusableInTouchMode(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Checks run in order and stop at the first failure, so only one toast appears per tap.
        btWuhaihua.setOnClickListener(view -> {
            // Any matching policy makes a policy choice mandatory; with none, the declaration
            // proceeds without one.
            if (choiceList.size() > 0 && TextUtils.isEmpty(etWuBaodanhao.getText().toString())) {
                UIUtils.showToast("请选择保单");
                return;
            }
            // Likewise a feed record must be picked when the farm has any.
            if (fpdList.size() > 0 && FeedRecordId == null) {
                UIUtils.showToast("请选择饲养记录");
                return;
            }
            // Only emptiness is tested for the required text fields; their content is not checked.
            if (etWuNum.getText().toString().length() < 1) {
                UIUtils.showToast("请填写申报数量!");
            } else if (etWuLinkman.getText().toString().length() < 1) {
                UIUtils.showToast("请填写联系人!");
            } else if (etWuPhone.getText().toString().length() < 1) {
                UIUtils.showToast("请填写手机号!");
            } else if (totalNum != 0 && Double.parseDouble(etWuNum.getText().toString()) > totalNum) {
                UIUtils.showToast("申报数量大于剩余数量!");
            } else if (piclist == null || piclist.size() < 1) {
                UIUtils.showToast("请添加死亡照片!");
            } else {
                showProgressDialog("正在提交数据");
                // Clears URLs left by an earlier failed attempt before the upload chain starts at
                // the first photo.
                photos = "";
                upLoadImage(0);
            }
        });
        // The type label and its arrow open the same popup; both are disabled in feed-record mode.
        etWuDwzl.setOnClickListener(view -> {
            showTypePopWindow();
        });
        llCkjg.setOnClickListener(view -> {
            showCKJGPopWindow();
        });
        // A policy can only be picked after a type is set, since choiceList is filtered by
        // AnimalType.
        etWuBaodanhao.setOnClickListener(view -> {
            if (TextUtils.isEmpty(AnimalType)) {
                UIUtils.showToast("请选择动物种类!");
                return;
            }
            showBaodanPopWindow();
        });
        ivWuhaihuaDropDwzl.setOnClickListener(view -> {
            showTypePopWindow();
        });
        ivWuhaihuaDrop.setOnClickListener(view -> {
            if (TextUtils.isEmpty(AnimalType)) {
                UIUtils.showToast("请选择动物种类!");
                return;
            }
            showBaodanPopWindow();
        });
        etWuSiyang.setOnClickListener(view -> {
            showFpdPopWindow();
        });
        // Passes the current paths so the picker can show them; the result comes back through
        // onActivityResult with code 1008.
        llWuhaihua.setOnClickListener(view -> {
            Intent intent = new Intent(this, FarmerFileListActivity.class);
            intent.putExtra("picList", (Serializable) piclist);
            intent.putExtra("title", "无害化死亡照片");
            jumpToActivityForresult(intent, 1008);
        });
        toolbarRight.setOnClickListener(view -> jumpToActivity(WhhRecordActivity.class));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request and result codes must be 1008; the returned list replaces the old one
        // rather than being added to it.
        if (requestCode == 1008 && resultCode == 1008) {
            piclist.clear();
            piclist.addAll((Collection<? extends String>) data.getSerializableExtra("picList"));
            tvWhhPhotoNum.setText(piclist.size() + "张");
        }
    }

    /**
     * Queries policies for the stored UnifiedCode, keeps in choiceList those matching the current
     * AnimalType, and hides the policy row when none match.
     */
    private void initList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("unifiedCode", SPUtils.getInstance(this).getString("UnifiedCode", ""));
        Call<BaoDanListBean> call = ApiRetrofit.getInstance().getAPI2().QueryWhhPolicy(SPUtils.getInstance(this).getString("UnifiedCode", ""));
        call.enqueue(new Callback<BaoDanListBean>() {
            @Override
            public void onResponse(Call<BaoDanListBean> call, Response<BaoDanListBean> response) {
                dismissProgressDialog();
                BaoDanListBean body = response.body();
                if (null == body) {
                    UIUtils.showToast("未知错误");
                    return;
                }
                list = body.getData();
                if (null != list && list.size() > 0) {
                    for (BaoDanListBean.DataBean leaderBean : list) {
                        // The animal type is turned into a string before comparing, so a value of
                        // 1 matches AnimalType "1".
                        if (("" + leaderBean.getAnimalType()).equals(AnimalType))
                            choiceList.add(leaderBean);
                    }
                    // Visibility changes only when the server returned policies; an empty list
                    // leaves the row as initView set it.
                    llWu.setVisibility(choiceList.size() == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaoDanListBean> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("未知错误");
            }
        });
    }

    /**
     * Loads feed records for the farm id stored in the preferences, sending a date-derived code
     * with it.
     */
    private void initFpdList() {
        HashMap<String, String> params = new HashMap<>();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Calendar.MONTH is zero-based, hence the +1; the day of month is at least 1, so the
        // division is safe. For month index 2 and day 4 the code is year×3/4, truncated by integer
        // division.
        int code = c.get(Calendar.YEAR) * (c.get(Calendar.MONTH) + 1) / c.get(Calendar.DAY_OF_MONTH);
        params.put("code", "" + code);
        params.put("farmId", SPUtils.getInstance(this).getString("FARMID", ""));
        Log.i(TAG, params.toString());
        Call<FpdRecordBean> call = ApiRetrofit.getInstance().getAPI2().GetFeedRecordDetailList("" + code, SPUtils.getInstance(this).getString("FARMID", ""));
        call.enqueue(new Callback<FpdRecordBean>() {
            @Override
            public void onResponse(Call<FpdRecordBean> call, Response<FpdRecordBean> response) {
                dismissProgressDialog();
                FpdRecordBean body = response.body();
                if (null == body) {
                    UIUtils.showToast("未知错误");
                    return;
                }
                Log.i(TAG, mGson.toJson(body));
                // On a server error fpdList keeps its previous contents, so no feed record is
                // required at submit.
                if (body.isIsError()) {
                    UIUtils.showToast(body.getMessage());
                } else {
                    // Replaces the list that showFpdPopWindow and the submit check read.
                    fpdList = body.getData();
                }
            }

            @Override
            public void onFailure(Call<FpdRecordBean> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("未知错误");
            }
        });
    }

    /**
     * Fetches animal types with the same date-derived code through OkHttpUtils; a failed call
     * leaves animalList empty, with no message.
     */
    private void initAnimalList() {
        HashMap<String, String> params = new HashMap<>();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int code = c.get(Calendar.YEAR) * (c.get(Calendar.MONTH) + 1) / c.get(Calendar.DAY_OF_MONTH);
        params.put("code", "" + code);
        OkHttpUtils.get(ApiRetrofit.getInstance().getUrl2() + ApiRetrofit.getInstance().GetInsAnimalType, params, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) {
                Log.i("qwe", result);
                AnimalTypeBean animalTypeBean = new Gson().fromJson(result, AnimalTypeBean.class);
                animalList = animalTypeBean.getData();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void sendData(String photos) {

        HashMap<String, String> params = new HashMap<>();
        params.put("FarmID", FARMID);
        params.put("UnifiedCode", SPUtils.getInstance(this).getString("UnifiedCode", ""));
        params.put("AnimalType", "" + AnimalType);
        params.put("Qty", etWuNum.getText().toString());
        params.put("Remark", "" + etWuBeizhu.getText().toString());
        // Marked insured only when a FormDataID was set by the selection.
        params.put("IsIns", !TextUtils.isEmpty(FormDataID) ? "1" : "0");
        // An empty or "--" code is sent as an empty string; "--" is only the text shown for a
        // policy with no code.
        if (null == InsCode || InsCode.length() <= 0 || InsCode.equals("--"))
            params.put("InsCode", "");
        else params.put("InsCode", InsCode);
        params.put("FormDataID", FormDataID);
        params.put("InsurType", InsurType);
        params.put("FeedRecordId", FeedRecordId + "");
        params.put("Photoes", photos);
        params.put("LinkMan", etWuLinkman.getText().toString());
        params.put("Phone", etWuPhone.getText().toString());
        MyApi api2 = ApiRetrofit.getInstance().getAPI2();
        // The request carries the same values in the constructor's positional order, with
        // transfer_sn appended last.
        Call<ResultPublic> processDaling = api2.FarmReport(new FarmReportRequest(
                FARMID,
                SPUtils.getInstance(this).getString("UnifiedCode", ""),
                AnimalType + "",
                etWuNum.getText().toString(),
                "" + etWuBeizhu.getText().toString(),
                !TextUtils.isEmpty(FormDataID) ? "1" : "0",
                (null == InsCode || InsCode.length() <= 0 || InsCode.equals("--")) ? "" : InsCode,
                FormDataID,
                InsurType,
                FeedRecordId,
                photos,
                etWuLinkman.getText().toString(),
                etWuPhone.getText().toString(),
                transfer_sn));
        processDaling.enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                ResultPublic body = response.body();
                // A missing body or an error flag ends the submit here, showing the server message
                // when there is one.
                if (null == body || body.isIsError()) {
                    dismissProgressDialog();
                    UIUtils.showToast(null != body ? body.getMessage() : "请检查网络");
                    return;
                }
                LogUtils.i(TAG, "onResponse:" + new Gson().toJson(body));
                // Success goes through the handler, which dismisses the dialog and finishes.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                UIUtils.showToast("请检查网络");
                dismissProgressDialog();
            }
        });
    }

    //动物种类
    private void showTypePopWindow() {
        // Builds a fresh popup as wide as the type label, listing animalList names in the same
        // order so a click position indexes animalList directly.
        mPopListView = new ListView(this);
        mPopupWindow = new PopupWindow(mPopListView, etWuDwzl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(com.sl.animalquarantine.R.drawable.shape_corner_white));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 解决遮挡虚拟键盘的问题
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the window while the popup is open; poponDismissListener restores full opacity.
        backgroundAlpha(0.5f); // 应该放在showAtLocation或showAsDropDown之前
        mPopupWindow.showAsDropDown(etWuDwzl, 0, 5);
        List<String> msg = new ArrayList<>();
        for (int i = 0; i < animalList.size(); i++) {
            msg.add(animalList.get(i).getName());
        }
        mPopupWindow.setOnDismissListener(new poponDismissListener());

        ArrayAdapter<String> textAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, msg);
        mPopListView.setAdapter(textAdapter);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                etWuDwzl.setText(mPopListView.getAdapter().getItem(i).toString());
                etWuNum.setText("");
                etWuBaodanhao.setText("");
                // Rebuilds the policy subset for the newly chosen type from the full list.
                choiceList.clear();
                AnimalType = animalList.get(i).getId();
                if (null != list && list.size() > 0) {
                    for (BaoDanListBean.DataBean leaderBean : list) {
                        if (("" + leaderBean.getAnimalType()).equals(AnimalType))
                            choiceList.add(leaderBean);
                    }
                }
                llWu.setVisibility(choiceList.size() == 0 ? View.GONE : View.VISIBLE);
                // Clears every earlier selection field, including FARMID, so a policy chosen for
                // another type cannot be submitted.
                InsCode = "";
                totalNum = 0;
                FormDataID = "";
                transfer_sn = null;
                InsurType = "";
                FARMID = "";
                etWuDwzl.setTextColor(Color.BLACK);
                mPopupWindow.dismiss();
                Log.i("qwe", mPopListView.getAdapter().getItem(i).toString());
                // Only these two labels allow two-decimal quantities; every other type takes whole
                // numbers.
                if (etWuDwzl.getText().toString().equals("其它小型禽") || etWuDwzl.getText().toString().equals("鸡")) {
                    setEditTwoNumber(etWuNum);
                } else {
                    etWuNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        });
    }

    /**
     * Lists animal type names and only sets the text of etWuJg; it writes none of the selection
     * fields.
     */
    private void showCKJGPopWindow() {
        mPopListView = new ListView(this);
        mPopupWindow = new PopupWindow(mPopListView, etWuJg.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(com.sl.animalquarantine.R.drawable.shape_corner_white));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 解决遮挡虚拟键盘的问题
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f); // 应该放在showAtLocation或showAsDropDown之前
        mPopupWindow.showAsDropDown(etWuJg, 0, 5);
        List<String> msg = new ArrayList<>();
        for (int i = 0; i < animalList.size(); i++) {
            msg.add(animalList.get(i).getName());
        }
        mPopupWindow.setOnDismissListener(new poponDismissListener());

        ArrayAdapter<String> textAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, msg);
        mPopListView.setAdapter(textAdapter);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                etWuJg.setText(mPopListView.getAdapter().getItem(i).toString());
                mPopupWindow.dismiss();
            }
        });
    }

    //设置屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Lists choiceList under the policy row; with no policies it shows a toast and resets the
     * alpha instead of opening.
     */
    private void showBaodanPopWindow() {
        mPopListView = new ListView(this);
        mPopupWindow = new PopupWindow(mPopListView, llWu.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (choiceList.size() > 0) {
            BaodanItemAdapter productItemAdapter = new BaodanItemAdapter(choiceList, this);
            mPopListView.setAdapter(productItemAdapter);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // 解决遮挡虚拟键盘的问题
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            backgroundAlpha(0.5f); // 应该放在showAtLocation或showAsDropDown之前
            mPopupWindow.setOnDismissListener(new poponDismissListener());
            mPopupWindow.setFocusable(true);
            mPopupWindow.showAsDropDown(llWu, 0, 5);
            mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Shows the policy's code, or "--" when the code is null or empty.
                    if (null != choiceList.get(i).getInsuranceCode() && choiceList.get(i).getInsuranceCode().length() > 0) {
                        etWuBaodanhao.setText(choiceList.get(i).getInsuranceCode());
                    } else {
                        etWuBaodanhao.setText("--");
                    }
                    // A policy with a transfer_sn is sent without InsCode and FormDataID, so
                    // sendData reports it as not insured.
                    transfer_sn = choiceList.get(i).getTransfer_sn();
                    if (transfer_sn == null) {
                        InsCode = choiceList.get(i).getInsuranceCode();
                        FormDataID = choiceList.get(i).getFormDataId();
                    } else {
                        InsCode = "";
                        FormDataID = "";
                    }
                    FARMID = choiceList.get(i).getFarmId();
                    // The policy quantity, cast to int, becomes the submit limit.
                    totalNum = (int) choiceList.get(i).getQty();
                    InsurType = "" + choiceList.get(i).getInsurType();
                    // The policy's own type overrides the type chosen earlier.
                    AnimalType = "" + choiceList.get(i).getAnimalType();
                    etWuBaodanhao.setTextColor(Color.RED);
                    mPopupWindow.dismiss();
                }
            });
        } else {
            UIUtils.showToast("未搜索到保单");
            backgroundAlpha(1f);
        }
    }

    /**
     * Lists fpdList under the feed-record row; with no records it shows a toast and resets the
     * alpha instead of opening.
     */
    private void showFpdPopWindow() {
        mPopListView = new ListView(this);
        mPopupWindow = new PopupWindow(mPopListView, llWuFpd.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (fpdList.size() > 0) {
            FpdItemAdapter productItemAdapter = new FpdItemAdapter(fpdList, this);
            mPopListView.setAdapter(productItemAdapter);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // 解决遮挡虚拟键盘的问题
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            backgroundAlpha(0.5f); // 应该放在showAtLocation或showAsDropDown之前
            mPopupWindow.setOnDismissListener(new poponDismissListener());
            mPopupWindow.setFocusable(true);
            mPopupWindow.showAsDropDown(llWuFpd, 0, 5);
            mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (null != fpdList.get(i).getInsurancecode() && fpdList.get(i).getInsurancecode().length() > 0) {
                        etWuSiyang.setText(fpdList.get(i).getInsurancecode());
                    } else {
                        etWuSiyang.setText("--");
                    }
                    // A feed record fills the same shared fields a policy does, plus FeedRecordId.
                    FARMID = fpdList.get(i).getContractFarmid();
                    InsCode = fpdList.get(i).getInsurancecode();
                    FeedRecordId = fpdList.get(i).getFeedRecordId();
                    // Remaining = drow − harmless-treatment − certificate quantities; for 100, 20
                    // and 30 the limit is 50.
                    totalNum = fpdList.get(i).getDrowqty() - fpdList.get(i).getHarmlesstreatmentqty() - fpdList.get(i).getCertificateqty();
                    FormDataID = fpdList.get(i).getFormdataid();
                    AnimalType = "" + fpdList.get(i).getAnimalType();
                    InsurType = "" + fpdList.get(i).getInsurType();
                    etWuSiyang.setTextColor(Color.RED);
                    mPopupWindow.dismiss();
                }
            });
        } else {
            UIUtils.showToast("未搜索到签约记录");
            backgroundAlpha(1f);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    private void initLocations() {
    }

    /**
     * Uploads piclist[position] and, on success, recurses to the next index, so uploads run one
     * after another; for three photos, photos becomes "a,b,c". The last success sends handler
     * message 0, and any failure stops the chain.
     */
    private void upLoadImage(int position) {
        // The object key is built from date, hour and random parts from RandomNumberActivity, plus
        // the current FARMID, so each upload gets its own path.
        String key = "register/"
                + RandomNumberActivity.date()
                + "/"
                + "7"
                + "/"
                + FARMID
                + "/"
                + RandomNumberActivity.hour()
                + RandomNumberActivity.uuidRandomNumber()
                + ".jpg";
        QiNiuUpLoadUtils.upLoadYZ365(piclist.get(position), key, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String url) {
                Log.i("asd", "complete: " + url);
                // No comma follows the last URL, so the list is joined without a trailing
                // separator.
                if (position == piclist.size() - 1) {
                    photos += url;
                    handler.sendEmptyMessage(0);
                } else {
                    photos += url + ",";
                    upLoadImage(position + 1);
                }
            }

            @Override
            public void onFailed(String error) {
                // Stops the chain; the partial URLs are discarded because submit resets photos.
                dismissProgressDialog();
                UIUtils.showToast("上传图片失败,请检查手机上的日期时间和图片");
            }
        });
    }

    /**
     * 设置Edittext保留两位小数点
     */
    private void setEditTwoNumber(EditText editText) {
        // Makes the field accept decimals and adds a watcher that cuts off digits beyond two
        // decimal places.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // A missing dot (-1) or a leading dot (0) skips trimming.
                if (posDot <= 0)
                    return;
                // For "1.234": posDot 1, 5−1−1 = 3 > 2, so the character at index 4 is deleted,
                // giving "1.23". Each deletion fires the watcher again until two decimals remain.
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    //	true允许弹出，false禁止弹出
    public void KeyBoard(final EditText txtSearchKey, final boolean status) {
        // Waits 300 ms on a Timer thread, then shows the keyboard when status is true and hides it
        // otherwise.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager m = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status)
                    m.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                else
                    m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
            }
        }, 300);
    }

    /**
     * Set on every popup so that closing one, by selection or by tapping outside, restores full
     * opacity.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Policies whose type matches AnimalType; being a field initialiser, it is ready before any
     * method runs, wherever it is declared.
     */
    private List<BaoDanListBean.DataBean> choiceList = new ArrayList<>();
}
