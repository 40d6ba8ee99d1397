/*
 * Runs the fifth of six vehicle photo steps: it shows the image paths in `list` in a three-column
 * grid and lets the user add images by camera or gallery, up to five in all. The "next" button
 * either forwards to AddPhoto5Activity unchanged (view mode) or uploads first (edit mode).
 * Captured or picked images are processed on a worker thread. Each path is then added to `list` on
 * the main thread, and message 0 refreshes the grid. After a successful upload, `list` is replaced
 * by the server's list, broadcast as a type-4 PhotoEvent, and the next step opens for a result
 * that this screen passes back.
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

public class AddPhoto4Activity extends BaseActivity implements AdminPhotoAdapter.FootViewClick, ActionSheet.ActionSheetListener {
    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private AdminPhotoAdapter adminPhotoAdapter;
    private File mTmpFile;
    private List<String> list = new ArrayList<>();
    private int type = 0;
    private int requestCode;
    private List<String> picList5 = new ArrayList<>();
    private boolean isEdit = true;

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
    protected int provideContentViewId() {
        return R.layout.activity_photo_add;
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
        toolbarTitle.setText("车辆营运证照片（5/6）");
        toolbarRight.setVisibility(View.VISIBLE);

        toolbarRight.setText("下一步");

    }

    /**
     * Only type-5 events are taken; they replace the step-5 paths that upLoad forwards to the next
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PhotoEvent photoEvent) {
        if (photoEvent.getType() == 5) {
            picList5 = photoEvent.getPhoto();
        }
    }

    @Override
    public void initData() {
        super.initData();
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        // `list` is handed to the adapter below as its backing list, so every later change to it
        // needs notifyDataSetChanged to show.
        list = (List<String>) getIntent().getSerializableExtra("list4");
        picList5 = (List<String>) getIntent().getSerializableExtra("list5");
        // A trailing empty entry is dropped before display, e.g. ["a.jpg", ""] becomes ["a.jpg"].
        if (list != null && list.size() > 0) {
            if (list.get(list.size() - 1).equals("")) {
                list.remove(list.size() - 1);
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        adminPhotoAdapter = new AdminPhotoAdapter(AddPhoto4Activity.this, list, isEdit);
        adminPhotoAdapter.setListener(AddPhoto4Activity.this);
        mRecyclerView.setAdapter(adminPhotoAdapter);
        adminPhotoAdapter.setDeleteViewClick((view, position) -> {
            // Removes by adapter position, so positions must line up one-to-one with `list`
            // indexes.
            list.remove(position);
            adminPhotoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(view -> finish());
        toolbarRight.setOnClickListener(view -> {
            // In view mode nothing is uploaded; the step-5 extra is passed on exactly as received.
            if (!isEdit) {
                Intent intent = new Intent(AddPhoto4Activity.this, AddPhoto5Activity.class);
                intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                intent.putExtra("list5", getIntent().getSerializableExtra("list5"));
                intent.putExtra("isEdit", false);
                jumpToActivity(intent);
            } else {
                upLoad();
            }
        });
    }

    /**
     * Sends the paths that are kept and the new files in one multipart request. A success replaces
     * `list` and moves on; a failure leaves `list` unchanged and shows a toast.
     */
    private void upLoad() {
        showProgressDialog("数据上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "4");
        // Entries without "/storage" are treated as server-side paths and listed in SourcePath.
        // Entries with it are uploaded as file parts further down.
        List<String> list1 = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            if (!list.get(j).contains("/storage")) {
                list1.add(list.get(j));
            }
        }
        builder.addFormDataPart("UpdateBy", spUtils.getString("LoginName", ""));
        if (list1.size() > 0) {
            // Strips the brackets and spaces from List.toString and adds a trailing comma, e.g.
            // [a.jpg, b.jpg] gives "a.jpg,b.jpg,". Spaces inside a path are removed too.
            String s = list1.toString().substring(1, list1.toString().length() - 1).replace(" ", "");
            builder.addFormDataPart("SourcePath", s + ",");
        } else {
            builder.addFormDataPart("SourcePath", "");
        }
        builder.addFormDataPart("VehicleID", getIntent().getStringExtra("VehicleID"));
        // Sends "-1" when the intent carries no VehiclePicturesID.
        builder.addFormDataPart("VehiclePicturesID", String.valueOf(getIntent().getIntExtra("VehiclePicturesID", -1)));
        // Region ids come from preferences and default to 0 when unset.
        builder.addFormDataPart("ProvinceRegionCode", spUtils.getInt("ProvinceRegionID", 0) + "");
        builder.addFormDataPart("CityRegionCode", spUtils.getInt("CityRegionID", 0) + "");
        builder.addFormDataPart("CountyRegionCode", spUtils.getInt("CountyRegionID", 0) + "");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).contains("/storage")) {
                File file = new File(list.get(i));
                // Local paths whose files no longer exist are skipped without notice.
                if (file.exists()) {
                    builder.addFormDataPart("image/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }
        MultipartBody body = builder.build();
        // The request runs on the IO scheduler, and its callbacks run on the main thread, where
        // touching the adapter and dialogs is allowed.
        ApiRetrofit.getInstance().PostFiles(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScanResult>() {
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
                            List<String> myModel = (List<String>) scanResult.getMyJsonModel().getMyModel();
                            // The last element of the returned model is removed before it replaces
                            // `list`.
                            myModel.remove(myModel.size() - 1);
                            list.addAll(myModel);
                            EventBus.getDefault().post(new PhotoEvent(list, 4));
                            adminPhotoAdapter.notifyDataSetChanged();
                            Intent intent = new Intent(AddPhoto4Activity.this, AddPhoto5Activity.class);
                            intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                            intent.putExtra("list5", (Serializable) picList5);
                            intent.putExtra("type", getIntent().getIntExtra("type", 0));
                            intent.putExtra("model", (MyModelBean) getIntent().getParcelableExtra("model"));
                            // Request code 1 is handled at the end of onActivityResult.
                            jumpToActivityForresult(intent, 1);

                        } else {
                            UIUtils.showToast(scanResult.getMessage());
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void footViewClickListener() {
        // A size above 4 means five images are already present, the cap for this step.
        if (list.size() > 4) {
            UIUtils.showToast("车辆营运证照片最多5张");
        } else {
            // Clearing mTmpFile lets onActivityResult treat a result without a temp file as a
            // gallery pick.
            mTmpFile = null;
            // The camera and gallery both report under 73; onActivityResult tells them apart by
            // mTmpFile and the result code.
            requestCode = 73;
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拍照", "相册")
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }


    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        actionSheet.dismiss();
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the first extra button (camera) and index 1 the second (gallery).
        switch (index) {
            case 0:
                showCameraAction();
                actionSheet.dismiss();
                break;
            case 1:
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // Limits the gallery to the slots left, e.g. with 3 images present at most 2 can
                // be picked.
                intent.putExtra("max_select_count", 5 - list.size());
                intent.putExtra("is_single", false);
                startActivityForResult(intent, requestCode);
                actionSheet.dismiss();
                break;
        }
    }

    //调用照相机返回图片文件
    private void showCameraAction() {
        //权限判断
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    103);//自定义的code

        } else {
            //跳转到调用系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) { //判断是否有相机
                mTmpFile = OtherUtils.createFile(this);
                int currentapiVersion = Build.VERSION.SDK_INT;//当前安卓系统的api版本号
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                // Below API 24 a plain file Uri is passed to the camera. From 24 on, a
                // FileProvider content Uri under this authority is used, and a MediaStore row
                // pointing at the file is inserted first.
                if (currentapiVersion < 24) {
                    Uri uri = Uri.fromFile(mTmpFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, requestCode);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.sl.animalquarantine.fileprovider", mTmpFile));
                    startActivityForResult(intent, requestCode);
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 73) {
            try {
                // The camera path needs both a temp file and RESULT_OK. Otherwise any returned
                // data is read as a gallery selection.
                if (mTmpFile != null && resultCode == RESULT_OK) {//从相机返回的照
                    // Asks the media scanner to index the new photo so other apps can see it.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mTmpFile.getAbsolutePath())));
                    showProgressDialog();
                    new Thread(() -> {
                        try {
                            // The worker gets its own Looper so `new Handler()` can be built here.
                            // The quit posted to it ends loop() and lets the thread finish.
                            Looper.prepare();
                            String path = ImageAddFlagUtils.addFlagNoCompress(mTmpFile.getAbsolutePath());
                            // The add runs on the main thread through `handler`, so `list` is only
                            // changed there.
                            handler.post(() -> list.add(path));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        } catch (Exception e) {
                            // Looper.prepare throws if this thread already has a looper, so it is
                            // only called when one is missing.
                            if (Looper.myLooper() == null) {
                                Looper.prepare();
                            }
                            // If processing fails, the unprocessed photo path is added instead.
                            String original = mTmpFile.getAbsolutePath();
                            handler.post(() -> list.add(original));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }
                    }).start();

                } else if (data != null) {
                    //相册
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    if (images != null) {
                        showProgressDialog();
                        new Thread(() -> {
                            Looper.prepare();
                            final List<String> paths = new ArrayList<>();
                            // Each image is processed on its own, and a failure falls back to that
                            // image's original path. All results are then added in a single
                            // main-thread post.
                            for (int i = 0; i < images.size(); i++) {
                                try {
                                    String path = ImageAddFlagUtils.addFlagNoCompress(images.get(i));
                                    paths.add(path);
                                } catch (Exception e) {
                                    paths.add(images.get(i));
                                }
                            }
                            handler.post(() -> list.addAll(paths));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }).start();
                    }
                }
            } catch (Exception e) {
                // Only catches exceptions raised on the main thread before a worker starts;
                // failures inside the workers are handled there.
                UIUtils.showToast("该张图片有问题,请换一个!");
            }

        }
        if (requestCode == 1) {
            // When the next step returns result code 1, its "model" is passed back as "bean" with
            // the same code and this screen closes, unwinding the chain.
            if (resultCode == 1) {
                Intent intent = new Intent();
                intent.putExtra("bean", (MyModelBean) data.getParcelableExtra("model"));
                setResult(1, intent);
                finish();
            }
        }
    }


}
