/*
 * Shows photo paths in a three-column grid and, in the "fileList" form, keeps a parallel
 * ImageJsonBean list that every add and delete updates at the same index. initView reads the
 * extras and fills both lists. initListener wires the adapter's add tile, which opens a
 * camera-or-album dialog capped at MaxCount, and its delete button. onActivityResult appends the
 * photos that come back. mTmpFile carries the camera's output file from showCameraAction to the
 * result, and onBackPressed returns the edited list to the caller.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.OtherUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo list of one image type. Extras: "title", and either "fileList" (ImageJsonBean list, with
 * "ImageType", "MaxCount", "isEdit") or "picList" (list of paths). In edit mode photos are added
 * from the camera or the album and deleted, and leaving the screen answers 1008 with the edited
 * list under the key it came with.
 */
public class FarmerFileListActivity extends BaseActivity {
    /**
     * Used for both camera and album launches, so both kinds of result arrive in one branch of
     * onActivityResult.
     */
    private static final int REQUEST_PHOTO = 73;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_farmer_file_list)
    RecyclerView mRecyclerView;

    /**
     * Paths shown by the adapter; in "fileList" mode fileList holds the same photos in the same
     * order.
     */
    private List<String> list = new ArrayList<>();
    private ArrayList<ImageJsonBean> fileList = new ArrayList<>();
    /**
     * True when started with "picList"; fileList then stays empty and only the paths are edited
     * and returned.
     */
    private boolean isPicList;
    /**
     * Stamped on each ImageJsonBean made for a newly added photo; defaults to 0.
     */
    private int ImageType;
    /**
     * Defaults to 50. The add tile refuses at or above this count, and the album may pick only the
     * remaining room.
     */
    private int MaxCount;
    /**
     * Defaults to true. When false, the adapter is built read-only and no result is set on
     * leaving.
     */
    private boolean isEdit;
    private ImageAdapter adapter;
    /**
     * The camera's output file, set in showCameraAction. It is null while the album is used or
     * when no capture is pending.
     */
    private File mTmpFile;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_farmer_file_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        isPicList = getIntent().hasExtra("picList");
        ImageType = getIntent().getIntExtra("ImageType", 0);
        MaxCount = getIntent().getIntExtra("MaxCount", 50);
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        if (isPicList) {
            List<String> picList = (List<String>) getIntent().getSerializableExtra("picList");
            if (picList != null) {
                list.addAll(picList);
            }
        } else {
            List<ImageJsonBean> beans = getIntent().getParcelableArrayListExtra("fileList");
            if (beans != null) {
                for (ImageJsonBean bean : beans) {
                    fileList.add(bean);
                    list.add(bean.getImagePath());
                }
            }
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter(this, list, isEdit);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> onBackPressed());
        // Runs when the adapter's add tile is tapped. At the cap it only shows a toast; with
        // MaxCount 9 and 9 photos, no dialog opens.
        adapter.setListener(() -> {
            if (list.size() >= MaxCount) {
                UIUtils.showToast("最多" + MaxCount + "张照片");
                return;
            }
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍照", "相册"}, (dialog, which) -> {
                        if (which == 0) {
                            showCameraAction();
                        } else {
                            Intent intent = new Intent(this, ImageSelectorActivity.class);
                            // The album's limit is the remaining room: MaxCount 9 with 7 photos
                            // allows at most 2 picks.
                            intent.putExtra("max_select_count", MaxCount - list.size());
                            intent.putExtra("is_single", false);
                            // Cleared so that a leftover camera file is not taken for this album
                            // result.
                            mTmpFile = null;
                            startActivityForResult(intent, REQUEST_PHOTO);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });
        adapter.setDeleteViewClick((view, position) -> {
            // The same index is removed from both lists to keep them aligned. notifyDataSetChanged
            // then redraws every cell, because later positions shift down by one.
            list.remove(position);
            if (!isPicList) {
                fileList.remove(position);
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Opens the system camera writing into a new file; without the camera permission it only asks
     * for it and the user taps again.
     */
    private void showCameraAction() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 103);
            return;
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app can handle the intent, it returns silently without creating a file.
        if (cameraIntent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        mTmpFile = OtherUtils.createFile(this);
        // Below API 24 a plain file Uri is passed. From 24 on, a FileProvider content Uri with
        // write permission is used, because the platform rejects file Uris handed to other apps.
        if (Build.VERSION.SDK_INT < 24) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getApplicationContext(), "com.sl.animalquarantine.fileprovider", mTmpFile));
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(cameraIntent, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO) {
            return;
        }
        // A camera shot is recognised by mTmpFile being set, an album pick by "select_result".
        if (mTmpFile != null && resultCode == RESULT_OK) {
            addPhoto(mTmpFile.getAbsolutePath());
        } else if (data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("select_result");
            if (photos != null) {
                for (String photo : photos) {
                    addPhoto(photo);
                }
            }
        }
        // Reset after every result so that the next launch starts without a pending camera file.
        mTmpFile = null;
        adapter.notifyDataSetChanged();
    }

    private void addPhoto(String path) {
        list.add(path);
        if (!isPicList) {
            fileList.add(new ImageJsonBean(ImageType, path));
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity; the toolbar's back
        // button also ends up here.
        if (isEdit) {
            Intent intent = new Intent();
            if (isPicList) {
                // list is an ArrayList, so the Serializable cast holds.
                intent.putExtra("picList", (Serializable) list);
            } else {
                intent.putParcelableArrayListExtra("fileList", fileList);
            }
            // The result code is 1008 rather than RESULT_OK, and the list goes back under the same
            // key it arrived with.
            setResult(1008, intent);
        }
        super.onBackPressed();
    }
}
