package com.drarivia.yz365_farmer.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo viewer. Extra "pic" holds one address or several joined by commas, "pos" the
 * index to open on; the tip shows "n/total".
 */
public class PhotosViewActivity extends BaseActivity {
    @BindView(R.id.iv_photoview_back)
    ImageView ivPhotoviewBack;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private ViewPager vpPhotoview;
    private List<String> pics = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_photos_view;
    }

    @Override
    public void initViews() {
        vpPhotoview = (ViewPager) findView(R.id.vp_photoview);
    }

    @Override
    public void initData() {
        String pic = getIntent().getStringExtra("pic");
        if (pic != null) {
            for (String s : pic.split(",")) {
                if (s.trim().length() > 0) {
                    pics.add(s.trim());
                }
            }
        }
        int pos = getIntent().getIntExtra("pos", 0);
        vpPhotoview.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotosViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotosViewActivity.this).load(pics.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (pos >= 0 && pos < pics.size()) {
            vpPhotoview.setCurrentItem(pos);
        }
        showTip(vpPhotoview.getCurrentItem());
    }

    private void showTip(int position) {
        tvTip.setText(pics.isEmpty() ? "0/0" : (position + 1) + "/" + pics.size());
    }

    @Override
    public void initListener() {
        setOnClick(ivPhotoviewBack);
        vpPhotoview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.iv_photoview_back:
                finish();
                break;
        }
    }
}
