/*
 * Creates or edits a destination record and hands the result back to the screen that opened it.
 * initData reads the launch extras "type" and the optional "edit" bean, then prefills the form.
 * initListener wires up the region picker, the type picker, the name-suggestion search and the
 * submit button. When the user types a name (unless type is 2), a server search runs, and a picked
 * result fills in the name, type, address, region and the objID/objType link. Retyping the name
 * clears that link. Submit goes through the presenter (answered in onLoadSuccess/onLoadFail) or
 * straight through add(); both success paths send a rebuilt bean back with result code 1001 and
 * finish.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.bean.request.DestinationAddRequest;
import com.sl.animalquarantine.bean.request.DestinationSearchRequest;
import com.sl.animalquarantine.bean.result.DestinationAddResult;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.DestinationAddPresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>添加/编辑到达地点。</p>
 * <p>到达地点可能是养殖场/屠宰场/交易市场/村，所以这里传objID和objType。
 * objID和objType是根据用户在输入框输入的地名联想搜索得到的。</p>
 */
public class DestinationAddActivity extends BaseActivity<BaseView, DestinationAddPresenter> implements BaseView {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_new_des_type)
    TextView etNewDesType;
    @BindView(R.id.et_new_des_name)
    EditText etNewDesName;
    @BindView(R.id.et_new_des_qh)
    TextView etNewDesQh;
    @BindView(R.id.et_new_des_address)
    EditText etNewDesAddress;
    @BindView(R.id.et_new_des_bz)
    EditText etNewDesBz;
    @BindView(R.id.bt_new_des)
    Button btNewDes;
    /**
     * Numeric destination type sent to the server. It comes from the edit bean, from the type
     * picker through the enum with key 640, or from the objType mapping when a suggestion is
     * picked. It stays 0 if none of these happened.
     */
    private int DestinationType;
    /**
     * Link to the object picked from the suggestion search, or copied from the edit bean; 0 means
     * no link. Both objID and objType are reset to 0 whenever the user retypes the focused name
     * field.
     */
    private int objID;
    private int objType;
    /**
     * Region IDs are 0 until the region popup, the edit bean or a picked suggestion sets them. The
     * region popup falls back to province 40 while destinationProvinceID is not positive.
     */
    private int destinationProvinceID;
    private int destinationCityID;
    /**
     * ID of the record being edited, 0 when adding. Only the presenter branch of submit sends it;
     * add() always sends 0.
     */
    private int id;
    private int destinationCountyID;
    /**
     * Launch mode from the "type" extra. The value 2 turns off the suggestion search and routes
     * submit through add() instead of the presenter.
     */
    private int type;
    /**
     * Non-null only when the caller passed an "edit" extra, which switches the screen into edit
     * mode.
     */
    private DestinationListResult.MyJsonModelBean.MyModelBean editBean;
    /**
     * Labels shown by the type picker, built once in initData. A picked label is mapped back to
     * its value in the same enum.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Results of the latest search only; the positions of the suggestion popup index straight into
     * this list.
     */
    private List<DestinationSearchResult.MyJsonModelBean.MyModelBean> searchList = new ArrayList<>();

    @Override
    protected DestinationAddPresenter createPresenter() {
        // The instance is also kept in the private field below; the rest of the class calls it
        // through mPresenter.
        presenter = new DestinationAddPresenter(this);
        return presenter;
    }

    private DestinationAddPresenter presenter;
    /**
     * Region names shown in the region field and copied into the returned bean. An empty province
     * name makes the region popup open on its default province.
     */
    private String registeredProvinceName;
    private String registeredCityName;
    private String registeredCountyName;
    /**
     * Mirrors the focus of the name field, so only text the user types starts a search;
     * programmatic setText after a pick does not.
     */
    private boolean ishasFocus;
    /**
     * The search in flight, cancelled before each new search and in onDestroy.
     */
    private Subscription searchSubscription;

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_destination_add;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("添加到达地点");
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
        editBean = getIntent().getParcelableExtra("edit");
        // Each enum entry's value is turned back into its display name. getEnumTextArray(640) is
        // called again on every pass and for the loop bound.
        for (int i = 0; i < Common.getEnumTextArray(640).size(); i++) {
            list.add(Common.getEnumTypeName(Common.getEnumTextArray(640).get(i).getValue(), 640));
        }
        StringUtils.setEditTextInhibitInputSpeChat(etNewDesName, etNewDesAddress, etNewDesBz);
        // Edit mode copies every ID and the link from the bean, so submitting without changes
        // re-sends the same values.
        if (editBean != null) {
            toolbarTitle.setText("编辑到达地点");
            id = editBean.getId();
            etNewDesName.setText(editBean.getDestinationName());
            etNewDesType.setText(Common.getEnumTypeName(editBean.getDestinationType(), 640));
            etNewDesAddress.setText(editBean.getDestinationAddress());
            etNewDesBz.setText(editBean.getRemarks());
            registeredProvinceName = editBean.getProvinceName();
            registeredCityName = editBean.getCityName();
            registeredCountyName = editBean.getCountyName();
            // Region text is the three names joined with no separator, e.g. province "A", city
            // "B", county "C" shows "ABC".
            etNewDesQh.setText(editBean.getProvinceName() + editBean.getCityName() + editBean.getCountyName());
            DestinationType = editBean.getDestinationType();
            destinationProvinceID = editBean.getDestinationProvinceID();
            destinationCityID = editBean.getDestinationCityID();
            destinationCountyID = editBean.getDestinationCountyID();

            objID = editBean.getObjID();
            objType = editBean.getObjType();
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the region popup preselected with the current names and IDs. Its callback
        // overwrites both the IDs and the names, then closes the popup.
        etNewDesQh.setOnClickListener(view -> {
            PopUtils.getmInstance().
                    showRegionPopWindow(DestinationAddActivity.this, etNewDesQh, false, false,
                            TextUtils.isEmpty(registeredProvinceName) ? "河北省" : registeredProvinceName,
                            registeredCityName,
                            registeredCountyName, "",
                            destinationProvinceID > 0 ? destinationProvinceID : 40,
                            destinationCityID,
                            destinationCountyID,
                            0, (provinceName, cityName, countyName, townName, ProvinceId, CityId, CountyId, TownId) -> {
                                etNewDesQh.setText(provinceName + cityName + countyName);
                                destinationCountyID = CountyId;
                                destinationProvinceID = ProvinceId;
                                destinationCityID = CityId;
                                registeredProvinceName = provinceName;
                                registeredCityName = cityName;
                                registeredCountyName = countyName;
                                PopUtils.getmInstance().closePopupWindow();
                            });
        });
        // The label is converted back with Common.getEnumTypeValue on the same enum key, so the
        // shown text and DestinationType stay matched.
        etNewDesType.setOnClickListener(view -> PopUtils.getmInstance().
                showArrayPopWindow(DestinationAddActivity.this, etNewDesType, list, (view1, menuPopupHelper, position, id) -> {
                    etNewDesType.setText(list.get(position));
                    DestinationType = Common.getEnumTypeValue(list.get(position), 640);
                    PopUtils.getmInstance().closePopupWindow();
                }));
        // Kept up to date so afterTextChanged can tell user typing from text set while the field
        // is not focused.
        etNewDesName.setOnFocusChangeListener((view, isFocus) -> {
            ishasFocus = isFocus;
        });
        etNewDesName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //重新填写了名称   清空objType  和objectId
                if (type != 2) {
                    if (!s.toString().trim().isEmpty() && ishasFocus) {
                        objID = 0;
                        objType = 0;
                        searchDestination(s.toString());
                    }
                }
            }
        });
        btNewDes.setOnClickListener(view -> {
            // Only the region text is checked; name and type may still be empty when the request
            // is sent.
            if (TextUtils.isEmpty(etNewDesQh.getText().toString())) {
                UIUtils.showToast("请选择到达地点区划");
                return;
            }
            // Carries the current id and object link; only the presenter branch uses this request.
            DestinationAddRequest request =
                    new DestinationAddRequest(
                            id,
                            destinationProvinceID,
                            destinationCityID,
                            destinationCountyID,
                            DestinationType, etNewDesName.getText().toString(),
                            etNewDesAddress.getText().toString(), etNewDesBz.getText().toString(), objID, objType);
            // The dialog is dismissed in onLoadSuccess/onLoadFail or in add()'s callbacks,
            // whichever path runs.
            showProgressDialog("数据提交中..");
            if (type == 2) {//添加非联想地名的目的地地址
                add();
            } else {
                mPresenter.getDataFromNet(getRequestPublic(request));
            }
        });

    }

    //添加非联想地名的目的地
    private void add() {
        // Builds its own request with id 0 and objID/objType 0, so it always creates an unlinked
        // destination, even in edit mode.
        DestinationAddRequest request =
                new DestinationAddRequest(
                        0,
                        destinationProvinceID,
                        destinationCityID,
                        destinationCountyID,
                        DestinationType, etNewDesName.getText().toString(),
                        etNewDesAddress.getText().toString(), etNewDesBz.getText().toString(), 0, 0);

        // The request runs on the io scheduler and is observed on the main thread, so the
        // callbacks can touch views and finish the activity.
        ApiRetrofit.getInstance().AddOrModifyProductDestination(getRequestPublic(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        LogUtils.i(TAG, resultPublic.getEncryptionJson());
                        dismissProgressDialog();
                        // On success, getMyJsonModel().getMyModel() holds the record ID that the
                        // server assigned.
                        DestinationAddResult result = mGson.fromJson(resultPublic.getEncryptionJson(), DestinationAddResult.class);
                        if (result.isIsSuccess()) {
                            // Apart from the ID, the returned bean is rebuilt from the form's
                            // current state, not from the server reply.
                            DestinationListResult.MyJsonModelBean.MyModelBean bean = new DestinationListResult.MyJsonModelBean.MyModelBean();
                            bean.setProvinceName(registeredProvinceName);
                            bean.setCityName(registeredCityName);
                            bean.setCountyName(registeredCountyName);
                            bean.setDestinationProvinceID(destinationProvinceID);
                            bean.setDestinationCityID(destinationCityID);
                            bean.setDestinationCountyID(destinationCountyID);
                            bean.setDestinationAddress(etNewDesAddress.getText().toString());
                            bean.setDestinationName(etNewDesName.getText().toString());
                            bean.setId(result.getMyJsonModel().getMyModel());
                            bean.setDestinationType(DestinationType);
                            UIUtils.showToast("操作成功");
                            Intent intent = new Intent();
                            intent.putExtra("bean", bean);
                            // The caller gets result code 1001 with the bean under the "bean"
                            // extra; on failure the screen stays open with a toast.
                            setResult(1001, intent);
                            finish();
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    //先输入名称 联想搜索
    private void searchDestination(String destinationName) {
        // Cancels the earlier search so a late response cannot replace the popup for the newest
        // text.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = ApiRetrofit.getInstance().GetDestinationsRegulatoryObjectcs(
                getRequestPublic(new DestinationSearchRequest(destinationName, 1, 10))
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResultPublic result) {
                        Log.i(TAG, result.getEncryptionJson());
                        DestinationSearchResult result1 = mGson.fromJson(result.getEncryptionJson(), DestinationSearchResult.class);
                        if (result1.isIsSuccess()) {
                            // Closes any open suggestion popup before showing new results; an
                            // empty result leaves it closed.
                            if (mPopupWindow != null) {
                                mPopupWindow.dismiss();
                            }
                            searchList.clear();
                            searchList.addAll(result1.getMyJsonModel().getMyModel());
                            if (searchList.size() > 0) {
                                List<String> nameList = new ArrayList<>();
                                for (int i = 0; i < searchList.size(); i++) {
                                    nameList.add(searchList.get(i).getObjName());
                                }
                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                                showArrayPopWindow(etNewDesName, nameList, new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                                        DestinationSearchResult.MyJsonModelBean.MyModelBean myModelBean = searchList.get(pos);
                                        // Focus moves to the remarks field before setText, so
                                        // ishasFocus is already false and the watcher neither
                                        // starts another search nor clears objID/objType, which
                                        // are set below.
                                        etNewDesName.clearFocus();
                                        etNewDesBz.setFocusable(true);
                                        etNewDesBz.setFocusableInTouchMode(true);
                                        etNewDesBz.requestFocus();
                                        etNewDesName.setText(myModelBean.getObjName());
                                        // Maps objType to the type label and DestinationType:
                                        // 40→2, 100→3, 20→4, 10→1. Any other objType leaves the
                                        // previous type untouched.
                                        if (myModelBean.getObjType() == 40) {
                                            etNewDesType.setText("屠宰场");
                                            DestinationType = 2;
                                        }
                                        if (myModelBean.getObjType() == 100) {
                                            etNewDesType.setText("交易市场");
                                            DestinationType = 3;
                                        }
                                        if (myModelBean.getObjType() == 20) {
                                            etNewDesType.setText("村");
                                            DestinationType = 4;
                                        }
                                        if (myModelBean.getObjType() == 10) {
                                            etNewDesType.setText("养殖场");
                                            DestinationType = 1;
                                        }

                                        etNewDesAddress.setText(myModelBean.getRegisteredAddress());
                                        etNewDesQh.setText(myModelBean.getProvinceName() + myModelBean.getCityName() + myModelBean.getCountyName());
                                        registeredProvinceName = myModelBean.getProvinceName();
                                        registeredCityName = myModelBean.getCityName();
                                        registeredCountyName = myModelBean.getCountyName();

                                        // Region IDs come from the picked object's registered
                                        // region, matching the names set just above.
                                        destinationProvinceID = myModelBean.getRegisteredProvinceID();
                                        destinationCityID = myModelBean.getRegisteredCityID();
                                        destinationCountyID = myModelBean.getRegisteredCountyID();

                                        objID = myModelBean.getObjID();
                                        objType = myModelBean.getObjType();
                                        // Closes the list only after all fields and the link are
                                        // stored.
                                        mPopupWindow.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    private PopupWindow mPopupWindow;

    /**
     * Each call makes a new popup and replaces mPopupWindow, so later searches and onDestroy can
     * dismiss it. The popup is as wide as the anchor and sits 5 px below it. INPUT_METHOD_NEEDED
     * keeps the keyboard usable so the user can keep typing.
     */
    private void showArrayPopWindow(View anchor, List<String> items, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(this);
        mPopupWindow = new PopupWindow(listView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(com.sl.animalquarantine.R.drawable.shape_corner_gray_rec));
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(anchor, 0, 5);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(listener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending search and closes the suggestion popup, so neither outlives the
        // activity's window.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void onLoadSuccess(ResultPublic data) {
        LogUtils.i(TAG, data.getEncryptionJson());
        dismissProgressDialog();
        DestinationAddResult result = mGson.fromJson(data.getEncryptionJson(), DestinationAddResult.class);
        if (result.isIsSuccess()) {
            DestinationListResult.MyJsonModelBean.MyModelBean bean = new DestinationListResult.MyJsonModelBean.MyModelBean();
            bean.setProvinceName(registeredProvinceName);
            bean.setCityName(registeredCityName);
            bean.setCountyName(registeredCountyName);
            bean.setDestinationProvinceID(destinationProvinceID);
            bean.setDestinationCityID(destinationCityID);
            bean.setDestinationCountyID(destinationCountyID);
            bean.setDestinationAddress(etNewDesAddress.getText().toString());
            bean.setDestinationName(etNewDesName.getText().toString());
            bean.setId(result.getMyJsonModel().getMyModel());
            bean.setDestinationType(DestinationType);
            UIUtils.showToast("操作成功");
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(1001, intent);
            finish();
        } else {
            UIUtils.showToast(result.getMessage());
        }
    }

    @Override
    public void onLoadFail(String error) {
        UIUtils.showToast(error);
        dismissProgressDialog();
    }


}
