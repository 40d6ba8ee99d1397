/*
 * Collects the certificate details for this registration step, letting the user switch between an
 * identity-card form and a business-licence form that share one container. Both forms are inflated
 * once in initView and swapped into relRegisterTwo by the type popup, which records the chosen
 * position in CertificateType. Tapping a photo slot opens the camera activity, which writes to a
 * fixed file. onActivityResult matches the request code, records the path, shows the image and
 * passes it to OCR, whose callback fills the form fields. initListener relies on initView having
 * created both view holders, and the date pickers share year, month and day fields that store
 * months 1-based.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.YYZZBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.register.ViewHolderSFZ;
import com.sl.animalquarantine.ui.register.ViewHolderYYZZ;
import com.sl.animalquarantine.util.FileUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.RecognizeService;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * 添加注册页面2
 */

public class RegisterTwoFragment extends BaseFragment  {

    @BindView(R.id.tv_register_two_card_type)
    TextView tvRegisterTwoCardType;
    @BindView(R.id.rel_register_two)
    AutoRelativeLayout relRegisterTwo;

    /**
     * Filled in initData in a fixed order: index 0 is the identity card and index 1 the licence,
     * matching the position test in the popup listener.
     */
    private List<String> cardList = new ArrayList<>();
    /**
     * Holds the popup position last chosen, so 0 means identity card and 1 licence; the default 0
     * matches the identity form that initView shows first.
     */
    public int CertificateType;
    public ViewHolderSFZ viewHolderSFZ;
    public ViewHolderYYZZ viewHolderYYZZ;
    /**
     * Kept after inflation so each form can be re-added after removeAllViews without inflating it
     * again, which keeps what the user has already typed.
     */
    private View viewSFZ, viewYYZZ;
    /**
     * Months in these six fields are 1-based, as displayed; the date dialogs are opened with month
     * - 1 and the listeners add 1 back.
     */
    private int  yearStart;
    private int  monthStart;
    private int  dayStart;
    private int  yearEnd;
    private int  monthEnd;
    private int  dayEnd;
    /**
     * Tell onActivityResult which of the three photo slots a camera result belongs to.
     */
    private int requestCode1 = 93, requestCode2 = 94,requestCode3 = 95;
    /**
     * Stay null until the matching photo slot is first tapped; onActivityResult checks this before
     * reading a path.
     */
    private File file_front = null, file_back = null,file_yyzz = null;
    private Unbinder unbinder;
    /**
     * Updated only after a camera result with RESULT_OK, so a cancelled retake keeps the earlier
     * path.
     */
    public String path_font = "", path_back = "" , path_yyzz = "";
    //日期选择回调，完成日期显示
    private DatePickerDialog.OnDateSetListener mdateListenerstart = (picker, year, month, day) -> {
        displayStart(year, month, day);
    };
    private DatePickerDialog.OnDateSetListener mdateListenerend = (picker, year, month, day) -> {
        displayEnd(year, month, day);
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_register_two;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Inflated with no parent so the view can be attached to and detached from relRegisterTwo
        // as the card type changes.
        viewSFZ = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sfz, null);
        viewHolderSFZ = new ViewHolderSFZ(viewSFZ);
        viewYYZZ = LayoutInflater.from(getActivity()).inflate(R.layout.layout_yyzz, null);
        viewHolderYYZZ = new ViewHolderYYZZ(viewYYZZ);
        relRegisterTwo.addView(viewSFZ);
    }

    @Override
    public void initData() {
        super.initData();
        Calendar now = Calendar.getInstance();
        yearStart = now.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so March (2) is stored as 3 to match the displayed form.
        monthStart = now.get(Calendar.MONTH) + 1;
        dayStart = now.get(Calendar.DAY_OF_MONTH);

        yearEnd = now.get(Calendar.YEAR);
        monthEnd = now.get(Calendar.MONTH) + 1;
        dayEnd = now.get(Calendar.DAY_OF_MONTH);

        cardList.add(getResources().getString(R.string.card_sfz));
        cardList.add(getResources().getString(R.string.card_yyzz));
    }

    @Override
    public void initListener() {
        super.initListener();
        tvRegisterTwoCardType.setOnClickListener(view -> {
            PopUtils.getmInstance().showArrayPopWindow(getActivity(), tvRegisterTwoCardType, cardList, (parent, itemView, position, id) -> {
                // Clearing first leaves only one form in the container after each choice.
                relRegisterTwo.removeAllViews();
                CertificateType = position;
                tvRegisterTwoCardType.setText(cardList.get(position));
                if(position == 0){
                    relRegisterTwo.addView(viewSFZ);
                }else {
                    relRegisterTwo.addView(viewYYZZ);
                }
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        viewHolderSFZ.ivSfzFont.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            // Each tap reuses the same file name, so a retake replaces the previous front photo at
            // the same path.
            file_front = FileUtils.createFileNew(getContext(), "IdCard", "IdCard1.jpg");
            intent.putExtra("outputFilePath", file_front.getAbsolutePath());
            // The camera activity returns this value as an extra, and onActivityResult checks it
            // before loading and recognizing the image.
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, requestCode1);
        });
        viewHolderSFZ.ivSfzBack.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            file_back = FileUtils.createFileNew(getContext(), "IdCard", "IdCard2.jpg");
            intent.putExtra("outputFilePath",  file_back.getAbsolutePath());
            intent.putExtra("contentType", "IDCardBack");
            startActivityForResult(intent, requestCode2);
        });

        viewHolderSFZ.etSfzCardTimeStart.setOnClickListener(view -> {
            // The dialog takes a 0-based month; for example, monthStart 3 opens the picker on
            // March.
            new DatePickerDialog(getActivity(), mdateListenerstart, yearStart, monthStart - 1, dayStart).show();
        });
        viewHolderSFZ.etSfzCardTimeEnd.setOnClickListener(view -> {
            new DatePickerDialog(getActivity(), mdateListenerend, yearEnd, monthEnd - 1, dayEnd).show();
        });

        viewHolderYYZZ.ivYyzz.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            file_yyzz = FileUtils.createFileNew(getContext(), "IdCard", "IdCard3.jpg");
            intent.putExtra("outputFilePath",  file_yyzz.getAbsolutePath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, requestCode3);
        });

    }

    //显示所选的开始日期
    public void displayStart(int year, int monthOfYear, int dayOfMonth) {
        yearStart = year;
        // The picker gives a 0-based month, so 11 is stored and shown as 12; the text has no zero
        // padding, for example month 3, day 7 shows as "3.7" after the year.
        monthStart = monthOfYear + 1;
        dayStart = dayOfMonth;
        viewHolderSFZ.etSfzCardTimeStart.setText(new StringBuffer().append(year).append(".").append(monthStart).append(".").append(dayOfMonth));
    }

    public void displayEnd(int year, int monthOfYear, int dayOfMonth) {
        yearEnd = year;
        monthEnd = monthOfYear + 1;
        dayEnd = dayOfMonth;
        viewHolderSFZ.etSfzCardTimeEnd.setText(new StringBuffer().append(year).append(".").append(monthEnd).append(".").append(dayOfMonth));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures fall through every branch, so nothing changes.
        if (requestCode == requestCode1 && resultCode == Activity.RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            if (file_front != null) {
                path_font = file_front.getAbsolutePath();
                // Asks the media scanner to index the new photo.
                Objects.requireNonNull(getActivity()).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_font)));
            }
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {

                    // Caching is turned off because every retake is written to the same path, so a
                    // cached copy would show the previous photo.
                    Glide.with(getActivity()).load(path_font)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(viewHolderSFZ.ivSfzFont);
                    recIDCard("front", path_font);
                }
            }
        } else if (requestCode == requestCode2 && resultCode == Activity.RESULT_OK) {
            if (file_back != null) {
                path_back = file_back.getAbsolutePath();
                Objects.requireNonNull(getActivity()).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_back)));
            }
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardBack".equals(contentType)) {
                    Glide.with(getActivity()).load(path_back)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(viewHolderSFZ.ivSfzBack);
                    recIDCard("back", path_back);
                }
            }
        }
        else if (requestCode == requestCode3 && resultCode == Activity.RESULT_OK) {
            if (file_yyzz != null) {
                path_yyzz = file_yyzz.getAbsolutePath();
                Objects.requireNonNull(getActivity()).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_yyzz)));
            }
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                // file_yyzz is checked again here because its path is passed to the licence
                // recognizer below.
                if ("general".equals(contentType) && file_yyzz != null) {
                    Glide.with(getActivity()).load(path_yyzz)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(viewHolderYYZZ.ivYyzz);

                    // The recognizer returns its result as a JSON string, which Gson maps onto
                    // YYZZBean to fill the name and number fields.
                    RecognizeService.recBusinessLicense(getActivity(), file_yyzz.getAbsolutePath(), new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            LogUtils.i(TAG, result);
                            // Gson leaves fields missing from the JSON as null, so a missing
                            // section throws inside this block and the failure toast is shown.
                            try {
                                YYZZBean yyzzBean = new Gson().fromJson(result, YYZZBean.class);
                                viewHolderYYZZ.etYyzzCardName.setText(yyzzBean.getWords_result().get单位名称().getWords());
                                viewHolderYYZZ.etYyzzCardNumber.setText(yyzzBean.getWords_result().get证件编号().getWords());
                            } catch (Exception e) {
                                UIUtils.showToast("统一社会信用代码识别失败");
                            }
                        }
                    });

                }
            }
        }
    }

    /**
     * Shows a progress dialog and dismisses it on every path: when the file is missing, when no
     * OCR instance is returned, and in both the result and error callbacks. idCardSide must be
     * "front" or "back", since the result handler picks the fields to fill by this value.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        showProgressDialog(getActivity(), "身份证识别中..");
        // A missing image file only closes the dialog, with no toast.
        if (new File(filePath).exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));

            // 设置身份证正反面
            param.setIdCardSide(idCardSide);

            // 设置方向检测
            param.setDetectDirection(true);

            // 设置图像压缩质量
            param.setImageQuality(20);

            OCR ocr = OCR.getInstance(getActivity());
            if (ocr != null) {
                ocr.recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {
                        dismissProgressDialog();
                        if (result != null) {
                            LogUtils.i(TAG, "result: " + result.toString());
                            if (idCardSide.equals("front")) {
                                // Each field is written only when the result has a non-empty
                                // value, so a partial recognition does not erase text already
                                // entered.
                                if (result.getIdNumber() != null && result.getIdNumber().toString().length() > 0) {
                                    String str = result.getIdNumber().toString();
                                    viewHolderSFZ.etSfzCardNumber.setText(str);
                                }
                                if (result.getName() != null && result.getName().toString().length() > 0) {
                                    viewHolderSFZ.etSfzCardName.setText(result.getName().toString());
                                }
                                if (result.getAddress() != null && result.getAddress().toString().length() > 0) {
                                    viewHolderSFZ.etSfzCardAddress.setText(result.getAddress().toString());
                                }
                            } else {
                                // These fields are set from the OCR dates without updating
                                // yearStart through dayEnd, so the date pickers still open at
                                // their previous values.
                                if (result.getSignDate() != null && result.getSignDate().toString().length() > 0) {
                                    viewHolderSFZ.etSfzCardTimeStart.setText(TimeUtils.formatDate(result.getSignDate().toString()));
                                }
                                if (result.getExpiryDate() != null && result.getExpiryDate().toString().length() > 0) {
                                    viewHolderSFZ.etSfzCardTimeEnd.setText(TimeUtils.formatDate(result.getExpiryDate().toString()));
                                }
                                if (result.getIssueAuthority() != null && result.getIssueAuthority().toString().length() > 0) {
                                    viewHolderSFZ.etSfzCardQfjg.setText(result.getIssueAuthority().toString());
                                }
                            }
                        } else {
                            // A null result is treated the same as an error callback.
                            UIUtils.showToast("识别失败，请重新扫描");
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        dismissProgressDialog();
                        // Errors are logged and a failure toast is shown to the user.
                        LogUtils.i(TAG, "onError: " + error.getMessage());
                        UIUtils.showToast("识别失败，请重新扫描");
                    }
                });
            } else {
                // Reached when OCR.getInstance returns null, so no recognition runs.
                dismissProgressDialog();
                Toast.makeText(getActivity(), "身份证识别失败", Toast.LENGTH_LONG).show();
            }

        } else {
            dismissProgressDialog();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the inflated layout; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a repeated onDestroyView harmless, since unbind throws if
        // called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all work here runs in the fragment itself.
        return null;
    }
}
