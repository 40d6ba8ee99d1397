/*
 * Drives the death registration form in two modes chosen by the isEdit extra. In edit mode the
 * clicks follow a fixed order: a policy from PolicyPicker, then ear tags from
 * CheckEarmarkListActivity, which needs the policy, then photos held by InputPhotos. Save checks
 * the first two, uploads the three photo rows and sends a ShuoDeathInfoRecord with the returned
 * addresses. In view mode only the back button is wired, and the three rows show the photo strings
 * passed in the intent. Activity results and permission results that are not for the ear-tag
 * request go on to InputPhotos.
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

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ShuoDeathInfoRecord;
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
 * Death registration. With isEdit true the farmer picks a policy, the dead animals' ear tags and
 * the three photo rows (InputPhotos) and sends them (st/deadRegister, the photos uploaded first);
 * with isEdit false it shows a registration passed by the list
 * (policyNo, qty, cowPhoto, ebPhoto, rfPhoto).
 */
public class InputDeathInfoActivity extends BaseActivity {
    /**
     * onActivityResult dispatches on this code, so it must differ from InputPhotos' camera and
     * preview codes, 4 and 5.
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
    @BindView(R.id.tv_earmark_code)
    TextView tvEarmarkCode;
    @BindView(R.id.recyclerView_photo_cow)
    RecyclerView mRecyclerViewCow;
    @BindView(R.id.recyclerView_photo_eb)
    RecyclerView mRecyclerViewEb;
    @BindView(R.id.recyclerView_photo_rf)
    RecyclerView mRecyclerViewRf;
    @BindView(R.id.lila_save)
    LinearLayout lilaSave;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * initListener wires the picker, ear-tag and save clicks only when this is true.
     */
    private boolean isEdit;
    /**
     * Id of the chosen policy; while it is empty, both the ear-tag picker and save are refused
     * with a toast.
     */
    private String policyId;
    /**
     * Replaced as a whole by each picker result, and cleared when a different policy is picked.
     */
    private ArrayList<String> earmarks = new ArrayList<>();
    /**
     * Created only in edit mode, so it stays null in view mode and the result forwarding is
     * skipped.
     */
    private InputPhotos inputPhotos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_death_info;
    }

    @Override
    public void initViews() {
        toolbarRight.setVisibility(View.GONE);
        mRecyclerViewCow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewEb.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewRf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void initData() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            toolbarTitle.setText("死亡登记");
            lilaSave.setVisibility(View.VISIBLE);
        } else {
            toolbarTitle.setText("死亡登记详情");
            lilaSave.setVisibility(View.GONE);
            tvInsuranceCode.setText(getIntent().getStringExtra("policyNo"));
            // getIntExtra falls back to 0, so a missing qty shows "0头".
            tvEarmarkCode.setText(getIntent().getIntExtra("qty", 0) + "头");
            mRecyclerViewCow.setAdapter(new ShowPhotoAdapter(getIntent().getStringExtra("cowPhoto"), this));
            mRecyclerViewEb.setAdapter(new ShowPhotoAdapter(getIntent().getStringExtra("ebPhoto"), this));
            mRecyclerViewRf.setAdapter(new ShowPhotoAdapter(getIntent().getStringExtra("rfPhoto"), this));
        }
    }

    @Override
    public void initListener() {
        toolbarBack.setOnClickListener(v -> finish());
        if (isEdit) {
            // Labels and rows are paired by index in the order cow, eb, rf; upload returns the
            // address strings in that same order.
            inputPhotos = new InputPhotos(this, new TextView[]{(TextView) findView(R.id.tv_photo_cow),
                    (TextView) findView(R.id.tv_photo_eb), (TextView) findView(R.id.tv_photo_rf)},
                    new RecyclerView[]{mRecyclerViewCow, mRecyclerViewEb, mRecyclerViewRf});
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
                    // Only the death form sends this flag; the injection form opens the same
                    // picker without it.
                    intent.putExtra("usedDeath", true);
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
        // The null data check covers a picker that closed without a result; any other request code
        // falls through to InputPhotos.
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
            // Picking a different policy clears the chosen ear tags because they were picked under
            // the old one; picking the same policy again keeps them.
            if (!TextUtils.equals(policyId, bean.getId())) {
                earmarks.clear();
                tvEarmarkCode.setText("");
            }
            policyId = bean.getId();
            // An empty insurance code is shown as "--".
            tvInsuranceCode.setText(TextUtils.isEmpty(bean.getInsuranceCode()) ? "--" : bean.getInsuranceCode());
        });
    }

    private void save() {
        if (TextUtils.isEmpty(policyId)) {
            Toast.makeText(this, "请先选择保单！", Toast.LENGTH_SHORT).show();
            return;
        }
        // earmarks is null when the picker's result lacked the "earmark" extra, because
        // getStringArrayListExtra returns null for a missing key.
        if (earmarks == null || earmarks.isEmpty()) {
            Toast.makeText(this, "请选择死亡的耳标！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The record is sent only after every photo upload succeeds; a row without photos
        // contributes an empty string.
        inputPhotos.upload(this::send);
    }

    private void send(List<String> photos) {
        ShuoDeathInfoRecord record = new ShuoDeathInfoRecord();
        record.setFarmId(ShareUtils.readXML("farmid", this));
        record.setPolicyId(policyId);
        // Indexes 0 to 2 follow the row order given to InputPhotos in initListener.
        record.setCowPhoto(photos.get(0));
        record.setEbPhoto(photos.get(1));
        record.setRfPhoto(photos.get(2));
        record.setEarmarkNumList(earmarks);
        DialogUtils.showProgressDialog(this);
        CallManager.getAPI().AddRegister(record).enqueue(new Callback<ShuoMainResultBean<Void>>() {
            @Override
            public void onResponse(Call<ShuoMainResultBean<Void>> call, Response<ShuoMainResultBean<Void>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    Toast.makeText(InputDeathInfoActivity.this, "死亡登记接口，没有返回值！", Toast.LENGTH_SHORT).show();
                } else if (response.body().isSuccessful()) {
                    Toast.makeText(InputDeathInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    // Success closes the form; any failure keeps it filled so it can be sent
                    // again.
                    finish();
                } else {
                    Toast.makeText(InputDeathInfoActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ShuoMainResultBean<Void>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(InputDeathInfoActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void processOnclick(View v) {
    }
}
