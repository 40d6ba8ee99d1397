/*
 * Lists the declarations stored in the local database for the signed-in user, and lets a swipe
 * menu delete one along with its farmer and earmark rows. Every onResume rebuilds the list from
 * the three DAO helpers. It also fetches the image configuration and the server enum table, and
 * caches them in spUtils under "ImageConfig", "Enums" and "EnumsVersion". initData builds the
 * adapter over the same list object that the reload and delete code change in place, so those
 * paths call notify methods instead of replacing the list. The toolbar's right button opens a
 * drop-down menu that leads to adding a declaration or to the record tabs.
 */
package com.sl.animalquarantine.ui.declare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.ServerEnumsRequest;
import com.sl.animalquarantine.bean.result.DeclarationResult;
import com.sl.animalquarantine.bean.result.EnumsResult;
import com.sl.animalquarantine.bean.result.GetImageConfigResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.AnimalTypeUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopupWindowUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeclareRecordLocalActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    //toolbar右边按钮（保存，编辑，完成...）
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_declare_record_local)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_delare_record_nodata)
    TextView tvDelareRecordNodata;
    /**
     * Created in initData; getLocalList calls notifyDataSetChanged on it, so it must exist before
     * the first reload.
     */
    private DeclareRecordAdapter adapter;
    /**
     * Shared with the adapter and changed only in place: cleared and refilled on reload, and
     * shortened on delete.
     */
    private List<DeclarationResult> list = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_declare_record_local;
    }

    /**
     * No presenter; this screen calls ApiRetrofit and the DAO helpers directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        super.initView();

        initRecyclerView();
        toolbarTitle.setText(R.string.declare);//申报
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three refreshes run on every resume, so returning from the add or record screens
        // shows new local rows. The two network calls run in parallel on the io scheduler, and
        // their results come back on the main thread.
        getLocalList();
        getServerEnums();
        GetDeclarationImageConfg();
    }


    /**
     * 获取图片配置
     */
    private void GetDeclarationImageConfg() {
        // Sends a public request with no payload; the reply's EncryptionJson holds the
        // configuration list.
        ApiRetrofit.getInstance().GetDeclarationImageConfg(getRequestPublic(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure hides the progress dialog and shows the exception
                        // message; the cached configuration stays as it was.
                        dismissProgressDialog();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic result) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, "GetDeclarationImageConfg==" + result.getEncryptionJson());
                        // Gson returns null for an empty or null JSON string, and then the reply
                        // is ignored without a message.
                        GetImageConfigResult imageConfigResult = mGson.fromJson(result.getEncryptionJson(), GetImageConfigResult.class);
                        if (imageConfigResult == null) {
                            return;
                        }
                        if (imageConfigResult.isIsSuccess()) {
                            // Replaces the whole cached "ImageConfig" list with the server's model
                            // list.
                            spUtils.setDataList("ImageConfig",
                                    imageConfigResult.getMyJsonModel().getMyModel());
                        } else {
                            UIUtils.showToast(imageConfigResult.getMessage());
                        }

                    }
                });
    }


    /**
     * 获取枚举列表
     */
    private void getServerEnums() {
        // Sends the cached enum version, or 0 when none is stored yet.
        ServerEnumsRequest request = new ServerEnumsRequest(spUtils.getInt("EnumsVersion", 0), null);
        ApiRetrofit.getInstance().GetServerEnums(getRequestPublic(request))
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
                    public void onNext(ResultPublic result) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, "GetServerEnums===" + result.getEncryptionJson());
                        EnumsResult enumsResult = mGson.fromJson(result.getEncryptionJson(), EnumsResult.class);
                        if (enumsResult == null) {
                            return;
                        }
                        if (enumsResult.isIsSuccess() && enumsResult.getMyJsonModel() != null
                                && enumsResult.getMyJsonModel().getMyModel() != null) {
                            // The cache is written only when the server's version differs from the
                            // stored one. For example, stored 3 and returned 4 saves version 4 and
                            // its enum array, while returned 3 leaves both untouched.
                            if (enumsResult.getMyJsonModel().getMyModel().getVersion() != spUtils.getInt("EnumsVersion", 0)) {
                                spUtils.putInt("EnumsVersion", enumsResult.getMyJsonModel().getMyModel().getVersion());
                                spUtils.setDataList("Enums", enumsResult.getMyJsonModel().getMyModel().getServerEnumArray());
                            }
                        } else {
                            // A failure flag or a missing model shows the server's message
                            // instead.
                            UIUtils.showToast(enumsResult.getMessage());
                        }
                    }
                });
    }


    @Override
    public void initListener() {
        super.initListener();

        toolbarRight.setOnClickListener(v -> {
            // The right toolbar button opens the add/record drop-down instead of navigating
            // directly.
            showPopupWindow();
        });
    }

    /**
     * 打开popupwindow
     */
    private void showPopupWindow() {
        // Dims the whole window to half opacity while the menu is open; the dismiss listener below
        // restores it.
        backgroundAlpha(DeclareRecordLocalActivity.this, 0.5f);//背景半透明
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_menu, null);

        int width = UIUtils.getDisplayWidth();
        int height = UIUtils.getDisplayHeight();
        //指定按钮弹出（下方）
        PopupWindow popuWindow = PopupWindowUtils.getPopupWindowAsDropDown(contentView, 500 * width / 1080, 400 * height / 2032, toolbarRight, 0, 25);
        // Any way of dismissing the menu, including tapping outside, sets the window back to full
        // opacity.
        popuWindow.setOnDismissListener(() -> backgroundAlpha(DeclareRecordLocalActivity.this, 1f));
        TextView tvPopupAdd = (TextView) contentView.findViewById(R.id.tv_popup_add);
        TextView tvPopupRecord = (TextView) contentView.findViewById(R.id.tv_popup_record);

        // Both menu entries start their screen and then close the menu, which also removes the
        // dimming.
        tvPopupAdd.setOnClickListener(v -> {
            jumpToActivity(AddDeclareActivity.class);
            popuWindow.dismiss();
        });
        tvPopupRecord.setOnClickListener(v -> {
            jumpToActivity(DeclareRecordActivity.class);
            popuWindow.dismiss();
        });
    }

    /**
     * The context is cast to Activity, so only an Activity may be passed; the new alpha takes
     * effect through setAttributes.
     */
    public void backgroundAlpha(Context context, float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }


    private void getLocalList() {
        // Clearing first keeps repeated resumes from adding the same declarations again.
        list.clear();
        // Declarations are filtered by the stored "SSOUserID", which is 0 when none is saved.
        int id = spUtils.getInt("SSOUserID", 0);
        List<DeclareBean> localList = mDeclareDaoHelper.queryDeclareBeanList(id);
        if (localList.size() > 0) {
            for (int i = 0; i < localList.size(); i++) {
                // Farmer and earmark rows are matched to each declaration by its DeclarationGuid
                // and packed with it into one DeclarationResult.
                ArrayList<FarmerBean> farmerBeans = (ArrayList<FarmerBean>) mFarmerDaoHelper.queryFarmerBeanList(localList.get(i).getDeclarationGuid());
                ArrayList<EarmarkBean> earmarkBeans = (ArrayList<EarmarkBean>) mEarmarkDaoHelper.queryEarmarkBeanList(localList.get(i).getDeclarationGuid());
                list.add(new DeclarationResult(localList.get(i), farmerBeans, earmarkBeans));
            }
        }
        // The no-data text shows only when the rebuilt list is empty.
        if (list.size() > 0) {
            tvDelareRecordNodata.setVisibility(View.GONE);
        } else {
            tvDelareRecordNodata.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The LandingAnimator set last is the animator in effect, and the 500 ms add and remove
        // durations apply to it.
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);//动画执行时间，单位毫秒
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
        //设置侧滑
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        //监听事件
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
    }


    /**
     * Each row gets one left-side menu item, dp_70 wide and as tall as the row, that deletes the
     * local copy.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem addItem = new SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除本地缓存")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //删除本地缓存
        leftMenu.addMenuItem(addItem);
    };


    /**
     * item的Menu点击，删除本地缓存。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first, whatever is chosen.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();// 左侧还是右侧菜单
            // Only direction 1 deletes; other directions just close the menu.
            if (direction == 1) {  //删除
                // Deletes only when the declaration still exists in the database. Its earmark and
                // farmer rows, found by the same guid, go with it, so no child rows stay behind.
                if (mDeclareDaoHelper.queryDeclareBean(list.get(position).getDeclarationAnimal().getDeclarationGuid()) != null) {
                    mDeclareDaoHelper.deleteDeclareBean(list.get(position).getDeclarationAnimal().getDeclarationGuid());
                    mEarmarkDaoHelper.deleteEarmarkBeanList(list.get(position).getDeclarationAnimal().getDeclarationGuid());
                    mFarmerDaoHelper.deleteFarmerBeanList(list.get(position).getDeclarationAnimal().getDeclarationGuid());
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                    //刷新被删除位置下方的数据。position：删除的位置。
                    adapter.notifyItemRangeChanged(position, list.size() - position);
                }
                // The empty-state text is updated even when no row was deleted.
                if (list.size() > 0) {
                    tvDelareRecordNodata.setVisibility(View.GONE);
                } else {
                    tvDelareRecordNodata.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // The adapter holds the same list field, so the in-place changes made by getLocalList and
        // the delete listener show up once they are notified.
        adapter = new DeclareRecordAdapter(list, this, 1);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout's views.
        ButterKnife.bind(this);
        AnimalTypeUtils.getmInstance();
    }
}
