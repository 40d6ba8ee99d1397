/*
 * Shows a web page passed in through the launch extras inside a ProgressWebView, with the title in
 * the header text view, and on opening tells the server through CallManager that the message with
 * the given id has been read. launch packs url, title and id into the intent. initViews reads them
 * back, sends the read update and loads the page, and initData then fills in the title. Back
 * navigation, from either the hardware key or the header back view, first walks the WebView
 * history and only closes the screen when no history is left.
 */
package com.drarivia.yz365_farmer.ui.JPush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.bean.ResultPublic;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.IsreadBean;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.ProgressWebView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewJPushActivity extends BaseActivity {
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.pwv_jpush)
    ProgressWebView mWebView;
    /**
     * url, id and title are copied from the intent extras in initViews; each is null when the
     * matching extra is absent.
     */
    private String url;
    private String id;
    private String title;

    public static void launch(Context context, String url, String title, String id) {
        Intent starter = new Intent(context, WebViewJPushActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when context is not an Activity, so this entry
        // point can be called from a receiver or an application context as well as from a screen.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("url", url);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        Log.i("qwe", title + "-------" + url);
        // The read-status request runs asynchronously, so the page load below does not wait for
        // it.
        updateMessageIsRead();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        // Loading the URL into the same view and returning true keeps every followed link inside
        // this WebView instead of handing it to an external browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void updateMessageIsRead() {
        Log.i("qwe", id);
        // The request carries the value stored under the given ShareUtils key together with the
        // message id. The result is only logged and a failure is ignored, so the screen behaves
        // the same whether the update succeeds or not.
        CallManager.getAPI().UpdateMessageIsRead(new IsreadBean(ShareUtils.readXML("时间", this), id)).enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                if (response.body() != null) {
                    Log.i("qwe", response.body().toString());
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
            }
        });
    }

    @Override
    public void initData() {
        suchdeathsTv.setText(title);
        suchdeathsTv.setSelected(true);
    }

    @Override
    public void processOnclick(View v) {

    }

    //重写onKeyDown（）实现在webview里面返回上个界面，而不是直接退出Activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // Other keys, and back when the WebView has no history, get the default handling, which
        // for back closes the activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListener() {
        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onKeyDown, so the header back view and the hardware back key step
                // through pages the same way.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are only assigned here, after the base class onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources when the screen closes; the view must not be used after
        // this call.
        mWebView.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_jpush;
    }

}
