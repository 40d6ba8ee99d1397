/*
 * Creates or edits a feeding record for a farm, depending on whether the launching intent carries
 * a positive Id. initView reads the intent extras, fills the form in edit mode and starts
 * GetSoureFarmList, which loads the ear-tag source farms into farmListData in the background.
 * initListener wires up the submit button, the source picker and the radio group; the picker and
 * the radio group both write SourceFarmID, which submit requires to be non-empty. Submit then
 * calls EditRecord or CreateRecord, and each posts a JSON request and closes the screen only when
 * the server reports no error.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.CreateRecordRequest;
import com.sl.animalquarantine.bean.request.EditRecordRequest;
import com.sl.animalquarantine.bean.request.GetSoureFarmListRequest;
import com.sl.animalquarantine.bean.request.RequestBean;
import com.sl.animalquarantine.bean.result.GetSoureFarmListResult;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 饲养记录
 */
public class SiYangManagerActivity extends BaseActivity {

    @BindView(R.id.tv_siyang_date)
    TextView tvSiyangDate;
    @BindView(R.id.et_siyang_number)
    EditText etSiyangNumber;
    @BindView(R.id.tv_declare_commit)
    TextView tvDeclareCommit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rb_siyang_1)
    RadioButton rbSiyang1;
    @BindView(R.id.rb_siyang_2)
    RadioButton rbSiyang2;
    @BindView(R.id.rg_siyang)
    RadioGroup rgSiyang;
    @BindView(R.id.tv_siyang_ear)
    TextView tvSiyangEar;

    /**
     * Id above zero means edit mode. Drowqty is the number of ear tags already assigned, and in
     * edit mode it is the lowest quantity allowed. IsFromOtherPlace is 0 or 1, set from the intent
     * in edit mode and by the radio group otherwise.
     */
    private int Id,ContractQty,Drowqty,IsFromOtherPlace;
    private String BigFarmid, ContractFarmid;
    /**
     * Empty or null blocks submit. It is filled from the intent in edit mode, from the picker or
     * cleared by the first radio button, or set to BigFarmid by the second.
     */
    String SourceFarmID;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_siyang;
    }

    @Override
    public void initView() {
        super.initView();
        UIUtils.KeyBoard(etSiyangNumber, true);
        // A missing "Id" extra reads as 0, which puts the screen in create mode.
        Id = getIntent().getIntExtra("Id", 0);
        ContractQty = getIntent().getIntExtra("ContractQty", 0);

        if (Id > 0) {
            toolbarTitle.setText("编辑饲养记录");
            // ContractQty is shown as the starting quantity, so an edit that leaves the field
            // untouched resubmits the stored value.
            etSiyangNumber.setText(ContractQty + "");
            Drowqty = getIntent().getIntExtra("Drowqty", 0);


            tvSiyangEar.setText(getIntent().getStringExtra("SourceFarmName"));
            SourceFarmID = getIntent().getStringExtra("SourceFarmID");
            // In edit mode the source and the radio choice are shown but locked, because
            // EditRecord sends only Id, date and quantity, so changing them would have no effect.
            tvSiyangEar.setEnabled(false);
            IsFromOtherPlace = getIntent().getIntExtra("IsFromOtherPlace", 0);
            if (IsFromOtherPlace == 0) {
                rbSiyang1.setChecked(true);
            } else {
                rbSiyang2.setChecked(true);
            }
            rbSiyang1.setEnabled(false);
            rbSiyang2.setEnabled(false);

            // Puts the cursor after the prefilled number so the user can edit it straight away.
            etSiyangNumber.setSelection(etSiyangNumber.getText().length());

        } else {
            toolbarTitle.setText("新增饲养记录");
        }
        BigFarmid = getIntent().getStringExtra("BigFarmid");
        ContractFarmid = getIntent().getStringExtra("ContractFarmid");
        // The list is needed only by the source picker, but it is fetched in both modes using
        // BigFarmid, so BigFarmid must be read before this call.
        GetSoureFarmList();
    }

    /**
     * Stays an empty list until a successful response arrives, so opening the picker before then,
     * or after an error, shows no entries.
     */
    List<GetSoureFarmListResult.DataBean> farmListData = new ArrayList<>();

    //获取耳标来源
    private void GetSoureFarmList() {
        showProgressDialog();
        // Queries by BigFarmid, with an empty second argument.
        GetSoureFarmListRequest getSoureFarmListRequest = new GetSoureFarmListRequest(BigFarmid, "");
        RequestBean requestbean = new RequestBean(getSoureFarmListRequest);

        ApiRetrofit.getInstance().GetSoureFarmList(mGson.toJson(requestbean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络:" + e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        dismissProgressDialog();
                        if (resultBean != null) {
                            Log.i(TAG, mGson.toJson(resultBean));
                            if (!resultBean.isIsError()) {
                                // The untyped response data is serialized back to JSON and parsed
                                // again with a TypeToken, so it becomes a typed list of DataBean
                                // items.
                                farmListData = new Gson().fromJson(new Gson().toJson(resultBean.getData()), new TypeToken<List<GetSoureFarmListResult.DataBean>>() {
                                }.getType());
                            }
                        } else {
                            UIUtils.showToast("请检查网络:");
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The record date is always today; no control on this screen changes it.
        tvSiyangDate.setText(TimeUtils.today());
        tvDeclareCommit.setOnClickListener(view -> {

            // The checks run in this order: empty quantity, non-integer quantity, then missing
            // source. Only the first failure is shown. For example, "12a" fails the parse and gets
            // the "请填写正确的数量" message.
            if(TextUtils.isEmpty(etSiyangNumber.getText().toString())){
                UIUtils.showToast("请填写数量");
                return ;
            }
            try {
                Integer.parseInt(etSiyangNumber.getText().toString());
            }catch (Exception e){
                UIUtils.showToast("请填写正确的数量");
                return;
            }
            if(TextUtils.isEmpty(SourceFarmID)){
                UIUtils.showToast("请选择耳标来源");
                return ;
            }

            if (Id > 0) {
                // The quantity may not fall below the tags already assigned. With Drowqty 30,
                // entering 25 shows a message and sends nothing, while entering 30 goes on to
                // EditRecord.
                if (Drowqty > Integer.parseInt(etSiyangNumber.getText().toString())) {
                    UIUtils.showToast("饲养量不能小于耳标分配数量");
                    return;
                }
                EditRecord();
            } else {
                CreateRecord();
            }

        });

        tvSiyangEar.setOnClickListener(view -> {

            // Names are built in the same order as farmListData, so the tapped position i picks
            // the matching farm ID below.
            List<String> list = Stream.of(farmListData).map(i -> i.getSourceFarmName()).collect(Collectors.toList());
            PopUtils.getmInstance().showArrayPopWindow(SiYangManagerActivity.this, tvSiyangEar, list, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    PopUtils.getmInstance().closePopupWindow();
                    tvSiyangEar.setText(list.get(i));
                    SourceFarmID = farmListData.get(i).getSourceFarmID();

                }
            });

        });

        rgSiyang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first button asks the user to pick a source from the list. The second uses
                // the farm's own BigFarmid and the name stored under "ObjName", and locks the
                // picker.
                if (checkedId == R.id.rb_siyang_1) {
                    SourceFarmID = "";
                    IsFromOtherPlace = 0;
                    tvSiyangEar.setText("请选择");
                    tvSiyangEar.setEnabled(true);
                } else {
                    IsFromOtherPlace = 1;
                    SourceFarmID = BigFarmid;
                    tvSiyangEar.setText(spUtils.getString("ObjName", ""));
                    tvSiyangEar.setEnabled(false);
                }

            }
        });

    }


    private void EditRecord() {
        showProgressDialog();
        // Only Id, date and quantity are sent; the source fields stay as they were saved.
        EditRecordRequest editRecordRequest = new EditRecordRequest(Id, tvSiyangDate.getText().toString(), Integer.parseInt(etSiyangNumber.getText().toString()));
        RequestBean requestbean = new RequestBean(editRecordRequest);

        ApiRetrofit.getInstance().EditRecord(mGson.toJson(requestbean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络:" + e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        dismissProgressDialog();
                        if (resultBean != null) {
                            Log.i(TAG, mGson.toJson(resultBean));
                            // When isIsError is true, the server's message is shown and the activity
                            // stays open with the input intact.
                            if (!resultBean.isIsError()) {

                                UIUtils.showToast("提交成功");
                                UIUtils.KeyBoard(etSiyangNumber, false);
                                finish();

                            } else {
                                UIUtils.showToast(resultBean.getMessage());
                            }
                        } else {
                            UIUtils.showToast("请检查网络:");
                        }
                    }
                });
    }


    private void CreateRecord() {
        showProgressDialog();
        // The new record carries both farm IDs, the chosen source and its IsFromOtherPlace flag,
        // today's date and the parsed quantity.
        CreateRecordRequest createRecordRequest = new CreateRecordRequest(BigFarmid, SourceFarmID, IsFromOtherPlace,
                ContractFarmid, tvSiyangDate.getText().toString(), Integer.parseInt(etSiyangNumber.getText().toString()));
        RequestBean requestbean = new RequestBean(createRecordRequest);

        ApiRetrofit.getInstance().CreateRecord(mGson.toJson(requestbean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络:" + e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        dismissProgressDialog();
                        if (resultBean != null) {
                            Log.i(TAG, mGson.toJson(resultBean));
                            if (!resultBean.isIsError()) {

                                UIUtils.showToast("提交成功");
                                UIUtils.KeyBoard(etSiyangNumber, false);
                                finish();

                            } else {
                                UIUtils.showToast(resultBean.getMessage());
                            }
                        } else {
                            UIUtils.showToast("请检查网络:");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field through SiYangManagerActivity_ViewBinding, after the base
        // class has set up the activity.
        ButterKnife.bind(this);
    }
}
