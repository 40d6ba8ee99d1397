/*
 * Second step of farm binding. It shows the farm details handed over by BindActivity and, on
 * confirm, asks the server to join the stored registration to that farm. The extras are read in
 * initViews and kept in fields. bind() sends two saved preference values plus farmid through the
 * Retrofit API. On success the same fields are saved through ShareUtils, the bind screens are
 * closed and MainActivity is started.
 */
package com.drarivia.yz365_farmer.ui.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ParamsBind;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindSecondActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.tv_bind_right)
    TextView tvBindRight;
    @BindView(R.id.tv_bind_first_name)
    TextView tvBindFirstName;
    @BindView(R.id.tv_bind_first_phone)
    TextView tvBindFirstPhone;
    @BindView(R.id.et_bind_first_card)
    TextView etBindFirstCard;
    @BindView(R.id.et_bind_first_address)
    TextView etBindFirstAddress;
    @BindView(R.id.bt_bind_first)
    Button btBindFirst;
    @BindView(R.id.tv_bind_first_linkman)
    TextView tvBindFirstLinkman;
    /**
     * Copied from the launch extras. They back both the displayed text and the values saved to
     * preferences after a successful bind.
     */
    private String phone;
    private String address;
    private String idcard;
    private String linkman;
    private String farmid;
    private String name;


    /**
     * Each value goes in under a fixed key that initViews reads back: farmname is stored as name
     * and num as idcard. The keys, not the parameter names, must match on both sides.
     */
    public static void launch(Context context, String farmname, String telephone, String address, String linkman, String num, String farmId) {
        Intent intent = new Intent(context, BindSecondActivity.class);
        intent.putExtra("name", farmname);
        intent.putExtra("phone", telephone);
        intent.putExtra("address", address);
        intent.putExtra("linkman", linkman);
        intent.putExtra("idcard", num);
        intent.putExtra("farmid", farmId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate relies on the layout from getLayoutId already being in
        // place, since this class never sets it itself. Without it, the required view lookups
        // fail.
        ButterKnife.bind(this);
    }

    /**
     * Clicks are wired individually in initListener, so this hook has nothing to do.
     */
    @Override
    public void processOnclick(View view) {

    }


    @Override
    public void initViews() {
        YZApplication.addActivityForLogin(this);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");
        idcard = getIntent().getStringExtra("idcard");
        farmid = getIntent().getStringExtra("farmid");
        linkman = getIntent().getStringExtra("linkman");
        // A missing extra gives null and leaves the layout's default text in place. farmid is
        // never displayed; it is only kept for the bind request.
        if (name != null) {
            tvBindFirstName.setText(name);
        }
        if (phone != null) {
            tvBindFirstPhone.setText(phone);
        }
        if (address != null) {
            etBindFirstAddress.setText(address);
        }
        if (idcard != null) {
            etBindFirstCard.setText(idcard);
        }
        if (linkman != null) {
            tvBindFirstLinkman.setText(linkman);
        }


    }

    @Override
    public void initListener() {
        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvBindRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YZApplication.finishActivityForLogin();
            }
        });

        btBindFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bind();
            }
        });
    }


    private void bind() {
        // The dialog opened here is dismissed at the start of both onResponse and onFailure.
        DialogUtils.showProgressDialog(this, "正在绑定...");

        // The request combines two values saved earlier in preferences, under the keys 时间 and
        // farmsignregid, with the farm ID taken from the intent.
        ParamsBind mParams = new ParamsBind(ShareUtils.readXML("时间", this), farmid,
                ShareUtils.readXML("farmsignregid", this));

        Call<ResultPublic> call = CallManager.getAPI().FarmRegisterJoinFarmID(mParams);
        Log.i("qwe", ShareUtils.readXML("时间", this) + "----" +farmid + "---------" + ShareUtils.readXML("farmsignregid", this));
        call.enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                DialogUtils.dismissProgressDialog();
                // Retrofit gives a null body for a non-success HTTP status or an empty reply. That
                // case is reported with the same network hint as onFailure, and the method returns
                // before the body is used.
                ResultPublic rp = response.body();
                if (rp == null) {
                    DialogUtils.showErrorDialog(BindSecondActivity.this, "请检查网络");
                    return;
                }
                Log.i("qwe", rp.toString());
                // A server-level refusal shows its message unchanged, and nothing is saved in that
                // case.
                if (rp.isIsError()) {
                    DialogUtils.showErrorDialog(BindSecondActivity.this, rp.getMessage());
                } else {
                    Toast.makeText(BindSecondActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                    // All six farm values are saved before the screens close and MainActivity
                    // starts. farmid is saved under farmid, idcard under noid and name under
                    // farmName, so readers elsewhere must use these keys.
                    ShareUtils.saveXML("farmid", farmid, BindSecondActivity.this);
                    ShareUtils.saveXML("noid", idcard, BindSecondActivity.this);
                    ShareUtils.saveXML("farmName", name, BindSecondActivity.this);
                    ShareUtils.saveXML("linkMan", linkman, BindSecondActivity.this);
                    ShareUtils.saveXML("phone", phone, BindSecondActivity.this);
                    ShareUtils.saveXML("address", address, BindSecondActivity.this);
                    // Closes the screens registered through addActivityForLogin and then opens
                    // MainActivity as the place to go after binding.
                    YZApplication.finishActivityForLogin();
                    startActivity(new Intent(BindSecondActivity.this, MainActivity.class));
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showErrorDialog(BindSecondActivity.this, "请检查网络");
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose views the ViewBinding looks up.
        return R.layout.activity_bind_second;
    }
}
