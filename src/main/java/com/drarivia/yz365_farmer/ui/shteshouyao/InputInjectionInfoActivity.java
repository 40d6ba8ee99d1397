/*
 * Drives the vet-drug injection form in two modes chosen by the isEdit extra. In edit mode a
 * policy pick also fixes the drug type and name, and the ear-tag picker needs that policy first.
 * InputPhotos manages a single photo row, tvTag1 with the cow row; save checks the policy and the
 * tags, uploads the row and posts a ShuoInjectionInfoRecord. In view mode the fields come from
 * intent extras and the ear tags are fetched from the server by injection id. The eb and rf rows
 * are hidden in both modes.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zhy.autolayout.AutoLinearLayout;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ShuoEarmarkInfoBean;
import com.drarivia.yz365_farmer.bean.ShuoInjectionInfoRecord;
import com.drarivia.yz365_farmer.bean.ShuoMainResultBean;
import com.drarivia.yz365_farmer.ui.shteshouyao.Adapter.ShowPhotoAdapter;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Vet-drug injection record. With isEdit true the farmer picks a policy (which gives the drug), the
 * injected animals' ear tags and photos (InputPhotos) and sends them (ST/Injection/Add, the photos
 * uploaded first); with isEdit false it shows a
 * record passed by the list and loads its ear tags (ST/Injection/Earmark/Query).
 */
