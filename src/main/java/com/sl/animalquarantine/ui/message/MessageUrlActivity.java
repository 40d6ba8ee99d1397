/*
 * Hosts a JavaScript-enabled web view for one message link and keeps all navigation, including the
 * toolbar back arrow, inside that view until its history runs out.
 */
package com.sl.animalquarantine.ui.message;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.ProgressWebView;

/**
 * A message's page: loads the extra "url" in a web view under the extra "title". Links open in the
 * same view; back steps through the page history first.
 */
public class MessageUrlActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.pwb_message)
    ProgressWebView webView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_url;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading each clicked URL here and returning true marks the link as handled, so the page
        // opens in this view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Routed through onBackPressed, so the arrow also steps back through pages before it
        // closes the screen.
        toolbarBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the web view after the activity's own teardown; nothing uses it afterwards.
        webView.destroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when the view has no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
