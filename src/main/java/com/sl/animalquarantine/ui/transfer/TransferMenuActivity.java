/*
 * Menu screen with two image buttons that both open TransferListActivity and differ only in the
 * boolean sent as the "tag" extra. The confirm button sends true and the records button sends
 * false, which picks the list's mode. initData sets the toolbar title and initListener attaches
 * the two click handlers.
 */
package com.sl.animalquarantine.ui.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;

public class TransferMenuActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ib_make_sure)
    ImageView ibMakeSure;    //转移确认
    @BindView(R.id.ib_list_class)
    ImageView ibListClass;    //转移记录
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_menu;
    }
    @Override
    public void initView() {
        super.initView();
    }
    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText("保险转移");
    }

    @Override
    public void initListener() {
        super.initListener();
        ibMakeSure.setOnClickListener(view -> {
            // Taps that UIUtils.isFastDoubleClick reports as too quick are ignored, so a burst of
            // taps does not stack several list screens.
            if (UIUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(this, TransferListActivity.class);
            // true opens the list in its awaiting-confirmation mode.
            intent.putExtra("tag", true);
            startActivity(intent);

        });
        ibListClass.setOnClickListener(view -> {
            if (UIUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(this, TransferListActivity.class);
            intent.putExtra("tag", false);
            startActivity(intent);

        });


    }

}
