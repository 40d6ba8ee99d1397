/*
 * Lets the user look up a vehicle by plate number and pick one, handing the chosen bean back to
 * the caller. Up to ten plates saved in shared preferences under the login name plus "car_animal"
 * fill the list at start and feed a drop-down completion popup. The search button,
 * pull-to-refresh, load-more, a scanned plate photo, a tapped saved entry and a popup pick all
 * feed the one shared list and pageNumber, then call findCar, or findCarForPig when
 * AnimalSecondType is 101. A picked server entry opens CarBindActivity with request code 1, and
 * its result code 1 is passed on to this activity's caller before finishing.
 */
package com.sl.animalquarantine.ui.record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.CarNumberBean;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.CarFindRequest;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.bean.result.RecordResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.FileUtil;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.RecognizeService;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//选择车辆
public class CarFindActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.et_search_car)
    EditText etSearchCar;
    @BindView(R.id.tv_search_car)
    TextView tvSearchCar;
    @BindView(R.id.tv_car_tip)
    TextView tvCarTip;
    @BindView(R.id.tv_car_nodata)
    TextView tvCarNodata;
    @BindView(R.id.rv_car_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_car)
    SmartRefreshLayout smartCar;
    @BindView(R.id.iv_scan_car_find)
    ImageView ivScanCarFind;


    /**
     * Raw plate-recognition text, written by the recognition callback and read by handler, so it
     * must be set before the message is sent.
     */
    String results;
    /**
     * Read from the intent; 101 switches every search to findCarForPig and requires at least 7
     * typed characters.
     */
    private int AnimalSecondType;
    /**
     * Not used here except to be passed on to CarBindActivity, like TransportType.
     */
    private int type;
    private int TransportType;
    private CarListAdapter adapter;
    /**
     * Backing list of the adapter; it can hold saved entries and server results at once, and the
     * item click tells them apart with localList.contains.
     */
    private List<MyModelBean> list = new ArrayList<>();
    /**
     * One-based page sent with a page size of 10; reset to 1 for a new search, raised by
     * load-more, lowered again when a request fails.
     */
    private int pageNumber = 1;
    CarFindAdapter carFindAdapter;

    /**
     * Gates the completion popup. A popup pick sets it false before setText so the resulting
     * afterTextChanged skips the popup, and that callback sets it back to true.
     */
    private boolean ishasFocus;
    private int requestCodeCph = 94;//车牌
    /**
     * Saved plates, newest first and capped at 10 in initData; also the data of the popup adapter.
     */
    private List<MyModelBean> localList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    ListView mPopListView;

    /**
     * Created on the main thread, so handleMessage runs there and may touch views. Any failure to
     * parse results or read the plate, including a null result, ends in the "recognition failed"
     * toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                CarNumberBean carNumberBean = mGson.fromJson(results, CarNumberBean.class);
                // Spaces are removed from the recognised plate before it becomes the search text;
                // this setText also fires afterTextChanged.
                etSearchCar.setText(carNumberBean.getWords_result().getNumber().replace(" ", ""));

                // find* appends to list, so it is cleared and paging reset first; flag 0 only
                // shows results and opens nothing.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                if (AnimalSecondType == 101) {
                    findCarForPig(0);
                } else {
                    findCar(0);
                }

            } catch (Exception e) {
                UIUtils.showToast("车牌号识别失败，请重试或者手动输入");
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder finds views in the window's decor view, so the content layout must already be
        // set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UIUtils.KeyBoard(etSearchCar, false);//一开始就取消弹出软键盘
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_find;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("选择车辆");

        // Defaults of 0 apply when the caller sends no extra, which selects the findCar path.
        AnimalSecondType = getIntent().getIntExtra("AnimalSecondType", 0);
        type = getIntent().getIntExtra("type", 0);
        TransportType = getIntent().getIntExtra("TransportType", 0);

        MyLinearLayoutManager manager1 = new MyLinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager1);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(15, 15, 30, 30));
        adapter = new CarListAdapter(list, this, 2);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        //获取本地保存信息
        localList.addAll(spUtils.getDataList(spUtils.getString("LoginName", "") + "car_animal", MyModelBean.class));
        // Reversed so the last stored entry comes first; for example 14 stored entries leave the
        // last 10 stored, newest first.
        Collections.reverse(localList);
        if (localList.size() > 10) {
            // subList is a view over the reversed list, which then becomes localList.
            localList = localList.subList(0, 10);
        }
        //装入 list
        list.addAll(localList);
        adapter.notifyDataSetChanged();
        tvCarTip.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        tvCarNodata.setVisibility(list.size() > 0 ? View.GONE : View.GONE);


        //弹出pop  车牌补齐
        mPopListView = new ListView(this);
        mPopListView.setTextFilterEnabled(false);
    }


    @Override
    public void initListener() {
        super.initListener();
        tvSearchCar.setOnClickListener(v -> {
            // An empty box stops the search with a toast before any state is touched.
            if (TextUtils.isEmpty(etSearchCar.getText().toString())) {
                UIUtils.showToast("请输入车牌号");
                return;
            }
            // For 101 a partial plate is refused, e.g. 6 characters shows the "enter full plate"
            // toast.
            if (AnimalSecondType == 101 && etSearchCar.getText().toString().length() < 7) {
                UIUtils.showToast("请输入完整车牌号进行查询");
                smartCar.finishLoadMore();
                return;
            }
            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;

            if (AnimalSecondType == 101) {
                findCarForPig(0);
            } else {
                findCar(0);
            }

        });


        // Same checks as the search button, but early returns must call finishRefresh or the
        // refresh indicator keeps spinning.
        smartCar.setOnRefreshListener(refreshlayout -> {
            if (TextUtils.isEmpty(etSearchCar.getText().toString())) {
                UIUtils.showToast("请输入车牌号");
                smartCar.finishRefresh();
                return;
            }
            if (AnimalSecondType == 101 && etSearchCar.getText().toString().length() < 7) {
                UIUtils.showToast("请输入完整车牌号进行查询");
                smartCar.finishRefresh();
                return;
            }
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            if (AnimalSecondType == 101) {
                findCarForPig(0);
            } else {
                findCar(0);
            }

        });


        ivScanCarFind.setOnClickListener(v -> {
            Intent intent = new Intent(CarFindActivity.this, CameraActivity.class);
            // The camera screen writes its photo to this file; onActivityResult reads the same
            // path for recognition.
            intent.putExtra("outputFilePath",
                    FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType",
                    "general");
            startActivityForResult(intent, requestCodeCph);
        });

        // Load-more keeps list and asks for the next page so results append; on a failed request
        // find* lowers pageNumber back.
        smartCar.setOnLoadMoreListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchCar.getText().toString())) {
                UIUtils.showToast("请输入车牌号");
                smartCar.finishLoadMore();
                return;
            }
            if (AnimalSecondType == 101 && etSearchCar.getText().toString().length() < 7) {
                UIUtils.showToast("请输入完整车牌号进行查询");
                smartCar.finishLoadMore();
                return;
            }
            pageNumber++;
            if (AnimalSecondType == 101) {
                findCarForPig(0);
            } else {
                findCar(0);
            }
        });


        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A saved entry is only a shortcut: its plate is searched again with flag 1,
                    // which opens the bind screen for the first server result. A server entry
                    // opens the bind screen directly unless IsDeleted is 1.
                    if (localList.contains(list.get(position))) {
                        etSearchCar.setText(list.get(position).getVehicleNumber());

                        list.clear();
                        adapter.notifyDataSetChanged();
                        pageNumber = 1;
                        if (AnimalSecondType == 101) {
                            findCarForPig(1);
                        } else {
                            findCar(1);
                        }
                    } else {
                        if (list.get(position).getIsDeleted() != 1) {
                            Intent intent = new Intent(CarFindActivity.this, CarBindActivity.class);
                            intent.putExtra("bean", list.get(position));
                            intent.putExtra("type", type);
                            intent.putExtra("AnimalSecondType", AnimalSecondType);
                            intent.putExtra("TransportType", TransportType);
                            jumpToActivityForresult(intent, 1);
                        } else {
                            UIUtils.showToast("该车辆已禁用");
                        }
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
        }
        // The popup adapter is built once, on the first focus change, over localList as it stands
        // then.
        etSearchCar.setOnFocusChangeListener((v, hasFocus) -> {
            if (carFindAdapter == null) {
                carFindAdapter = new CarFindAdapter(localList, this);
                mPopListView.setAdapter(carFindAdapter);
            }
            //此处为得到焦点时的处理内容
            ishasFocus = hasFocus;
        });
        etSearchCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text while focused filters the saved plates in the popup, but only if
                // any are saved.
                if (!s.toString().trim().isEmpty() && ishasFocus) {
                    if (localList.size() > 0) {
                        showArrayPopWindow(etSearchCar, s.toString().trim());
                    }
                } else {
                    // Cleared text while focused drops the filter and shows the saved plates again
                    // in the main list.
                    if (ishasFocus && carFindAdapter != null) {
                        carFindAdapter.getFilter().filter("");
                        list.clear();
                        list.addAll(localList);
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            tvCarTip.setVisibility(View.VISIBLE);
                            tvCarNodata.setVisibility(View.GONE);
                        }
                    } else {
                        // Reached after a programmatic setText with ishasFocus false; re-arms the
                        // popup for the next user edit.
                        ishasFocus = true;
                    }
                }
            }
        });
    }

    /**
     * Replaces any open popup with a new one as wide as the anchor, shown 5 px below it, then
     * applies the filter. A pick fills the box, puts the cursor at the end and searches with flag
     * 1.
     */
    private void showArrayPopWindow(View v, String inputString) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPopupWindow = new PopupWindow(mPopListView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_gray_rec));
        mPopupWindow.setOutsideTouchable(true);
        try {
            mPopupWindow.showAsDropDown(v, 0, 5);
        } catch (Exception e) {
            mPopupWindow.showAsDropDown(v, 0, 5);
        }
        mPopListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mPopupWindow != null && mPopupWindow.getContentView() != null) {
                mPopupWindow.dismiss();
            }
            ishasFocus = false;
            // position indexes the adapter's filtered list, not localList, since the filter may
            // have dropped entries.
            etSearchCar.setText(carFindAdapter.getList().get(position).getVehicleNumber());
            etSearchCar.setSelection(carFindAdapter.getList().get(position).getVehicleNumber().length());

            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            if (AnimalSecondType == 101) {
                findCarForPig(1);
            } else {
                findCar(1);
            }
        });
        // Filtering runs after the listener is set, so the list shown matches inputString.
        carFindAdapter.getFilter().filter(inputString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition result comes back through a callback; handler moves the parsing and UI
        // updates onto the main thread.
        if (requestCodeCph == requestCode && resultCode == RESULT_OK) {
            //车牌号识别  将返回结果显示到搜索框   然后列表自动显示
            RecognizeService.recLicensePlate(this,
                    FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), result -> {
                        LogUtils.i(TAG, result);
                        results = result;
                        handler.sendEmptyMessage(0);
                    });
        }
        //添加车辆
        if (requestCode == 1) {
            if (resultCode == 1) {
                Intent intent = new Intent();
                intent.putExtra("bean", (Parcelable) data.getParcelableExtra("bean"));
                setResult(1, intent);
                finish();
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Sends the typed plate with pageNumber and page size 10, plus a user block of LoginName,
     * ObjName, device id and app version from preferences. Work runs on the io scheduler and
     * results arrive on the main thread.
     */
    private void findCar(int flag) {
        showProgressDialog();
        CarFindRequest carFindRequest = new CarFindRequest(etSearchCar.getText().toString(), pageNumber, 10);
        MyApiUserModelBean myApiUserModelBean = new MyApiUserModelBean(SPUtils.getInstance(CarFindActivity.this).getString("LoginName", ""),
                SPUtils.getInstance(CarFindActivity.this).getString("ObjName", ""), UIUtils.getDeviceId(), UIUtils.getAppVersionCode());
        BaseBean baseBean = new BaseBean("", myApiUserModelBean, carFindRequest);

        ApiRetrofit.getInstance().SearchVehicle(mGson.toJson(baseBean)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.i(TAG, e.toString());
                // Undoes a load-more step, e.g. a failed request for page 3 leaves pageNumber at 2
                // so the next load-more asks for 3 again; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                dismissProgressDialog();
                UIUtils.showToast("请检查网络");
                smartCar.finishRefresh();
                smartCar.finishLoadMore();
            }

            @Override
            public void onNext(String s) {
                LogUtils.i(TAG, s.toString());
                // Both indicators are stopped because the same request serves refresh and
                // load-more.
                smartCar.finishRefresh();
                smartCar.finishLoadMore();
                dismissProgressDialog();
                RecordResult recordResult = mGson.fromJson(s, RecordResult.class);
                // Results are appended only when the call succeeded and carries a model list;
                // otherwise only the server message is shown.
                if (recordResult.isSuccess() && recordResult.getMyJsonModel().getMyModel() != null) {
                    list.addAll(recordResult.getMyJsonModel().getMyModel());
                    adapter.notifyDataSetChanged();
                    if (list.size() > 0) {
                        tvCarTip.setVisibility(View.VISIBLE);
                        tvCarNodata.setVisibility(View.GONE);
                        // list.get(0) is the first server result, because every flag 1 caller
                        // clears list beforehand.
                        if (flag == 1) {//补全车牌号查询
                            Intent intent = new Intent(CarFindActivity.this, CarBindActivity.class);
                            intent.putExtra("bean", list.get(0));
                            intent.putExtra("AnimalSecondType", AnimalSecondType);
                            intent.putExtra("type", type);
                            intent.putExtra("TransportType", TransportType);
                            jumpToActivityForresult(intent, 1);
                        }
                    } else {
                        tvCarTip.setVisibility(View.GONE);
                        tvCarNodata.setVisibility(View.VISIBLE);
                        UIUtils.showToast(recordResult.getMessage());
                    }

                } else {
                    UIUtils.showToast(recordResult.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Same request as findCar but on SearchVehicleList; success is judged only by a non-null model
     * list.
     */
    private void findCarForPig(int flag) {
        showProgressDialog();
        CarFindRequest carFindRequest = new CarFindRequest(etSearchCar.getText().toString(), pageNumber, 10);
        MyApiUserModelBean myApiUserModelBean = new MyApiUserModelBean(SPUtils.getInstance(CarFindActivity.this).getString("LoginName", ""),
                SPUtils.getInstance(CarFindActivity.this).getString("ObjName", ""), UIUtils.getDeviceId(), UIUtils.getAppVersionCode());
        BaseBean baseBean = new BaseBean("", myApiUserModelBean, carFindRequest);

        ApiRetrofit.getInstance().SearchVehicleList(mGson.toJson(baseBean)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.i(TAG, e.toString());
                if (pageNumber > 1) {
                    pageNumber--;
                }
                dismissProgressDialog();
                UIUtils.showToast("请检查网络");
                smartCar.finishRefresh();
                smartCar.finishLoadMore();
            }

            @Override
            public void onNext(String s) {
                LogUtils.i(TAG, s.toString());
                smartCar.finishRefresh();
                smartCar.finishLoadMore();
                dismissProgressDialog();
                RecordResult recordResult = mGson.fromJson(s, RecordResult.class);
                if (recordResult.getMyJsonModel().getMyModel() == null) {
                    UIUtils.showToast(recordResult.getMessage());
                    return;
                }

                list.addAll(recordResult.getMyJsonModel().getMyModel());
                adapter.notifyDataSetChanged();
                if (list.size() > 0) {
                    tvCarTip.setVisibility(View.VISIBLE);
                    tvCarNodata.setVisibility(View.GONE);
                    if (flag == 1) {//补全车牌号查询
                        //车辆审核状态是否通过1通过
                        if (list.get(0).getReviewStatus() == 1) {
                            if (list.get(0).getIsDeleted() != 1) {
                                Intent intent = new Intent(CarFindActivity.this, CarBindActivity.class);
                                intent.putExtra("bean", list.get(0));
                                intent.putExtra("AnimalSecondType", AnimalSecondType);
                                intent.putExtra("type", type);
                                intent.putExtra("TransportType", TransportType);
                                jumpToActivityForresult(intent, 1);
                            } else {
                                UIUtils.showToast("该车辆已禁用");
                                // Copies the deleted flag into every saved entry with the same
                                // plate and stores the list again; this local list shadows the
                                // field, so localList keeps its old copy until the next initData.
                                List<MyModelBean> localList = spUtils.getDataList(spUtils.getString("LoginName", "") + "car_animal", MyModelBean.class);
                                for (int i = 0; i < localList.size(); i++) {
                                    if (localList.get(i).getVehicleNumber().equals(list.get(0).getVehicleNumber())) {
                                        localList.get(i).setIsDeleted(list.get(0).getIsDeleted());
                                    }
                                }
                                spUtils.setDataList(spUtils.getString("LoginName", "") + "car_animal", localList);

                            }
                        } else {
                            //显示状态
                            UIUtils.showToast("该车辆未审核通过");
                        }
                    }
                } else {
                    tvCarTip.setVisibility(View.GONE);
                    tvCarNodata.setVisibility(View.VISIBLE);
                    RecordResult re = mGson.fromJson(s, RecordResult.class);
                    UIUtils.showToast(re.getMessage());
                }
            }


            @Override
            public void onCompleted() {

            }
        });
    }
}
