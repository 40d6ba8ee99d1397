/*
 * Dialog-style screen that shows a title and a list of text entries, both passed in as extras
 * through launch. onCreate records the screen width before inflating the layout. initView fills
 * the list by splitting the description, and onAttachedToWindow then centres the window and sizes
 * it to five sixths of that width. Tapping the notify text closes the screen.
 */
package com.sl.animalquarantine.ui.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.MaxHeightListView;

import java.util.Arrays;
import java.util.List;

public class NotifyActivity extends Activity {

    @BindView(R.id.tv_notify_title)
    TextView tvNotifyTitle;
    @BindView(R.id.tv_notify_content)
    MaxHeightListView mListView;
    @BindView(R.id.tv_notify)
    TextView tvNotify;

    private String title;
    private String description;
    private String flag;
    private UpdateAdapter adapter;
    /**
     * Packs the three strings as extras, which initView reads back under the same keys.
     */
    public static void launch(Context context, String title, String description, String flag) {
        Intent intent = new Intent(context, NotifyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    private int mWidth;
    private int mHeight;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        //窗口的宽度
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        setContentView(R.layout.activity_notify);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        flag = getIntent().getStringExtra("flag");
        tvNotifyTitle.setText(title);
        // entries are separated by '|'
        List<String> list = Arrays.asList(description.split("\\|"));

        adapter = new UpdateAdapter(list, this);
        mListView.setAdapter(adapter);

        tvNotify.setOnClickListener(view -> finish());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        // This is integer arithmetic: a 1080-pixel-wide screen gives 1080 * 5 / 6 = 900 pixels.
        // mWidth is already set because onCreate runs before the window is attached.
        layoutParams.width = mWidth * 5 / 6;
        getWindowManager().updateViewLayout(decorView, layoutParams);
    }
}
