/*
 * Shows the acceptance details of one declaration. It reads DeclarationID and CertificateType from
 * the launching intent, sends them in a GetDeclarationAcceptedInfo request, and writes five fields
 * of the reply into text views. init makes the system bars transparent or translucent depending on
 * the API level. initView stores the two ids that getDataFromNet later sends, so they must be read
 * before initData starts the request.
 */
package com.sl.animalquarantine.ui.declare;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.RequestDeclarationAcceptedInfo;
import com.sl.animalquarantine.bean.result.GetDeclarationAcceptedInfoResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 受理详情
 */
public class ShouLiDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_shouli_title)
    TextView tvShouliTitle;
    @BindView(R.id.tv_shouli_jbr)
    TextView tvShouliJbr;
    @BindView(R.id.tv_shouli_phone)
    TextView tvShouliPhone;
    @BindView(R.id.tv_shouli_date)
    TextView tvShouliDate;
    @BindView(R.id.tv_shouli_sbr)
    TextView tvShouliSbr;

    /**
     * Both ids default to 0 when the launching intent does not carry the matching extra, and 0 is
     * then sent as is.
     */
    private int DeclarationID;
    private int CertificateType;

    @Override
    public void init() {
        super.init();
        // From API 21 the window draws its own system bar backgrounds and makes the status bar
        // transparent. Older versions can only request a translucent status bar. Both branches
        // make the navigation bar translucent.
        if (Build.VERSION.SDK_INT >= 21) {
            //21表示5.0
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shouli;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the status bar color to the transparent color resource, with an alpha of 0.
        StatusBarUtil.setColor(this, UIUtils.getColor(R.color.transparent),0);
        toolbarTitle.setText("受理信息");
        // Reading the extras here, before initData, is what gives the request below its ids.
        DeclarationID = getIntent().getIntExtra("DeclarationID", 0);
        CertificateType = getIntent().getIntExtra("CertificateType", 0);
    }

    @Override
    public void initData() {
        super.initData();
        getDataFromNet();
    }

    private void getDataFromNet() {
        showProgressDialog();
        RequestDeclarationAcceptedInfo requestDeclarationAcceptedInfo =
                new RequestDeclarationAcceptedInfo(DeclarationID, CertificateType);
        // The subscription is not kept in a field, so nothing here cancels it when the activity
        // closes.
        ApiRetrofit.getInstance().GetDeclarationAcceptedInfo(
                getRequestPublic(requestDeclarationAcceptedInfo)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the raw exception message from the failed call, then closes the
                        // progress dialog.
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        dismissProgressDialog();
                        // Decodes the JSON string inside the response wrapper with a new Gson
                        // instance.
                        GetDeclarationAcceptedInfoResult result = new Gson().fromJson(
                                rp.getEncryptionJson(), GetDeclarationAcceptedInfoResult.class
                        );
                        if (result.isIsSuccess()) {
                            GetDeclarationAcceptedInfoResult.MyJsonModelBean.DeclarationAcceptedInfo model =
                                    result.getMyJsonModel().getMyModel();
                            // Field mapping: the title gets PreQuarantineInfo, the date gets
                            // AcceptedDate, sbr gets DeclarationUserName, and the phone and jbr
                            // views get the veterinary phone number and name.
                            tvShouliTitle.setText(model.getPreQuarantineInfo());
                            tvShouliDate.setText(model.getAcceptedDate());
                            tvShouliSbr.setText(model.getDeclarationUserName());
                            tvShouliPhone.setText(model.getVeterinaryTel());
                            tvShouliJbr.setText(model.getVeterinaryName());
                        } else {
                            // When the server reports failure, its message is shown and the text
                            // views keep their layout defaults.
                            UIUtils.showToast(result.getMessage());
                            dismissProgressDialog();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated ShouLiDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied, and the request is made directly in this activity.
        return null;
    }
}
