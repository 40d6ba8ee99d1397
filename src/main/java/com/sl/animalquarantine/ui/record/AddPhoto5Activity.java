/*
 * Lets the user collect, show and upload a list of vehicle photos. Paths arrive in the "list5"
 * extra. The footer tile opens an action sheet for the camera or the gallery, and each new image
 * goes through ImageAddFlagUtils on a worker thread before the main-thread handler appends it. The
 * shared list backs both the adapter and the upload. Entries containing "/storage" are sent as
 * local file parts, and the rest are joined into SourcePath. On success the server's list replaces
 * the local one. The back key instead returns the current list.
 */
package com.sl.animalquarantine.ui.record;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.declare.AddDeclareActivity;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.drarivia.yz365_farmer.ui.shteshouyao.Camera.ImageAddFlagUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.OtherUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ActionSheet;
import com.sl.animalquarantine.view.AdminPhotoAdapter;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddPhoto5Activity extends BaseActivity implements AdminPhotoAdapter.FootViewClick, ActionSheet.ActionSheetListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;

    private AdminPhotoAdapter adminPhotoAdapter;
    private File mTmpFile;

    /**
     * The same instance is handed to the adapter, so it is changed only on the main thread and
     * followed by a notify; initData replaces it with the intent's list.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Set to 73 in footViewClickListener and used for both the camera and the gallery launches, so
     * onActivityResult tells them apart by mTmpFile and resultCode, not by this code.
     */
    private int requestCode;
    private int type = 0; //返回的类型
    private boolean isEdit = true;//是否可编辑

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adminPhotoAdapter.notifyDataSetChanged();
            dismissProgressDialog();
        }
    };


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photo_add;
    }


    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("车辆照片（6/6）");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("完成");
    }

    @Override
    public void initData() {
        super.initData();
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        type = getIntent().getIntExtra("type", 0);
        list = (List<String>) getIntent().getSerializableExtra("list5");
        if (list != null && list.size() > 0) {
            // Only a trailing empty entry is removed, e.g. ["a","b",""] becomes ["a","b"]; an
            // empty entry elsewhere stays.
            if (list.get(list.size() - 1).equals("")) {
                list.remove(list.size() - 1);
            }
        }
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager); // 布局管理器。
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10)); //添加分割线。
        adminPhotoAdapter = new AdminPhotoAdapter(this, list, isEdit);
        adminPhotoAdapter.setListener(this);
        mRecyclerView.setAdapter(adminPhotoAdapter);
        // Removes by adapter position straight from the shared list.
        adminPhotoAdapter.setDeleteViewClick((view, position) -> {
            list.remove(position);
            adminPhotoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> {
            finish();
        });
        toolbarRight.setOnClickListener(v -> {
            // In read-only mode Done just returns to RecordActivity without uploading.
            if (!isEdit) {
                jumpToActivityAndClearTop(RecordActivity.class);
            } else {
                upLoad();
            }
        });
    }


    private void upLoad() {
        showProgressDialog("数据上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "5");
        List<String> httpList = new ArrayList<>();
        // Entries without "/storage" count as paths the server already holds; they are sent as
        // text, not re-uploaded.
        for (int index = 0; index < list.size(); index++) {
            if (!list.get(index).contains("/storage")) {
                httpList.add(list.get(index));
            }
        }
        builder.addFormDataPart("UpdateBy", spUtils.getString("LoginName", ""));
        if (httpList.size() > 0) {
            // E.g. ["a/1.jpg", "b/2.jpg"] prints as "[a/1.jpg, b/2.jpg]"; dropping the brackets
            // and all spaces gives "a/1.jpg,b/2.jpg", then a trailing comma is appended.
            String url = httpList.toString().substring(1, httpList.toString().length() - 1).replace(" ", "");
            builder.addFormDataPart("SourcePath", url + ",");
        } else {
            builder.addFormDataPart("SourcePath", "");
        }
        builder.addFormDataPart("VehicleID", getIntent().getStringExtra("VehicleID"));
        // Sends "-1" when the extra is absent.
        builder.addFormDataPart("VehiclePicturesID", String.valueOf(getIntent().getIntExtra("VehiclePicturesID", -1)));
        builder.addFormDataPart("ProvinceRegionCode", spUtils.getInt("ProvinceRegionID", 0) + "");
        builder.addFormDataPart("CityRegionCode", spUtils.getInt("CityRegionID", 0) + "");
        builder.addFormDataPart("CountyRegionCode", spUtils.getInt("CountyRegionID", 0) + "");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).contains("/storage")) {
                File file = new File(list.get(i));
                // Local paths whose file no longer exists are skipped silently; every file part
                // uses the same field name.
                if (file.exists())
                    builder.addFormDataPart("image/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        MultipartBody requestBody = builder.build();
        // The request runs on the io scheduler while the callbacks run on the main thread, so the
        // list and the adapter are touched there.
        ApiRetrofit.getInstance().PostFiles(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ScanResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i(TAG, e.toString());
                dismissProgressDialog();
                UIUtils.showToast("请检查网络");
            }

            @Override
            public void onNext(ScanResult scanResult) {
                dismissProgressDialog();
                LogUtils.i(TAG, scanResult.toString());
                if (scanResult.isIsSuccess()) {
                    list.clear();
                    List<String> urlList = (List<String>) scanResult.getMyJsonModel().getMyModel();
                    // The server's last element is dropped before its list replaces the local one.
                    urlList.remove(urlList.size() - 1);
                    list.addAll(urlList);
                    adminPhotoAdapter.notifyDataSetChanged();
                    UIUtils.showToast("操作成功");
                    // 通过菜单过来的，直接返回首页，通过添加按钮栏过来的，返回申报页
                    if (getIntent().getIntExtra("type1", 0) == AddDeclareActivity.DECLARE_TYPE) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", (MyModelBean) getIntent().getParcelableExtra("model"));
                        // Passes back result code 1 with the same model bean this screen received.
                        setResult(1, intent);
                        finish();
                    } else {
                        jumpToActivityAndClearTop(MainActivity.class);
                    }

                } else {
                    UIUtils.showToast(scanResult.getMessage());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the current list under "list" with the incoming type as the result code.
        // Returning false after finish skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) list);
            setResult(type, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        actionSheet.dismiss();
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:
                //拍照
                showCameraAction();
                actionSheet.dismiss();
                break;
            case 1:
                //相册
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // footViewClickListener opens the sheet only when there are at most 9 photos, so
                // the limit is 10 minus the current count and always at least 1.
                intent.putExtra("max_select_count", 10 - list.size());
                intent.putExtra("is_single", false);
                startActivityForResult(intent, requestCode);
                actionSheet.dismiss();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // mTmpFile is cleared before each sheet opens and set only by showCameraAction. A
        // cancelled camera shot therefore falls through to the gallery branch, where data is
        // normally null.
        if (requestCode == 73) {
            try {
                if (mTmpFile != null && resultCode == RESULT_OK) {
                    //发送广播，系统相册重新扫描
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mTmpFile.getAbsolutePath())));
                    showProgressDialog();
                    // The worker prepares its own Looper so that new Handler() is legal on it. It
                    // queues a quit and then loops, so loop() returns after the quit and the
                    // thread ends. If marking fails, the unmarked photo path is added instead.
                    new Thread(() -> {
                        try {
                            Looper.prepare();
                            String url = ImageAddFlagUtils.addFlagNoCompress(mTmpFile.getAbsolutePath());
                            handler.post(() -> list.add(url));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        } catch (Exception e) {
                            // Prepare is skipped if the try block already ran it, because
                            // preparing twice on one thread throws.
                            if (Looper.myLooper() == null) Looper.prepare();
                            String path = mTmpFile.getAbsolutePath();
                            handler.post(() -> list.add(path));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }
                    }).start();
                } else if (data != null) {
                    //图片选择结果回调
                    final ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    if (stringArrayListExtra != null) {
                        //开启子线程处理图片
                        showProgressDialog();
                        new Thread(() -> {
                            Looper.prepare();
                            // Results are gathered locally and handed over in one post, so the
                            // shared list is never touched off the main thread.
                            List<String> picked = new ArrayList<>();
                            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                                try {
                                    String url = ImageAddFlagUtils.addFlagNoCompress(stringArrayListExtra.get(i));
                                    picked.add(url);
                                } catch (Exception e) {
                                    picked.add(stringArrayListExtra.get(i));
                                }
                            }
                            handler.post(() -> list.addAll(picked));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }).start();
                    }
                }
            } catch (Exception e) {
                // Catches only failures on this thread; exceptions inside the started threads do
                // not reach it.
                UIUtils.showToast("该张图片有问题,请换一个!");
            }
        }
    }


    /**
     * Without write-storage permission this call only requests it (code 103) and does not open the
     * camera.
     */
    private void showCameraAction() {
        //权限判断
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    103);
        } else {
            //跳转到调用系统相机
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Does nothing if no app can take the picture.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                mTmpFile = OtherUtils.createFile(this);
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                // Below API 24 the camera gets a raw file Uri. From 24 on it gets a FileProvider
                // content Uri under this authority, and a MediaStore row pointing at the file path
                // is inserted first.
                if (currentapiVersion < 24) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));//将一个文件的Uri传给上一个应用程序。
                    startActivityForResult(cameraIntent, requestCode);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                    this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this.getApplicationContext(), "com.sl.animalquarantine.fileprovider", mTmpFile));
                    startActivityForResult(cameraIntent, requestCode);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void footViewClickListener() {
        // Caps the collection at 10; the sheet opens only while there are 9 or fewer.
        if (list.size() > 9) {
            UIUtils.showToast("车辆照片最多10张");
        } else {
            // Cleared so that onActivityResult treats the next result as a gallery pick unless the
            // camera is actually launched.
            mTmpFile = null;
            requestCode = 73;
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拍照", "相册")
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }
}
