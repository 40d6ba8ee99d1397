/*
 * Offers two scan modes for allocating earmarks, each reachable from both an image and a button. A
 * choice acts only when the type extra is 1. It then stores the mode as the string "1" or "2"
 * under CODE_MODE_FENPEI and opens AllotmentEarMarkActivity for mode 1 or
 * AllotmentEarMarkBoxActivity for mode 2, with five extras copied from the incoming intent. It
 * then closes this screen. For any other type, a tap only updates CODE_MODE.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.view.BaseActivity;

public class ChoiceModeActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    TextView getBackTv;
    @BindView(R.id.toolbar_title)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar_right)
    TextView titleOther;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.rb_choice_1)
    ImageView rbChoice1;
    @BindView(R.id.rb_choice_2)
    ImageView rbChoice2;
    @BindView(R.id.bt_choice_1)
    Button btChoice1;
    @BindView(R.id.bt_choice_2)
    Button btChoice2;
    /**
     * Last chosen mode, 1 or 2; it is persisted only on the type 1 path, and otherwise stays in
     * this instance.
     */
    private int CODE_MODE = 1;
    /**
     * Read once in initViews; any value other than 1 makes the four choice taps leave the screen
     * as it is.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return com.sl.animalquarantine.R.layout.activity_choise_mode;
    }

    @Override
    public void initViews() {
        // A missing extra gives 0, which disables the choices.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("选择扫码方式");
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        setOnClick(btChoice1);
        setOnClick(btChoice2);
        setOnClick(rbChoice1);
        setOnClick(rbChoice2);
    }

    /**
     * The image case and the button case for each mode are identical, so a change to one mode's
     * launch must be made in both of its cases.
     */
    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.rb_choice_1:
                CODE_MODE = 1;
                if (type == 1) {
                    // Stored as text, so readers of CODE_MODE_FENPEI get "1" or "2" and must parse
                    // it.
                    SPUtils.getInstance(this).putString("CODE_MODE_FENPEI", CODE_MODE + "");
                    Intent intent = new Intent(this, AllotmentEarMarkActivity.class);
                    // Forwarded extras take defaults when absent from the incoming intent: 0 for
                    // the int ones and null for AccountID and insId.
                    intent.putExtra("ischanged",getIntent().getIntExtra("ischanged",0));
                    intent.putExtra("AccountID",getIntent().getStringExtra("AccountID"));
                    intent.putExtra("insId",getIntent().getStringExtra("insId"));
                    intent.putExtra("insuredqty",getIntent().getIntExtra("insuredqty",0));
                    intent.putExtra("fenpei",getIntent().getIntExtra("fenpei",0));
                    startActivity(intent);
                    // Finishing removes this screen, so backing out of the allotment screen skips
                    // the mode choice.
                    finish();
                }
                break;
            case R.id.rb_choice_2:
                CODE_MODE = 2;
                if (type == 1) {
                    SPUtils.getInstance(this).putString("CODE_MODE_FENPEI", CODE_MODE + "");
                    // Mode 2 opens the box-based allotment screen with the same five extras.
                    Intent intent = new Intent(this, AllotmentEarMarkBoxActivity.class);
                    intent.putExtra("ischanged",getIntent().getIntExtra("ischanged",0));
                    intent.putExtra("AccountID",getIntent().getStringExtra("AccountID"));
                    intent.putExtra("insId",getIntent().getStringExtra("insId"));
                    intent.putExtra("insuredqty",getIntent().getIntExtra("insuredqty",0));
                    intent.putExtra("fenpei",getIntent().getIntExtra("fenpei",0));
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.bt_choice_1:
                CODE_MODE = 1;
                if (type == 1) {
                    SPUtils.getInstance(this).putString("CODE_MODE_FENPEI", CODE_MODE + "");
                    Intent intent = new Intent(this, AllotmentEarMarkActivity.class);
                    intent.putExtra("ischanged",getIntent().getIntExtra("ischanged",0));
                    intent.putExtra("AccountID",getIntent().getStringExtra("AccountID"));
                    intent.putExtra("insId",getIntent().getStringExtra("insId"));
                    intent.putExtra("insuredqty",getIntent().getIntExtra("insuredqty",0));
                    intent.putExtra("fenpei",getIntent().getIntExtra("fenpei",0));
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.bt_choice_2:
                CODE_MODE = 2;
                if (type == 1) {
                    SPUtils.getInstance(this).putString("CODE_MODE_FENPEI", CODE_MODE + "");
                    Intent intent = new Intent(this, AllotmentEarMarkBoxActivity.class);
                    intent.putExtra("ischanged",getIntent().getIntExtra("ischanged",0));
                    intent.putExtra("AccountID",getIntent().getStringExtra("AccountID"));
                    intent.putExtra("insId",getIntent().getStringExtra("insId"));
                    intent.putExtra("insuredqty",getIntent().getIntExtra("insuredqty",0));
                    intent.putExtra("fenpei",getIntent().getIntExtra("fenpei",0));
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the eight annotated views through the matching binding class.
        ButterKnife.bind(this);
    }
}
