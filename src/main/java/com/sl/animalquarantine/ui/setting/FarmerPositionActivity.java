/*
 * Asks for fine-location permission, then starts a location request whose fixes fill the latitude
 * and longitude labels and the saved coordinates. The report button sends the last fix with the
 * object type and id from preferences and shows the server's answer. The located flag links the
 * two paths, and onDestroy stops location when the screen closes.
 */
package com.sl.animalquarantine.ui.setting;

import android.Manifest;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.request.GPSLocationRequest;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LocationUtil;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PermissionUtil;
import com.sl.animalquarantine.util.UIUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 位置上报: shows the phone's position and, on 上报位置, sends it as the user's object's site
 * (RegulatoryObject/GPSLocation; ObjectX latitude, ObjectY longitude, as AddTargetActivity sends them).
 */
public class FarmerPositionActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_position_lat)
    TextView tvPositionLat;
    @BindView(R.id.tv_position_lon)
    TextView tvPositionLon;
    @BindView(R.id.tv_position_save)
    TextView tvPositionSave;

    /**
     * False until the first successful fix; the report button refuses to send before then.
     */
    private boolean located;
    /**
     * The last fix, overwritten by each successful callback; it is only read after located is
     * true.
     */
    private double lat;
    private double lon;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_farmer_position;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("位置上报");
        // Empty when ObjName is not stored.
        tvPositionName.setText(spUtils.getString("ObjName", ""));
    }

    @Override
    public void initData() {
        super.initData();
        // Location is requested only after the permission is granted.
        PermissionUtil.requestPermission(this, new PermissionUtil.IPermissionListener() {
            @Override
            public void permissionGranted() {
                locate();
            }

            @Override
            public void permissionDenied() {
                // Without permission no request starts and located stays false, so each tap on
                // 上报位置 only shows the waiting toast.
                UIUtils.showToast("请开启定位权限");
            }
        }, "请开启定位权限", Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void locate() {
        LocationUtil.requestLocation(this, LocationUtil.Mode.AUTO, new LocationUtil.OnResponseListener() {
            @Override
            public void onSuccessResponse(double latitude, double longitude) {
                // A later fix replaces the earlier one, so a report always sends the newest
                // position.
                located = true;
                lat = latitude;
                lon = longitude;
                tvPositionLat.setText(String.valueOf(latitude));
                tvPositionLon.setText(String.valueOf(longitude));
            }

            @Override
            public void onErrorResponse(String message, int errorCode) {
                // Errors leave located and any earlier fix as they were.
                UIUtils.showToast(message);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
        tvPositionSave.setOnClickListener(v -> {
            if (!located) {
                UIUtils.showToast("正在定位，请稍候");
                return;
            }
            showProgressDialog();
            // ObjType is kept as a string and parsed here, so it must be a decimal number; missing
            // values give type 0 and ObjID 0.
            GPSLocationRequest request = new GPSLocationRequest(Integer.parseInt(spUtils.getString("ObjType", "0")),
                    spUtils.getInt("ObjID", 0), lat, lon);
            // Sent on the io scheduler and answered on the main thread, with the progress dialog
            // closed in both outcomes.
            ApiRetrofit.getInstance().GPSLocation(getRequestPublic(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultPublic>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            UIUtils.showToast(e.getMessage());
                        }

                        @Override
                        public void onNext(ResultPublic rp) {
                            dismissProgressDialog();
                            LogUtils.i(TAG, rp.getEncryptionJson());
                            // Parses the getEncryptionJson string into BaseBack; success shows
                            // 操作成功, and anything else shows the server's message.
                            BaseBack back = mGson.fromJson(rp.getEncryptionJson(), BaseBack.class);
                            UIUtils.showToast(back.getSuccess() ? "操作成功" : back.getMessage());
                        }
                    });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends location work when the screen is destroyed.
        LocationUtil.stopLocation();
    }
}
