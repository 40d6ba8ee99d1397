/*
 * Turns the "pic" extra into a list of trimmed paths and shows each path as a Glide-loaded page in
 * a ViewPager. It opens on "pos" when that is a valid index and keeps the "n/total" tip in step
 * with the selected page. initData and initListener both use vpPhotoview, which only initView
 * assigns, so initView has to run first.
 */
package com.sl.animalquarantine.base;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo pager. Extra "pic" holds one path or several joined by "," or ", " (a list's
 * toString without the brackets), "pos" the index to open on; the tip shows "n/total".
 * The farmer package's activity.PhotosViewActivity is the same screen.
 */
public class PhotosViewActivity extends BaseActivity {
    @BindView(R.id.iv_photoview_back)
    public ImageView ivPhotoviewBack;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    private ViewPager vpPhotoview;
    /**
     * Filled once in initData and read by the adapter and showTip; it is not changed after the
     * adapter is set, so no notify call is made.
     */
    private List<String> pics = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photos_view;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        vpPhotoview = (ViewPager) findViewById(R.id.vp_photoview);
    }

    @Override
    public void initData() {
        super.initData();
        String pic = getIntent().getStringExtra("pic");
        if (pic != null) {
            // Splitting on "," and trimming each piece covers both separators, and blank pieces
            // are dropped: "a.jpg, b.jpg," gives two pages, and a null or blank extra gives none.
            for (String s : pic.split(",")) {
                if (s.trim().length() > 0) {
                    pics.add(s.trim());
                }
            }
        }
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
                // Each page gets a new ImageView that destroyItem later removes, so no page view
                // is reused.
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
        int pos = getIntent().getIntExtra("pos", 0);
        // A pos outside the list, such as 5 with three photos, is ignored and the pager stays on
        // page 0.
        if (pos >= 0 && pos < pics.size()) {
            vpPhotoview.setCurrentItem(pos);
        }
        // The page listener is attached only in initListener, so the first tip is set here from
        // whatever page is current.
        showTip(vpPhotoview.getCurrentItem());
    }

    private void showTip(int position) {
        // Position 0 of three photos shows "1/3"; an empty list shows "0/0" instead of "1/0".
        tvTip.setText(pics.isEmpty() ? "0/0" : (position + 1) + "/" + pics.size());
    }

    @Override
    public void initListener() {
        super.initListener();
        ivPhotoviewBack.setOnClickListener(v -> finish());
        vpPhotoview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }
}
