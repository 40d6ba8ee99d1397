/*
 * Lets the user search for an owner by keyword within one of three object types, lists the
 * matches, and hands the chosen entry back to the calling screen. initView wires the RecyclerView
 * to a SelectRegulatoryAdapter that shares this activity's list instance. initListener turns the
 * radio choice into ObjType, checks the typed keyword, and starts initList. initList clears the
 * list, sends a GetByKey request off the main thread, and refills the list on the main thread from
 * the parsed reply. A choice comes back to the caller as result code 10 with the entry under the
 * extra "bean", either from the toolbar button here or from a row tap in the adapter.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.GetListRequest;
import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择货主
 */
public class SelectRegulatoryActivity extends BaseActivity {
    @BindView(R.id.et_search_destination)
    ClearEditText etSearchDestination;
    @BindView(R.id.tv_search_destination)
    TextView tvSearchDestination;
    @BindView(R.id.rv_search_destination)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_destination_nodata)
    TextView tvDestinationNodata;
    @BindView(R.id.rel_des)
    AutoRelativeLayout relDes;
    @BindView(R.id.rb_hz_select_1)
    RadioButton rbHzSelect1;
    @BindView(R.id.rb_hz_select_2)
    RadioButton rbHzSelect2;
    @BindView(R.id.rb_hz_select_3)
    RadioButton rbHzSelect3;
    @BindView(R.id.rg_select_hz)
    RadioGroup rgSelectHz;

    /**
     * The adapter holds this same list object, so every clear or addAll here must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private List<DestinationSearchResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();

    private SelectRegulatoryAdapter adapter;

    /**
     * Holds only the latest search request. onDestroy cancels it if it is still running, and each
     * new search replaces it.
     */
    private Subscription mSubscription;

    /**
     * The default of 30 is the value the first radio button maps to. It is sent as the first
     * argument of each GetListRequest.
     */
    private int ObjType = 30;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_regulatory_select;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("选择货主");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        // The adapter gets the list itself rather than a copy, which is why initList can refill
        // the rows without building a new adapter.
        adapter = new SelectRegulatoryAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Maps the checked button to ObjType: button 1 gives 30, button 2 gives 20, and any other
        // id gives 40. The new type only applies to the next search, and the results already shown
        // stay on screen.
        rgSelectHz.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i==R.id.rb_hz_select_1){
                ObjType =30;
            }else if (i==R.id.rb_hz_select_2){
                ObjType =20;
            }else {
                ObjType =40;
            }
        });
        tvSearchDestination.setOnClickListener(view -> {
            // The checks run in order: empty text, then fewer than two characters, then an exact
            // match with one of three rejected words. For example, a one-character entry stops at
            // the length check, while a longer entry that merely contains a rejected word still
            // passes.
            if (TextUtils.isEmpty(etSearchDestination.getText().toString())) {
                UIUtils.showToast("请输入内容");
                return;
            }
            if (etSearchDestination.getText().toString().length() < 2) {
                UIUtils.showToast("请至少输入两个字");
                return;
            }
            if (etSearchDestination.getText().toString().equals("养殖")||
                    etSearchDestination.getText().toString().equals("殖场")||
                    etSearchDestination.getText().toString().equals("殖户")){
                UIUtils.showToast("请输入正确的名称");
                return;
            }
            initList();
        });
        // The confirm button needs a non-negative selected position from the adapter. A negative
        // value, such as the adapter's starting -1, only shows a toast.
        toolbarRight.setOnClickListener(view -> {
            if (adapter.getmSelectPosition() < 0) {
                UIUtils.showToast("请选择一个");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("bean", list.get(adapter.getmSelectPosition()));
            // Uses the same result code 10 and "bean" key as a row tap in the adapter, so the
            // caller handles both paths the same way.
            setResult(10, intent);
            finish();
        });
    }

    private void initList() {
        // Clears old results before the request goes out, so no stale rows stay visible while the
        // progress dialog is up or after a failed request.
        list.clear();
        adapter.notifyDataSetChanged();
        showProgressDialog();
        // The keyword is read again here rather than passed in, so it is whatever the field holds
        // when the search runs, after validation.
        GetListRequest request = new GetListRequest(ObjType,
                etSearchDestination.getText().toString(), 10, 1);
        // The network call runs on the io scheduler, and its callbacks are delivered on the
        // Android main thread, so the list and views below can be touched directly.
        mSubscription = ApiRetrofit.getInstance().GetByKey(getRequestPublic(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whatever its cause, closes the dialog and shows the same
                        // network message, and the list stays empty.
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        Log.i(TAG, rp.getEncryptionJson());
                        // Decodes the JSON string inside the response wrapper into
                        // DestinationSearchResult using the shared Gson instance from the base
                        // class.
                        DestinationSearchResult result = mGson.fromJson(rp.getEncryptionJson(), DestinationSearchResult.class);
                        if (result.isIsSuccess()) {
                            // Appends to the list that initList already emptied, so the rows show
                            // only this search. The no-data label shows only when the reply is
                            // empty, for example when zero matches come back.
                            list.addAll(result.getMyJsonModel().getMyModel());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                tvDestinationNodata.setVisibility(View.GONE);
                            } else {
                                tvDestinationNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When the server reports failure, its message is shown. The list
                            // stays cleared and the no-data label keeps its previous visibility.
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated SelectRegulatoryActivity_ViewBinding,
        // using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels a search still in flight so that onNext or onError cannot touch views after the
        // activity has been destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied, and this activity makes its network calls itself.
        return null;
    }
}
