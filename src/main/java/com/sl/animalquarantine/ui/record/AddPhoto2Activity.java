/*
 * Collects up to five licence photos for a vehicle record in a three-column grid, shown as step
 * three of six in a photo flow. Photos come from the camera or a gallery picker. ImageAddFlagUtils
 * stamps them on a worker thread, and they are appended to list on the main thread through
 * handler. In edit mode the next button uploads local files and remote paths as one multipart
 * form, then opens AddPhoto3Activity with the step 3–5 lists; otherwise it only forwards the
 * incoming lists. PhotoEvent posts keep those lists current.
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
import com.sl.animalquarantine.event.PhotoEvent;
import com.sl.animalquarantine.presenter.BasePresenter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddPhoto2Activity extends BaseActivity implements AdminPhotoAdapter.FootViewClick, ActionSheet.ActionSheetListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;

    /**
     * Paths shown by the adapter. Entries containing "/storage" are treated as local files and any
     * other entry as a server path. initData replaces it with the "list2" extra before the adapter
     * gets it, and every later change is made in place and followed by notifyDataSetChanged.
     */
    private List<String> list = new ArrayList<>();
    private int type = 0;
    // 拍照的文件
    private File mTmpFile;
    // 请求码
    private int requestCode;

    private AdminPhotoAdapter adminPhotoAdapter;

    /**
     * Photo lists for the later steps. They start from intent extras, PhotoEvent types 3–5
     * overwrite them, and they go to AddPhoto3Activity after a successful upload.
     */
    private List<String> picList3 = new ArrayList<>();
    private List<String> picList4 = new ArrayList<>();
    private List<String> picList5 = new ArrayList<>();

    /**
     * When false, the next button skips the upload and forwards the original extras. The adapter
     * also receives this flag.
     */
    private boolean isEdit = true;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photo_add;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        toolbarTitle.setText("经营许可证照片（3/6）");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("下一步");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PhotoEvent event) {
        switch (event.getType()) {
            case 3:
                picList3 = event.getPhoto();
                break;
            case 4:
                picList4 = event.getPhoto();
                break;
            case 5:
                picList5 = event.getPhoto();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        list = (List<String>) getIntent().getSerializableExtra("list2");
        picList3 = (List<String>) getIntent().getSerializableExtra("list3");
        picList4 = (List<String>) getIntent().getSerializableExtra("list4");
        picList5 = (List<String>) getIntent().getSerializableExtra("list5");
        // The null check lets the screen open without a "list2" extra.
        if (list != null && list.size() > 0) {
            // Drops a trailing empty placeholder entry so it neither counts toward the five-photo
            // limit nor gets uploaded.
            if (list.get(list.size() - 1).equals("")) {
                //去掉末尾的空图片占位
                list.remove(list.size() - 1);
            }
        }
        //图片  grid
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10,10,10,10));
        adminPhotoAdapter = new AdminPhotoAdapter(this, list, isEdit);
        adminPhotoAdapter.setListener(this);
        mRecyclerView.setAdapter(adminPhotoAdapter);
        adminPhotoAdapter.setDeleteViewClick((view, position) -> {
            //删除图片
            list.remove(position);
            adminPhotoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(view -> {
            finish();
        });
        toolbarRight.setOnClickListener(view -> {
            // Read-only path: passes the step 3–5 lists exactly as received in the intent, not the
            // copies updated by PhotoEvent.
            if (!isEdit) {
                Intent intent = new Intent(this, AddPhoto3Activity.class);
                intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                intent.putExtra("isEdit", false);
                intent.putExtra("list3", getIntent().getSerializableExtra("list3"));
                intent.putExtra("list4", getIntent().getSerializableExtra("list4"));
                intent.putExtra("list5", getIntent().getSerializableExtra("list5"));
                jumpToActivity(intent);
            } else {
                upLoad();
            }
        });
    }

    /**
     * Builds one multipart form from list, sends it on the IO thread and handles the reply on the
     * main thread. On success it replaces list with the server's paths, broadcasts them and opens
     * the next step. Remote entries travel as one comma-joined SourcePath field, and local files
     * are attached as file parts.
     */
    private void upLoad() {
        showProgressDialog(this,"数据上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "2");
        //SourcePath
        String path;
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            path = list.get(i);
            // Any path without "/storage" is treated as already on the server.
            if (!path.contains("/storage")) {
                //网络图片添加到SourcePath
                imgList.add(list.get(i));
            }
        }
        builder.addFormDataPart("UpdateBy", spUtils.getString("LoginName", ""));
        if(imgList.size()>0) {
            // Turns the list into a trailing-comma string. For [a, b], toString gives "[a, b]",
            // the brackets are cut to leave "a, b", spaces are removed to give "a,b", and the
            // appended "," makes "a,b,". Because every space is removed, a space inside a path is
            // lost too.
            builder.addFormDataPart("SourcePath", imgList.toString().
                    substring(1, imgList.toString().length() - 1).replace(" ", "") + ",");
        }else{
            //传空
            builder.addFormDataPart("SourcePath", "");
        }
        builder.addFormDataPart("VehicleID", getIntent().getStringExtra("VehicleID"));
        // Sends "-1" when the intent carries no VehiclePicturesID.
        builder.addFormDataPart("VehiclePicturesID", String.valueOf(getIntent().getIntExtra("VehiclePicturesID", -1)));
        builder.addFormDataPart("ProvinceRegionCode", "" + spUtils.getInt("ProvinceRegionID", 0));
        builder.addFormDataPart("CityRegionCode", "" + spUtils.getInt("CityRegionID", 0));
        builder.addFormDataPart("CountyRegionCode", "" + spUtils.getInt("CountyRegionID", 0));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).contains("/storage")) {
                //本地图片进行上传
                File file = new File(list.get(i));
                // A local path whose file no longer exists is skipped, so that photo is not sent.
                if (file.exists()) {
                    builder.addFormDataPart("image/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }

        MultipartBody multipartBody = builder.build();

        ApiRetrofit.getInstance().PostFiles(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScanResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed on every failure, and list is left unchanged, so
                        // the user can retry.
                        dismissProgressDialog();
                        LogUtils.i(TAG, e.toString());
                        UIUtils.showToast("请检查网络");
                    }

                    @Override
                    public void onNext(ScanResult scanResult) {
                        LogUtils.i(TAG, scanResult.toString());
                        dismissProgressDialog();
                        if (scanResult.isIsSuccess()) {
                            list.clear();
                            // The reply's model is cast straight to a list of path strings, and
                            // its last element is removed before it replaces list.
                            List<String> datalist = (List<String>) (scanResult.getMyJsonModel().getMyModel());
                            datalist.remove(datalist.size()-1);//去除多余的一张图
                            list.addAll(datalist);
                            // Type 2 labels these as the licence photos for other EventBus
                            // subscribers.
                            EventBus.getDefault().post(new PhotoEvent(list, 2));//更新经营许可证
                            adminPhotoAdapter.notifyDataSetChanged();
                            Intent intent = new Intent(AddPhoto2Activity.this, AddPhoto3Activity.class);
                            intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                            intent.putExtra("list3",(Serializable) picList3);
                            intent.putExtra("list4",(Serializable)picList4);
                            intent.putExtra("list5",(Serializable) picList5);
                            intent.putExtra("type", getIntent().getIntExtra("type", 0));
                            intent.putExtra("model", (MyModelBean) getIntent().getParcelableExtra("model"));
                            // Request code 1 is matched in onActivityResult, which relays the
                            // final result back to this screen's caller.
                            jumpToActivityForresult(intent,1);
                        } else {
                            UIUtils.showToast(scanResult.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        actionSheet.dismiss();
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the camera and index 1 is the gallery, in the order set by
        // setOtherButtonTitles.
        switch (index) {
            case 0:
                showCameraAction();
                actionSheet.dismiss();
                break;
            case 1:
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // Caps the gallery at the remaining slots; for example, with two photos already in
                // list it allows three more.
                intent.putExtra("max_select_count", 5 - list.size());
                intent.putExtra("is_single", false);
                startActivityForResult(intent, requestCode);
                actionSheet.dismiss();
                break;
        }
    }

    /**
     * add photo here
     */
    @Override
    public void footViewClickListener() {
        // A size over 4 means five photos are already present, the maximum.
        if (list.size() > 4) {
            UIUtils.showToast("经营许可证照片最多5张");
            return;
        }
        // Cleared so that a later gallery result is not mistaken for a camera shot in
        // onActivityResult, which checks mTmpFile first.
        mTmpFile = null;

        // Stored in the field because both showCameraAction and the gallery launch reuse it as
        // their request code.
        requestCode = 73;
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "相册")
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 73) {
            try {
                // This is the camera branch. It needs the temp file that showCameraAction created
                // and a confirmed capture.
                if (mTmpFile != null && resultCode == RESULT_OK) {
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            Uri.parse("file://" + mTmpFile.getAbsolutePath())));
                    //添加备注-拍照
                    showProgressDialog();
                    // Stamping runs off the main thread, and only the handler posts touch list and
                    // the adapter.
                    new Thread(() -> {
                        try {
                            // The thread needs a looper so that new Handler() below can be
                            // created. The quit is posted before loop() starts, so loop() returns
                            // once the queue is drained and the thread ends.
                            Looper.prepare();
                            String s = ImageAddFlagUtils.addFlagNoCompress(mTmpFile.getAbsolutePath());
                            // Posting the add before sending message 0 on the same main queue
                            // makes the grid refresh run after the new path is in list.
                            handler.post(() -> list.add(s));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        } catch (Exception e) {
                            // Prepares only if the failure came before the try block's own
                            // prepare, since preparing twice on one thread throws.
                            if (Looper.myLooper() == null) {
                                Looper.prepare();
                            }
                            String original = mTmpFile.getAbsolutePath();
                            // Falls back to the unstamped capture, so the photo is still added.
                            handler.post(() -> list.add(original));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }
                    }).start();

                } else if (data != null) {
                    // This is the gallery branch. ImageSelectorActivity returns the chosen paths
                    // under "select_result".
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    if (stringArrayListExtra != null) {
                        showProgressDialog();
                        new Thread(() -> {
                            //添加备注
                            Looper.prepare();
                            String s;
                            final List<String> paths = new ArrayList<>();
                            // Each path that fails stamping is kept in its original form, so the
                            // number added always equals the number selected.
                            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                                try {
                                    s = ImageAddFlagUtils.addFlagNoCompress(stringArrayListExtra.get(i));
                                    paths.add(s);
                                } catch (Exception e) {
                                    paths.add(stringArrayListExtra.get(i));
                                }
                            }
                            // The whole batch is added in one main-thread post, followed by a
                            // single refresh.
                            handler.post(() -> list.addAll(paths));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }).start();
                    }
                }
            } catch (Exception e) {
                // Only catches failures raised on the main thread while starting the work; errors
                // inside the worker threads are handled there.
                UIUtils.showToast("该张图片有问题,请换一个!");
            }
        }
        // AddPhoto3Activity reported completion. Its "model" extra is passed on to this screen's
        // caller as "bean" with result code 1, and this screen closes.
        if (requestCode==1&&resultCode==1){
            Intent intent=new Intent();
            intent.putExtra("bean",(MyModelBean) data.getParcelableExtra("model"));
            setResult(1,intent);
            finish();
        }
    }

    private void showCameraAction() {
        //判断是否有内存读写权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
        } else {
            // 跳转到系统照相机
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The temp file is created only when some app can handle the capture intent; otherwise
            // nothing happens.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                // 设置系统相机拍照后的输出路径
                // 创建临时文件
                mTmpFile = OtherUtils.createFile(this);
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                // Below API 24 the camera gets a plain file Uri. From 24 on it gets a content Uri
                // from the "com.sl.animalquarantine.fileprovider" authority, after the path is
                // also registered as a MediaStore image row.
                if (currentapiVersion < 24) { //android7.0以下版本
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                    startActivityForResult(cameraIntent, requestCode);
                } else {//大于或android7.0版本
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.sl.animalquarantine.fileprovider", mTmpFile));
                    startActivityForResult(cameraIntent, requestCode);
                }
            }
        }
    }
}
