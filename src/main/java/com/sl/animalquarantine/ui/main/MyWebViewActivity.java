/*
 * Shows a fixed web page in a progress-style web view under a toolbar with a set title. The base
 * class takes the layout id from provideContentViewId and calls initView. initView configures the
 * view's settings, loads the page and keeps every followed link inside the same view. No presenter
 * is created, and the web view is destroyed along with the activity.
 */
package com.sl.animalquarantine.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.ProgressWebView;

public class MyWebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.pwb_map)
    ProgressWebView webView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_webview;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("联系我们");
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        //允许使用js
        settings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持viewport
        settings.setUseWideViewPort(true);
        //缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        //允许https页面加载http内容
        if (Build.VERSION.SDK_INT > 21) {
            // The guard is SDK_INT > 21, so API 21 itself keeps the platform default and only API
            // 22 and up allow mixed content.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl("http://app.example/html5/service.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation in this view instead of
                // handing links to another app.
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated toolbar and web view fields to this activity's layout.
        ButterKnife.bind(MyWebViewActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }


}
