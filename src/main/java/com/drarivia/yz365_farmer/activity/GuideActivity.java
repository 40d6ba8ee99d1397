/*
 * Shows a start screen whose main image is stretched to twice the screen width in height, and
 * counts in preferences how often its views have been set up. The start button opens
 * ManyAbleSowActivity and closes this screen; the back text only closes it. The @BindView fields
 * are filled by ButterKnife.bind in onCreate, and initViews, initListener and processOnclick all
 * work through those fields.
 */
package com.drarivia.yz365_farmer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.ui.chengbao.activity.ManyAbleSowActivity;
import com.drarivia.yz365_farmer.utils.ShareUtils;

/**
 * 初始化导航页面
 */

public class GuideActivity extends BaseActivity {


    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.bt_main_begin)
    Button btMainBegin;
    @BindView(R.id.tv_banbenhao)
    TextView tvBanbenhao;
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initViews() {
        // The scales -1 and -2 give a height of width / -1 * -2, that is, twice the screen width:
        // a 1080-pixel-wide screen gives 2160.
        fitImage(this, ivMain,-1f, -2f);
        // The stored count must parse as an int. A missing or empty value starts it at "1";
        // otherwise one is added, so "4" becomes "5".
        if(ShareUtils.readXML("cishu",this)!=null&&ShareUtils.readXML("cishu",this).length()>0){
            String cishu=ShareUtils.readXML("cishu",this);
            int a=Integer.parseInt(cishu)+1;
            ShareUtils.saveXML("cishu",a+"",this);
        }else{
            ShareUtils.saveXML("cishu","1",this);
        }


    }

    // Sets the view height to screen width / widthScale * heightScale
    public static void fitImage(Activity paramActivity, ImageView paramImageView, float widthScale, float heightScale) {
        Display localDisplay = paramActivity.getWindowManager().getDefaultDisplay();
        // Division runs before multiplication in float, and the int cast truncates toward zero; a
        // widthScale of 0 gives an infinite float, which the cast turns into Integer.MAX_VALUE.
        int localHeight = (int) (localDisplay.getWidth() / widthScale * heightScale);
        ViewGroup.LayoutParams localLayoutParams = paramImageView.getLayoutParams();
        // The view's existing layout params are edited in place and set back so that it lays out
        // again; getLayoutParams must not return null here.
        localLayoutParams.height = localHeight;
        paramImageView.setLayoutParams(localLayoutParams);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        setOnClick(btMainBegin);
    }

    @Override
    public void processOnclick(View v) {
        // Only the ids of the two views registered in initListener have cases; clicks with any
        // other id are ignored.
        switch (v.getId()){
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.bt_main_begin:
                // The guide finishes after starting the next screen, so pressing back does not
                // return to it.
                startActivity(new Intent(this, ManyAbleSowActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from the views in the window; the fields stay null until
        // this call returns.
        ButterKnife.bind(this);
    }
}
