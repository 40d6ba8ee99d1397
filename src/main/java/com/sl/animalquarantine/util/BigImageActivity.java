/*
 * Full-screen viewer that shows the drawable resource id passed in the int extra "pic" in a
 * gesture-enabled image view. The back icon closes it.
 */
package com.sl.animalquarantine.util;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.gesture.GestureImageView;

public class BigImageActivity extends AppCompatActivity {
    @BindView(R.id.iv)
    GestureImageView iv;
    @BindView(R.id.iv_photoview_back)
    ImageView ivPhotoviewBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        // Bound after setContentView, so the ids can be found in the layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The caller must pass a drawable resource id under "pic"; a missing extra gives 0.
        int pic = intent.getIntExtra("pic", 0);
        iv.setImageResource(pic);
        ivPhotoviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
