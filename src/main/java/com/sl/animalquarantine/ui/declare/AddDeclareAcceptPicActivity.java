/*
 * Lists the site quarantine photos of one declaration in a three-column grid and lets the user
 * delete them after a confirmation dialog. initView reads the declaration id, limits and edit flag
 * from the Intent and requests the photos; the response JSON is parsed with Gson into
 * ImageJsonList plus the parallel list of image paths that the ImageAdapter displays. A delete
 * removes the matching entry from both lists unless that photo's CreatedBy is 1, in which case a
 * toast is shown and nothing changes. The footer callback only warns when the photo count has
 * reached MaxCount.
 */
package com.sl.animalquarantine.ui.declare;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.bean.SitePhotos;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.addfarmer.ImageAdapter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申报--选择图片
 */
public class AddDeclareAcceptPicActivity extends BaseActivity implements ImageAdapter.FootViewClick {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.lv_file_list)
    RecyclerView mRecyclerView;
    private ImageAdapter adminPhotoAdapter;
    private File mTmpFile;
    private int MaxCount;
    private int BusinessType;
    private int ImageType;
    private int DeclarationID;
    /**
     * Image paths shown by the adapter; after a load they follow ImageJsonList's order, so an
     * adapter position maps to one path.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Photo records from the server; deletion searches them by path to check CreatedBy before
     * removing.
     */
    private List<ImageJsonBean> ImageJsonList = new ArrayList<>();
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_declare_accept_pic;
    }

    @Override
    public void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        toolbarTitle.setText(title);
        // Missing extras fall back to 0 for the ids and types, 50 for MaxCount and false for
        // isEdit.
        DeclarationID = getIntent().getIntExtra("DeclarationID", 0);
        ImageType = getIntent().getIntExtra("ImageType", 0);
        BusinessType = getIntent().getIntExtra("BusinessType", 0);
        MaxCount = getIntent().getIntExtra("MaxCount", 50); //上传图片最大个数
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        GetSiteQuarantinePhotos();
    }

    @Override
    public void initData() {
        super.initData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));

        // The adapter keeps a reference to list, so edits to list appear after
        // notifyDataSetChanged.
        adminPhotoAdapter = new ImageAdapter(this, list,isEdit);
        adminPhotoAdapter.setListener(this);
        mRecyclerView.setAdapter(adminPhotoAdapter);

        adminPhotoAdapter.setDeleteViewClick((view, position) -> new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("此照片删除后，不能恢复，确定要删除吗？")
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // The first bean whose path equals the clicked path is checked; a path with no
                    // bean skips straight to removing it from list.
                    if (ImageJsonList != null && ImageJsonList.size() > 0) {
                        for (ImageJsonBean imageJsonBean1 : ImageJsonList) {
                            if (imageJsonBean1.getImagePath().equals(list.get(position))) {
                                // 接口返回是否官方防检人员上传
                                if (imageJsonBean1.getCreatedBy() == 1){
                                    UIUtils.showToast("抱歉！这张照片由官方兽医上传，非官方兽医不可进行任何操作！");
                                    // Returning from the dialog lambda leaves both lists and the
                                    // grid unchanged.
                                    return;
                                }
                                ImageJsonList.remove(imageJsonBean1);
                                // Stopping right after the removal keeps the for-each from
                                // advancing over a modified list, which would throw
                                // ConcurrentModificationException.
                                break;
                            }
                        }
                    }
                    // Runs for any photo not blocked above, including when ImageJsonList is empty.
                    list.remove(position);
                    adminPhotoAdapter.notifyDataSetChanged();
                }).create().show());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the network call is made directly from this activity.
        return null;
    }

    @Override
    public void footViewClickListener() {
        mTmpFile = null;
        // Only an exact match with MaxCount shows the limit toast; no picker is opened here.
        if (list.size() == MaxCount) {
            UIUtils.showToast("最多" + MaxCount + "张照片");
        }
    }

    /**
     * 获取检疫照片接口
     */
    private void GetSiteQuarantinePhotos() {
        showProgressDialog(UIUtils.getString(R.string.waiting_data_init));
        // The request runs on the IO scheduler and its callbacks on the main thread, so the lists
        // and adapter are touched only on the UI thread.
        ApiRetrofit.getInstance().GetSiteQuarantinePhotos(getRequestPublic(DeclarationID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        LogUtils.i(TAG, resultPublic.getEncryptionJson());
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        // The payload is the JSON string held in getEncryptionJson, parsed as
                        // SitePhotos.
                        SitePhotos sitePhotos = gson.fromJson(resultPublic.getEncryptionJson(), SitePhotos.class);
                        if (sitePhotos.isIsSuccess()) {
                            // Both lists are cleared and refilled, so a reload replaces rather
                            // than appends; this relies on adminPhotoAdapter already existing from
                            // initData.
                            ImageJsonList.clear();
                            ImageJsonList.addAll(sitePhotos.getMyJsonModel().getMyModel());
                            list.clear();
                            for (ImageJsonBean imageJsonBean : ImageJsonList) {
                                list.add(imageJsonBean.getImagePath());
                            }
                            adminPhotoAdapter.notifyDataSetChanged();
                        } else {
                            UIUtils.showToast(sitePhotos.getMessage());
                            dismissProgressDialog();
                        }
                    }
                });
    }

}
