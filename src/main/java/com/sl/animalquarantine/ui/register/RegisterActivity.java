/*
 * Runs a four-step registration wizard in which one container swaps among four fragments, with a
 * step indicator and next/previous buttons. The shared step counter moves forward only after the
 * next button has checked the current page's inputs. The last page builds a RegisterRequest from
 * all four pages and sends it through the presenter. A successful response supplies the ids for a
 * second call that uploads the certificate photos. One progress dialog stays open across both
 * calls, and the upload response ends the flow with a dialog that closes the activity.
 */
package com.sl.animalquarantine.ui.register;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.RegisterRequest;
import com.sl.animalquarantine.bean.request.RegisterUploadPhotoRequest;
import com.sl.animalquarantine.bean.result.RegisterResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.bean.result.UploadPhotoResult;
import com.sl.animalquarantine.contract.RegisterContract;
import com.sl.animalquarantine.presenter.RegisterPresenter;
import com.sl.animalquarantine.ui.register.fragment.RegisterFourFragment;
import com.sl.animalquarantine.ui.register.fragment.RegisterOneFragment;
import com.sl.animalquarantine.ui.register.fragment.RegisterThreeFragment;
import com.sl.animalquarantine.ui.register.fragment.RegisterTwoFragment;
import com.sl.animalquarantine.util.LocationUtil;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the contract's view callbacks onLoadSuccess, onLoadFail and
 * uploadPhoto(ResultPublicNodes), which deliver the results of the registration and photo-upload
 * calls.
 */
