/*
 * Shows a notice in a centred, dialog-sized window: a title and a list of items cut from one
 * description string. launch packs the title, description and flag as extras, and initView reads
 * them back under the same keys. onCreate records the screen size before the layout is set.
 * onAttachedToWindow later uses that size to set the window to five sixths of the screen width.
 * Tapping tvNotify closes the window.
 */
package com.drarivia.yz365_farmer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.ui.update.UpdateAdapter;
import com.drarivia.yz365_farmer.widget.MaxHeightListView;

import java.util.Arrays;
import java.util.List;

public class NotifyInfoActivity extends Activity {

    @BindView(R.id.tv_notify_title)
    TextView tvNotifyTitle;
    @BindView(R.id.tv_notify_content)
    MaxHeightListView mListView;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    private int mWidth, mHeight;
    private UpdateAdapter adapter;
    private String title, description,flag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen size is read in onCreate, so mWidth is set before onAttachedToWindow needs
        // it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        setContentView(R.layout.activity_notify_info);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * These extra keys must match the ones initView reads.
     */
    public static void launch(Context context,String title,String description,String flag) {
        Intent intent = new Intent(context, NotifyInfoActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("description",description);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    public void initView() {
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        flag = getIntent().getStringExtra("flag");
        tvNotifyTitle.setText(title);
        // 每条内容以 "|" 分隔
        List<String> mList = Arrays.asList(description.split("\\|"));
        adapter = new UpdateAdapter(mList, this);
        mListView.setAdapter(adapter);
        tvNotify.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        // The multiplication happens before the integer division. Example: 1080 px wide gives 1080
        // * 5 / 6 = 900 px.
        lp.width = mWidth * 5 / 6;
        getWindowManager().updateViewLayout(decorView, lp);
    }

}
