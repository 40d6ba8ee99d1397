/*
 * Collects and submits a farm's declaration of dead animals: animal type, quantity, remark,
 * contact details, optional insurance policy and at least one photo. On creation it prefills
 * contact fields from SPUtils, loads the animal-type list and, when a FARMID is stored, the farm's
 * policies, then filters those policies by the chosen animal type into choiceList for a dropdown.
 * Photos come from the camera or a gallery picker through onActivityResult and are shown in a
 * horizontal grid. Submitting validates the form, uploads the photos one after another, joins
 * their URLs and posts everything through sendData. The handler then closes the hosting activity
 * on success.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.PhotosViewActivity;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.bean.result.AnimalTypeBean;
import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.qiniu.QiNiuUpLoadUtils;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.drarivia.yz365_farmer.ui.shteshouyao.Camera.ImageAddFlagUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.sl.animalquarantine.util.OtherUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ActionSheet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

/**
 * A simple {@link Fragment} subclass.
 */
public class WhhShenBaoFragment extends Fragment implements View.OnClickListener, ActionSheet.ActionSheetListener {

    /**
     * Shows the chosen policy code, or "--" when the policy has none; with a FARMID it is made
     * non-focusable and acts as a button that opens the policy dropdown.
     */
    @BindView(R.id.et_wu_baodanhao)
    EditText etWuBaodanhao;

    @BindView(R.id.iv_wuhaihua_drop)
    ImageView iv;
    /**
     * Anchor and width source for the policy dropdown; it is shown only when choiceList has at
     * least one policy for the current animal type.
     */
    @BindView(R.id.ll_wu)
    LinearLayout ll;

    @BindView(R.id.iv_wuhaihua_drop_dwzl)
    ImageView ivWuhaihuaDropDwzl;
    @BindView(R.id.img_photo_wu)
    ImageView imgPhotoWu;
    @BindView(R.id.gridview_wu)
    GridView gridviewWu;

    /**
     * Displays the chosen animal type name; clicking it or its arrow opens the type popup, which
     * also resets the policy selection.
     */
    @BindView(R.id.et_wu_dwzl)
    TextView etWuDwzl;
    @BindView(R.id.et_wu_num)
    EditText etWuNum;
    @BindView(R.id.et_wu_beizhu)
    EditText etWuBeizhu;
    @BindView(R.id.et_wu_linkman)
    EditText etWuLinkman;
    @BindView(R.id.et_wu_phone)
    EditText etWuPhone;
    /**
     * Hidden until the first photo result arrives, then holds the photo grid.
     */
    @BindView(R.id.horizon)
    HorizontalScrollView horizon;
    @BindView(R.id.bt_wuhaihua)
    Button btWuhaihua;
    @BindView(R.id.tv_wu_baodan)
    TextView tvWuBaodan;

    @BindView(R.id.ll_wuhaihua)
    LinearLayout llWuhaihua;
    @BindView(R.id.rb_wuhaihua_no)
    RadioButton rbWuhaihuaNo;
    @BindView(R.id.rb_wuhaihua_on)
    RadioButton rbWuhaihuaOn;
    @BindView(R.id.rg_wuhaihua)
    RadioGroup rgWuhaihua;
    @BindView(R.id.et_wu_jg)
    TextView etWuJg;
    @BindView(R.id.ll_ckjg)
    LinearLayout llCkjg;

    /**
     * Camera output file; when non-null on a result with request code 1 the result is handled as a
     * camera shot, otherwise as a gallery selection.
     */
    private File mTmpFile;
    /**
     * Local paths of the processed photos, in display and upload order; the grid and the delete
     * dialog work on this same list instance.
     */
    private List<String> piclist = new ArrayList<>();

    /**
     * All policies returned for the farm, unfiltered; the type popup refilters it into choiceList
     * each time a type is picked.
     */
    private List<BaoDanListBean.DataBean> list = new ArrayList<>();
    /**
     * Animal types from the server; the type popup lists their names in this order, so a popup
     * position is also an index into this list.
     */
    private List<AnimalTypeBean.DataBean> animalList = new ArrayList<>();

