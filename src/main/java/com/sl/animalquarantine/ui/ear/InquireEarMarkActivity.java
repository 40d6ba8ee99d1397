/*
 * Shows the recorded history of one ear tag. It reads the tag code from the launching intent and
 * fetches the details with an asynchronous Retrofit call. When the answer holds data, it reveals
 * one radio button per non-null section (issue, out, harmless treatment) and a used/unused banner.
 * The checked button picks an index 0–2, and showFragment turns that index into a single visible
 * fragment inside frame_farms_archives. Each fragment is created on its first display and is then
 * only hidden and shown.
 */
package com.sl.animalquarantine.ui.ear;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.InquireEarMarkDetailsBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 耳标详情页
 */
public class InquireEarMarkActivity extends BaseActivity{
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitl;
    @BindView(R.id.rg_for_Inquire)
    RadioGroup rgForInquire;
    @BindView(R.id.rb_issue)
    RadioButton rbIssue;
    @BindView(R.id.rb_out)
    RadioButton rbOut;
    @BindView(R.id.rb_Innocuous)
    RadioButton rbInnocuous;
    @BindView(R.id.frame_farms_archives)
    FrameLayout frameFarmsArchives;
    @BindView(R.id.tv_used)
    TextView tvUsed;

    private EarmarkIssueFragment issueFragment;
    private EarmarkOutFragment outFragment;
    private EarmarkInnocuousFragment innocuousFragment;
    /**
     * Holds the whole response body once the query returns. It is public and stays null until
     * onResponse runs. It is also set when the response reports an error.
     */
    public InquireEarMarkDetailsBean allBean;//耳标操作信息 , 详情bean
    public String earMarkCode;//耳标代码
    /**
     * Set to true only when an out or harmless-treatment section exists. An issue section alone
     * leaves it false, so a tag that was only issued is shown as unused.
     */
    private boolean beUsed;
    //当前fragment显示位置
    private int currIndex = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_inquire_earmark;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void initData() {
        // The code comes from the "earMark" extra, which the scanner screen fills with a
        // 15-character result. It is passed to the query as is.
        earMarkCode = getIntent().getStringExtra("earMark");
        QueryEarmarkDetails(earMarkCode);
        toolbarTitl.setText("耳标查询结果");
    }

    private void QueryEarmarkDetails(String earMark) {
        showProgressDialog(this,"数据查询中..");
        ApiRetrofit.getInstance().getAPIForSQ().QueryEarmarkDetails(earMark).enqueue(new Callback<InquireEarMarkDetailsBean>() {
            @Override
            public void onResponse(Call<InquireEarMarkDetailsBean> call, Response<InquireEarMarkDetailsBean> response) {
                // The dialog is dismissed before any branch, so every outcome, including the
                // silent return on null data, clears it.
                dismissProgressDialog();
                allBean = response.body();
               if (allBean != null){
                   LogUtils.i(mGson.toJson(allBean));
                   if (!allBean.isIsError()){
                       if (null ==allBean.getData()){return;}
                       //绑定rg 显示情况
                       rgForInquire.setVisibility(View.VISIBLE);
                       rbIssue.setVisibility(allBean.getData().getGeneralInformation() == null ? View.GONE : View.VISIBLE);
                       rbOut.setVisibility(allBean.getData().getCertificate() == null ? View.GONE : View.VISIBLE);
                       rbInnocuous.setVisibility(allBean.getData().getHarmlessTreatmentRegister() == null ? View.GONE : View.VISIBLE);
                       // Example: data with a certificate but no harmless record makes rbOut
                       // visible, so beUsed becomes true and the green "used" string is shown with
                       // the code substituted into it.
                       if (rbOut.getVisibility() == View.VISIBLE || rbInnocuous.getVisibility() == View.VISIBLE ){
                           beUsed = true;
                       }
                       tvUsed.setText(String.format(UIUtils.getString(beUsed?R.string.inquire_earmark_used : R.string.inquire_earmark_un_used ), earMark));
                       tvUsed.setTextColor(beUsed? getResources().getColor(R.color.greentxt): getResources().getColor(R.color.redtxt));
                       // On the first response currIndex is still 0, unless the user has already
                       // checked another button, so the issue fragment is the one added first.
                       showFragment(currIndex);
                   }else {
                       //查询失败
                       UIUtils.showToast(allBean.getMessage());
                   }
               }else {
                   // Retrofit gives a null body on a non-2xx status as well as on an empty body,
                   // and both are reported the same way as a network failure.
                   UIUtils.showToast("请检查网络");
               }
            }

            @Override
            public void onFailure(Call<InquireEarMarkDetailsBean> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("请检查网络");
            }
        });
    }

    @Override
    public void initListener() {
        toolbarBack.setOnClickListener(view -> finish());
        rgForInquire.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // An id outside the three buttons leaves currIndex unchanged, so the current
                // fragment is simply shown again.
                switch (i){
                    case R.id.rb_issue://发放
                        currIndex = 0;
                        break;
                    case R.id.rb_out://出栏
                        currIndex = 1;
                        break;
                    case R.id.rb_Innocuous://无害
                        currIndex = 2;
                        break;
                }
                showFragment(currIndex);
            }
        });

    }
    /**
     * Each call first hides every fragment already created. It then shows the fragment for index
     * or, on its first use, creates it and adds it to the frame. An index other than 0, 1 or 2
     * leaves all of them hidden. The instances live in fields, so switching back and forth reuses
     * the same fragments and keeps their state.
     */
    public void showFragment(int index){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (issueFragment != null) {
                    transaction.show(issueFragment);
                } else {
                    issueFragment = new EarmarkIssueFragment();
                    transaction.add(R.id.frame_farms_archives, issueFragment);
                }
                break;
            case 1:
                if (outFragment != null) {
                    transaction.show(outFragment);
                } else {
                    outFragment = new EarmarkOutFragment();
                    transaction.add(R.id.frame_farms_archives, outFragment);
                }
                break;
            case 2:
                if (innocuousFragment != null) {
                    transaction.show(innocuousFragment);
                } else {
                    innocuousFragment = new EarmarkInnocuousFragment();
                    transaction.add(R.id.frame_farms_archives, innocuousFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * The null checks skip fragments not yet created, since only a fragment already added can be
     * hidden.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (issueFragment != null) {
            transaction.hide(issueFragment);
        }
        if (outFragment != null) {
            transaction.hide(outFragment);
        }
        if (innocuousFragment != null) {
            transaction.hide(innocuousFragment);
        }
    }
}
