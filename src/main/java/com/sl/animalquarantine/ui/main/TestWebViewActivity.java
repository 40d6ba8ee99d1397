/*
 * Hosts a plain WebView that shows a page bundled in the app's assets and lets that page call back
 * into native code. onCreate sets the layout and binds the field before running initView, because
 * the settings need the bound view. The page reaches the nested AndroidJavaScript object through a
 * global named android, whose one callable method writes what it receives to the log.
 */
package com.sl.animalquarantine.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.util.LogUtils;

public class TestWebViewActivity extends Activity {

    @BindView(R.id.web_test)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }


    public void initView() {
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
            // As the check is > 21, only API 22 and up get this mixed content mode.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //注入Js自定义方法
        webView.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android");
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl("file:///android_asset/www/qwe.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    /**
     * 供网页通过 "android" 对象调用的本地方法
     */
    private class AndroidJavaScript {
        /**
         * Holds the application context passed in from initView.
         */
        Context mContxt;

        public AndroidJavaScript(Context mContxt) {
            this.mContxt = mContxt;
        }

        /**
         * Only methods with this annotation can be called from the page; a call such as
         * android.returnAndroid(1, 'ok') logs "1-----ok".
         */
        @JavascriptInterface
        public void returnAndroid(int state, String data) {
            LogUtils.i("tag_web", state + "-----" + data);
        }
    }

}
