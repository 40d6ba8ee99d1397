/*
 * Shows one web page, whose address comes from the url intent extra, in a ProgressWebView with
 * JavaScript on, and keeps followed links inside that view. The toolbar back control and the
 * hardware back key both step back through the page history first, and close the screen only when
 * no history is left. The web view is destroyed together with the activity.
 */
package com.drarivia.yz365_farmer.ui.news;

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

public class NewsInfoActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.pwv_news)
    ProgressWebView mWebView;

    @Override
    public void initViews() {
        String url = getIntent().getStringExtra("url");
        mWebView.getSettings().setJavaScriptEnabled(true);//启用js
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("资讯详情");
    }

    @Override
    public void initListener() {
        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mWebView.canGoBack()) {
                    mWebView.goBack();

                } else {
                    finish();
                }
            }
        });
    }
    @Override
    public void processOnclick(View view) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            // Returning true consumes the key, so the activity is not finished while page history
            // remains.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NewsInfoActivity_ViewBinding; they are null before
        // this.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the base class's teardown; it must not be used after this.
        mWebView.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_info;
    }

}
