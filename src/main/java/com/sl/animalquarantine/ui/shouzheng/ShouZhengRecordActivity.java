/*
 * Shows a paged list of received certificate records for one of four certificate kinds, chosen by
 * the integer "type" extra (1 to 4), fetched from the server ten rows at a time. Every page
 * request goes through initList, which cancels any running request and dispatches to one of four
 * loaders. Each loader parses the same response JSON twice: once into kind-specific detail beans
 * appended to animala, animalb, producta or productb, and once into summary rows appended to list,
 * which the adapter displays. onResume and pull-to-refresh reset to page 1 and clear every list,
 * while load-more advances pageNumber. Tapping a row either opens its detail screen or offers to
 * revoke that receipt, depending on the stored ObjType.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.ProductABean;
import com.sl.animalquarantine.bean.ProductBBean;
import com.sl.animalquarantine.bean.request.ShouZhengRecordRequest;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalARecordResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalBRecordResult;
import com.sl.animalquarantine.bean.result.QueryZhengProductARecordResult;
import com.sl.animalquarantine.bean.result.QueryZhengProductBRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ShouZhengRecordResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShouZhengRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_receive_record_nodata)
    TextView tvReceiveRecordNodata;
    @BindView(R.id.rv_receive_record)
    RecyclerView rvReceiveRecord;
    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    /**
     * 1-based page index sent with each request. onResume and refresh reset it to 1, and load-more
     * increments it. A failed load steps it back, but never below 1, so the same page is asked for
     * again next time.
     */
    private int pageNumber = 1;
    /**
     * Summary rows shown by the adapter, in arrival order. The click handler reads this list and
     * the detail list of the current kind at the same position, so the two must grow in step.
     */
    private List<ShouZhengRecordResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();

    /**
     * Only the list matching type is ever filled. It gets one bean per row from the same response
     * that fills list, so entry i here and entry i of list describe the same record.
     */
    private List<AnimalABean> animala = new ArrayList<>();
    private List<AnimalBBean> animalb = new ArrayList<>();
    private List<ProductABean> producta = new ArrayList<>();
    private List<ProductBBean> productb = new ArrayList<>();

    /**
     * Built in initView over the list field itself, so later additions and removals in list show
     * up after a notify call.
     */
    private ShouZhengRecordAdapter adapter;
    /**
     * Certificate kind from the intent. Any value other than 1 to 4, including the default 0,
     * makes initList start no request, so the list stays empty.
     */
    private int type;
    /**
     * The page request currently running, if any.
     */
    private Subscription subscription;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_receice_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every network call is made directly from this activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; none of them may be touched before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels an unfinished page request so its callbacks do not run against this destroyed
        // screen. Revoke requests are not held in this field.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, for example from a detail activity, reloads from page 1.
        // Clearing all five lists first keeps list and the detail lists aligned by position, and
        // the notify empties the screen at once.
        pageNumber = 1;
        list.clear();
        producta.clear();
        productb.clear();
        animala.clear();
        animalb.clear();
        adapter.notifyDataSetChanged();
        // Dismissed by the loader's onNext or onError callback.
        showProgressDialog();
        initList();
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("收证记录");
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        rvReceiveRecord.setLayoutManager(manager);
        rvReceiveRecord.addItemDecoration(new DividerItemDecoration(0, 30, 0, 0));
        rvReceiveRecord.setItemAnimator(new LandingAnimator());
        // Rows slide in and out over 500 ms.
        rvReceiveRecord.getItemAnimator().setAddDuration(500);
        rvReceiveRecord.getItemAnimator().setRemoveDuration(500);
        adapter = new ShouZhengRecordAdapter(list, this);
        rvReceiveRecord.setAdapter(adapter);
        // Selects which of the four loaders initList will use.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        smartReceiveRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Same reset as onResume but without a progress dialog. The header spinner is
                // stopped by finishRefresh in the loader callbacks.
                pageNumber = 1;
                list.clear();
                producta.clear();
                productb.clear();
                animala.clear();
                animalb.clear();
                adapter.notifyDataSetChanged();
                initList();
            }
        });
        smartReceiveRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Appends the next page. For example, after page 1 returned 10 rows, pageNumber
                // becomes 2 and rows 11 to 20 are added after them.
                pageNumber++;
                initList();
            }
        });
        if (adapter != null) {
            // Object types 10 and 20 open the certificate details; all others may revoke the receipt
            adapter.setOnBJClickListener((view, position) -> {
                // ObjType is read from preferences on every click, not cached.
                if (SPUtils.getInstance(this).getString("ObjType", "").equals("20") ||
                        SPUtils.getInstance(this).getString("ObjType", "").equals("10")){
                    // The row's certificate type picks both the detail list and the screen to
                    // open. The same position indexes list and that detail list, which relies on
                    // them having been appended in step. Type 1 is passed to each detail screen,
                    // and a certificate type outside 1 to 4 opens nothing.
                    if (list.get(position).getCertificateType() == 1){
                        Intent intent = new Intent(this,AnimalAActivity.class);
                        intent.putExtra("animala",animala.get(position));
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                    if (list.get(position).getCertificateType() == 2){
                        Intent intent = new Intent(this,AnimalBActivity.class);
                        intent.putExtra("animalb",animalb.get(position));
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                    if (list.get(position).getCertificateType() == 3){
                        Intent intent = new Intent(this,ProductAActivity.class);
                        intent.putExtra("producta",producta.get(position));
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                    if (list.get(position).getCertificateType() == 4){
                        Intent intent = new Intent(this,ProductBActivity.class);
                        intent.putExtra("productb",productb.get(position));
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                }else {
                    // "No" only closes the dialog; "Yes" revokes the row at this position.
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("确定要撤回吗?")
                            .setNegativeButton("否", (dialog, which) -> {
                            })
                            .setPositiveButton("是", (dialog, which) -> QCertificateReciveRevoke(position))
                            .create().show();
                }
            });
        }
    }

    /**
     * Sends the ReceiveID of the row at position. On success that row is removed from list and the
     * adapter is told which slot went away.
     */
    private void QCertificateReciveRevoke(int position) {

        showProgressDialog("数据撤回中..");
        ApiRetrofit.getInstance().QCertificateReciveRevoke(getRequestPublic(list.get(position).getReceiveID()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // Also stops any refresh or load-more animation that is running at the
                        // same time.
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        // The EncryptionJson string carries the success flag and message read
                        // here.
                        BaseResult result = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        if (result.isIsSuccess()) {
                            UIUtils.showToast("撤回成功");
                            list.remove(position);
                            adapter.notifyItemRemoved(position);
                            // Rebinds the rows after the removed one so their positions are
                            // current. For example, removing position 2 from 5 rows leaves 4, so
                            // rows 2 and 3 (formerly 3 and 4) are refreshed.
                            adapter.notifyItemRangeChanged(position, list.size() - position);
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    private void initList() {
        // Stops a previous page request before starting another, so two overlapping responses
        // cannot both append rows.
        if (subscription != null) subscription.unsubscribe();
        switch (type) {
            case 1:
                initListAnimalA();
                break;
            case 2:
                initListAnimalB();
                break;
            case 3:
                initListProductA();
                break;
            case 4:
                initListProductB();
                break;
        }
    }

    /**
     * Loads one page of 10 kind-1 records for the ObjID and ObjType stored in preferences. ObjType
     * must hold a numeric string, or parseInt throws before any request is made.
     */
    private void initListAnimalA() {
        subscription = ApiRetrofit.getInstance().ReceivedQCAnimalAEnters(getRequestPublic(new ShouZhengRecordRequest(spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), pageNumber, 10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the load-more increment so the failed page is requested again.
                        // Page 1 stays 1.
                        if (pageNumber > 1) pageNumber--;
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseResult result = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        // On failure only the server's message is shown, and nothing is appended.
                        if (result.isIsSuccess()) {
                            // Both parses read the same getMyJsonModel().getMyModel() path, so the
                            // detail beans and the summary rows come from one array in the same
                            // order.
                            QueryZhengAnimalARecordResult result1 = mGson.fromJson(rp.getEncryptionJson(), QueryZhengAnimalARecordResult.class);
                            animala.addAll(result1.getMyJsonModel().getMyModel());
                            ShouZhengRecordResult result2 = mGson.fromJson(rp.getEncryptionJson(), ShouZhengRecordResult.class);
                            list.addAll(result2.getMyJsonModel().getMyModel());
                            adapter.notifyDataSetChanged();
                            // The empty-state label depends on all rows loaded so far, not just
                            // this page, so an empty later page does not bring it back.
                            if (list.size() > 0) {
                                tvReceiveRecordNodata.setVisibility(View.GONE);
                            }else {
                                tvReceiveRecordNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as initListAnimalA for kind 2, calling ReceivedQCAnimalBs and filling animalb
     * alongside list.
     */
    private void initListAnimalB() {
        subscription = ApiRetrofit.getInstance().ReceivedQCAnimalBs(getRequestPublic(new ShouZhengRecordRequest(spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), pageNumber, 10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps the page back so the next load-more retries it.
                        if (pageNumber > 1) pageNumber--;
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseResult result = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        if (result.isIsSuccess()) {
                            // Detail beans and summary rows come from the same model array,
                            // keeping animalb aligned with list.
                            QueryZhengAnimalBRecordResult result1 = mGson.fromJson(rp.getEncryptionJson(), QueryZhengAnimalBRecordResult.class);
                            animalb.addAll(result1.getMyJsonModel().getMyModel());
                            ShouZhengRecordResult result2 = mGson.fromJson(rp.getEncryptionJson(), ShouZhengRecordResult.class);
                            list.addAll(result2.getMyJsonModel().getMyModel());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                tvReceiveRecordNodata.setVisibility(View.GONE);
                            }else {
                                tvReceiveRecordNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as initListAnimalA for kind 3, calling ReceivedQCProductAEnters and filling
     * producta alongside list.
     */
    private void initListProductA() {
        subscription = ApiRetrofit.getInstance().ReceivedQCProductAEnters(getRequestPublic(new ShouZhengRecordRequest(spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), pageNumber, 10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageNumber > 1) pageNumber--;
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseResult result = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        if (result.isIsSuccess()) {
                            // Detail beans and summary rows come from the same model array,
                            // keeping producta aligned with list.
                            QueryZhengProductARecordResult result1 = mGson.fromJson(rp.getEncryptionJson(), QueryZhengProductARecordResult.class);
                            producta.addAll(result1.getMyJsonModel().getMyModel());
                            ShouZhengRecordResult result2 = mGson.fromJson(rp.getEncryptionJson(), ShouZhengRecordResult.class);
                            list.addAll(result2.getMyJsonModel().getMyModel());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                tvReceiveRecordNodata.setVisibility(View.GONE);
                            }else {
                                tvReceiveRecordNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as initListAnimalA for kind 4, calling ReceivedQCProductBs and filling productb
     * alongside list.
     */
    private void initListProductB() {
        subscription = ApiRetrofit.getInstance().ReceivedQCProductBs(getRequestPublic(new ShouZhengRecordRequest(spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), pageNumber, 10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageNumber > 1) pageNumber--;
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseResult result = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        if (result.isIsSuccess()) {
                            // Detail beans and summary rows come from the same model array,
                            // keeping productb aligned with list.
                            QueryZhengProductBRecordResult result1 = mGson.fromJson(rp.getEncryptionJson(), QueryZhengProductBRecordResult.class);
                            productb.addAll(result1.getMyJsonModel().getMyModel());
                            ShouZhengRecordResult result2 = mGson.fromJson(rp.getEncryptionJson(), ShouZhengRecordResult.class);
                            list.addAll(result2.getMyJsonModel().getMyModel());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                tvReceiveRecordNodata.setVisibility(View.GONE);
                            }else {
                                tvReceiveRecordNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }
}
