/*
 * Lets the user pick individual earmark codes from a fetched stock list and submit them as an
 * allocation. getData picks one of three query endpoints from the type and IsFromOtherPlace
 * extras. The matching makeResult or makeResult2 splits each returned code into a 12-character
 * group prefix and a per-code suffix, held in groupList and itemList. The expandable adapter
 * shares those lists and the selection flags on each OneCodeBean, and posts to mHandler to trigger
 * a redraw. SaveBtn rebuilds full codes from the selected beans and sends them to one of three
 * assign endpoints chosen by the same extras.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.bean.QuareEarmarkBean;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.bean.ThirdAssignBean;
import com.sl.animalquarantine.bean.request.AssignBindFarmRequest;
import com.sl.animalquarantine.bean.request.AssignRequest;
import com.sl.animalquarantine.bean.result.GetEarmarkResult;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceEarMarkActivity extends BaseActivity {
    private ExpandableListView mExpandableListView;
    private Button mClear;
    private Button mUpload;
    private TextView mTitle;
    private TextView mInfo;
    private String codeNumber;
    /**
     * Selects the query and assign endpoints: 3 uses the stock query and AssignBindBreed, 0 uses
     * QueryEarmark, and any other value uses QueryEarmarkByPackage.
     */
    private int type;
    /**
     * When 1, codes load from the stock query and, unless type is 3, are assigned through
     * AssignBindFarm; the value is -1 when the extra is absent.
     */
    private int IsFromOtherPlace;
    /**
     * Drowqty and ContractQty bound how many codes a save that is not type 3 may submit: at most
     * ContractQty minus Drowqty.
     */
    private int Drowqty;
    private int ContractQty;
    private SiteSurveyExpandableAdapter adapter;
    /**
     * Raw full codes from the last response, sorted in place before they are split.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Group headers: the first 12 characters of the first code received, taken before the list is
     * sorted.
     */
    private List<String> groupList = new ArrayList<>();
    /**
     * Per-group child lists, parallel to groupList by index; SaveBtn relies on that pairing when
     * it keys selections by groupList.get(i).
     */
    private List<List<OneCodeBean>> itemList = new ArrayList<>();
    /**
     * The child list added to itemList; its beans carry the isSelect flags that the adapter
     * toggles and that CloseBtn and SaveBtn read.
     */
    private ArrayList<OneCodeBean> value = new ArrayList<>();

    private int EarmarkType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_earmark;
    }

    @Override
    public void initViews() {
        toolbarBack.setOnClickListener((v) -> {
            finish();
        });
        mTitle = (TextView) findView(R.id.toolbar_title);
        mInfo = (TextView) findView(R.id.toolbar_right);
        mInfo.setVisibility(View.GONE);
        type = getIntent().getIntExtra("type", 0);
        IsFromOtherPlace = getIntent().getIntExtra("IsFromOtherPlace", -1);
        Drowqty = getIntent().getIntExtra("Drowqty", 0);
        ContractQty = getIntent().getIntExtra("ContractQty", 0);
        mExpandableListView = (ExpandableListView) findView(R.id.expandableList_choice_earmark);
        mClear = (Button) findView(R.id.Close_btn_choice_earmark);
        mUpload = (Button) findView(R.id.rg_btn_choice_earmark);

    }


    @Override
    public void initData() {
        mTitle.setText("耳标分配-按耳标分配");
        codeNumber = getIntent().getStringExtra("result");

        getData();
    }

    /**
     * Shows a progress dialog and starts one asynchronous query; every callback path dismisses it,
     * and a null body or a transport failure only shows a network toast without closing the
     * screen.
     */
    private void getData() {
        Calendar cd = Calendar.getInstance();//创建一个日期的实例
        cd.setTime(new Date());//初始化Calendar为给定的date日期。
        // Request id sent as a string: the calendar year times the one-based month,
        // integer-divided by the day of the month; SaveBtn recomputes it with the same formula.
        int PolicySSOID = (cd.get(Calendar.YEAR)) * (cd.get(Calendar.MONTH) + 1) / (cd.get(Calendar.DAY_OF_MONTH));

        UIUtils.showProgressDialog(this);
        // Stock query keyed by the saved FARMID and the PackCode extra; its data is a plain list
        // of codes, handled by makeResult2.
        if (type == 3 || IsFromOtherPlace == 1) {
            ApiRetrofit.getInstance().getAPI2().QueryBizDeptStockEarmark(SPUtils.getInstance(this).getString("FARMID", ""), getIntent().getStringExtra("PackCode")).enqueue(new Callback<GetEarmarkResult>() {
                @Override
                public void onResponse(Call<GetEarmarkResult> call, Response<GetEarmarkResult> response) {
                    UIUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        Log.i("tag_kang", new Gson().toJson(response.body()));
                        makeResult2(response);
                    } else {
                        UIUtils.showToast("请检查网络");
                    }
                }

                @Override
                public void onFailure(Call<GetEarmarkResult> call, Throwable t) {
                    UIUtils.dismissProgressDialog();
                    UIUtils.showToast("请检查网络");
                }
            });
        } else {
            // Both queries take the same id, frid and earmark arguments and return a comma-joined
            // code string, handled by makeResult.
            Call<QuareEarmarkBean> call = type == 0 ? ApiRetrofit.getInstance().getAPI2().QueryEarmark("" + PolicySSOID, getIntent().getIntExtra("frid", 0), getIntent().getStringExtra("earmark")) :
                    ApiRetrofit.getInstance().getAPI2().QueryEarmarkByPackage("" + PolicySSOID, getIntent().getIntExtra("frid", 0), getIntent().getStringExtra("earmark"));
            call.enqueue(new Callback<QuareEarmarkBean>() {
                @Override
                public void onResponse(Call<QuareEarmarkBean> call, Response<QuareEarmarkBean> response) {
                    UIUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        Log.i("tag_kang", new Gson().toJson(response.body()));
                        makeResult(response);
                    } else {
                        UIUtils.showToast("请检查网络");
                    }
                }

                @Override
                public void onFailure(Call<QuareEarmarkBean> call, Throwable t) {
                    UIUtils.dismissProgressDialog();
                    UIUtils.showToast("请检查网络");
                }
            });
        }

    }

    /**
     * Filled by makeResult or makeResult2 and sent by SaveBtn; pack and box are set only by
     * makeResult.
     */
    String policyid;
    String pack;
    String box;

    /**
     * On an error flag, shows the server message and closes the screen; on an empty list, returns
     * before any adapter is set.
     */
    private void makeResult2(Response<GetEarmarkResult> response) {
        GetEarmarkResult quareEarmarkBean = response.body();
        list.clear();
        if (!quareEarmarkBean.getIsError()) {
            // The stock response carries no policy id, so the caller's PolicyId extra is kept for
            // the later assign request.
            policyid = getIntent().getStringExtra("PolicyId");
            list.addAll(quareEarmarkBean.getData());
            if (list.size() == 0) {
                return;
            }
            // All codes go under this one header, so they are expected to share the same
            // 12-character prefix; a code shorter than 12 characters throws
            // StringIndexOutOfBoundsException here or in the split below.
            groupList.add(list.get(0).substring(0, 12));
            // Orders codes numerically by everything from index 9 on, so each code must be digits
            // from there and fit in an int. For a 15-character code, its last six characters are
            // compared; a tail outside int range throws NumberFormatException.
            Collections.sort(list, new Comparator<String>() {
                public int compare(String arg0, String arg1) {
                    if (Integer.parseInt(arg0.substring(9, arg0.length())) > Integer.parseInt(arg1.substring(9, arg1.length()))) {
                        return 1;
                    }
                    return -1;
                }
            });
            for (int i = 0; i < list.size(); i++) {
                // Child text is the part after the 12-character prefix, so a 15-character code
                // shows its last three characters; every bean starts unselected.
                OneCodeBean oneCodeBean = new OneCodeBean(list.get(i).substring(12, list.get(i).length()), false);
                value.add(oneCodeBean);
            }
            itemList.add(value);
            // The adapter gets the same lists and mHandler, so selections made in the list land
            // directly in the beans of value.
            adapter = new SiteSurveyExpandableAdapter(this, groupList, itemList, mHandler);
            mExpandableListView.setAdapter(adapter);
            mExpandableListView.setGroupIndicator(null);
            // Each group is expanded, so the codes are visible without a tap.
            for (int i = 0; i < groupList.size(); i++) {
                mExpandableListView.expandGroup(i);
            }
        } else {
            UIUtils.showToast(quareEarmarkBean.getMessage());
            finish();
        }
    }

    /**
     * Works like makeResult2, but for the comma-joined response, and keeps policyid, pack and box
     * from the data object for ThirdAssign.
     */
    private void makeResult(Response<QuareEarmarkBean> response) {
        QuareEarmarkBean quareEarmarkBean = response.body();
        list.clear();
        if (!quareEarmarkBean.isIsError()) {
            policyid = quareEarmarkBean.getData().getPolicyid();
            pack = quareEarmarkBean.getData().getPack();
            box = quareEarmarkBean.getData().getBox();
            // An empty earmark string splits to one empty element, so the check below also tests
            // the first element for emptiness.
            String[] aa = quareEarmarkBean.getData().getEarmark().split(",");
            Collections.addAll(list, aa);
            if (list.size() == 0 || list.get(0).isEmpty()) {
                return;
            }
            groupList.add(list.get(0).substring(0, 12));
            Collections.sort(list, new Comparator<String>() {
                public int compare(String arg0, String arg1) {
                    if (Integer.parseInt(arg0.substring(9, arg0.length())) > Integer.parseInt(arg1.substring(9, arg1.length()))) {
                        return 1;
                    }
                    return -1;
                }
            });
            for (int i = 0; i < list.size(); i++) {
                OneCodeBean oneCodeBean = new OneCodeBean(list.get(i).substring(12, list.get(i).length()), false);
                value.add(oneCodeBean);
            }
            itemList.add(value);
            adapter = new SiteSurveyExpandableAdapter(this, groupList, itemList, mHandler);
            mExpandableListView.setAdapter(adapter);
            mExpandableListView.setGroupIndicator(null);
            for (int i = 0; i < groupList.size(); i++) {
                mExpandableListView.expandGroup(i);
            }
        } else {
            UIUtils.showToast(quareEarmarkBean.getMessage());
            finish();
        }

    }

    @Override
    public void initListener() {
        setOnClick(mClear);
        setOnClick(mUpload);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.Close_btn_choice_earmark:
                CloseBtn();
                break;
            case R.id.rg_btn_choice_earmark:
                SaveBtn();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    /**
     * Clears every selection flag and redraws the list; itemList is empty only when no data has
     * been loaded, and then a prompt is shown instead.
     */
    private void CloseBtn() {
        if (itemList.size() == 0) {
            Toast.makeText(ChoiceEarMarkActivity.this, "请先选择耳标", Toast.LENGTH_SHORT).show();

        } else {
            for (int i = 0; i < itemList.size(); i++) {
                for (OneCodeBean bean : itemList.get(i)) {
                    if (bean.isSelect) {
                        bean.isSelect = false;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Collects the selected codes, checks their count where needed and posts one assign request;
     * the screen closes only on a response without the error flag.
     */
    private void SaveBtn() {
        HashMap<String, ArrayList<OneCodeBean>> map = new HashMap<String, ArrayList<OneCodeBean>>();
        boolean hasSelect = false;
        // This first pass only detects whether anything is selected, so nothing is sent when the
        // selection is empty.
        for (int i = 0; i < itemList.size(); i++) {
            for (OneCodeBean bean : itemList.get(i)) {
                if (bean.isSelect) {
                    hasSelect = true;
                }
            }
        }
        if (hasSelect == false) {
            UIUtils.showToast("请先选择耳标");
        } else {
            for (int i = 0; i < itemList.size(); i++) {
                ArrayList<OneCodeBean> bs = new ArrayList<OneCodeBean>();
                for (OneCodeBean bean : itemList.get(i)) {
                    if (bean.isSelect) {
                        bs.add(bean);

                    }
                }
                // Pairs each group's header with its selected beans by the shared index.
                map.put(groupList.get(i), bs);
            }
            // Rejoins header and suffix into full codes, then parses each as a long, so a code
            // with a non-digit character throws NumberFormatException here. Example: header
            // 123456789012 and suffix 345 give 123456789012345.
            List<String> dataList = newMethod(map);
            List<Long> data = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                data.add(Long.parseLong(dataList.get(i)));
            }

            // Type 3 skips the quantity check and sends the farm ids, the policy id taken from the
            // PolicyId extra, and the PackCode extra.
            if (type == 3) {
                AssignRequest request = new AssignRequest(SPUtils.getInstance(this).getString("FARMID", ""),
                        getIntent().getStringExtra("BindBreedFarmId"),
                        policyid,
                        getIntent().getStringExtra("PackCode"),
                        data);
                Log.i("tag_kang", new Gson().toJson(request));
                UIUtils.showProgressDialog(ChoiceEarMarkActivity.this);
                ApiRetrofit.getInstance().getAPI2().AssignBindBreed(request).enqueue(new Callback<ResultPublic>() {
                    @Override
                    public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                        UIUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            Log.i("tag_kang", new Gson().toJson(response.body()));
                            if (response.body().isIsError()) {
                                UIUtils.showToast(response.body().getMessage());
                            } else {
                                UIUtils.showToast("分配成功");
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultPublic> call, Throwable t) {
                        UIUtils.dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                    }
                });
            } else {
                // Example: ContractQty 50 and Drowqty 45 allow at most 5 selected codes; a sixth
                // is refused here before any dialog is shown.
                if (data.size() > (ContractQty - Drowqty)) {
                    UIUtils.showToast("分配的耳标数量不能大于饲养数量");
                    return;
                }
                Calendar cd = Calendar.getInstance();//创建一个日期的实例
                cd.setTime(new Date());//初始化Calendar为给定的date日期。
                int PolicySSOID = (cd.get(Calendar.YEAR)) * (cd.get(Calendar.MONTH) + 1) / (cd.get(Calendar.DAY_OF_MONTH));

                Call<ResultPublic> call;
                UIUtils.showProgressDialog(ChoiceEarMarkActivity.this);
                // The from-other-place assign sends the farm id with the original frid and earmark
                // extras; otherwise ThirdAssign sends the query id with the policy, pack and box
                // kept by makeResult.
                if (IsFromOtherPlace == 1) {
                    AssignBindFarmRequest request = new AssignBindFarmRequest(SPUtils.getInstance(ChoiceEarMarkActivity.this).getString("FARMID", "")
                            , getIntent().getIntExtra("frid", 0), getIntent().getStringExtra("earmark"), data);
                    Log.i("tag_kang", new Gson().toJson(request));
                    call = ApiRetrofit.getInstance().getAPI2().AssignBindFarm(request);
                } else {
                    ThirdAssignBean request_third = new ThirdAssignBean("" + PolicySSOID, getIntent().getIntExtra("frid", 0)
                            , policyid, pack, box, data);
                    Log.i("tag_kang", new Gson().toJson(request_third));
                    call = ApiRetrofit.getInstance().getAPI2().ThirdAssign(request_third);
                }
                // Handles the result the same way as the type 3 request: a null body only
                // dismisses the dialog and keeps the screen open, and an error flag shows the
                // server message.
                call.enqueue(new Callback<ResultPublic>() {
                    @Override
                    public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                        UIUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            Log.i("tag_kang", new Gson().toJson(response.body()));
                            if (response.body().isIsError()) {
                                UIUtils.showToast(response.body().getMessage());
                            } else {
                                UIUtils.showToast("分配成功");
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultPublic> call, Throwable t) {
                        UIUtils.dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                    }
                });
            }


        }
    }


    /**
     * Flattens the map into full code strings by prefixing each bean's CodeInfo with its key.
     * Order across keys follows HashMap iteration; within a key it follows the list order, which
     * is the sorted order.
     */
    public ArrayList<String> newMethod(HashMap<String, ArrayList<OneCodeBean>> map) {
        ArrayList<String> arrayList = new ArrayList<String>();
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            for (OneCodeBean obj : map.get(key)) {
                arrayList.add(key + obj.CodeInfo);
            }
        }
        return arrayList;
    }


    /**
     * The adapter posts here after changing a selection; any message, whatever its content,
     * triggers a full redraw of the list.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.notifyDataSetChanged();

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills toolbarBack through the matching binding class; the views found with findView in
        // initViews do not depend on this call.
        ButterKnife.bind(this);
    }
}
