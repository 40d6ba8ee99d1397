/*
 * Shows a web page inside a ProgressWebView, with a back label and a title label above it.
 * initViews turns on scripts, loads the page and keeps link navigation inside the view. onKeyDown
 * steps back through the page history before the activity itself is left, and onDestroy tears the
 * view down. The back label's click closes the screen.
 */
package com.drarivia.yz365_farmer.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.widget.ProgressWebView;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.pwv)
    ProgressWebView mWebView;
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initViews() {


        // JavaScript is off by default in WebView, so it has to be enabled explicitly for the
        // page's scripts to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("http://app.example/html5/service.html");
        // Loading each requested URL into this same view and returning true keeps navigation here
        // instead of handing links to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });


    }

    /**
     * The back key is consumed while the page has history, so back moves through pages and the
     * activity only closes once there is nothing left to go back to.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //重写返回键返回上一级网页
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed and the view hidden before destroy() releases the WebView.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("联系客服");

    }

    @Override
    public void initListener() {
        // Only the back label is registered, so any click that reaches processOnclick finishes the
        // activity.
        setOnClick(getBackTv);
    }

    @Override
    public void processOnclick (View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }
}