public class RegisterActivity extends BaseActivity<RegisterContract.RegisterView, RegisterPresenter> implements RegisterContract.RegisterView {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.btn_register_next)
    TextView btnRegisterNext;
    @BindView(R.id.btn_register_previous)
    TextView btnRegisterPrevious;
    @BindView(R.id.fragment_register)
    FrameLayout fragmentRegister;
    /**
     * Zero-based index of the visible page, from 0 to 3. initFragment resets it, and only the two
     * button listeners and getCardInformation change it afterwards.
     */
    private int step = 0;
    /**
     * Taken from the launching intent's "type" extra, or 0 when absent. It is passed to page one,
     * and when it equals 2 page three receives type 20 instead of page one's choice.
     */
    private int type;

    //步骤
    @BindView(R.id.iv_register_step_1_center)
    ImageView ivRegisterStep1Center;
    @BindView(R.id.tv_register_title_1)
    TextView tvRegisterTitle1;
    @BindView(R.id.iv_register_step_1_line)
    ImageView ivRegisterStep1Line;
    @BindView(R.id.iv_register_step_2_center)
    ImageView ivRegisterStep2Center;
    @BindView(R.id.tv_register_title_2)
    TextView tvRegisterTitle2;
    @BindView(R.id.iv_register_step_2_line)
    ImageView ivRegisterStep2Line;
    @BindView(R.id.iv_register_step_3_center)
    ImageView ivRegisterStep3Center;
    @BindView(R.id.tv_register_title_3)
    TextView tvRegisterTitle3;
    @BindView(R.id.iv_register_step_3_line)
    ImageView ivRegisterStep3Line;
    @BindView(R.id.iv_register_step_4_center)
    ImageView ivRegisterStep4Center;
    @BindView(R.id.tv_register_title_4)
    TextView tvRegisterTitle4;

    /**
     * targetFragment is the page being switched to and currentFragment is the page on screen.
     * currentFragment is null until the first switch, which is why the add path checks it before
     * hiding.
     */
    private Fragment
            targetFragment, currentFragment;
    private RegisterOneFragment registerOneFragment;
    private RegisterTwoFragment registerTwoFragment;
    private RegisterThreeFragment registerThreeFragment;
    private RegisterFourFragment registerFourFragment;
    /**
     * Upload request built from the registration response in onLoadSuccess; uploadPhoto then sets
     * its image count.
     */
    RegisterUploadPhotoRequest request;
    /**
     * 0 uploads the two ID-card photos and 1 uploads the single licence photo. onLoadSuccess sets
     * it from the certificate type just before uploading.
     */
    private int photoType = 0;

    /**
     * Same instance that createPresenter hands to the base class, kept here to start both network
     * calls.
     */
    private RegisterPresenter presenter;

    /**
     * Coordinates from the first successful location fix; they stay 0.0 until one arrives.
     */
    private double lat, lon;
    private String IDCardHead, IDCardEmblem, LicensePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        // Stores the presenter before returning it so that register and uploadPhoto can reach it.
        presenter = new RegisterPresenter(this);
        return presenter;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        super.initView();

        // Stopping updates in the success callback keeps only the first fix. Errors are ignored,
        // so lat and lon stay at zero when no fix arrives.
        LocationUtil.requestLocation(this, LocationUtil.Mode.AUTO, new LocationUtil.OnResponseListener() {
            @Override
            public void onSuccessResponse(double latitude, double longitude) {
                lat = latitude;
                lon = longitude;
                LocationUtil.stopLocation();
            }

            @Override
            public void onErrorResponse(String errorMessage, int code) {
            }
        });
        toolbarTitle.setText(getString(R.string.register));
        btnRegisterPrevious.setVisibility(View.GONE);
        // switchFragment(0) forwards this value to page one, so it has to be read before initData
        // makes the first switch.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        super.initData();
        initFragment();
    }

    /**
     * Creates all four pages once and keeps them for the whole flow. Later steps and register read
     * input straight from earlier pages, so the pages must not be recreated between steps.
     */
    private void initFragment() {
        step = 0;
        registerOneFragment = new RegisterOneFragment();
        registerTwoFragment = new RegisterTwoFragment();
        registerThreeFragment = new RegisterThreeFragment();
        registerFourFragment = new RegisterFourFragment();
        // switchFragment only builds the transaction, so the caller commits it here and at every
        // other call site.
        switchFragment(step).commit();
    }

    /**
     * Updates the indicator and buttons, picks the page for the step, and gives it a fresh
     * argument bundle. Page one gets type. Page three gets 20 when type is 2, otherwise page one's
     * objType. Page four gets page one's objType, and page two gets an empty bundle. Example: with
     * type 2 and objType 5, page three receives 20 and page four receives 5. The transaction is
     * returned uncommitted.
     */
    private FragmentTransaction switchFragment(int step) {
        changeStepTitle(step);
        if (step == 0) {
            btnRegisterNext.setText(getString(R.string.next));
            btnRegisterPrevious.setVisibility(View.GONE);
            targetFragment = registerOneFragment;
        } else if (step == 1) {
            btnRegisterNext.setText(getString(R.string.next));
            btnRegisterPrevious.setVisibility(View.VISIBLE);
            targetFragment = registerTwoFragment;
        } else if (step == 2) {
            btnRegisterNext.setText(getString(R.string.next));
            btnRegisterPrevious.setVisibility(View.VISIBLE);
            targetFragment = registerThreeFragment;
        } else if (step == 3) {
            // The previous button is left as step 2 set it, visible, because step 3 is reached
            // only from step 2.
            btnRegisterNext.setText(getString(R.string.commit));
            targetFragment = registerFourFragment;
        }
        Bundle bundle = new Bundle();
        if (step == 0) {
            bundle.putInt("type", type);
        }
        if (step == 2) {
            if (type == 2) {
                bundle.putInt("type", 20);
            } else {
                bundle.putInt("type", registerOneFragment.getObjType());
            }
        }
        if (step == 3) {
            bundle.putInt("type", registerOneFragment.getObjType());
        }
        // Any exception from setArguments is printed and swallowed, so the transaction is still
        // built and the page still switches.
        try {
            targetFragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A page's first visit adds it under its class name as tag. Later visits only hide and
        // show, so its views and typed input survive moving back and forth.
        if (!targetFragment.isAdded()) {// 未添加时--隐藏当前，添加目标
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment_register, targetFragment, targetFragment.getClass().getName());
        } else {   // 添加后--隐藏当前，显示目标
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Remembered so the next switch knows which page to hide.
        currentFragment = targetFragment;
        return transaction;
    }

    private void changeStepTitle(int step) {
        switch (step) {
            case 0:
                ivRegisterStep1Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep1Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep2Center.setImageResource(R.mipmap.step_false);
                ivRegisterStep2Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep3Center.setImageResource(R.mipmap.step_false);
                ivRegisterStep3Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep4Center.setImageResource(R.mipmap.step_false);
                break;
            case 1:
                ivRegisterStep1Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep1Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep2Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep2Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep3Center.setImageResource(R.mipmap.step_false);
                ivRegisterStep3Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep4Center.setImageResource(R.mipmap.step_false);
                break;
            case 2:
                ivRegisterStep1Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep1Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep2Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep2Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep3Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep3Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep4Center.setImageResource(R.mipmap.step_false);
                break;
            case 3:
                ivRegisterStep1Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep1Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep2Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep2Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep3Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep3Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep4Center.setImageResource(R.mipmap.step_true);
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Goes back one page without any checks and does nothing on the first page, so step never
        // drops below 0.
        btnRegisterPrevious.setOnClickListener(view -> {
            if (step > 0) {
                step--;
                switchFragment(step).commit();
                if (btnRegisterNext.getText().toString().equals(getString(R.string.commit))) {
                    btnRegisterNext.setText(getString(R.string.next));
                }
            }
        });
        // Each case checks its own page and increments step only when every check passes. A failed
        // check shows a toast or a field error and returns, leaving the same page on screen.
        btnRegisterNext.setOnClickListener(view -> {
            switch (step) {
                case 0:
                    // A positive objType means a user type has been chosen on page one.
                    if (registerOneFragment.getObjType() > 0) {
                        step++;
                        switchFragment(step).commit();
                    } else {
                        UIUtils.showToast("请选择用户类型");
                        return;
                    }
                    break;
                case 1:
                    // getCardInformation does both the checks and the advance for page two.
                    getCardInformation();
                    break;
                case 2:
                    // For objType 20 the user must supply a town, an animal type id, a stock
                    // count, a detailed address and a village. Every other type needs only a
                    // district and a non-empty animal type string.
                    if (registerOneFragment.getObjType() != 20) {
                        if (registerThreeFragment.getDistrictId() == 0) {
                            UIUtils.showToast("请选择注册地址");
                            return;
                        }
                        if (TextUtils.isEmpty(registerThreeFragment.getAnimalTypeStr())) {
                            UIUtils.showToast("请选择动物种类");
                            return;
                        }
                    } else {
                        if (registerThreeFragment.getTownId() == 0) {
                            UIUtils.showToast("请选择注册地址");
                            return;
                        }
                        if (registerThreeFragment.getAnimalType() == 0) {
                            UIUtils.showToast("请选择动物种类");
                            return;
                        }
                        if (TextUtils.isEmpty(registerThreeFragment.etSfzThree.getText().toString())) {
                            UIUtils.showToast("请输入存栏量");
                            return;
                        }
                        if (TextUtils.isEmpty(registerThreeFragment.etSfzThreeAddress.getText().toString())) {
                            UIUtils.showToast("请输入详细地址");
                            return;
                        }
                        if (TextUtils.isEmpty(registerThreeFragment.etSfzThreeVillage.getText().toString())) {
                            UIUtils.showToast("请输入行政村");
                            return;
                        }

                    }
                    step++;
                    switchFragment(step).commit();
                    break;
                case 3:
                    // getPhoneInformation checks page four and, when everything is filled in,
                    // submits the registration.
                    getPhoneInformation();
                    break;
            }
        });
    }

    /**
     * CertificateType 0 selects the ID-card form and checks the front and back photo paths, then
     * name, number, address, issuing office and both validity dates. Any other value selects the
     * licence form and checks the photo path, then name, number, responsible person, phone and
     * address. The first missing item stops the check; text fields get focus and an inline error,
     * while photos and dates get a toast.
     */
    private void getCardInformation() {
        if (registerTwoFragment.CertificateType == 0) {
            if (TextUtils.isEmpty(registerTwoFragment.path_font)) {
                UIUtils.showToast(getString(R.string.input_sfz_font));
                return;
            }
            if (TextUtils.isEmpty(registerTwoFragment.path_back)) {
                UIUtils.showToast(getString(R.string.input_sfz_back));
                return;
            }
            if (TextUtils.isEmpty(registerTwoFragment.viewHolderSFZ.etSfzCardName.getText().toString())) {
                registerTwoFragment.viewHolderSFZ.etSfzCardName.requestFocus();
                registerTwoFragment.viewHolderSFZ.etSfzCardName.setError(getString(R.string.input_sfz_name));
                return;
            }

            if (TextUtils.isEmpty(registerTwoFragment.viewHolderSFZ.etSfzCardNumber.getText().toString())) {
                registerTwoFragment.viewHolderSFZ.etSfzCardNumber.requestFocus();
                registerTwoFragment.viewHolderSFZ.etSfzCardNumber.setError(getString(R.string.input_sfz_number));
                return;
            }

            if (TextUtils.isEmpty(registerTwoFragment.viewHolderSFZ.etSfzCardAddress.getText().toString())) {
                registerTwoFragment.viewHolderSFZ.etSfzCardAddress.requestFocus();
                registerTwoFragment.viewHolderSFZ.etSfzCardAddress.setError(getString(R.string.input_sfz_address));
                return;
            }

            if (TextUtils.isEmpty(registerTwoFragment.viewHolderSFZ.etSfzCardQfjg.getText().toString())) {
                registerTwoFragment.viewHolderSFZ.etSfzCardQfjg.requestFocus();
                registerTwoFragment.viewHolderSFZ.etSfzCardQfjg.setError(getString(R.string.input_sfz_qfjg));
                return;
            }

            // A missing start date or end date produces the same single toast.
            if (TextUtils.isEmpty(registerTwoFragment.viewHolderSFZ.etSfzCardTimeStart.getText().toString()) || TextUtils.isEmpty(registerTwoFragment.viewHolderSFZ.etSfzCardTimeEnd.getText().toString())) {
                UIUtils.showToast(getString(R.string.input_sfz_time));
                return;
            }

            step++;
            switchFragment(step).commit();
        } else {
            if (TextUtils.isEmpty(registerTwoFragment.path_yyzz)) {
                UIUtils.showToast(getString(R.string.input_yyzz));
                return;
            }
            if (TextUtils.isEmpty(registerTwoFragment.viewHolderYYZZ.etYyzzCardName.getText().toString())) {
                registerTwoFragment.viewHolderYYZZ.etYyzzCardName.requestFocus();
                registerTwoFragment.viewHolderYYZZ.etYyzzCardName.setError(getString(R.string.input_yyzz_name));
                return;
            }
            if (TextUtils.isEmpty(registerTwoFragment.viewHolderYYZZ.etYyzzCardNumber.getText().toString())) {
                registerTwoFragment.viewHolderYYZZ.etYyzzCardNumber.requestFocus();
                registerTwoFragment.viewHolderYYZZ.etYyzzCardNumber.setError(getString(R.string.input_yyzz_number));
                return;
            }

            if (TextUtils.isEmpty(registerTwoFragment.viewHolderYYZZ.etYyzzCardFzr.getText().toString())) {
                registerTwoFragment.viewHolderYYZZ.etYyzzCardFzr.requestFocus();
                registerTwoFragment.viewHolderYYZZ.etYyzzCardFzr.setError(getString(R.string.input_yyzz_fzr));
                return;
            }

            if (TextUtils.isEmpty(registerTwoFragment.viewHolderYYZZ.etYyzzCardPhone.getText().toString())) {
                registerTwoFragment.viewHolderYYZZ.etYyzzCardPhone.requestFocus();
                registerTwoFragment.viewHolderYYZZ.etYyzzCardPhone.setError(getString(R.string.input_yyzz_phone));
                return;
            }
            if (TextUtils.isEmpty(registerTwoFragment.viewHolderYYZZ.etYyzzCardAddress.getText().toString())) {
                registerTwoFragment.viewHolderYYZZ.etYyzzCardAddress.requestFocus();
                registerTwoFragment.viewHolderYYZZ.etYyzzCardAddress.setError(getString(R.string.input_yyzz_address));
                return;
            }
            step++;
            switchFragment(step).commit();
        }
    }


    /**
     * Phone number and password are always required. The verification code, the second password
     * and the match between the two passwords are checked only when isNeedYZM returns true. The
     * progress dialog opened before register stays up until a response callback dismisses it.
     */
    private void getPhoneInformation() {

        if (TextUtils.isEmpty(registerFourFragment.etRegisterFourPhone.getText().toString())) {
            registerFourFragment.etRegisterFourPhone.requestFocus();
            registerFourFragment.etRegisterFourPhone.setError(getString(R.string.input_ohone));
            return;
        }
        if (TextUtils.isEmpty(registerFourFragment.etRegisterPwd.getText().toString())) {
            registerFourFragment.etRegisterPwd.requestFocus();
            registerFourFragment.etRegisterPwd.setError(getString(R.string.input_mima));
            return;
        }
        if (registerFourFragment.isNeedYZM()) {
            if (TextUtils.isEmpty(registerFourFragment.etRegisterFourYzm.getText().toString())) {
                registerFourFragment.etRegisterFourYzm.requestFocus();
                registerFourFragment.etRegisterFourYzm.setError(getString(R.string.input_yzm));
                return;
            }
            if (TextUtils.isEmpty(registerFourFragment.etRegisterPwd2.getText().toString())) {
                registerFourFragment.etRegisterPwd2.requestFocus();
                registerFourFragment.etRegisterPwd2.setError(getString(R.string.input_mima2));
                return;
            }
            // The comparison is an exact string match, so a difference in whitespace counts as a
            // mismatch.
            if (!registerFourFragment.etRegisterPwd.getText().toString().equals(registerFourFragment.etRegisterPwd2.getText().toString())) {
                UIUtils.showToast(getString(R.string.hint_two_pwd_not_same));
                return;
            }
        }
        showProgressDialog(this, "注册中，请稍后..");
        register();
    }

    /**
     * Builds the list of local photo paths for photoType and sets the image count to the list
     * size. photoType 0 gives the front and back paths with a count of 2, and photoType 1 gives
     * the licence path with a count of 1. Any other value would send an empty list and leave the
     * count unset.
     */
    private void uploadPhoto(RegisterUploadPhotoRequest request) {
        List<String> list = new ArrayList<>();
        if (photoType == 0) {
            list.add(registerTwoFragment.path_font);
            list.add(registerTwoFragment.path_back);
            request.setImgCount(list.size());
        }
        if (photoType == 1) {
            list.add(registerTwoFragment.path_yyzz);
            request.setImgCount(list.size());
        }
        presenter.uploadPhotoFromNet(getRequestPublic(request), list);
    }

    /**
     * Takes every value straight from the four pages' widgets, so all pages must still be alive.
     * The ID-card branch fills the identity and photo fields and passes empty strings for the
     * licence-only fields. The licence branch passes empty strings and fixed date strings for the
     * ID-card fields. Both branches take the region ids and review agency from page three and the
     * phone and password from page four. An empty verification code or stock count becomes 0;
     * otherwise spaces are removed and Integer.parseInt is applied, so any other non-digit text
     * would throw NumberFormatException, which is not caught here.
     */
    private void register() {
        RegisterRequest request;
        if (registerTwoFragment.CertificateType == 0) {
            request = new RegisterRequest(
                    registerOneFragment.getObjType(),
                    registerTwoFragment.viewHolderSFZ.etSfzCardName.getText().toString(),
                    registerTwoFragment.viewHolderSFZ.etSfzCardNumber.getText().toString(),
                    IDCardHead, IDCardEmblem,
                    registerTwoFragment.viewHolderSFZ.etSfzCardQfjg.getText().toString(),
                    registerTwoFragment.viewHolderSFZ.etSfzCardTimeStart.getText().toString(),
                    registerTwoFragment.viewHolderSFZ.etSfzCardTimeEnd.getText().toString(),
                    registerTwoFragment.viewHolderSFZ.etSfzCardAddress.getText().toString(),
                    "",
                    "",
                    "",
                    "",
                    registerThreeFragment.getProvinceId(),
                    registerThreeFragment.getCityId(),
                    registerThreeFragment.getDistrictId(),
                    registerThreeFragment.getTownId(),
                    registerThreeFragment.getReviewAgencyID(),

                    registerFourFragment.etRegisterFourPhone.getText().toString().replace("\\n", ""),
                    registerFourFragment.etRegisterPwd.getText().toString(),
                    TextUtils.isEmpty(registerFourFragment.etRegisterFourYzm.getText().toString()) ? 0 : Integer.parseInt(registerFourFragment.etRegisterFourYzm.getText().toString().replace(" ", "")),

                    registerThreeFragment.getAnimalType(),
                    TextUtils.isEmpty(registerThreeFragment.etSfzThree.getText().toString()) ? 0 : Integer.parseInt(registerThreeFragment.etSfzThree.getText().toString().replace(" ", "")),
                    TextUtils.isEmpty(registerThreeFragment.etSfzThreeAddress.getText().toString()) ? "" : registerThreeFragment.etSfzThreeAddress.getText().toString().replace(" ", ""),
                    registerThreeFragment.getAnimalTypeStr(), registerThreeFragment.etSfzThreeVillage.getText().toString()
            );

        } else {
            // Unlike the ID-card branch, the phone number is passed here without the replace call.
            request = new RegisterRequest(
                    registerOneFragment.getObjType(),
                    registerTwoFragment.viewHolderYYZZ.etYyzzCardName.getText().toString(),
                    "", "", "", "", "1970-07-01",
                    "1970-07-01",
                    registerTwoFragment.viewHolderYYZZ.etYyzzCardAddress.getText().toString(),
                    registerTwoFragment.viewHolderYYZZ.etYyzzCardNumber.getText().toString(),
                    LicensePhoto,
                    registerTwoFragment.viewHolderYYZZ.etYyzzCardFzr.getText().toString(),
                    registerTwoFragment.viewHolderYYZZ.etYyzzCardPhone.getText().toString(),

                    registerThreeFragment.getProvinceId(),
                    registerThreeFragment.getCityId(),
                    registerThreeFragment.getDistrictId(),
                    registerThreeFragment.getTownId(),
                    registerThreeFragment.getReviewAgencyID(),
                    registerFourFragment.etRegisterFourPhone.getText().toString(),
                    registerFourFragment.etRegisterPwd.getText().toString(),

                    TextUtils.isEmpty(registerFourFragment.etRegisterFourYzm.getText().toString()) ? 0 : Integer.parseInt(registerFourFragment.etRegisterFourYzm.getText().toString().replace(" ", "")),
                    registerThreeFragment.getAnimalType(),
                    TextUtils.isEmpty(registerThreeFragment.etSfzThree.getText().toString()) ? 0 : Integer.parseInt(registerThreeFragment.etSfzThree.getText().toString().replace(" ", "")),
                    TextUtils.isEmpty(registerThreeFragment.etSfzThreeAddress.getText().toString()) ? "" : registerThreeFragment.etSfzThreeAddress.getText().toString().replace(" ", ""),
                    registerThreeFragment.getAnimalTypeStr(), registerThreeFragment.etSfzThreeVillage.getText().toString());

        }
        // getRequestPublic wraps the request for the presenter. The outcome arrives in
        // onLoadSuccess or onLoadFail.
        presenter.getDataFromNet(getRequestPublic(request));
    }

    /**
     * Final step of the flow, reached after the photo upload. It closes the dialog opened in
     * getPhoneInformation and parses the returned JSON. On success it shows a dialog whose button
     * finishes the activity; otherwise it shows the server's message and the user stays on page
     * four.
     */
    @Override
    public void uploadPhoto(ResultPublicNodes result) {
        LogUtils.i(TAG, result.getEncryptionJson());
        dismissProgressDialog();
        UploadPhotoResult uploadPhotoResult = mGson.fromJson(result.getEncryptionJson(), UploadPhotoResult.class);
        if (uploadPhotoResult.isIsSuccess()) {
            new AlertDialog.Builder(RegisterActivity.this).setTitle("提示").setMessage("注册成功").setPositiveButton("知道了", (dialog, which) -> finish()).create().show();
        } else {
            UIUtils.showToast(uploadPhotoResult.getMessage());
        }
    }

    /**
     * On success, builds the upload request from the SSO user id, object id and object type that
     * the server returned. It picks the photo set from page two's certificate type and starts the
     * upload, leaving the progress dialog open because a second call follows. On failure it closes
     * the dialog and shows the server's message.
     */
    @Override
    public void onLoadSuccess(ResultPublic result) {
        LogUtils.i(TAG, result.getEncryptionJson());
        RegisterResult registerResult = mGson.fromJson(result.getEncryptionJson(), RegisterResult.class);
        if (registerResult.isIsSuccess()) {
            //照片
            request = new RegisterUploadPhotoRequest(registerResult.getMyJsonModel().getMyModel().getSSOUserID(),
                    registerResult.getMyJsonModel().getMyModel().getObjID(),
                    registerResult.getMyJsonModel().getMyModel().getObjType());
            if (registerTwoFragment.CertificateType == 0) {
                photoType = 0;
            } else {
                photoType = 1;
            }
            uploadPhoto(request);
        } else {
            dismissProgressDialog();
            UIUtils.showToast(registerResult.getMessage());
        }
    }

    /**
     * Shows the error text passed by the presenter and closes the progress dialog so the user can
     * try again.
     */
    @Override
    public void onLoadFail(String error) {
        UIUtils.showToast(error);
        dismissProgressDialog();
    }
}
