/*
 * Shows one image under a toolbar whose title comes from the "title" extra. The image is loaded
 * with Glide from the "url" extra. The right toolbar button closes the screen with RESULT_OK, and
 * the back button closes it without setting a result.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.sl.animalquarantine.util.UIUtils;

//查看图片
public class CameraShowImageActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_print_image;
    }

    @Override
    public void initData() {
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(UIUtils.getString(R.string.confirm));
        // Disk caching is off, so each opening loads the url again and never shows a stale copy
        // stored on disk for the same url.
        Glide.with(YZApplication.getContext())
                .load(getIntent().getStringExtra("url"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
        toolbarRight.setOnClickListener(view -> {
            // Rapid repeated taps are ignored, so the screen cannot finish twice or deliver a
            // second result.
            if (UIUtils.isFastDoubleClick()) {
                return;
            }
            // The result Intent carries no extras; the caller learns only that the user confirmed.
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initListener() {
        // Back finishes without calling setResult, so a caller that started this screen for a
        // result receives RESULT_CANCELED.
        toolbarBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void processOnclick(View view) {

    }
}
