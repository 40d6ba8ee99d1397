/*
 * Loads one herd's ear-tag list from the server, keyed by the "ID" intent extra, and reconciles it
 * with a local table for the same ID. It then shows one of two list fragments, chosen by a radio
 * group. onResume starts a reload only when the "shuaxin" preference is true. The callback stores
 * the server rows in list and the local rows in ableList, then either seeds an empty table or
 * starts four background tasks that delete, add, merge photos and reset commit flags. Those tasks
 * share list, ableList and helper, and all but the seeding task hold syncLock.
 */
package com.drarivia.yz365_farmer.ui.chengbao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import bean.AbleSowBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.GuideActivity;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.NewAbleSowBean;
import com.drarivia.yz365_farmer.greendao.AbleSowDaoHelper;
import com.drarivia.yz365_farmer.ui.chengbao.fragment.AbleSowYesFragment;
import com.drarivia.yz365_farmer.ui.chengbao.fragment.AblesowNoFragment;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbleSowActivity extends BaseActivity {
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.rb_ablesow_no)
    RadioButton rbAblesowNo;
    @BindView(R.id.rb_ablesow_yes)
    RadioButton rbAblesowYes;
    @BindView(R.id.rg_tab_lemove)
    RadioGroup rgTabLemove;
    @BindView(R.id.frame_able_sow)
    FrameLayout frameAbleSow;
    @BindView(R.id.tv_ablesow_many)
    TextView tvAblesowMany;

    /**
     * Server rows from the latest answer, replaced as a whole in onResponse and read by every
     * background task, so it must be set before any of them starts.
     */
    private List<NewAbleSowBean.DataBean> list = new ArrayList<>();
    /**
     * Null until the first successful answer; every task that uses it is started only after the
     * callback has set it.
     */
    private AbleSowDaoHelper helper;
    /**
     * Local rows read in onResponse; checkNewAddEar and changeStatus reread it from the table, so
     * its contents depend on which task last ran.
     */
    private List<AbleSowBean> ableList;
    /**
     * Held by each reconciliation task so they run one at a time.
     */
    private final Object syncLock = new Object();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ablesow_new;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("qwe", ShareUtils.getBoolean(this, "shuaxin", false) + "");



        // The reload happens only while "shuaxin" is true. Checking the "no" tab first keeps the
        // radio group in step with initFragment, which always shows AblesowNoFragment when the
        // reload finishes.
        if (ShareUtils.getBoolean(this, "shuaxin", false)) {
            rbAblesowNo.setChecked(true);
            initList();
        }


    }

    //    默认显示未打标界面
    private void initFragment() {

        // commitAllowingStateLoss lets this run from the network callback even after the activity
        // state has been saved, where commit would throw.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.frame_able_sow, new AblesowNoFragment());
        beginTransaction.commitAllowingStateLoss();


        // Set again on every reload, replacing the previous listener; each tab switch builds a new
        // fragment instance.
        rgTabLemove.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ablesow_no:
//                        未打标界面
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_able_sow, new AblesowNoFragment()).commit();
                        break;
                    case R.id.rb_ablesow_yes:
