/*
 * Runs one step of a multi-step photo flow: it shows up to five image paths in a grid, lets the
 * user add photos from the camera or a gallery picker, and uploads them before opening
 * AddPhoto4Activity. Paths come in through the launching intent as "list3", grow through
 * onActivityResult, and shrink through the adapter's delete callback. In onActivityResult, worker
 * threads add a watermark and hand the results to the main-thread handler. The upload sends paths
 * already on the server as one comma-joined SourcePath field and sends local "/storage" paths as
 * file parts. On success the server's path list replaces the local one and is posted on EventBus
 * with type 3, while picList4 and picList5 are carried forward to the next step.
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

public class AddPhoto3Activity extends BaseActivity implements AdminPhotoAdapter.FootViewClick, ActionSheet.ActionSheetListener {

    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private AdminPhotoAdapter adminPhotoAdapter;//图片适配器
    /**
     * Holds two kinds of entry: paths without "/storage" are treated as already uploaded, and
     * paths containing "/storage" as local files; upLoad splits the list on that test.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Camera output file, set in showCameraAction and cleared in footViewClickListener;
     * onActivityResult treats a non-null value with RESULT_OK as a camera result and otherwise
     * looks for a gallery result.
     */
    private File mTmpFile;
    /**
     * Set to 0x49 before the action sheet opens and reused for both camera and gallery launches,
     * so onActivityResult tells them apart only through mTmpFile.
     */
    private int requestCode;

    private int type = 0;

    /**
     * Forwarded unchanged to the next step; replaced by PhotoEvent messages of type 4 and 5 so
     * later steps can update them.
     */
    private List<String> picList4 = new ArrayList<>();
    private List<String> picList5 = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photo_add;
    }

    @Override
    public void initView() {
        super.initView();
        // Registration is what lets onEventMainThread receive photo lists from the later steps.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("机动车行驶证照片（4/6）");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("下一步");
    }

    /**
     * Only types 4 and 5 are stored; the type 3 event that upLoad posts also reaches this
     * subscriber and is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //此处使用了EventBus指定参数线程
    public void onEventMainThread(PhotoEvent photoEvent) {
        int type = photoEvent.getType();
        switch (type) {
            case 4:
                picList4 = photoEvent.getPhoto();
                break;
            case 5:
                picList5 = photoEvent.getPhoto();
                break;
        }
    }

    /**
     * Defaults to true; it is passed to the adapter, and when false the next button skips the
     * upload.
     */
    private boolean isEdit = true;//是否编辑

    @Override
    public void initData() {
        super.initData();
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        list = (List<String>) getIntent().getSerializableExtra("list3");
        picList4 = (List<String>) getIntent().getSerializableExtra("list4");
        picList5 = (List<String>) getIntent().getSerializableExtra("list5");
        // Only one trailing empty entry is dropped, e.g. ["a.jpg", ""] becomes ["a.jpg"], matching
        // how upLoad trims the last element of the server's list.
        if (list != null) {
            if (list.size() > 0) {
                if (list.get(list.size() - 1).equals("")) {
                    list.remove(list.size() - 1);
                }
            }
        }
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        adminPhotoAdapter = new AdminPhotoAdapter(this, list, isEdit);
        adminPhotoAdapter.setListener(this);
        mRecyclerView.setAdapter(adminPhotoAdapter);
        // Removes by adapter position and redraws the whole grid.
        adminPhotoAdapter.setDeleteViewClick((view, position) -> {
            list.remove(position);
            adminPhotoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
        toolbarRight.setOnClickListener(v -> {
            // isEdit comes from the previous step; view-only mode moves on without uploading.
            if (!isEdit) {
                // Forwards the original list4/list5 intent extras rather than the
                // picList4/picList5 fields that events may have changed.
                Intent intent = new Intent(this, AddPhoto4Activity.class);
                intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                intent.putExtra("isEdit", false);
                intent.putExtra("list4", getIntent().getSerializableExtra("list4"));
                intent.putExtra("list5", getIntent().getSerializableExtra("list5"));
                jumpToActivity(intent);
            } else {
                upLoad();
            }
        });
    }


    /*
     * 上传
     * */
    private void upLoad() {
        showProgressDialog("数据上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("FileType", "3");
        List<String> picList = new ArrayList<>();
        // Paths without "/storage" are treated as already on the server and sent only by name.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).contains("/storage")) {
                picList.add(list.get(i));
            }
        }
        builder.addFormDataPart("UpdateBy", spUtils.getString("LoginName", ""));
        if (picList.size() > 0) {
            // List.toString gives "[a, b]"; stripping the brackets and then every space gives
            // "a,b", and a trailing comma is added, sending "a,b,".
            String msgList = picList.toString().substring(1, picList.toString().length() - 1);
            msgList = msgList.replace(" ", "");
            builder.addFormDataPart("SourcePath", msgList + ",");
        } else {
            builder.addFormDataPart("SourcePath", "");
        }
        builder.addFormDataPart("VehicleID", getIntent().getStringExtra("VehicleID"));
        // Sends "-1" when the extra is absent.
        builder.addFormDataPart("VehiclePicturesID", String.valueOf(getIntent().getIntExtra("VehiclePicturesID", -1)));

        // Region values come from preferences and default to 0 when no value is stored.
        builder.addFormDataPart("ProvinceRegionCode", spUtils.getInt("ProvinceRegionID", 0) + "");
        builder.addFormDataPart("CityRegionCode", spUtils.getInt("CityRegionID", 0) + "");
        builder.addFormDataPart("CountyRegionCode", spUtils.getInt("CountyRegionID", 0) + "");
        // Each local path whose file exists becomes a file part, all under the part name
        // "image/jpg"; files that no longer exist are skipped without notice.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).contains("/storage")) {
                File file = new File(list.get(i));
                if (file.exists()) {
                    builder.addFormDataPart("image/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }

        MultipartBody requestBody = builder.build();
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch the dialog and adapter.
        ApiRetrofit.getInstance().PostFiles(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScanResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list is left unchanged, so tapping next again resends the same
                        // photos.
                        LogUtils.i(TAG, e.toString());
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                    }

                    @Override
                    public void onNext(ScanResult scanBean) {
                        LogUtils.i(TAG, scanBean.toString());
                        dismissProgressDialog();
                        if (scanBean.isIsSuccess()) {
                            // The server's model list replaces the local one and its last element
                            // is dropped; the local variable shadows the field, hence the explicit
                            // AddPhoto3Activity.this.list. Example: the server returns [p1, p2, x]
                            // and the field becomes [p1, p2].
                            list.clear();
                            List<String> list = (List<String>) scanBean.getMyJsonModel().getMyModel();
                            list.remove(list.size() - 1);
                            AddPhoto3Activity.this.list.addAll(list);
                            // Type 3 tells other subscribers about the new path list for this
                            // step.
                            EventBus.getDefault().post(new PhotoEvent(AddPhoto3Activity.this.list, 3));
                            adminPhotoAdapter.notifyDataSetChanged();
                            Intent intent = new Intent(AddPhoto3Activity.this, AddPhoto4Activity.class);
                            intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                            intent.putExtra("list4", (Serializable) picList4);
                            intent.putExtra("list5", (Serializable) picList5);
                            intent.putExtra("type", getIntent().getIntExtra("type",0));
                            intent.putExtra("model", (MyModelBean) getIntent().getParcelableExtra("model"));
                            // Request code 1 pairs with the resultCode 1 branch in
                            // onActivityResult, which passes the model back and closes this
                            // screen.
                            jumpToActivityForresult(intent, 1);
                        } else {
                            UIUtils.showToast(scanBean.getMessage());
                        }
                    }
                });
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
    public void footViewClickListener() {
        // Five or more entries block adding; this cap matches the gallery limit of 5 -
        // list.size().
        if (list.size() > 4) {
            UIUtils.showToast("机动车行驶证照片最多5张");
        } else {
            // Cleared so a camera file from an earlier attempt is not taken as the result of a
            // gallery pick.
            mTmpFile = null;
            requestCode = 0x49;
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拍照", "相册")
                    .setCancelableOnTouchOutside(true)
                    .setListener(this).show();
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        actionSheet.dismiss();
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Indexes follow the order of the button titles: 0 for the camera, 1 for the gallery.
        switch (index) {
            case 0:// 拍照
                showCameraAction();
                actionSheet.dismiss();
                break;
            case 1:// 相册
                // The picker gets only the slots still free, e.g. three photos leave it two.
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // 最大图片选择数量
                intent.putExtra("max_select_count", 5 - list.size());
                // 设置是否单选
                intent.putExtra("is_single", false);
                startActivityForResult(intent, requestCode);
                actionSheet.dismiss();
                break;
        }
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
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        try {
            if (requestCode == 0x49) {
                if (mTmpFile != null && resultCode == RESULT_OK) {
                    // Asks the media scanner to index the new photo.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + mTmpFile.getAbsolutePath())));
                    showProgressDialog();
                    new Thread(() -> {
                        try {
                            // The worker gets its own Looper; the quit posted before loop() ends
                            // the loop as soon as it starts, so the thread exits after handing off
                            // its work.
                            Looper.prepare();
                            String path = ImageAddFlagUtils.addFlagNoCompress(mTmpFile.getAbsolutePath());//添加水印
                            handler.post(() -> list.add(path));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        } catch (Exception e) {
                            if (Looper.myLooper() == null) {
                                Looper.prepare();
                            }
                            String original = mTmpFile.getAbsolutePath();
                            handler.post(() -> list.add(original));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }
                    }).start();
                } else if (data != null) {
                    final ArrayList<String> imgList = data.getStringArrayListExtra("select_result");
                    if (imgList != null) {
                        showProgressDialog();
                        new Thread(() -> {
                            Looper.prepare();
                            final List<String> paths = new ArrayList<>();
                            // Each image falls back to its original path if watermarking it
                            // throws, so one bad file does not drop the others.
                            for (int i = 0; i < imgList.size(); i++) {
                                try {
                                    String path = ImageAddFlagUtils.addFlagNoCompress(imgList.get(i));
                                    paths.add(path);
                                } catch (Exception e) {
                                    paths.add(imgList.get(i));
                                }
                            }
                            // The whole batch is added in one post, before the refresh message.
                            handler.post(() -> list.addAll(paths));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }).start();
                    }
                }
            }
        } catch (Exception e) {
            UIUtils.showToast("该张图片有问题,请换一个!");
        }
        // Result code 1 from the next step passes its "model" on as "bean" and closes this screen,
        // so the whole flow unwinds.
        if (requestCode == 1 && resultCode == 1) {
            Intent intent = new Intent();
            MyModelBean model = data.getParcelableExtra("model");
            intent.putExtra("bean", model);
            setResult(1, intent);
            finish();
        }
    }

    private void showCameraAction() {
        // Without storage permission, the app requests it with code 103 and does not open the
        // camera on this tap.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing happens if no app can take the picture.
            if (intent.resolveActivity(getPackageManager()) != null) {
                mTmpFile = OtherUtils.createFile(this);
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                if (currentapiVersion < 24) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                    startActivityForResult(intent, requestCode);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                    // Registers the target path in MediaStore before the capture.
                    AddPhoto3Activity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.sl.animalquarantine.fileprovider", mTmpFile));
                    startActivityForResult(intent, requestCode);
                }
            }
        }
    }
}
