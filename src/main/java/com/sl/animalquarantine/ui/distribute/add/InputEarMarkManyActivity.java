/*
 * Collects a start and an end ear-mark code and returns every code between them, inclusive, to the
 * calling screen as one comma-separated string under result code RESULT. initData focuses the
 * first field and pre-fills both fields from the saved "seven" preference. While the first field
 * holds 1 to 12 characters, its text is copied into the second field. A valid commit writes the
 * start code's first seven characters back to that preference for the next entry.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.SecurityCodeView1;

import java.util.ArrayList;
import java.util.List;

public class InputEarMarkManyActivity extends BaseActivity {
    public static final int RESULT = 2;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img_inputcode_title)
    ImageView imgInputcodeTitle;
    @BindView(R.id.edt_inputcode_code)
    SecurityCodeView1 mInputView;
    @BindView(R.id.edt_inputcode_code2)
    SecurityCodeView1 mInputView2;
    @BindView(R.id.ll_inputcode_commit)
    LinearLayout llInputcodeCommit;


    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_inputcode_many;
    }


    @Override
    public void initData() {
        toolbarTitle.setText("耳标录入");
        mInputView.openInputMethod();
        // Both fields get the same saved prefix; an empty or absent preference leaves them blank.
        if (!TextUtils.isEmpty(spUtils.getString("seven", ""))) {
            mInputView.setUpNumber(spUtils.getString("seven", ""));
            mInputView2.setUpNumber(spUtils.getString("seven", ""));
        }
    }


    @Override
    public void initListener() {
        super.initListener();

        llInputcodeCommit.setOnClickListener(v -> commitData());
        mInputView.setOnInputListener(code -> {
            // Copying stops once 13 or more characters are typed; from then on the second field
            // keeps the text it was last given.
            if (code.length() > 0 && code.length() < 13) {
                mInputView2.setNumber(code);
            }
        });
    }

    /**
     * 检测参数正确性并提交
     */
    private void commitData() {
        String startEarMark = mInputView.getEditText();
        String endEarMark = mInputView2.getEditText();
        // Each code must be non-empty, exactly 15 characters long, and must not begin with 7 or 0.
        // The first check that fails shows its toast and nothing is returned.
        if (startEarMark.equals("")) {
            UIUtils.showToast("请输入开始耳标号");
        } else if (startEarMark.length() != 15) {
            UIUtils.showToast("请输入正确的开始耳标号");
        } else if (startEarMark.startsWith("7")) {
            UIUtils.showToast("请输入正确的开始耳标号");
        } else if (startEarMark.startsWith("0")) {
            UIUtils.showToast("请输入正确的开始耳标号");
        } else if (endEarMark.equals("")) {
            UIUtils.showToast("请输入结束耳标号");
        } else if (endEarMark.length() != 15) {
            UIUtils.showToast("请输入正确的结束耳标号");
        } else if (endEarMark.startsWith("7")) {
            UIUtils.showToast("请输入正确的结束耳标号");
        } else if (endEarMark.startsWith("0")) {
            UIUtils.showToast("请输入正确的结束耳标号");
        } else {
            List<String> earMarks = new ArrayList<>();
            // A 15-digit number stays far below Long.MAX_VALUE, so the value parses into a long
            // without overflow.
            long start = Long.parseLong(mInputView.getEditText());
            long end = Long.parseLong(mInputView2.getEditText());
            // Equal codes are allowed and produce a one-element range.
            if (start > end) {
                UIUtils.showToast("请输入起始耳标号大于结束耳标号");
            } else if (end - start >= 1000) {
                // The end code takes the start's first 12 digits, so a range spans at most the
                // last three.
                UIUtils.showToast("一次最多输入1000个耳标");
            } else {
                // Because a leading 0 was already rejected, the number converts back to the same
                // 15 digits it was typed as.
                if (String.valueOf(start).length() != 15 || String.valueOf(end).length() != 15) {
                    UIUtils.showToast("请输入正确的耳标号");
                } else {
                    // The start code is added, then start+1 through end, giving end-start+1 codes
                    // and at most 1000. For example, start 100000000000123 and end 100000000000125
                    // yield …123, …124 and …125.
                    earMarks.add(String.valueOf(start));
                    for (long i = 0; i < end - start; i++) {
                        earMarks.add(String.valueOf(start + i + 1));
                    }
                    spUtils.putString("seven", mInputView.getEditText().substring(0, 7));
                    Intent intent = new Intent();
                    // List.toString gives "[a, b, c]"; removing the brackets and spaces turns it
                    // into "a,b,c".
                    intent.putExtra("earMarks", earMarks.toString().replace("[", "").replace("]", "").replace(" ", ""));
                    setResult(RESULT, intent);
                    finish();
                }
            }
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }
}
