/*
 * Screen with a toolbar, a text view, eight yes/no radio rows and two buttons, whose view fields
 * are filled by ButterKnife. BaseActivity asks it for a layout id and a presenter, and onCreate
 * then binds every annotated field through CheckActivity_ViewBinding.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

public class CheckActivity extends BaseActivity {
    /**
     * Bound fields are package-private, not private, because the binding class in the same package
     * assigns them directly. They stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_check_earmark)
    TextView tvCheckEarmark;
    /**
     * Each numbered row n has a yes button, a no button and a RadioGroup, bound from
     * rb_check_n_yes, rb_check_n_no and rg_check_n.
     */
    @BindView(R.id.rb_check_1_yes)
    RadioButton rbCheck1Yes;
    @BindView(R.id.rb_check_1_no)
    RadioButton rbCheck1No;
    @BindView(R.id.rg_check_1)
    RadioGroup rgCheck1;
    @BindView(R.id.rb_check_2_yes)
    RadioButton rbCheck2Yes;
    @BindView(R.id.rb_check_2_no)
    RadioButton rbCheck2No;
    @BindView(R.id.rg_check_2)
    RadioGroup rgCheck2;
    @BindView(R.id.rb_check_3_yes)
    RadioButton rbCheck3Yes;
    @BindView(R.id.rb_check_3_no)
    RadioButton rbCheck3No;
    @BindView(R.id.rg_check_3)
    RadioGroup rgCheck3;
    @BindView(R.id.rb_check_4_yes)
    RadioButton rbCheck4Yes;
    @BindView(R.id.rb_check_4_no)
    RadioButton rbCheck4No;
    @BindView(R.id.rg_check_4)
    RadioGroup rgCheck4;
    @BindView(R.id.rb_check_5_yes)
    RadioButton rbCheck5Yes;
    @BindView(R.id.rb_check_5_no)
    RadioButton rbCheck5No;
    @BindView(R.id.rg_check_5)
    RadioGroup rgCheck5;
    @BindView(R.id.rb_check_6_yes)
    RadioButton rbCheck6Yes;
    @BindView(R.id.rb_check_6_no)
    RadioButton rbCheck6No;
    @BindView(R.id.rg_check_6)
    RadioGroup rgCheck6;
    @BindView(R.id.rb_check_7_yes)
    RadioButton rbCheck7Yes;
    @BindView(R.id.rb_check_7_no)
    RadioButton rbCheck7No;
    @BindView(R.id.rg_check_7)
    RadioGroup rgCheck7;
    @BindView(R.id.rb_check_8_yes)
    RadioButton rbCheck8Yes;
    @BindView(R.id.rb_check_8_no)
    RadioButton rbCheck8No;
    @BindView(R.id.rg_check_8)
    RadioGroup rgCheck8;
    @BindView(R.id.bt_check_no)
    Button btCheckNo;
    @BindView(R.id.bt_check_yes)
    Button btCheckYes;

    @Override
    protected int provideContentViewId() {
        // The layout is named through the fully qualified com.sl.animalquarantine.R, the same R
        // class the binding uses for its view ids.
        return com.sl.animalquarantine.R.layout.activity_check;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The lookups search the window decor view, so every bound id
        // must already be in the view tree or binding throws IllegalStateException.
        ButterKnife.bind(this);
    }
}
