/*
 * Shows one quarantine declaration's detail page in a WebView, using the intent extras read in
 * initView. A positive DeclarationID loads the server page by GET with that ID in the query
 * string. Otherwise the declaration stored locally under DeclarationGuid is read through the DAO
 * helpers, copied into request objects by a Gson JSON round-trip, and sent as a form-encoded POST
 * body. A type of 2 selects the product detail page, and any other value selects the animal
 * declaration page.
 */
package com.sl.animalquarantine.ui.declare;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.AppConst;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.DeclarationAnimalRequest;
import com.sl.animalquarantine.bean.request.DeclarationRequest;
import com.sl.animalquarantine.bean.request.EarmarkBeanRequest;
import com.sl.animalquarantine.bean.request.FarmerBeanRequest;
import com.sl.animalquarantine.bean.request.ProductRequest;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.view.ProgressWebView;

import java.util.List;

public class YLWebViewActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.pwb_map)
    ProgressWebView webView;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * A value of 0 (the default when the extra is absent) or below means there is no server
     * record, so the page is built from local data by POST. Both initWebView and the link handler
     * branch on this value.
     */
    int DeclarationID = 0;
    private int type;
    /**
     * Kept as fields so that the link handler can reuse them for later navigations; postData stays
     * empty on the GET path.
     */
    String url = "";
    String postData = "";
    String DeclarationGuid;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_webview;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("申报详情");
        // A missing extra gives 0 here, which sends the load down the local-data POST path.
        DeclarationID = getIntent().getIntExtra("DeclarationID", 0);
        type = getIntent().getIntExtra("type", 0);
        // This key drives every local database lookup on the POST path.
        DeclarationGuid = getIntent().getStringExtra("DeclarationGuid");
        initWebView();
    }


    private void initWebView() {
        WebSettings setting = webView.getSettings();
        //如果访问的页面中要与Javascript交互,则webview必须设置支持Javascript
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load goes to the network, so the page always shows the current server state.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A wide viewport together with overview mode lays the page out at its declared width and
        // zooms it out to fit the screen.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);

        // Lets the page load plain-HTTP subresources from an HTTPS page; this is applied only when
        // SDK_INT is above 21, that is, from API 22.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (type == 2) {
            if (DeclarationID > 0) {
                url = AppConst.getInstance().getDEFAULTURL_AQ_WEB() + "DeclarationProductH5Detail?DeclarationID=" + DeclarationID;
            } else {
                ProductBean productBean = mProductDaoHelper.queryProductBean(DeclarationGuid);
                // The entity is serialized and then parsed back as ProductRequest, so only fields
                // whose JSON names match are copied; any others keep their defaults.
                Gson gson = new Gson();
                String productBeanJson = gson.toJson(productBean);
                ProductRequest productRequest = gson.fromJson(productBeanJson, ProductRequest.class);
                // Uri.encode percent-encodes the JSON so it can be a form value (a space becomes
                // %20), giving a body of the form DeclarationJson=<encoded JSON>.
                postData ="DeclarationJson="+Uri.encode(mGson.toJson(productRequest));
                LogUtils.i(TAG,postData);
                // The URL ends with a bare "?" because the data travels in the POST body, not in
                // the query.
                url = AppConst.getInstance().getDEFAULTURL_AQ_WEB() + "DeclarationProductH5Detail?";
            }
        } else {
            if (DeclarationID > 0) {
                url = AppConst.getInstance().getDEFAULTURL_AQ_WEB() + "DeclarationH5Detail?DeclarationID=" + DeclarationID;
            } else {
                // The farmers, earmarks and declaration header are all looked up by the same
                // DeclarationGuid.
                List<FarmerBean> farmerBeanList = mFarmerDaoHelper.queryFarmerBeanList(DeclarationGuid);
                List<EarmarkBean> earmarkBeanList = mEarmarkDaoHelper.queryEarmarkBeanList(DeclarationGuid);
                DeclareBean declareBean = mDeclareDaoHelper.queryDeclareBean(DeclarationGuid);
                String declareBeanJson = mGson.toJson(declareBean);
                DeclarationAnimalRequest declarationAnimalRequest = mGson.fromJson(declareBeanJson, DeclarationAnimalRequest.class);
                // The TypeToken keeps the generic element type, so Gson builds FarmerBeanRequest
                // objects rather than maps.
                List<FarmerBeanRequest> farmerBeanRequestList = mGson.fromJson(mGson.toJson(farmerBeanList), new TypeToken<List<FarmerBeanRequest>>() {
                }.getType());
                List<EarmarkBeanRequest> earmarkBeanRequestList =  mGson.fromJson(mGson.toJson(earmarkBeanList), new TypeToken<List<EarmarkBeanRequest>>() {
                }.getType());
                // Combines header, farmers and earmarks into the single object that the page
                // expects as DeclarationJson.
                DeclarationRequest declarationRequest = new DeclarationRequest(declarationAnimalRequest, farmerBeanRequestList, earmarkBeanRequestList);
                postData ="DeclarationJson="+Uri.encode(mGson.toJson(declarationRequest));
                LogUtils.i(TAG,postData);
                url = AppConst.getInstance().getDEFAULTURL_AQ_WEB() + "DeclarationH5Detail?";
            }
        }
        LogUtils.i(TAG, url);
        webView.getSettings().setBlockNetworkImage(false);
        if (DeclarationID > 0) {
            webView.loadUrl(url);
        } else {
            // getBytes uses the platform charset, but Uri.encode output is plain ASCII, so the
            // bytes are the same under any ASCII-compatible charset.
            webView.postUrl(url, postData.getBytes());
        }
        // Set after the first load starts, so it applies to later navigations. Each one is
        // reissued with the first load's method, and POST reuses the same body. Returning true
        // keeps the WebView from loading it a second time.
        webView.setWebViewClient(new WebViewClient() {//覆写shouldOverrideUrlLoading实现内部显示并跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (DeclarationID > 0) {
                    webView.loadUrl(url);
                } else {
                    webView.postUrl(url, postData.getBytes());
                }
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through YLWebViewActivity_ViewBinding; the fields are null
        // until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

}