//                        已打标界面
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_able_sow, new AbleSowYesFragment()).commit();
                        break;
                }
            }
        });
    }

    private void initList() {
        // The "ID" extra is both the request key and the key of the local database, opened in the
        // answer's callback and closed in onPause.
        final Call<NewAbleSowBean> getnewsflashnew = CallManager.getAPI().GetEarmarkInfo(getIntent().getStringExtra("ID"), "");
        Log.i("qwe", getIntent().getStringExtra("ID"));
        // Every path of the callback dismisses this dialog: null body, server error, success and
        // failure.
        DialogUtils.showProgressDialog(AbleSowActivity.this, "正在从服务器更新数据中...");
        getnewsflashnew.enqueue(new Callback<NewAbleSowBean>() {
            @Override
            public void onResponse(Call<NewAbleSowBean> call, Response<NewAbleSowBean> response) {
                // Retrofit gives a null body for a non-2xx status; the screen is then left as it
                // was and no fragment is placed.
                if (response.body() == null) {
                    DialogUtils.dismissProgressDialog();
                    return;
                }
                NewAbleSowBean body = response.body();
                Log.i("qwe", new Gson().toJson(body));
                if (body.isIsError()) {
                    DialogUtils.dismissProgressDialog();
                    // A null message is shown as the text "null" because of the concatenation.
                    DialogUtils.showErrorDialog(AbleSowActivity.this, body.getMessage() + "");
                } else {
                    list = body.getData();
                    helper = AbleSowDaoHelper.getInstance(AbleSowActivity.this, getIntent().getStringExtra("ID"));
                    Log.i("qwe", helper.getAllData().toString());
                    // Read on the main thread before any task starts, so the empty test and the
                    // delete task see the table as it stood before this reload.
                    ableList = helper.getAllData();
                    Log.i("qwe", list.size() + "-----");

                    ShareUtils.saveXML("size", list.size() + "", AbleSowActivity.this);

                    // A missing or empty table is seeded from scratch. Otherwise "size1" to
                    // "size4" are set to "1", and each task overwrites its own key with "0.25"
                    // when it finishes.
                    if (ableList == null || ableList.size() <= 0) {
                        ShareUtils.saveXML("size", list.size() + "", AbleSowActivity.this);
                        firstUpdateSql();
                    } else {
                        ShareUtils.saveXML("size1", "1", AbleSowActivity.this);
                        ShareUtils.saveXML("size2", "1", AbleSowActivity.this);
                        ShareUtils.saveXML("size3", "1", AbleSowActivity.this);
                        ShareUtils.saveXML("size4", "1", AbleSowActivity.this);
//                        删除线上已不存在的耳号
                        checkBaosunEar();
//                      判断新增的耳号有没有更新的
                        checkNewAddEar();
//                      批量更新照片信息
                        updatePhotos();
//                      是否上传 上传照片更新
                        changeStatus();
                    }


                    // Runs right away, so the fragment is placed before the background tasks have
                    // finished.
                    initFragment();
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<NewAbleSowBean> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * 如果是第一次请求数据
     */
    private void firstUpdateSql() {

        // Runs without syncLock. Row ids are the list indexes 0, 1, 2…, so rows keep server order.
        // A row counts as having server photos when Photos is non-empty and holds no "/storage"
        // path.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPhotos() != null && list.get(i).getPhotos().length() > 0 && !list.get(i).getPhotos().contains("/storage")) {
//                        网络获取默认
                        if (!ShareUtils.getBoolean(AbleSowActivity.this, "IsRenew", false)) {
                            helper.addData(new AbleSowBean((long) i, list.get(i).getEarmark(), list.get(i).getPhotos(), false, true, false, list.get(i).getMonthAge()));
                        } else {
//                            网络获取最新数据
                            helper.addData(new AbleSowBean((long) i, list.get(i).getEarmark(), list.get(i).getPhotos(), list.get(i).getCowHasUpPhoto() == 0,
                                    list.get(i).getCowHasUpPhoto() == 1, false, list.get(i).getMonthAge()));
                        }


                    } else {
                        // Rows with no photos, or with a device path in Photos, get all three
                        // flags false.
                        helper.addData(new AbleSowBean((long) i, list.get(i).getEarmark(), list.get(i).getPhotos(), false, false, false, list.get(i).getMonthAge()));
                    }
                }

            }
        }).start();
    }

    /**
     * 是否上传 上传照片更新
     */
    private void changeStatus() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (syncLock) {
                // Rereads the table under the lock, so it sees rows added or deleted by any task
                // that ran before it.
                ableList = helper.getAllData();
                for (int i = 0; i < ableList.size(); i++) {
//                    是否上传 上传照片更新
                    Log.i("qwe", "=======" + i);

                    // Only rows whose photos are non-empty and hold no "/storage" path, and that
                    // are not marked changed, get their commit flag recomputed. Every other row
                    // that is committed is reset to uncommitted and saved.
                    if (ableList.get(i).getPhotos() != null && ableList.get(i).getPhotos().length() > 0 && !ableList.get(i).getPhotos().contains("/storage") && !ableList.get(i).getIsChanged()) {
//                        先判断上一次的耳号和这一次的绑定
                        if (ShareUtils.getBoolean(AbleSowActivity.this, "IsRenew", false)) {
                            // The flag follows the first server row with the same tag:
                            // CowHasUpPhoto 1 gives true, any other value false. A tag with no
                            // server match keeps its old flag but is still saved.
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getEarmark().equals(ableList.get(i).getEarmark())) {
//                        先修改状态
                                    ableList.get(i).setIsCommit(list.get(j).getCowHasUpPhoto() == 1);
                                    break;
                                }
                            }

                        } else {
                            ableList.get(i).setIsCommit(true);
                        }
                        helper.updateData(ableList.get(i));

                    } else {

                        if (ableList.get(i).getIsCommit()) {
                            ableList.get(i).setIsCommit(false);
                            helper.updateData(ableList.get(i));
                        }
                    }
                }

                // Marks this task as finished.
                ShareUtils.saveXML("size1", "0.25", AbleSowActivity.this);
                }

            }
        }).start();
    }

    /**
     * 更新照片没更新的
     */
    private void updatePhotos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (syncLock) {
                for (int i = 0; i < list.size(); i++) {

//                    查询当前数据库中的耳号
                    AbleSowBean dataByGuid = helper.getDataByGuid(list.get(i).getEarmark());

//                    如果查询到当前的耳号
                    if (dataByGuid != null && dataByGuid.getEarmark() != null && list.get(i).getEarmark().equals(dataByGuid.getEarmark())) {
                        // The server month age wins only while the local row is not marked
                        // changed, and is saved at once.
                        if (dataByGuid.getMonthAge() != null && list.get(i).getMonthAge() != dataByGuid.getMonthAge() && !dataByGuid.getIsChanged()) {
                            dataByGuid.setMonthAge(list.get(i).getMonthAge());
                            helper.updateData(dataByGuid);
                        }
//                        当前数据库耳号下边没有照片的走获取的线上数据
                        if (dataByGuid.getPhotos() != null && dataByGuid.getPhotos().length() > 0) {
                            if (list.get(i).getPhotos() != null && list.get(i).getPhotos().length() > 0) {
//                            如果线上和当前数据有有包含SD卡路径的
                                if (dataByGuid.getPhotos().contains("/storage") && !dataByGuid.getPhotos().equals(list.get(i).getPhotos())) {

                                    List<String> split = Arrays.asList(dataByGuid.getPhotos().trim().split(","));

                                    List<String> photos = new ArrayList<String>();
                                    List<String> appPhotos = new ArrayList<String>();
//                                获取到当前的数组

                                    photos.addAll(split);
//                                更新本地的照片
                                    for (int j = 0; j < photos.size(); j++) {
                                        if (photos.get(j).contains("/storage")) {
                                            appPhotos.add(photos.get(j));
                                        }
                                    }
                                    dataByGuid.setPhotos(list.get(i).getPhotos() + "," + TextUtils.join(",", appPhotos));
                                    helper.updateData(dataByGuid);
                                } else {

//                                直接走获取的线上照片
                                    dataByGuid.setPhotos(list.get(i).getPhotos());
                                    helper.updateData(dataByGuid);
                                }
                            }
                        } else {

                            // A row without local photos takes the server's, with
                            // setIsCommit(true) and setIsChanged(false), but only when the server
                            // has some.
                            if (list.get(i).getPhotos() != null && list.get(i).getPhotos().length() > 0) {
                                //                                直接走获取的线上照片
                                dataByGuid.setPhotos(list.get(i).getPhotos());

//                            提交更新
                                dataByGuid.setIsCommit(true);
                                dataByGuid.setIsChanged(false);
                                helper.updateData(dataByGuid);
                            }
                        }
                    }
                }

                // Marks this task as finished.
                ShareUtils.saveXML("size2", "0.25", AbleSowActivity.this);
                }
            }
        }).start();
    }

    //  审定新增耳号
    private void checkNewAddEar() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (syncLock) {
                // Local tags come from ableList, not the table, so rows deleted by checkBaosunEar
                // earlier still count as present here.
                List<String> currentList = new ArrayList<>();
                for (int i = 0; i < ableList.size(); i++) {
                    currentList.add(ableList.get(i).getEarmark());
                }
                for (int j = 0; j < list.size(); j++) {
//                    如果当前获取的没有这个耳号
                    if (!currentList.contains(list.get(j).getEarmark())) {
//                        有照片的标记为已提交，没有照片的标记为未提交
                        if (list.get(j).getPhotos() != null && list.get(j).getPhotos().length() > 0) {
                            // A null id lets the table number the new row, so no other tag's row is replaced.
                            helper.addData(new AbleSowBean(null, list.get(j).getEarmark(), list.get(j).getPhotos(), false,
                                    true, false, list.get(j).getMonthAge()));
                            ableList = helper.getAllData();
                        } else {
                            helper.addData(new AbleSowBean(null, list.get(j).getEarmark(), list.get(j).getPhotos(), false,
                                    false, false, list.get(j).getMonthAge()));
                            ableList = helper.getAllData();
                        }

                    }

                }
                // Marks this task as finished.
                ShareUtils.saveXML("size3", "0.25", AbleSowActivity.this);
                }
            }
        }).start();


    }

    /**
     * 如果本地存在的数据在获取的号内不存在则刪除
     */
    private void checkBaosunEar() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (syncLock) {
                // Collects every server tag, then deletes by tag each local row whose tag is not
                // among them.
                List<String> currentList = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    currentList.add(list.get(j).getEarmark());
                }
                // Walks ableList rather than the table, so the rows checked are those read in
                // onResponse or last reread by another task.
                for (int i = 0; i < ableList.size(); i++) {
//                   本地存的数据在获取的号内不存在则刪除
                    if (!currentList.contains(ableList.get(i).getEarmark())) {
                        helper.deleteData(ableList.get(i).getEarmark());
                    }

                }
                // Marks this task as finished.
                ShareUtils.saveXML("size4", "0.25", AbleSowActivity.this);
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //关闭数据库
        AbleSowDaoHelper.getInstance(this, getIntent().getStringExtra("ID")).closeHelper();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AbleSowActivity_ViewBinding; they stay null until
        // this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The title is set in code rather than in the layout.
        suchdeathsTv.setText("母猪承保戴标");

        tvAblesowMany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The batch screen opens only when "cishu" reads exactly "3"; any other value
                // opens GuideActivity instead.
                if (ShareUtils.readXML("cishu", AbleSowActivity.this).equals("3")) {
                    startActivity(new Intent(AbleSowActivity.this, ManyAbleSowActivity.class));
                } else {
                    startActivity(new Intent(AbleSowActivity.this, GuideActivity.class));
                }
            }
        });
    }

    @Override
    public void initListener() {
        // The back text is the only view routed to processOnclick.
        setOnClick(getBackTv);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.get_back_tv:
                // Finishing triggers onPause, which closes the database.
                finish();
                break;
        }
    }
}
