/*
 * The activity binds its two views and gives the "pic" value to Glide, which loads it into the
 * zoomable view. It keeps no other state.
 */
package com.drarivia.yz365_farmer.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.ZoomImageView;

/**
 * One photo, zoomable: extra "pic" is its path or address (the key PhotosViewActivity reads); the
 * back button closes.
 */
public class PhotoViewActivity extends AppCompatActivity {
    @BindView(R.id.iv_photoview)
    ZoomImageView ivPhotoview;
    @BindView(R.id.iv_photoview_back)
    ImageView ivPhotoviewBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        // Must run before the lines below, because until bind the @BindView fields are null.
        ButterKnife.bind(this);
        // Glide loads in the background and ties the request to this activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("pic")).into(ivPhotoview);
        ivPhotoviewBack.setOnClickListener(v -> finish());
    }
}
