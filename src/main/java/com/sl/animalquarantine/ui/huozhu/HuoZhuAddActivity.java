/*
 * Lets the user add a product owner by typing a name and phone and submitting them to the server.
 * While the name field has focus, each non-blank edit starts a server search and shows the matches
 * in a dropdown under the field. Picking a match fills both fields and records its objID and
 * objType. Typing again resets those ids, so the add request in addHz carries them only for a name
 * that came from a picked row. A successful add closes the screen.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.AddProductOwnerRequest;
import com.sl.animalquarantine.bean.request.HzSearchRequest;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.GetFarmAndTraffickBrokersResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoZhuAddActivity extends BaseActivity {


    @BindView(R.id.et_hz_add_name)
    EditText etHzAddName;
    @BindView(R.id.et_hz_add_phone)
    EditText etHzAddPhone;
    @BindView(R.id.bt_hz_add)
    Button btHzAdd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Dropdown under the name field, created anew by each showArrayPopWindow call; the field keeps
     * only the latest one so the next search or a picked row can dismiss it.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Id of the matched record, set when a row is picked and reset to 0 by any focused edit of the
     * name; sent with objType in the add request.
     */
    private int objID;
    private int objType;
    /**
     * Rows of the latest search response, cleared at the start of every searchHz call and refilled
     * only on a successful response.
     */
    private List<GetFarmAndTraffickBrokersResult.MyJsonModelBean.MyModelBean> searchList = new ArrayList<>();
    /**
     * Mirrors whether the name field has focus, so text set from code while the field is unfocused
     * does not start a search.
     */
    private boolean ishasFocus;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_hz_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("新增货主");
    }

    @Override
    public void initListener() {
        super.initListener();
        // The focus callback keeps ishasFocus current before afterTextChanged reads it.
        etHzAddName.setOnFocusChangeListener((view, hasFocus) -> {
            ishasFocus = hasFocus;
        });
        etHzAddName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-blank text typed while focused searches; for example "  " or text set
                // after clearFocus() does nothing.
                if (!s.toString().trim().isEmpty() && ishasFocus) {
                    // The typed name no longer matches a picked record, so the ids fall back to 0
                    // until another row is picked.
                    objID = 0;
                    objType = 0;
                    searchHz(s.toString());
                }
            }
        });
        // Checks the name before the phone, so with both empty only the name field shows an error
        // and takes focus; addHz runs only when both are non-empty.
        btHzAdd.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etHzAddName.getText().toString())) {
                etHzAddName.setError("请填写货主名称");
                etHzAddName.requestFocus();
            } else if (TextUtils.isEmpty(etHzAddPhone.getText().toString())) {
                etHzAddPhone.setError("请填写货主电话");
                etHzAddPhone.requestFocus();
            } else {
                addHz();
            }
        });
    }

    private void addHz() {
        showProgressDialog();
        // Field values are sent as typed, untrimmed, together with the current objID and objType.
        AddProductOwnerRequest request = new AddProductOwnerRequest(objID, objType, etHzAddName.getText().toString(), etHzAddPhone.getText().toString());
        ApiRetrofit.getInstance().AddProductOwner(getRequestPublic(request)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, String.valueOf(e.getMessage()));
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        Log.i(TAG, rp.getEncryptionJson());
                        dismissProgressDialog();
                        // The response body is parsed from its JSON string into BaseResult; a
                        // failed result keeps the screen open and shows the server message.
                        BaseResult rst = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        if (rst.isIsSuccess()) {
                            UIUtils.showToast("添加成功");
                            // Closing after success returns to the list screen, whose onResume
                            // reloads the owners.
                            finish();
                        } else {
                            UIUtils.showToast(rst.getMessage());
                        }
                    }
                });
    }

    private void searchHz(String s) {
        // Clearing here means searchList holds only the rows of the newest response to arrive.
        searchList.clear();
        HzSearchRequest hzSearchRequest = new HzSearchRequest(s
                , 1
                , 10);
        ApiRetrofit.getInstance().GetFarmAndTraffickBrokers(getRequestPublic(hzSearchRequest))
                .subscribeOn(Schedulers.io())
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
                    public void onNext(ResultPublic rp) {
                        Log.i(TAG, rp.getEncryptionJson());
                        GetFarmAndTraffickBrokersResult rst = mGson.fromJson(rp.getEncryptionJson(), GetFarmAndTraffickBrokersResult.class);
                        // A failed search or a network error leaves any open dropdown as it is and
                        // shows nothing to the user.
                        if (rst.isIsSuccess()) {
                            searchList.addAll(rst.getMyJsonModel().getMyModel());
                            if (searchList.size() > 0) {
                                List<String> strings = new ArrayList<>();
                                for (int i = 0; i < searchList.size(); i++) {
                                    strings.add(searchList.get(i).getObjName());
                                }
                                // The old dropdown is dismissed before a new one is built, so at
                                // most one stays attached to the name field.
                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                                // The popup keeps its own rows: a new search clears searchList
                                // while it shows.
                                List<GetFarmAndTraffickBrokersResult.MyJsonModelBean.MyModelBean> shown = new ArrayList<>(searchList);
                                showArrayPopWindow(etHzAddName, strings, (parent, view, position, id) -> {
                                    GetFarmAndTraffickBrokersResult.MyJsonModelBean.MyModelBean myModel = shown.get(position);
                                    // Focus leaves the name field first, so ishasFocus is false
                                    // when setText below fires afterTextChanged and no new search
                                    // starts.
                                    etHzAddName.clearFocus();
                                    etHzAddPhone.setFocusable(true);
                                    etHzAddPhone.setFocusableInTouchMode(true);
                                    etHzAddPhone.requestFocus();
                                    etHzAddName.setText(myModel.getObjName());
                                    etHzAddPhone.setText(myModel.getPhoneNum());
                                    objID = myModel.getObjID();
                                    objType = myModel.getObjType();
                                    // Dismisses the popup that was current when the row was
                                    // picked, which is the one holding this listener.
                                    mPopupWindow.dismiss();
                                });
                            } else {
                                // A successful search with zero matches hides the dropdown left
                                // from an earlier search.
                                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                    mPopupWindow.dismiss();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 显示ListView弹窗
     *
     * @param view 该控件根据控件来显示对应的位置
     */
    private void showArrayPopWindow(View view, List<String> strings, AdapterView.OnItemClickListener onItemClickListener) {
        mPopListView = new ListView(this);
        // Popup width equals the anchor's measured width, so the list lines up with the name
        // field; height wraps the rows.
        mPopupWindow = new PopupWindow(mPopListView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_gray_rec));
        // Lets the soft keyboard stay usable while the dropdown shows, so the user can keep typing
        // in the name field.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With the background drawable set above, a touch outside the popup dismisses it.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(view, 0, 5);
        // The adapter is attached after showing; the ListView fills once it has data, with one
        // text row per name.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strings);
        mPopListView.setAdapter(adapter);
        mPopListView.setOnItemClickListener(onItemClickListener);
    }

}
