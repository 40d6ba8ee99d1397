/*
 * Displays one notification passed in by intent, with a fixed heading and the bean's text, and
 * closes on a single tap.
 */
package com.sl.animalquarantine.ui.message;

import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

import java.io.Serializable;

/**
 * A pushed message the home's "NotifyMain4" broadcast hands on as the extra "bean": shown as its
 * text under 消息通知 until 知道了 closes it.
 */
public class MessageNotifyActivity extends BaseActivity {

    @BindView(R.id.tv_message_notify_title)
    TextView tvMessageNotifyTitle;
    @BindView(R.id.tv_message_notify_content)
    TextView tvMessageNotifyContent;
    @BindView(R.id.tv_message_notify_ok)
    TextView tvMessageNotifyOk;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_notify;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Read as a plain Serializable, so the body shows whatever that object's toString()
        // returns.
        Serializable bean = getIntent().getSerializableExtra("bean");
        tvMessageNotifyTitle.setText("消息通知");
        // A missing extra gives an empty body rather than the text "null".
        tvMessageNotifyContent.setText(bean == null ? "" : bean.toString());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Finishing sets no result for the caller.
        tvMessageNotifyOk.setOnClickListener(v -> finish());
    }
}
