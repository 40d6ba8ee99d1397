/*
 * Shows a tracking map page in a ProgressWebView with JavaScript enabled and caching turned off.
 * initWebView builds the page address from intent extras and from region ids saved in preferences.
 * With no code extra, it opens trip playback for the carno extra in the saved province region.
 * With a code extra equal to the value checked, it opens the live view for a region and renames
 * the screen. Links the page follows are loaded in the same web view.
 */
package com.sl.animalquarantine.ui.record;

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

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.view.ProgressWebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MapActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.pwb_map)
    ProgressWebView webView;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_map;
    }

    @Override
    public void initData() {
        super.initData();
        // Default title, replaced below only on the live-view path.
        toolbarTitle.setText("轨迹回放");
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT > 21)
            webView.getSettings().setMixedContentMode(WebSettings
                    .MIXED_CONTENT_ALWAYS_ALLOW);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        String startTime = year + "-" + month + "-" + date + " 00:00:00";
        String endTime = year + "-" + month + "-" + date + " 23:59:59";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The province id from preferences, 0 when unset, is the default area for both addresses.
        int areaId = spUtils.getInt("ProvinceRegionID", 0);
        String area_id = areaId + "";
        String CarLive = "";
        try {
            // A code extra with any value other than the one compared leaves CarLive empty, and
            // that empty address is still passed to loadUrl.
            if (getIntent().getStringExtra("code") != null) {
                if (getIntent().getStringExtra("code").equals("0x001")) {
                    String cyId = spUtils.getInt("CountyRegionID", 0) + "";
                    String shiId = spUtils.getInt("CityRegionID", 0) + "";
                    String sheng = spUtils.getInt("ProvinceRegionID", 0) + "";
                    // 优先使用区县，其次市，最后省
                    if (!cyId.equals("") && !shiId.equals("") && !sheng.equals(""))
                        area_id = spUtils.getInt("CountyRegionID", 0) + "";
                    else if (cyId.equals("") && !shiId.equals("") && !sheng.equals(""))
                        area_id = spUtils.getInt("CityRegionID", 0) + "";
                    else
                        area_id = spUtils.getInt("ProvinceRegionID", 0) + "";

                    // Only this branch changes the title, to the live-view heading.
                    toolbarTitle.setText("实时信息");
                    CarLive = "http://live.tracking.example/live-map/mobile?area_no=" + area_id;
                }
            } else {
                // Uri.encode escapes the car number so that spaces or non-ASCII characters can sit
                // in the query string.
                CarLive = "http://open.tracking.example/trips/mobile?car_no=" +
                        Uri.encode(getIntent().getStringExtra("carno")) + "&area_no=" + area_id + "&type=0";
            }
        } catch (Exception e) {
            // Errors while building the address are only printed, and loading continues with
            // whatever CarLive holds at that point.
            e.printStackTrace();
        }
        LogUtils.i("qwe", CarLive);
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl(CarLive);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the clicked address here and returning true keeps navigation inside this
                // web view instead of handing it to another app.
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The toolbar back button simply closes this screen.
        toolbarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
