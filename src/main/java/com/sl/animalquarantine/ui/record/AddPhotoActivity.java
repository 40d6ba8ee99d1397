/*
 * Lets the user collect up to five certificate photos for a vehicle, shows them in a three-column
 * grid, uploads them as one multipart form and then opens the next photo step. initData reads this
 * step's list and four other photo lists from the intent, and PhotoEvent messages on the main
 * thread can replace those other lists while the screen is open. New photos come from the camera
 * or a picker through an action sheet, are processed on a worker thread, and are added to the
 * shared list through the main-thread handler, which then refreshes the grid. When the upload
 * succeeds, the paths the server returns replace the list, a type-1 PhotoEvent is posted, and
 * AddPhoto2Activity is started for a result that this screen passes back to its own caller.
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

/**
 * Receives the adapter's footer-click callback and the action sheet callbacks, and both of these
 * lead into onActivityResult.
 */
public class AddPhotoActivity extends BaseActivity implements AdminPhotoAdapter.FootViewClick, ActionSheet.ActionSheetListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.recyclerView_photo_admin)
    RecyclerView mRecyclerView;
    private AdminPhotoAdapter adminPhotoAdapter;
    /**
     * Paths shown in the grid. Entries that contain "/storage" are local files still to be sent;
     * any other entry is sent back as an existing server path. The adapter holds this same
     * instance, so it must be changed in place and not reassigned.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Passed to the adapter. When false, the next button forwards the intent's lists instead of
     * uploading.
     */
    private boolean isEdit = true;//判断是否可编辑   true\是

    /**
     * Output file for the camera. It is cleared before each action sheet, so a non-null value in
     * onActivityResult means a camera shot was requested.
     */
    private File mTmpFile;      // 照片文件
    /**
     * Set to 73 before the sheet opens and used for both the camera and the picker, so both
     * results arrive in the same branch.
     */
    private int requestCode;
    /**
     * Photo lists for the other steps. They are carried to the next screen and can be overwritten
     * by PhotoEvent.
     */
    private List<String> picList2=new ArrayList<>();
    private List<String> picList3=new ArrayList<>();
    private List<String> picList4=new ArrayList<>();
    private List<String> picList5=new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_photo_add;
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        toolbarTitle.setText("证件照片（2/6）");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("下一步");

    }

    /**
     * Only types 2 to 5 are stored. Type 1, which this screen posts itself, and any other type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PhotoEvent event) {
        switch (event.getType()) {
            case 2: {
                picList2=event.getPhoto();
            }
            break;
            case 3: {
                picList3=event.getPhoto();
            }
            break;
            case 4: {
                picList4=event.getPhoto();
            }
            break;
            case 5: {
                picList5=event.getPhoto();
            }
            break;


        }

    }

    @Override
    public void initData() {
        super.initData();
        list = (List<String>) getIntent().getSerializableExtra("list");
        picList2= (List<String>) getIntent().getSerializableExtra("list2");
        picList3= (List<String>) getIntent().getSerializableExtra("list3");
        picList4= (List<String>) getIntent().getSerializableExtra("list4");
        picList5= (List<String>) getIntent().getSerializableExtra("list5");

        // Drops one trailing empty entry, for example ["a.jpg", ""] becomes ["a.jpg"], so it is
        // not shown as a photo.
        if (list != null && list.size() > 0) if (list.get(list.size() - 1).equals(""))
            list.remove(list.size() - 1);
        LogUtils.i(TAG,list.toString());
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));
        // The adapter is given the list itself, so later add, remove and clear calls followed by
        // notifyDataSetChanged keep the grid in step.
        adminPhotoAdapter = new AdminPhotoAdapter(this, list, isEdit);
        adminPhotoAdapter.setListener(this);
        mRecyclerView.setAdapter(adminPhotoAdapter);
        // Removes by adapter position. Since the grid and list are the same instance, the position
        // is the list index.
        adminPhotoAdapter.setDeleteViewClick((view, position) -> {
            list.remove(position);
            adminPhotoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(view -> finish());
        toolbarRight.setOnClickListener(view -> {
            // Forwards the lists exactly as they arrived in the intent, not the picLists fields
            // that events may have updated.
            if(!isEdit) {
                Intent intent = new Intent(this, AddPhoto2Activity.class);
                intent.putExtra("VehicleID", getIntent().getStringExtra("VehicleID"));
                intent.putExtra("isEdit", false);
                intent.putExtra("list2", getIntent().getSerializableExtra("list2"));
                intent.putExtra("list3", getIntent().getSerializableExtra("list3"));
                intent.putExtra("list4", getIntent().getSerializableExtra("list4"));
                intent.putExtra("list5", getIntent().getSerializableExtra("list5"));
                jumpToActivity(intent);
            }
            else
            {
                upLoad();
            }
        });

    }
    /**
     * Sends fixed fields, user and region fields, the server-side paths as one text field, and
     * each existing local file as a file part, then handles the reply on the main thread.
     */
    private void upLoad() {
        showProgressDialog("数据上传中...");
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM);
        //添加其它信息

        builder.addFormDataPart("FileType", "1");
        //操作账号
        builder.addFormDataPart("UpdateBy", spUtils.getString("LoginName",""));
        builder.addFormDataPart("VehicleID", getIntent().getStringExtra("VehicleID"));
        //去除非文件的数据
        List<String> list2 = new ArrayList<>();
        // Splits the list by the "/storage" test. Only non-local entries go into SourcePath.
        for (int i = 0; i < list.size(); i++) {
            if(!list.get(i).contains("/storage"))
                list2.add(list.get(i));
        }
        if(list2.size() > 0) {
            // Example: ["a.jpg", "b.jpg"] prints as "[a.jpg, b.jpg]". The substring removes the
            // brackets, replace removes every space (including any inside a path), and a comma is
            // appended, giving "a.jpg,b.jpg,".
            builder.addFormDataPart("SourcePath", list2.toString().substring(1, list2.toString().length() - 1).replace(" ", "") + ",");
            LogUtils.i("qwe", list2.toString().substring(1, list2.toString().length() - 1).replace(" ", "") + ",");
        }else{
            builder.addFormDataPart("SourcePath", "");
        }
        // When the extra is absent this sends "-1".
        builder.addFormDataPart("VehiclePicturesID", getIntent().getIntExtra("VehiclePicturesID",-1)+ "");
        //当前区域编码
        builder.addFormDataPart("ProvinceRegionCode", spUtils.getInt("ProvinceRegionID", 0) + "");
        builder.addFormDataPart("CityRegionCode", spUtils.getInt("CityRegionID", 0) + "");
        builder.addFormDataPart("CountyRegionCode", spUtils.getInt("CountyRegionID", 0) + "");
        //把list中所有存在的本地图片添加到builder
        for (int i = 0; i < list.size(); i++) {
            // Every local file is sent under the part name "image/jpg" with its own file name.
            // Paths whose file no longer exists are skipped without notice.
            if(list.get(i).contains("/storage")) {
                File file = new File(list.get(i));
                if (file.exists()) {
                    LogUtils.i(TAG, list.get(i));
                    builder.addFormDataPart("image/jpg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        }
        LogUtils.i("qwe", getIntent().getStringExtra("VehicleID"));
        MultipartBody body = builder.build();
        //进行网络请求
        ApiRetrofit.getInstance().PostFiles(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScanResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(TAG,e.toString());
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                    }

                    @Override
                    public void onNext(ScanResult myModelResult) {
                        LogUtils.i(TAG,myModelResult.toString());
                        dismissProgressDialog();
                        if (myModelResult.isIsSuccess()) {
                            //如果更新成功
                            list.clear();
                            // The server's list has its last element dropped before it fills the
                            // list. clear and addAll keep the adapter bound to the same instance.
                            List<String> temp=(List<String>) myModelResult.getMyJsonModel().getMyModel();
                            temp.remove(temp.size()-1);
                            list.addAll(temp);

                            // Type 1 is ignored by this screen's own subscriber, so only other
                            // subscribers act on it.
                            EventBus.getDefault().post(new PhotoEvent(list, 1));
                            adminPhotoAdapter.notifyDataSetChanged();
                            Intent intent= new Intent(AddPhotoActivity.this, AddPhoto2Activity.class);
                            intent.putExtra("VehicleID",getIntent().getStringExtra("VehicleID"));
                            intent.putExtra("type",getIntent().getIntExtra("type",0));
                            intent.putExtra("model",(MyModelBean) getIntent().getParcelableExtra("model"));
                            intent.putExtra("list2", (Serializable) picList2);
                            intent.putExtra("list3", (Serializable) picList3);
                            intent.putExtra("list4", (Serializable) picList4);
                            intent.putExtra("list5", (Serializable) picList5);
                            // Request code 1 is handled in onActivityResult, which passes the next
                            // step's result back up.
                            jumpToActivityForresult(intent,1);
                        } else {
                            //如果更新不成功
                            UIUtils.showToast(myModelResult.getMessage());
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
        // Index 0 is "拍照" (camera) and index 1 is "相册" (album). The picker limit is 5 minus the
        // current count, for example 3 photos allow 2 more. footViewClickListener opens the sheet
        // only at 4 or fewer, so at least 1 is allowed.
        switch (index) {
            case 0:
                showCameraAction();
                actionSheet.dismiss();
                break;
            case 1:
                // 选择照片
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                intent.putExtra("max_select_count", 5 - list.size());
                intent.putExtra("is_single", false);
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    /**
     * Built in a field initializer on the main thread, so its messages run on the main looper.
     * Workers post their list change first and then send an empty message, and because the queue
     * is first in, first out, the list changes before the grid refreshes.
     */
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


        // Both the camera and the picker use code 73. A non-null mTmpFile with RESULT_OK means a
        // camera shot; otherwise the picker's data is read.
        if (requestCode == 73) {
            try {
                // 拍照结束
                if (mTmpFile != null && resultCode == RESULT_OK) {
                    // Asks the media scanner to index the new shot so it appears in the gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mTmpFile.getAbsolutePath())));
                    showProgressDialog();
                    new Thread(() -> {

                            // Prepares a looper on this worker so the new Handler below binds to
                            // it. Posting quit and then calling loop() makes the loop run once and
                            // return, so the thread can end.
                            Looper.prepare();
                        try {//对图片进行打水印
                            // Writes a flagged copy and returns its path. If this throws, the
                            // catch adds the unflagged path instead, so the shot is never lost.
                            String temp = ImageAddFlagUtils.addFlagNoCompress(mTmpFile.getAbsolutePath());
                            handler.post(() -> list.add(temp));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();
                        }catch (Exception  e){
                            String original = mTmpFile.getAbsolutePath();
                            handler.post(() -> list.add(original));
                            handler.sendEmptyMessage(0);
                            new Handler().post(() -> Looper.myLooper().quit());
                            Looper.loop();

                        }
                    }).start();
                } else if (data != null) {
                    // Paths chosen in the picker, read under the key "select_result".
                    ArrayList<String> photo = data.getStringArrayListExtra("select_result");
                    if (photo != null) {
                        showProgressDialog();
                        new Thread(() -> {
                            Looper.prepare();
                            final List<String> paths = new ArrayList<>();
                            // Each image is flagged on its own, and one that fails keeps its
                            // original path, so the number of paths added always matches the
                            // number selected.
                            for (int i = 0; i < photo.size(); i++) {
                                try {
                                    String temp = ImageAddFlagUtils.addFlagNoCompress(photo.get(i));
                                    paths.add(temp);
                                } catch (Exception e) {
                                    paths.add(photo.get(i));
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
                // Catches only errors raised while these threads are started, not errors inside
                // the workers.
                UIUtils.showToast("该张图片有问题,请换一个!");
            }

        }
        // Result code 1 from the next step means that step finished. Its "model" is returned to
        // this screen's caller as "bean", and this screen closes so the chain unwinds.
        if (requestCode == 1) {
            if (resultCode == 1) {
                Intent intent2 = new Intent();
                intent2.putExtra("bean", (MyModelBean) data.getParcelableExtra("model"));
                setResult(1, intent2);
                finish();
            }
        }
    }

    /**
     * Without write-storage permission this only requests it with code 103. The camera does not
     * open in this pass, so the user has to choose it again.
     */
    private void showCameraAction() {
        // 跳转到系统照相机
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    103);
        } else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                // 设置系统相机拍照后的输出路径
                // 创建临时文件
                mTmpFile = OtherUtils.createFile(this);
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;

                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                if (currentapiVersion < 24) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                    startActivityForResult(cameraIntent, requestCode);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this.getApplicationContext(), "com.sl.animalquarantine.fileprovider", mTmpFile));
                    this.startActivityForResult(cameraIntent, requestCode);
                }

            }
        }

    }

    /**
     * Returns null because this screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView fields through AddPhotoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void footViewClickListener() {
        // A count above 4 means 5 or more photos are already present, so no new photo is allowed.
        if (list.size() > 4) {
            UIUtils.showToast("证件照片最多5张");
        } else {
            // Cleared so that a later picker result is not taken for a camera shot.
            mTmpFile = null;
            requestCode = 73;
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拍照", "相册")
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }


    }
}