    /**
     * Policy fields filled when a policy is picked and cleared when the animal type changes;
     * sendData sends them as they stand.
     */
    private String InsCode="";
    private String FormDataID="";
    private String InsurType="";
    private String AnimalType="";
    /**
     * Insured quantity of the chosen policy, truncated to int; 0 means no limit is checked on
     * submit.
     */
    private int totalNum=0;
    /**
     * Comma-joined upload URLs built by upLoadImage; reset to empty before each submit so a retry
     * does not append to an earlier run.
     */
    String photos = "";
    /**
     * Set in both onAttach overloads and cleared in onDetach; the camera and result code use it,
     * so they rely on the fragment being attached.
     */
    private Context context;
    private String address;
    private double longitude;//经度
    private double latitude;//纬度
    private GridAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds views before initViews and initListener, since both read
        // the bound fields.
        View view = inflater.inflate(com.sl.animalquarantine.R.layout.fragment_whh_shenbao, null);
        ButterKnife.bind(this,view);
        initViews();
        initListener();
        return view;
    }

    public void initViews(){

        // Prefills contact name and phone from the stored login values; both stay editable.
        etWuLinkman.setText(SPUtils.getInstance(getActivity()).getString("ObjName",""));
        etWuPhone.setText(SPUtils.getInstance(getActivity()).getString("LoginName",""));

        horizon.setVisibility(View.GONE);
        // A stored FARMID means the farm's policies can be fetched, so the policy field becomes a
        // dropdown trigger instead of a text input.
        if (!TextUtils.isEmpty(SPUtils.getInstance(getActivity()).getString("FARMID",""))){
            initList();
            etWuBaodanhao.setFocusable(false);
            etWuBaodanhao.setFocusableInTouchMode(false);
            iv.setVisibility(View.VISIBLE);
        }

        // Starts with decimal input allowed; the type popup later switches it to integers for most
        // types.
        etWuNum.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // Default type id "1" with its matching label, so a policy filter and a submit work before
        // the user opens the type popup.
        AnimalType="1";
        etWuDwzl.setText("育肥猪");
        initAnimalList();

        initLocations();
    }

    public void KeyBoard(final EditText txtSearchKey, final boolean flag) {
        // Shows or hides the soft keyboard for the given field after a 300 ms delay on a Timer
        // thread, giving the field time to be laid out.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) txtSearchKey
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (flag) {
                    imm.showSoftInput(txtSearchKey,
                            InputMethodManager.SHOW_FORCED);
                } else {
                    imm.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                }
            }

        }, 300);
    }

    /**
     * Policies of the farm whose animal type equals AnimalType; the submit check and the policy
     * dropdown both read it.
     */
    private List<BaoDanListBean.DataBean> choiceList = new ArrayList<>();
    /**
     * Fetches the farm's policies and keeps those matching the current AnimalType; choiceList is
     * appended to here without clearing, and the dropdown row is hidden when no policy matches.
     */
    private void initList(){
        Map<String, String> map = new HashMap<>();
        map.put("farmid", SPUtils.getInstance(getActivity()).getString("FARMID", ""));
        OkHttpUtils.get(ApiRetrofit.getInstance().getUrl2() + ApiRetrofit.getInstance().GetInsCode, map,
                new OkHttpUtils.CallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        Log.i("qwe",result);
                        Gson gson = new Gson();
                        BaoDanListBean ctList  = gson.fromJson(result,BaoDanListBean.class);
                        list = ctList.getData();
                        if (list!=null&&list.size()>0){
                            for (BaoDanListBean.DataBean bean: list) {
                                // Animal types are compared as strings, so the bean's value is
                                // turned into text before matching the id kept in AnimalType.
                                if ((bean.getAnimalType() + "").equals(AnimalType)){
                                    choiceList.add(bean);
                                }
                            }
                            ll.setVisibility(choiceList.size() == 0 ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                    }
                });
    }

    /**
     * Loads the animal types; failures are ignored, which leaves animalList empty and the type
     * popup with no rows.
     */
    private void initAnimalList(){
        Map<String, String> map = new HashMap<>();
        Calendar car  = Calendar.getInstance();
        car.setTime(new Date());
        // The code parameter is year times (month index + 1) divided by day of month, using
        // integer division; with month index 2 and day 4 it is year*3/4 truncated.
        map.put("code",car.get(Calendar.YEAR)*(car.get(Calendar.MONTH)+1)/car.get(Calendar.DAY_OF_MONTH)+"");
        OkHttpUtils.get(ApiRetrofit.getInstance().getUrl2() + ApiRetrofit.getInstance().GetInsAnimalType, map,
                new OkHttpUtils.CallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {Log.i("qwe",result);
                        Gson gson = new Gson();
                        AnimalTypeBean  ctList = gson.fromJson(result, AnimalTypeBean.class);
                        animalList = ctList.getData();
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {

                    }
                });
    }

    /**
     * Registers this fragment as the click listener for any view; onClick then dispatches by view
     * id.
     */
    public <E extends View> void setOnClick(E v) {
        v.setOnClickListener(this);
    }

    public void initListener() {
        setOnClick(iv);
        setOnClick(etWuBaodanhao);
        setOnClick(ivWuhaihuaDropDwzl);
        setOnClick(etWuDwzl);

        setOnClick(imgPhotoWu);
        setOnClick(btWuhaihua);
        setOnClick(llWuhaihua);
        setOnClick(llCkjg);

        // Switching between the two radio options relabels the first field, clears its text and
        // removes the quantity limit.
        rgWuhaihua.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wuhaihua_no:
                        totalNum = 0;
                        tvWuBaodan.setText("动物种类：");
                        etWuBaodanhao.setText("");
                        iv.setVisibility(View.VISIBLE);
                        etWuBaodanhao.setFocusable(false);
                        etWuBaodanhao.setFocusableInTouchMode(false);
                        break;
                    case R.id.rb_wuhaihua_on:
                        totalNum = 0;
                        tvWuBaodan.setText("保单号：");
                        etWuBaodanhao.setText("");
                        // With a FARMID the policy is picked from the dropdown; without one the
                        // field becomes typeable and shows its text in red.
                        if (!TextUtils.isEmpty(SPUtils.getInstance(getActivity()).getString("FARMID",""))){
                            iv.setVisibility(View.VISIBLE);
                            etWuBaodanhao.setFocusable(false);
                            etWuBaodanhao.setFocusableInTouchMode(false);
                        }else {
                            iv.setVisibility(View.GONE);
                            etWuBaodanhao.setFocusable(true);
                            etWuBaodanhao.setFocusableInTouchMode(true);
                            etWuBaodanhao.setTextColor(Color.RED);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Uploads piclist[position] under a key built from date, a fixed 7, the FARMID, the hour and a
     * random part, then recurses to the next index on success, so uploads run strictly in order.
     */
    private void upLoadImage(final int position) {
        String name = "register/" + RandomNumberActivity.date() + "/" + 7 + "/" + SPUtils.getInstance(getActivity()).getString("FARMID","") + "/" + RandomNumberActivity.hour() + RandomNumberActivity.uuidRandomNumber() + ".jpg";
        QiNiuUpLoadUtils.upLoadYZ365(piclist.get(position), name, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String url) {
                Log.i("asd", "complete: " + url);
                // For three photos the result is "u0,u1,u2": every URL but the last gets a
                // trailing comma, and the last upload posts message 0 to start sendData.
                if (position == (piclist.size() - 1)) {
                    photos += url;
                    handler.sendEmptyMessage(0);
                } else {
                    photos += url + ",";
                    upLoadImage(position + 1);
                }
            }

            @Override
            public void onFailed(String Erro) {
                dismissProgressDialog();
                UIUtils.showToast("上传图片失败,请检查网络");
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    sendData(photos);
                    break;
                case 1:
                    dismissProgressDialog();
                    UIUtils.showToast("申报成功");
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
            }
        }
    };

    /**
     * Builds the form map from the current fields and the stored FARMID and posts it; quantity and
     * remark are sent as typed.
     */
    private void sendData(String photos) {
        Map<String, String> map = new HashMap<>();
        map.put("FarmID", SPUtils.getInstance(getActivity()).getString("FARMID",""));
        map.put("AnimalType", AnimalType + "");
        map.put("Qty", etWuNum.getText().toString());
        map.put("Remark", "" + etWuBeizhu.getText().toString());
        // IsIns is "1" only when a policy with a FormDataID was chosen, otherwise "0".
        map.put("IsIns", FormDataID != null && !FormDataID.equals("") ? "1" : "0");
        // A null, empty or "--" policy code is sent as an empty InsCode.
        if (InsCode != null && InsCode.length() > 0 && !InsCode.equals("--")){
            map.put("InsCode", InsCode);
        }else {
            map.put("InsCode", "");
        }
        map.put("FormDataID", FormDataID);
        map.put("InsurType", InsurType);
        map.put("Photoes", photos);
        map.put("LinkMan",etWuLinkman.getText().toString());
        map.put("Phone",etWuPhone.getText().toString());
        Log.i("qwe",map.toString());

        OkHttpUtils.post(ApiRetrofit.getInstance().getUrl2() + ApiRetrofit.getInstance().WHHPost, map,
                new OkHttpUtils.CallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        Log.i("qwe",result);
                        Gson gson = new Gson();
                        ResultPublic json = gson.fromJson(result, ResultPublic.class);
                        // A parsed result without the error flag counts as success; otherwise the
                        // server message is shown, or a network hint when parsing gave null.
                        if (json != null && !json.isIsError()) {
                            handler.sendEmptyMessage(1);
                        } else {
                            dismissProgressDialog();
                            UIUtils.showToast(json != null ? json.getMessage() : "请检查网络");
                        }
                    }
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        UIUtils.showToast("请检查网络");
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Shows the animal-type list below the policy field, at that field's width, and dims the
     * window until dismissal.
     */
    private void showTypePopWindow(){
        mPopListView = new ListView(getActivity());
        mPopupWindow = new PopupWindow(mPopListView, etWuBaodanhao.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(com.sl.animalquarantine.R.drawable.shape_corner_white));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        mPopupWindow.showAsDropDown(etWuBaodanhao, 0, 5);
        List<String> list = new ArrayList<>();
        for (int i = 0;i < animalList.size();i++){
            list.add(animalList.get(i).getName());
        }
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        ArrayAdapter<String> myAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,list);
        mPopListView.setAdapter(myAdapter);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a type clears quantity, policy text and all policy state so a policy of
                // another type cannot be submitted with it.
                etWuDwzl.setText(mPopListView.getAdapter().getItem(position).toString());
                etWuNum.setText("");
                etWuBaodanhao.setText("");
                choiceList.clear();
                // The adapter was built from animalList in order, so the clicked position maps
                // straight to the type's id.
                AnimalType = animalList.get(position).getId();
                if (WhhShenBaoFragment.this.list!=null&&WhhShenBaoFragment.this.list.size()>0){
                    for (BaoDanListBean.DataBean bean: WhhShenBaoFragment.this.list) {
                        if ((bean.getAnimalType() + "").equals(AnimalType)){
                            choiceList.add(bean);
                        }
                    }
                }
                ll.setVisibility(choiceList.size() == 0 ? View.GONE : View.VISIBLE);
                InsCode = "";
                totalNum=0;
                FormDataID="";
                InsurType="";
                etWuBaodanhao.setTextColor(Color.BLACK);
                mPopupWindow.dismiss();
                Log.i("qwe",mPopListView.getAdapter().getItem(position).toString());
                // Chicken and other small poultry allow two decimal places; every other type is
                // whole numbers only.
                if (etWuDwzl.getText().toString().equals("其它小型禽")||etWuDwzl.getText().toString().equals("鸡")){
                    setEditTwoNumber(etWuNum);
                }else {
                    etWuNum.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                }

            }
        });
    }

    /**
     * Lists the animal-type names below etWuJg and only copies the picked name into it; no other
     * state changes.
     */
    private void showCKJGPopWindow(){
        mPopListView = new ListView(getActivity());
        mPopupWindow = new PopupWindow(mPopListView, etWuJg.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(com.sl.animalquarantine.R.drawable.shape_corner_white));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        mPopupWindow.showAsDropDown(etWuJg, 0, 5);
        List<String> list = new ArrayList<>();
        for (int i = 0;i < animalList.size();i++){
            list.add(animalList.get(i).getName());
        }
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        ArrayAdapter<String> myAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,list);
        mPopListView.setAdapter(myAdapter);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etWuJg.setText(mPopListView.getAdapter().getItem(position).toString());
                mPopupWindow.dismiss();
            }
        });

    }

    /* 设置数字输入框支持两位小数 */
    private void setEditTwoNumber(final EditText edit) {
        // 只能输入数字和小数点
        edit.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");// 找到第一次出现的小数点
                // Text with no dot, or starting with a dot, is left alone.
                if (posDot <= 0)
                    return;  // posDot是-1则输入法为无小数点，posDot为0则无整数部分
                // For "12.345" the dot is at 2 and three digits follow, so delete(5, 6) removes
                // the third decimal, giving "12.34".
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4); // 只能输入两位小数
                }
            }
        });
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        actionSheet.dismiss();
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:// 开启相机拍照
                showCameraAction();
                actionSheet.dismiss();
                break;
            case 1:// 开启相册选择
                Intent intent = new Intent(getActivity(), ImageSelectorActivity.class);
                intent.putExtra("max_select_count", 5);
                intent.putExtra("is_single", false);
                startActivityForResult(intent, 1);
                actionSheet.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_wuhaihua:
                // A policy is required only when the current type has policies: with a FARMID the
                // user must pick one, otherwise type one in.
                if (choiceList.size() > 0 && TextUtils.isEmpty(etWuBaodanhao.getText().toString())){
                    if (!TextUtils.isEmpty(SPUtils.getInstance(getActivity()).getString("FARMID",""))){
                        UIUtils.showToast("请选择保单!");
                        return;
                    }else {
                        UIUtils.showToast("请输入保单号!");
                        return;
                    }
                }
                if (etWuNum.getText().toString()==null||etWuNum.getText().toString().length()<1){
                    UIUtils.showToast("请填写申报数量!");
                    return;
                }
                if (etWuLinkman.getText().toString()==null||etWuLinkman.getText().toString().length()<1){
                    UIUtils.showToast("请填写联系人!");
                    return;
                }
                if (etWuPhone.getText().toString()==null||etWuPhone.getText().toString().length()<1){
                    UIUtils.showToast("请填写手机号!");
                    return;
                }
                // With a chosen policy insured for 10, a quantity of 10.5 is rejected; with
                // totalNum 0 no limit applies.
                if (totalNum !=0 && Double.parseDouble(etWuNum.getText().toString()) > totalNum){
                    UIUtils.showToast("申报数量大于投保数量!");
                    return;
                }
                if (piclist==null||piclist.size()<1){
                    UIUtils.showToast("请添加死亡照片!");
                    return;
                }

                // Shows the dialog and starts the upload chain at index 0; the dialog stays up
                // until sendData or an upload failure closes it.
                showProgressDialog("正在提交数据");
                photos = "";
                upLoadImage(0);
                break;
            case R.id.iv_wuhaihua_drop_dwzl:
            case R.id.et_wu_dwzl:
                showTypePopWindow();
                break;
            case R.id.et_wu_baodanhao:
            case R.id.iv_wuhaihua_drop:
                if (TextUtils.isEmpty(AnimalType)){
                    UIUtils.showToast("请选择动物种类!");
                    return;
                }
                // Without a FARMID nothing opens here, since the field is then typed into
                // directly.
                if (SPUtils.getInstance(getActivity()).getString("FARMID","")!=null&&SPUtils.getInstance(getActivity()).getString("FARMID","").length()>0){
                    showBaodanPopWindow();
                }
                break;
            case R.id.ll_wuhaihua:
            case R.id.img_photo_wu:
                // Clearing the camera file first keeps a stale file from making onActivityResult
                // treat a gallery result as a camera shot.
                mTmpFile = null;
                showCameraAction();
                break;
            case R.id.ll_ckjg:
                showCKJGPopWindow();
                break;
            default:
                break;
        }
    }

    public void showProgressDialog(String message) {
        // Does nothing once the host activity is gone or finishing; reuses one dialog and shows it
        // only when not already visible.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setCanceledOnTouchOutside(false);
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setMessage(message);
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // The dialog is dropped after dismissal, so the next showProgressDialog builds a new
            // one.
            mProgressDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Dims the whole activity window while a popup is open; 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Shows the farm's matching policies below the ll row at its width; with none it shows a toast
     * and resets the window alpha.
     */
    private void showBaodanPopWindow(){
        mPopListView = new ListView(getActivity());
        mPopupWindow = new PopupWindow(mPopListView, ll.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        if (choiceList.size() > 0) {
            BaodanItemAdapter adapter = new BaodanItemAdapter(choiceList, getActivity());
            mPopListView.setAdapter(adapter);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            backgroundAlpha(0.5f);
            mPopupWindow.setOnDismissListener(new poponDismissListener());
            mPopupWindow.setFocusable(true);
            mPopupWindow.showAsDropDown(ll, 0, 5);

            mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (choiceList.get(position).getInsuranceCode()!=null&&choiceList.get(position).getInsuranceCode().length()>0){
                        etWuBaodanhao.setText(choiceList.get(position).getInsuranceCode());
                    }else{
                        etWuBaodanhao.setText("--");
                    }
                    // Picking a policy stores its code, insured quantity, form id, insurance type
                    // and animal type for the submit check and sendData.
                    InsCode = choiceList.get(position).getInsuranceCode();
                    totalNum = (int) choiceList.get(position).getQty();
                    FormDataID = choiceList.get(position).getFormDataId();
                    InsurType = "" + choiceList.get(position).getInsurType();
                    AnimalType = "" + choiceList.get(position).getAnimalType();
                    etWuBaodanhao.setTextColor(Color.RED);
                    mPopupWindow.dismiss();
                }
            });
        } else {
            UIUtils.showToast("未搜索到保单");
            backgroundAlpha(1f);
        }
    }

    private void initLocations() {
    }

    /**
     * Restores full window brightness whenever any of the popups is dismissed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // A camera result is added to the media scanner, then stamped with the coordinates and
            // address and compressed; the stamped file's path is stored.
            if (mTmpFile != null && resultCode == Activity.RESULT_OK) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mTmpFile.getAbsolutePath())));
                File file = ImageAddFlagUtils.addFlagCompress(mTmpFile.getAbsolutePath(), longitude + "," + latitude, address);
                piclist.add(file.getAbsolutePath());
            } else if (data != null) {
                // Gallery results arrive as the "select_result" path list; each path is stamped
                // and compressed the same way before being appended.
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                if (paths != null) {
                    for (int i = 0; i < paths.size(); i++) {
                        File file = ImageAddFlagUtils.addFlagCompress(paths.get(i), longitude + "," + latitude, address);
                        piclist.add(file.getAbsolutePath());
                    }
                }
            }
            // The grid is rebuilt from the whole list after every result, including cancelled
            // ones.
            horizon.setVisibility(View.VISIBLE);
            showResult(gridviewWu, piclist);
        }
    }

    /**
     * Lays out all photos in a single row: width is size*80dp plus 50 px, so three photos at
     * density 2 give 530 px with 160 px columns.
     */
    public void showResult(final GridView mGridView, final List<String> paths) {
        int size = paths.size();
        /**获取分辨率*/
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (size * 80 * density) + 50,
                RelativeLayout.LayoutParams.FILL_PARENT);
        mGridView.setLayoutParams(params); // 重点
        mGridView.setColumnWidth((int) (density * 80)); // 重点
        mGridView.setHorizontalSpacing(10); // 间距
        mGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mGridView.setNumColumns(size); // 重点
        mAdapter = new GridAdapter(paths, getActivity());

        mGridView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new GridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(getActivity(), PhotosViewActivity.class);
                // The viewer gets all paths as one string: List.toString gives "[a, b]" and the
                // brackets are cut off, leaving "a, b".
                intent.putExtra("pic", paths.toString().substring(1, paths.toString().length() - 1));
                intent.putExtra("pos", position);
                startActivity(intent);
            }

            @Override
            public void onDeleteItemClick(View view, int position) {
                showTipDialog(paths, mGridView, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                showTipDialog(paths, mGridView, position);
            }
        });
    }

    /**
     * 提示框
     */
    private void showTipDialog(final List<String> piclist, final GridView mGridView, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确定要删除这张图片吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                piclist.remove(position);
                dialog.dismiss();
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                float density = metrics.density;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (piclist.size() * 80 * density),
                        RelativeLayout.LayoutParams.FILL_PARENT);
                mGridView.setLayoutParams(params); // 重点
                mGridView.setColumnWidth((int) (density * 80)); // 重点
                mGridView.setHorizontalSpacing(15); // 间距
                mGridView.setStretchMode(GridView.NO_STRETCH);
                mGridView.setNumColumns(piclist.size()); // 重点
                mAdapter.notifyDataSetChanged();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Needs external-storage write permission first; without it the permission is requested with
     * code 103 and the camera does not open on this call.
     */
    private void showCameraAction() {
        //检查权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
        } else {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (openCameraIntent.resolveActivity(context.getPackageManager()) != null) {

                // The camera writes into a file made here; below API 24 a file URI is passed, from
                // 24 on a FileProvider URI under the app's authority.
                mTmpFile = OtherUtils.createFile(context);
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                if (currentapiVersion < 24) {
                    // 从文件中创建uri
                    Uri uri = Uri.fromFile(mTmpFile);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(openCameraIntent, 1);
                } else {
                    // 7.0及以上使用FileProvider
                    ContentValues contentValues = new ContentValues(1);
                    // Also registers the file's path in the media store before the camera is
                    // launched.
                    contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    Uri uriForFile = FileProvider.getUriForFile(context, "com.sl.animalquarantine.fileprovider", mTmpFile);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                    startActivityForResult(openCameraIntent, 1);

                }

            } else {
                // Shown when no activity can handle the image-capture intent.
                Toast.makeText(context, "相机异常", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