public class InputInjectionInfoActivity extends BaseActivity {
    /**
     * Only the ear-tag picker uses this code; InputPhotos' camera and preview results use 4 and 5.
     */
    private static final int REQUEST_EARMARK = 1;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lila_bao)
    LinearLayout lilaBao;
    @BindView(R.id.tv_insurance_code)
    TextView tvInsuranceCode;
    @BindView(R.id.tv_drug_type)
    TextView tvDrugType;
    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;
    @BindView(R.id.tv_earmark_code)
    TextView tvEarmarkCode;
    @BindView(R.id.tv_photo_tag)
    TextView tvPhotoTag;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.recyclerView_photo_cow)
    RecyclerView mRecyclerViewCow;
    @BindView(R.id.lila2)
    AutoLinearLayout lila2;
    @BindView(R.id.recyclerView_photo_eb)
    RecyclerView mRecyclerViewEb;
    @BindView(R.id.lila3)
    AutoLinearLayout lila3;
    @BindView(R.id.recyclerView_photo_rf)
    RecyclerView mRecyclerViewRf;
    @BindView(R.id.lila_save)
    LinearLayout lilaSave;
    @BindView(R.id.bt_save)
    Button btSave;

    private boolean isEdit;
    private String policyId;
    /**
     * Taken from the picked policy's drug and sent unchanged; both stay null when the policy has
     * no drug.
     */
    private String drugType;
    private String drugName;
    /**
     * Replaced as a whole by each picker result, and cleared when a different policy is picked.
     */
    private ArrayList<String> earmarks = new ArrayList<>();
    /**
     * Created only in edit mode, so in view mode the activity and permission results are not
     * forwarded.
     */
    private InputPhotos inputPhotos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_injection_info;
    }

    @Override
    public void initViews() {
        toolbarRight.setVisibility(View.GONE);
        mRecyclerViewCow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewEb.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewRf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Only the first photo row is used on this screen, so the other two are hidden from the
        // start.
        lila2.setVisibility(View.GONE);
        lila3.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            toolbarTitle.setText("注射兽药登记");
            lilaSave.setVisibility(View.VISIBLE);
        } else {
            toolbarTitle.setText("注射兽药详情");
            lilaSave.setVisibility(View.GONE);
            tvInsuranceCode.setText(getIntent().getStringExtra("insuranceCode"));
            tvDrugType.setText(getIntent().getStringExtra("drugTypeName"));
            tvDrugName.setText(getIntent().getStringExtra("drugName"));
            // Only the cow row gets the passed photo string; the ear-tag text is filled later by
            // the GetEarmarkUsed reply.
            mRecyclerViewCow.setAdapter(new ShowPhotoAdapter(getIntent().getStringExtra("photos"), this));
            GetEarmarkUsed(getIntent().getStringExtra("injectionId"));
        }
    }

    @Override
    public void initListener() {
        toolbarBack.setOnClickListener(v -> finish());
        if (isEdit) {
            // One label and one row, so upload hands back a one-element list.
            inputPhotos = new InputPhotos(this, new TextView[]{tvTag1}, new RecyclerView[]{mRecyclerViewCow});
            lilaBao.setOnClickListener(v -> {
                if (!UIUtils.isFastDoubleClick()) {
                    GetInsuranceList();
                }
            });
            tvEarmarkCode.setOnClickListener(v -> {
                if (TextUtils.isEmpty(policyId)) {
                    Toast.makeText(this, "请先选择保单！", Toast.LENGTH_SHORT).show();
                } else if (!UIUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(this, CheckEarmarkListActivity.class);
                    intent.putExtra("policyId", policyId);
                    // Unlike the death form, this picker call sends no usedDeath extra.
                    startActivityForResult(intent, REQUEST_EARMARK);
                }
            });
            btSave.setOnClickListener(v -> {
                if (!UIUtils.isFastDoubleClick()) {
                    save();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EARMARK && resultCode == RESULT_OK && data != null) {
            earmarks = data.getStringArrayListExtra("earmark");
            tvEarmarkCode.setText(TextUtils.join(",", earmarks));
        } else if (inputPhotos != null) {
            inputPhotos.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (inputPhotos != null) {
            inputPhotos.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * The farm's policies in a dialog; the pick sets the policy.
     */
    private void GetInsuranceList() {
        PolicyPicker.show(this, bean -> {
            // A different policy clears the ear tags picked under the old one; picking the same
            // policy again keeps them.
            if (!TextUtils.equals(policyId, bean.getId())) {
                earmarks.clear();
                tvEarmarkCode.setText("");
            }
            policyId = bean.getId();
                // A policy with no drug sets both drug texts to null, which leaves the fields
                // blank.
                drugType = bean.getDrug() == null ? null : bean.getDrug().getDrugType();
                drugName = bean.getDrug() == null ? null : bean.getDrug().getDrugName();
                tvDrugType.setText(drugType);
                tvDrugName.setText(drugName);
            tvInsuranceCode.setText(TextUtils.isEmpty(bean.getInsuranceCode()) ? "--" : bean.getInsuranceCode());
        });
    }

    /**
     * Ear tags already recorded for this injection, shown comma-separated.
     */
    private void GetEarmarkUsed(String injectionId) {
        // Every branch of both callbacks closes this dialog before showing anything.
        DialogUtils.showProgressDialog(this);
        CallManager.getAPI().GetEarmarkUsed(injectionId).enqueue(new Callback<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>>() {
            @Override
            public void onResponse(Call<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>> call, Response<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    Toast.makeText(InputInjectionInfoActivity.this, "拉取注射耳标接口，没有返回值！", Toast.LENGTH_SHORT).show();
                } else if (!response.body().isSuccessful()) {
                    Toast.makeText(InputInjectionInfoActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else if (response.body().getData() != null) {
                    List<String> used = new ArrayList<>();
                    // Each bean adds its earmarks list when present, and otherwise its single
                    // earmarkNumber; e.g. [{earmarks:[A,B]}, {earmarkNumber:C}] shows "A,B,C".
                    for (ShuoEarmarkInfoBean bean : response.body().getData()) {
                        if (bean.getEarmarks() != null) {
                            used.addAll(bean.getEarmarks());
                        } else if (!TextUtils.isEmpty(bean.getEarmarkNumber())) {
                            used.add(bean.getEarmarkNumber());
                        }
                    }
                    tvEarmarkCode.setText(TextUtils.join(",", used));
                }
            }

            @Override
            public void onFailure(Call<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(InputInjectionInfoActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void save() {
        if (TextUtils.isEmpty(policyId)) {
            Toast.makeText(this, "请先选择保单！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (earmarks == null || earmarks.isEmpty()) {
            Toast.makeText(this, "请选择注射的耳标！", Toast.LENGTH_SHORT).show();
            return;
        }
        // addresses.get(0) is the single row's comma-joined uploaded addresses, or an empty string
        // when no photo was taken.
        inputPhotos.upload(addresses -> send(addresses.get(0)));
    }

    private void send(String photos) {
        ShuoInjectionInfoRecord.InjectionBean injection = new ShuoInjectionInfoRecord.InjectionBean();
        // The policy id goes into FormDataId and the stored farm id into Creator.
        injection.setFormDataId(policyId);
        injection.setDrug_Type(drugType);
        injection.setDrug_Name(drugName);
        injection.setPhotos(photos);
        injection.setCreator(ShareUtils.readXML("farmid", this));
        ShuoInjectionInfoRecord record = new ShuoInjectionInfoRecord();
        record.setInjection(injection);
        record.setEarmarks(earmarks);
        DialogUtils.showProgressDialog(this);
        CallManager.getAPI().AddInjection(record).enqueue(new Callback<ShuoMainResultBean<Void>>() {
            @Override
            public void onResponse(Call<ShuoMainResultBean<Void>> call, Response<ShuoMainResultBean<Void>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    Toast.makeText(InputInjectionInfoActivity.this, "注射兽药登记接口，没有返回值！", Toast.LENGTH_SHORT).show();
                } else if (response.body().isSuccessful()) {
                    Toast.makeText(InputInjectionInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    // Success closes the form; any failure keeps it filled so it can be sent
                    // again.
                    finish();
                } else {
                    Toast.makeText(InputInjectionInfoActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ShuoMainResultBean<Void>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(InputInjectionInfoActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void processOnclick(View v) {
    }
}
