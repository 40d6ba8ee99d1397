/*
 * Drives one screen for registering or editing a sow's ear-tag record. initData fills a
 * ProduceEarAddBean from shared preferences and the launching intent, then starts asynchronous
 * fetches for the generation, pen and breed lists. In edit mode it also loads the stored sow and
 * its litter counts, and setShowView writes the sow into both the form and addBean. The popups in
 * initListener let the user choose from the fetched lists, and the save button checks the labels,
 * copies the chosen IDs and day age into addBean, and calls postDataInfo. On success the same tag
 * code is handed to AddReproductionInfoActivity and this screen closes.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ProduceDongBean;
import com.drarivia.yz365_farmer.bean.ProduceEarAboutBabyBean;
import com.drarivia.yz365_farmer.bean.ProduceEarAddBean;
import com.drarivia.yz365_farmer.bean.ProduceEarBean;
import com.drarivia.yz365_farmer.bean.ProducePinZhongDaiCiBean;
import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 耳标信息登记/修改
 */
public class AddNewEarInfoActivity extends BaseActivity {

    /**
     * Bound by AddNewEarInfoActivity_ViewBinding, which assigns these fields directly, so they
     * must stay non-private.
     */
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.tv_daici)
    TextView tvDaiCi;
    @BindView(R.id.tv_donglan)
    TextView tvDongLan;
    @BindView(R.id.tv_pinzhong)
    TextView tvPinZhong;
    @BindView(R.id.et_riling)
    EditText etRiLing;
    @BindView(R.id.et_peizhongcs)
    EditText etPeiZhongcs;
    @BindView(R.id.et_allnumber)
    EditText etAllNumber;
    @BindView(R.id.et_onenumber)
    EditText etOneNumber;
    @BindView(R.id.et_onelifenumber)
    EditText etOneLifeNumber;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * true for registration, false for modification. It switches the title and the save-button
     * text, and modification loads the stored sow.
     */
    private boolean tagAdd;
    /**
     * The three lists are only ever appended to by the fetch callbacks, and the popups list them.
     */
    private List<ProducePinZhongDaiCiBean> diCiName = new ArrayList<>();
    private List<ProduceDongBean> showDongList = new ArrayList<>();
    private List<ProducePinZhongDaiCiBean> piZhongName = new ArrayList<>();
    /**
     * These IDs are set by setShowView and by the pickers. Until then, dcId is 0 and dongId and
     * pzId are null, and those values are what the save button copies into addBean.
     */
    private int dcId;
    private String dongId;
    private String pzId;
    private ProduceEarAddBean addBean;

    @Override
    public void initViews() {
        // A missing "tagAdd" extra reads as false, so the screen opens in modification mode and
        // initData loads the stored sow.
        tagAdd = getIntent().getBooleanExtra("tagAdd", false);
        suchdeathsTv.setText(tagAdd ? "信息登记" : "信息修改");
        tvSave.setText(tagAdd ? "提交登记" : "提交修改");
    }

    /**
     * Fetches the generation list into diCiName. Each list fetch works the same way: a null body
     * or a false success flag shows a toast and leaves the list unchanged, and a network failure
     * toasts the throwable's text.
     */
    private void getDaiCi() {
        CallManager.getAPIProduce().GetDaiCi().enqueue(new Callback<ProduceResultBean<List<ProducePinZhongDaiCiBean>>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> call, Response<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    UIUtils.showToast("未获取到代次信息");
                    return;
                }
                // Logs the whole response body as JSON under the tag "qwe".
                Log.i("qwe", new Gson().toJson(response.body()));
                if (response.body().isSuccessFlag()) {
                    List<ProducePinZhongDaiCiBean> data = response.body().getData();
                    // Appends rather than replaces, so the list grows by whatever each successful
                    // call returns.
                    diCiName.addAll(data);
                } else UIUtils.showToast(response.body().getStatusText());
            }

            @Override
            public void onFailure(Call<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(AddNewEarInfoActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void getListDong() {
        // The farm ID comes from the "farmid" preference, the same value initData copies into
        // addBean.
        CallManager.getAPIProduce().GetListDong(ShareUtils.readXML("farmid", this), 0).enqueue(new Callback<ProduceResultBean<List<ProduceDongBean>>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<List<ProduceDongBean>>> call, Response<ProduceResultBean<List<ProduceDongBean>>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    UIUtils.showToast("未获取到栋的列表信息");
                    return;
                }
                Log.i("qwe", new Gson().toJson(response.body()));
                if (response.body().isSuccessFlag()) {
                    List<ProduceDongBean> data = response.body().getData();
                    showDongList.addAll(data);
                } else UIUtils.showToast(response.body().getStatusText());

            }

            @Override
            public void onFailure(Call<ProduceResultBean<List<ProduceDongBean>>> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(AddNewEarInfoActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getDictList(int pinzhong) {
        CallManager.getAPIProduce().GetDictList(pinzhong).enqueue(new Callback<ProduceResultBean<List<ProducePinZhongDaiCiBean>>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> call, Response<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    UIUtils.showToast("未获取到品种信息");
                    return;
                }
                Log.i("qwe", new Gson().toJson(response.body()));
                if (response.body().isSuccessFlag()) {
                    List<ProducePinZhongDaiCiBean> data = response.body().getData();
                    piZhongName.addAll(data);
                } else UIUtils.showToast(response.body().getStatusText());
            }

            @Override
            public void onFailure(Call<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(AddNewEarInfoActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_ear_info;
    }

    @Override
    public void initData() {
        // In add mode the farm ID, tag code and operator set here are what the record carries
        // besides the form fields; in edit mode setShowView replaces the farm ID and tag code with
        // the stored ones.
        addBean = new ProduceEarAddBean();
        addBean.setFarmId(ShareUtils.readXML("farmid", this));
        addBean.setEbh(getIntent().getStringExtra("shengChanTagCode"));
        addBean.setCzr(ShareUtils.readXML("phone", this));
        getDaiCi();
        getListDong();
        //品种
        getDictList(2);
        if (!tagAdd) {
            // Both edit-mode lookups use the "muId" extra, not "shengChanTagCode". The two
            // requests run at the same time, and each shows the progress dialog.
            getMZhId(getIntent().getStringExtra("muId"));
            getOverview(getIntent().getStringExtra("muId"));
        }
    }

    /**
     * Loads the stored sow by the given code and passes it to setShowView on success; a null body,
     * a false flag or a failure leaves the form unchanged.
     */
    private void getMZhId(String shengChanTagCode) {
        DialogUtils.showProgressDialog(this, "获取详细信息中...");
        CallManager.getAPIProduce().getMZhId(shengChanTagCode).enqueue(new Callback<ProduceResultBean<ProduceEarBean>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<ProduceEarBean>> call, Response<ProduceResultBean<ProduceEarBean>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    UIUtils.showToast("未获取到母猪的详细信息");
                    return;
                }
                Log.i("qwe", new Gson().toJson(response.body()));
                if (response.body().isSuccessFlag()) {
                    ProduceEarBean data = response.body().getData();
                    setShowView(data);
                } else {
                    UIUtils.showToast(response.body().getStatusText());
                }
            }

            @Override
            public void onFailure(Call<ProduceResultBean<ProduceEarBean>> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(AddNewEarInfoActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the litter counts for the same code and shows them through setShowViewBoby.
     */
    private void getOverview(String shengChanTagCode) {
        DialogUtils.showProgressDialog(this, "获取产子的详细信息中...");
        CallManager.getAPIProduce().getOverview(shengChanTagCode).enqueue(new Callback<ProduceResultBean<ProduceEarAboutBabyBean>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<ProduceEarAboutBabyBean>> call, Response<ProduceResultBean<ProduceEarAboutBabyBean>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    UIUtils.showToast("未获取到母猪产子的详细信息");
                    return;
                }
                Log.i("qwe", new Gson().toJson(response.body()));
                if (response.body().isSuccessFlag()) {
                    ProduceEarAboutBabyBean data = response.body().getData();
                    setShowViewBoby(data);
                } else {
                    UIUtils.showToast(response.body().getStatusText());
                }
            }

            @Override
            public void onFailure(Call<ProduceResultBean<ProduceEarAboutBabyBean>> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(AddNewEarInfoActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the stored sow into the ID fields and addBean, so saving without touching a picker
     * resubmits the stored generation, pen and breed. Only the pen label is filled here; the
     * generation and breed labels are left as they are, and the save button refuses to submit
     * while either label is empty.
     */
    private void setShowView(ProduceEarBean data) {
        dcId = data.getDc();
        dongId = data.getDong();
        tvDongLan.setText(data.getLan());
        pzId = data.getPz();
        addBean.setFarmId(data.getFarmId());
        addBean.setDong(dongId);
        addBean.setLan(data.getLan());
        addBean.setEbh(data.getEbh());
        addBean.setDc(dcId);
        addBean.setPzId(pzId);
    }

    /**
     * Of these four fields, only the mating-count one is checked on save, and none of the four
     * values is copied into addBean.
     */
    private void setShowViewBoby(ProduceEarAboutBabyBean data) {
        etPeiZhongcs.setText(String.valueOf(data.getPeiZhongCount()));
        etAllNumber.setText(String.valueOf(data.getZongChanZiCount()));
        etOneNumber.setText(String.valueOf(data.getAverageCount()));
        etOneLifeNumber.setText(String.valueOf(data.getHuoZaiCount()));
    }

    @Override
    public void initListener() {
        // Back closes the screen without saving.
        getBackTv.setOnClickListener(v -> {
            finish();
        });
        // The generation, pen and breed popups list what the server sent. Picking an item sets the
        // label text and dcId, dongId or pzId.
        tvDaiCi.setOnClickListener(v -> {
            // Labels are built at click time from the current list, so before the fetch returns
            // the popup is empty. The position indexes both stringList and diCiName because they
            // share order; for example, picking the third label reads diCiName.get(2).
            List<String> stringList = new ArrayList<>();
            for (ProducePinZhongDaiCiBean bean : diCiName) {
                stringList.add(bean.getXmc());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvDaiCi, stringList, (view, view1, position, id) -> {
                tvDaiCi.setText(stringList.get(position));
                // The generation ID arrives as a string and is parsed into the int that
                // addBean.setDc takes.
                dcId = Integer.parseInt(diCiName.get(position).getId());
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        tvDongLan.setOnClickListener(v -> {
            List<String> stringList = new ArrayList<>();
            for (ProduceDongBean bean : showDongList) {
                stringList.add(bean.getDlMc());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvDongLan, stringList, (view, view1, position, id) -> {
                tvDongLan.setText(stringList.get(position));
                // The pen ID is kept as the string the server sent.
                dongId = showDongList.get(position).getId();
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        tvPinZhong.setOnClickListener(v -> {
            List<String> stringList = new ArrayList<>();
            for (ProducePinZhongDaiCiBean bean : piZhongName) {
                stringList.add(bean.getXmc());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvPinZhong, stringList, (view, view1, position, id) -> {
                tvPinZhong.setText(stringList.get(position));
                pzId = piZhongName.get(position).getId();
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        tvSave.setOnClickListener(v -> {
            // Checks run in this order: generation, pen and breed labels, then the mating-count
            // field. The first failure stops the save; a label failure shows a toast, and the
            // field failure shows an inline error and takes focus.
            if (TextUtils.isEmpty(tvDaiCi.getText().toString())) {
                UIUtils.showToast("请选择对应的代次!");
                return;
            }
            if (TextUtils.isEmpty(tvDongLan.getText().toString())) {
                UIUtils.showToast("请选择对应的栋栏号！");
                return;
            }
            if (TextUtils.isEmpty(tvPinZhong.getText().toString())) {
                UIUtils.showToast("请选择动物品种");
                return;
            }
            if (TextUtils.isEmpty(etPeiZhongcs.getText().toString())) {
                etPeiZhongcs.requestFocus();
                etPeiZhongcs.setError("请输入配种次数！");
                return;
            }
            addBean.setDong(dongId);
            // The pen is taken from the label text as chosen, while dong, dc and pz come from the
            // IDs kept by setShowView or the pickers.
            addBean.setLan(tvDongLan.getText().toString().trim());
            addBean.setDc(dcId);
            addBean.setPzId(pzId);
            try {
                // An empty day age sends 0 and "12" sends 12, while "abc" throws
                // NumberFormatException and stops the save with an inline error. The fields set
                // just above are already in addBean by then, and the next save writes them again.
                addBean.setRiLing(TextUtils.isEmpty(etRiLing.getText().toString().trim()) ? 0 : Integer.valueOf(etRiLing.getText().toString().trim()));
            } catch (NumberFormatException e) {
                etRiLing.requestFocus();
                etRiLing.setError("请输入正确的日龄！");
                return;
            }
            postDataInfo();
        });
    }

    /**
     * Sends the sow to the server. On success it stores the tag code under "shchAddCode" and opens
     * AddReproductionInfoActivity for the same tag.
     */
    private void postDataInfo() {
        DialogUtils.showProgressDialog(this, "更新数据中...");
        // addBean stays the same object across presses, so after a failure the user can press save
        // again and resend it with any edits.
        CallManager.getAPIProduce().addMZh(addBean).enqueue(new Callback<ProduceResultBean>() {
            @Override
            public void onResponse(Call<ProduceResultBean> call, Response<ProduceResultBean> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    UIUtils.showToast("未获取到保存结果");
                    return;
                }
                if (!response.body().isSuccessFlag()) {
                    UIUtils.showToast(response.body().getStatusText());
                    return;
                }
                // Stores and forwards the "shengChanTagCode" extra, not the tag code inside
                // addBean, which setShowView may have replaced in edit mode.
                ShareUtils.saveXML("shchAddCode", getIntent().getStringExtra("shengChanTagCode"), AddNewEarInfoActivity.this);
                UIUtils.showToast("保存成功");
                Intent intent = new Intent(AddNewEarInfoActivity.this, AddReproductionInfoActivity.class);
                intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
                // Both extras carry the same tag code.
                intent.putExtra("muId", getIntent().getStringExtra("shengChanTagCode"));
                startActivity(intent);
                // Closing here means pressing back on the next screen skips this one.
                finish();
            }

            @Override
            public void onFailure(Call<ProduceResultBean> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(AddNewEarInfoActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Left empty; every click handler is set as a lambda in initListener.
     */
    @Override
    public void processOnclick(View v) {

    }
}
