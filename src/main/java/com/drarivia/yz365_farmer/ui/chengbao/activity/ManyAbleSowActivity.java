/*
 * Keeps a comma-separated list of scanned ear tags in shared preferences, fetches their records
 * from the server and mirrors them into a per-user local table before showing one of two tab
 * fragments. onResume folds the last scanned tag ("earmark") into the list ("earmarks") and then
 * reloads through initList, which sends the list together with the stored "时间" and "ID" values. An
 * error reply drops the last scanned tag from the list, and an empty data reply clears the whole
 * list. Any other reply adds, deletes and updates local rows to match, and "shuaxin" records
 * whether that sync finished. onPause closes the per-user helper that the sync opens.
 */
package com.drarivia.yz365_farmer.ui.chengbao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.ReadEarMarkActivity;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.NewAbleSowBean;
import com.drarivia.yz365_farmer.greendao.AbleSowDaoHelper;
import com.drarivia.yz365_farmer.ui.chengbao.fragment.AbleSowYesManyFragment;
import com.drarivia.yz365_farmer.ui.chengbao.fragment.AblesowNoManyFragment;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManyAbleSowActivity extends BaseActivity {
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.tv_ablesow_many)
    TextView tvAblesowMany;
    @BindView(R.id.rb_ablesow_no_many)
    RadioButton rbAblesowNoMany;
    @BindView(R.id.rb_ablesow_yes_many)
    RadioButton rbAblesowYesMany;
    @BindView(R.id.rg_tab_lemove_many)
    RadioGroup rgTabLemoveMany;
    @BindView(R.id.frame_able_sow_many)
    FrameLayout frameAbleSowMany;

    /**
     * Data rows from the latest server reply; initList replaces this list on each successful
     * reply.
     */
    private List<NewAbleSowBean.DataBean> list = new ArrayList<>();
    /**
     * Per-user table helper, fetched for the "username" value only when a reply carries data.
     */
    private AbleSowDaoHelper helper;
    /**
     * Snapshot of the local rows; it is re-read after inserts and before the final flag pass, so
     * it can lag behind the table between those points.
     */
    private List<AbleSowBean> ableList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ablesow_many;
    }

    @Override
    public void initViews() {
        // Loads only when a tag list is already stored; with no list, no request is sent and no
        // fragment is shown from here.
        if(ShareUtils.readXML("earmarks",this)!=null&&ShareUtils.readXML("earmarks",this).length()>0){
            Log.i("qwe",ShareUtils.readXML("earmarks",this));
            initList();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Merges the last scanned "earmark" into the "earmarks" list. For example, "A1,B2" plus
        // "C3" becomes "A1,B2,C3". A tag is appended only if it is not already an entry of the
        // list.
        if(ShareUtils.readXML("earmark",this)!=null&&ShareUtils.readXML("earmark",this).length()>0){
            if(ShareUtils.readXML("earmarks",this)!=null&&ShareUtils.readXML("earmarks",this).length()>0){
                List<String> earmarks = Arrays.asList(ShareUtils.readXML("earmarks",this).split(","));
                List<String> earmarksTemp=new ArrayList<>();
                earmarksTemp.addAll(earmarks);
                if(!earmarks.contains(ShareUtils.readXML("earmark",this))){
                    earmarksTemp.add(ShareUtils.readXML("earmark",this));
                }
                // The list is stored without its brackets or spaces: List.toString gives "[A1, B2,
                // C3]", substring drops the brackets and replace leaves "A1,B2,C3". Any space
                // inside a tag is removed as well.
                ShareUtils.saveXML("earmarks",earmarksTemp.toString().substring(1,earmarksTemp.toString().length()-1).replace(" ",""),this);
            }else{
                ShareUtils.saveXML("earmarks",ShareUtils.readXML("earmark",this),this);
            }
        }
        // After the merge above, a non-empty "earmark" always leaves "earmarks" non-empty, so a
        // scanned tag always triggers a reload with the first tab checked.
        if(ShareUtils.readXML("earmark",this)!=null&&ShareUtils.readXML("earmark",this).length()>0){
            if(ShareUtils.readXML("earmarks",this)!=null&&ShareUtils.readXML("earmarks",this).length()>0){
                Log.i("qwe",ShareUtils.readXML("earmarks",this));
                rbAblesowNoMany.setChecked(true);
                initList();
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The helper is closed on every pause; initList fetches it again through getInstance on
        // the next successful reply.
        AbleSowDaoHelper.getInstance(this, ShareUtils.readXML("username", this)).closeHelper();
    }

    private void initList() {
        // The request is asynchronous; the progress dialog shown next stays up until one of the
        // callbacks dismisses it.
        Call<NewAbleSowBean> ablesow = CallManager.getAPI().GetEarmarkInfoByEarmarks(ShareUtils.readXML("时间", this), ShareUtils.readXML("earmarks", this), ShareUtils.readXML("ID", this));
        Log.i("qwe",ShareUtils.readXML("earmarks", this)+"--"+ShareUtils.readXML("ID", this));
        DialogUtils.showProgressDialog(this);
        ablesow.enqueue(new Callback<NewAbleSowBean>() {
            @Override
            public void onResponse(Call<NewAbleSowBean> call, Response<NewAbleSowBean> response) {
                // An empty body only hides the dialog, leaving both preference keys and the
                // fragment unchanged.
                if (response.body() == null) {
                    DialogUtils.dismissProgressDialog();
                    return;
                }
                Log.i("qwe",response.body().toString());
                NewAbleSowBean body = response.body();
                if (body.isIsError()) {
                    ShareUtils.saveBoolean(ManyAbleSowActivity.this, "shuaxin", false);
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.showErrorDialog(ManyAbleSowActivity.this, "" + body.getMessage());
                    // Undoes the merge from onResume. For example, "A1,C3" with "C3" as the last
                    // scan becomes "A1". remove drops only the first equal entry, and it drops
                    // nothing when "earmark" is not in the list.
                    List<String> earmarks = Arrays.asList(ShareUtils.readXML("earmarks", ManyAbleSowActivity.this).split(","));
                    List<String> earmarksTemp=new ArrayList<>();
                    earmarksTemp.addAll(earmarks);
                    earmarksTemp.remove(ShareUtils.readXML("earmark", ManyAbleSowActivity.this));
                    // Splitting always yields at least one entry, so this branch is skipped only
                    // when the single stored tag was the one removed; in that case the list is
                    // saved as "".
                    if(earmarksTemp.size()>0){
                        ShareUtils.saveXML("earmarks",  earmarksTemp.toString().substring(1,earmarksTemp.toString().length()-1).replace(" ",""), ManyAbleSowActivity.this);
                    }else{
                        ShareUtils.saveXML("earmarks",  "", ManyAbleSowActivity.this);
                    }
                    ShareUtils.ClearXML("earmark", ManyAbleSowActivity.this);
                    // The fragment is still shown after an error, so the screen reflects whatever
                    // the local table already holds.
                    initFragment();
                } else {
                    // The scanned tag is consumed on success, so the next onResume does not merge
                    // it again.
                    ShareUtils.ClearXML("earmark", ManyAbleSowActivity.this);
                    list = body.getData();
                    // No records back means none of the listed tags matched, so the whole list is
                    // dropped and no fragment is shown.
                    if(list==null||list.size()<1){
                        ShareUtils.ClearXML("earmarks",ManyAbleSowActivity.this);
                        DialogUtils.dismissProgressDialog();
                        ShareUtils.saveBoolean(ManyAbleSowActivity.this, "shuaxin", false);
                        DialogUtils.showWarningDialog(ManyAbleSowActivity.this,"请查看扫描的耳标是否正确！");

                    }else{
                        helper = AbleSowDaoHelper.getInstance(ManyAbleSowActivity.this, ShareUtils.readXML("username", ManyAbleSowActivity.this));
                        ableList = helper.getAllData();
                        try {
                            // First sync into an empty table: rows get ids 0 to n-1 in reply
                            // order. The second flag is true only when the photos are non-empty
                            // and contain no "/storage" path, so only server-side photos mark a
                            // row that way.
                            if (ableList == null || ableList.size() < 1) {//无数据  第一次
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getPhotos() == null || list.get(i).getPhotos().length() < 1 || list.get(i).getPhotos().contains("/storage")) {
                                        helper.addData(new AbleSowBean((long) i, list.get(i).getEarmark(), list.get(i).getPhotos(), false, false, false, list.get(i).getMonthAge()));
                                    } else {
                                        helper.addData(new AbleSowBean((long) i, list.get(i).getEarmark(), list.get(i).getPhotos(), false, true, false, list.get(i).getMonthAge()));
                                    }

                                }
                            } else {//有数据   刷新
                                // Collects the server's tags so local rows can be matched against
                                // them by whole-string equality.
                                List<String> remote = new ArrayList<>();
                                for(int i = 0;i<list.size();i++){
                                    remote.add(list.get(i).getEarmark());
                                }

                                // Local rows whose tag no longer appears in the server reply are
                                // deleted. Matching is by whole tag.
                                for (int i = 0; i < ableList.size(); i++) {
                                    if (!remote.contains(ableList.get(i).getEarmark())) {
                                        helper.deleteData(ableList.get(i).getEarmark());
                                    }
                                }
                                // Built from the snapshot taken before the deletions; the deleted
                                // tags are absent from the reply, so they never cause a skipped
                                // insert below.
                                List<String> local = new ArrayList<>();
                                for (int i = 0; i < ableList.size(); i++) {
                                    local.add(ableList.get(i).getEarmark());
                                }
                                // Inserts reply tags the table lacks. The second flag is true
                                // whenever photos are non-empty here, but the final pass below
                                // recomputes it.
                                for (int i = 0; i < list.size(); i++) {
                                    if (!local.contains(list.get(i).getEarmark())) {
                                        if (list.get(i).getPhotos() != null && list.get(i).getPhotos().length() > 0) {
                                            // A null id lets the table number the new row, so no
                                            // other tag's row is replaced.
                                            helper.addData(new AbleSowBean(null, list.get(i).getEarmark(), list.get(i).getPhotos(), false, true, false, list.get(i).getMonthAge()));
                                            ableList = helper.getAllData();
                                        } else {
                                            helper.addData(new AbleSowBean(null, list.get(i).getEarmark(), list.get(i).getPhotos(), false, false, false, list.get(i).getMonthAge()));
                                            ableList = helper.getAllData();
                                        }
                                    }
                                }
                                // Merges each reply record into the row looked up by its tag; rows
                                // not found are skipped.
                                for (int i = 0; i < list.size(); i++) {
                                    AbleSowBean dataByGuid = helper.getDataByGuid(list.get(i).getEarmark());
                                    if (dataByGuid != null && dataByGuid.getEarmark() != null) {
                                        if (list.get(i).getEarmark().equals(dataByGuid.getEarmark())) {
                                            // Month age follows the server only while the local
                                            // row is not marked changed, so local edits are kept.
                                            if (list.get(i).getMonthAge() != dataByGuid.getMonthAge() && dataByGuid.getIsChanged()==false) {
                                                dataByGuid.setMonthAge(list.get(i).getMonthAge());
                                                helper.updateData(dataByGuid);
                                            }
                                            // A row without photos takes the server's photos and
                                            // is marked committed and unchanged.
                                            if (dataByGuid.getPhotos() == null || dataByGuid.getPhotos().length() < 1) {
                                                if (list.get(i).getPhotos() != null && list.get(i).getPhotos().length() > 0) {
                                                    dataByGuid.setPhotos(list.get(i).getPhotos());
                                                    dataByGuid.setIsCommit(true);
                                                    dataByGuid.setIsChanged(false);
                                                    helper.updateData(dataByGuid);
                                                }

                                            } else {//本地有数据
                                                // When both sides have photos, a row holding only
                                                // server paths is overwritten. A row holding any
                                                // "/storage" path keeps those paths after the server
                                                // list. Empty server photos leave the row as it is.
                                                if(list.get(i).getPhotos() != null && list.get(i).getPhotos().length() > 0){
                                                    if(!dataByGuid.getPhotos().contains("/storage")){
                                                        dataByGuid.setPhotos(list.get(i).getPhotos());
                                                        helper.updateData(dataByGuid);
                                                    }else{
                                                        List<String> photos =  Arrays.asList(dataByGuid.getPhotos().trim().split(","));
                                                        List<String> alBom = new ArrayList<>();
                                                        List<String> imgs = new ArrayList<>();
                                                        alBom.addAll(photos);
                                                        for (int j = 0; j < alBom.size(); j++) {
                                                            if(alBom.get(j).contains("/storage")){
                                                                imgs.add(alBom.get(j));
                                                            }
                                                        }
                                                        // Example: server "a.jpg" and local
                                                        // "x.jpg,/storage/p.jpg" give
                                                        // "a.jpg,/storage/p.jpg". Several local paths are
                                                        // joined with ",".
                                                        dataByGuid.setPhotos(list.get(i).getPhotos()+","+TextUtils.join(",", imgs));
                                                        helper.updateData(dataByGuid);
                                                    }
                                                }
                                            }

                                        }
                                    }

                                }
                                // Recomputes the commit flag for every row. A row counts as
                                // committed only with non-empty photos, no "/storage" path and no
                                // local change. Any other row is reset if it was marked committed.
                                ableList = helper.getAllData();
                                for (int i = 0; i < ableList.size(); i++) {
                                    if (ableList.get(i).getPhotos() != null && ableList.get(i).getPhotos().length() > 0 && !ableList.get(i).getPhotos().contains("/storage") && ableList.get(i).getIsChanged()==false) {
                                        ableList.get(i).setIsCommit(true);
                                        helper.updateData(ableList.get(i));
                                    } else if (ableList.get(i).getIsCommit()) {
                                        ableList.get(i).setIsCommit(false);
                                        helper.updateData(ableList.get(i));
                                    }

                                }
                            }
                            ShareUtils.saveBoolean(ManyAbleSowActivity.this, "shuaxin", true);
                            initFragment();
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            ShareUtils.saveBoolean(ManyAbleSowActivity.this, "shuaxin", false);
                            DialogUtils.dismissProgressDialog();
                            Log.i("qwe", e.toString() + e.getStackTrace()[0].getLineNumber());
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<NewAbleSowBean> call, Throwable t) {
                // The scanned tag is cleared, but it stays in "earmarks", so it is requested again
                // on the next load.
                ShareUtils.ClearXML("earmark", ManyAbleSowActivity.this);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Always shows the first tab's fragment, whichever button is checked. The state-loss commit
     * lets this run from a network callback after the activity has saved its state, where a plain
     * commit would throw.
     */
    private void initFragment() {
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        Fragment mUserInfoFragment = new AblesowNoManyFragment();
        beginTransaction.replace(R.id.frame_able_sow_many, mUserInfoFragment);
        beginTransaction.commitAllowingStateLoss();
        // The listener is set again on each call, replacing the previous one; every tab change
        // builds a new fragment instance.
        rgTabLemoveMany.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ablesow_no_many:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame_able_sow_many, new AblesowNoManyFragment()).commit();
                        break;
                    case R.id.rb_ablesow_yes_many:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame_able_sow_many, new AbleSowYesManyFragment()).commit();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("拍照上传");
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        setOnClick(tvAblesowMany);
    }

    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.tv_ablesow_many:
                // Opens the scanner screen with type 6. On return, onResume merges whatever
                // "earmark" then holds.
                Intent intents = new Intent(this, ReadEarMarkActivity.class);
                intents.putExtra("type", 6);
                startActivity(intents);
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding resolves the views from the window at this moment, so the annotated fields stay
        // null until this line has run.
        ButterKnife.bind(this);
    }

}
