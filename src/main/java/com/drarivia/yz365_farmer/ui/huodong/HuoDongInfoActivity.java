/*
 * Shows an activity's detail page in a web view. The page address comes from the "url" intent
 * extra, JavaScript is on, and links clicked in the page load in the same view. The on-screen back
 * text and the hardware back key both step back through the web history first and leave the screen
 * only when there is none. ButterKnife fills the view fields in onCreate.
 */
package com.drarivia.yz365_farmer.ui.huodong;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.widget.ProgressWebView;

public class HuoDongInfoActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.pwv_huodong)
    ProgressWebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huodong_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the web view's resources when the screen is destroyed.
        mWebView.destroy();
    }

    @Override
    public void initViews() {
        // A missing extra gives null here, which is passed straight to loadUrl.
        String uel = getIntent().getStringExtra("url");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(uel);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("活动详情");
    }

    @Override
    public void initListener() {
        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoBack()){
                    mWebView.goBack();
                }else {
                    // With no page left in the history, the back text closes the screen.
                    finish();
                }
            }
        });
    }

    @Override
    public void processOnclick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
            return true;

        }
        // Any other key, or back with no web history, falls through to the default handling, which
        // finishes the screen on back.
        return super.onKeyDown(keyCode, event);
    }

}
