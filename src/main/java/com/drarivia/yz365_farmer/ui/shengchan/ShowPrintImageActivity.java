/*
 * Shows one image taken from the launching intent: the title extra goes to the toolbar and Glide
 * loads the url extra into img. If that load fails, img shows R.drawable.error instead.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;

public class ShowPrintImageActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three annotated view fields from this activity after the base class's onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // A missing title extra passes null, which a TextView displays as empty text.
        toolbarTitle.setText(getIntent().getStringExtra("title"));

        // The url extra goes to Glide as it is.
        String url =getIntent().getStringExtra("url");
        Glide.with(this)
                .load(url)
                .error(R.drawable.error)
                .into(img);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_print_image;
    }

    @Override
    public void initViews() {


    }

    @Override
    public void initListener() {

    }

    @Override
    public void processOnclick(View v) {

    }
}
