/*
 * Lists a farm's inspection records page by page and, for rows with one status, requests QR code
 * data and opens it in CodeActivity. Every load goes through initList, which fetches page
 * pageIndex for the stored farm ID and appends it to list, the same list the adapter draws from. A
 * successful load hands its final screen updates to a Handler, while a failed one undoes a
 * load-more page step and stops the spinners. The device location is read once when the view is
 * built and is sent with each QR request.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.GetQrCodeData;
import com.sl.animalquarantine.bean.request.GetQrCodeDataRequest;
import com.sl.animalquarantine.bean.result.WhhJiluBean;
import com.sl.animalquarantine.ui.distribute.record.CodeActivity;
import com.sl.animalquarantine.util.LocationUtilByManager;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

public class WhhJiLuFragment extends Fragment {
    @BindView(R.id.lv_whh_jilu)
    ListView mListView;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;
    /**
     * Shared with the adapter by reference, so entries added here appear once notifyDataSetChanged
     * runs.
     */
    private List<WhhJiluBean.DataBean.DataListBean> list=new ArrayList<>();
    private WhhJiluAdapter adapter;
    /**
     * pageIndex starts at 1. Only load-more moves it forward (a failed request steps it back),
     * and pull-to-refresh and resume set it back to 1.
     */
    private int pageIndex=1,pageSize=10;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * These stay 0.0 when no location was available at view creation.
     */
    private double lon,lat;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_whh_jilu,null);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    /**
     * Clears and reloads from page 1 on every resume.
     */
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so adapter is already set; clearing first keeps a fresh
        // load from being appended to rows already shown.
        pageIndex=1;
        list.clear();
        adapter.notifyDataSetChanged();
        initList();
    }
    private void initView() {
        adapter=new WhhJiluAdapter(list,getActivity());
        mListView.setAdapter(adapter);

        // The location is read only here, so later QR requests reuse these coordinates even if the
        // device moves.
        initLocations();
        smartWhh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                list.clear();
                adapter.notifyDataSetChanged();
                initList();
            }
        });
        smartWhh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                initList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows whose status equals this text start a QR request; these are the same
                // rows where the adapter shows the code label.
                if(list.get(position).getBILLFLAG().equals("现场查勘完毕")){
                    createQRcode(list.get(position).getID());
                }
            }
        });
    }

    private void initLocations() {
        LocationUtilByManager locationUtil = LocationUtilByManager.getInstance(UIUtils.getContext());
        Location locate = locationUtil.showLocation();
        if(locate!=null){
            lat=locate.getLatitude();
            lon=locate.getLongitude();
        }
    }

    private void createQRcode(String usageID) {
        UIUtils.showProgressDialog(getActivity());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The first request field is derived from today's date as year times month divided by day
        // of month; Calendar months start at 0, hence the +1, and integer division drops any
        // remainder.
        int number = (calendar.get(Calendar.YEAR) * (calendar.get(Calendar.MONTH) + 1) / calendar.get(Calendar.DAY_OF_MONTH));
        // The coordinates are sent as decimal text, and the remaining numbers are fixed values
        // passed as they stand.
        GetQrCodeDataRequest getQrCodeDataRequest = new GetQrCodeDataRequest(number + "", usageID, lon + "", lat + "", 1, 0, 0, 0);
        Call<GetQrCodeData> getQrCodeDataCall = ApiRetrofit.getInstance().getAPI2().GetQrCodeData(getQrCodeDataRequest);
        Log.i("tag_kang", new Gson().toJson(getQrCodeDataRequest));

        getQrCodeDataCall.enqueue(new retrofit2.Callback<GetQrCodeData>() {
            @Override
            public void onResponse(Call<GetQrCodeData> call, Response<GetQrCodeData> response) {
                // The dialog is dismissed before any branch, so it closes on success, on a server
                // error and on an empty body.
                UIUtils.dismissProgressDialog();
                GetQrCodeData getQrCodeData = response.body();
                if (getQrCodeData != null) {
                    Log.i("tag_kang",new Gson().toJson(getQrCodeData));
                    if (!getQrCodeData.isIsError()) {
                        Intent intent = new Intent(getActivity(), CodeActivity.class);
                        intent.putExtra("content", getQrCodeData.getData());
                        startActivity(intent);
                    } else {
                        UIUtils.showToast(getQrCodeData.getMessage());
                    }

                } else {
                    UIUtils.showToast("请检查网络");
                }
            }

            @Override
            public void onFailure(Call<GetQrCodeData> call, Throwable t) {
                UIUtils.dismissProgressDialog();
                UIUtils.showToast("请检查网络");
            }
        });
    }

    private void initList() {
        UIUtils.showProgressDialog(getActivity());
        Map<String,String> map=new HashMap<>();
        // The farm ID comes from shared preferences and is an empty string when none has been
        // saved.
        map.put("farmID", SPUtils.getInstance(getActivity()).getString("FARMID",""));
        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",pageSize+"");
        Log.i("tag_kang",map.toString());
        OkHttpUtils.get(ApiRetrofit.getInstance().getUrl2()+ApiRetrofit.getInstance().GetCheckListByFarmID, map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("tag_kang",result);
                UIUtils.dismissProgressDialog();
                // Gson returns null for an empty body and throws for text that is not JSON; a null
                // result takes the else branch below.
                WhhJiluBean bean=new Gson().fromJson(result,WhhJiluBean.class);
                if(bean!=null){
                    if(!bean.isIsError()){
                        // New rows are appended, so after several load-more calls the list holds
                        // pages 1 to pageIndex in order.
                        list.addAll(bean.getData().getDataList());
                        handler.sendEmptyMessage(0);
                    }else{
                        // Undoes the load-more step: if loading page 3 fails, pageIndex goes back
                        // to 2, so the next load-more asks for page 3 again; page 1 is never
                        // stepped below.
                        if(pageIndex>1){
                            pageIndex--;
                        }
                        // The no-data text is shown only when nothing has been loaded so far.
                        tvNodata.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
                        smartWhh.finishRefresh();
                        smartWhh.finishLoadMore();
                        UIUtils.showToast(bean.getMessage());
                    }
                }else{
                    if(pageIndex>1){
                        pageIndex--;
                    }
                    tvNodata.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
                    smartWhh.finishRefresh();
                    smartWhh.finishLoadMore();
                    UIUtils.showToast("请检查网络");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Same page rollback as the error branches above; the no-data text is left as it
                // is here.
                if(pageIndex>1){
                    pageIndex--;
                }
                smartWhh.finishRefresh();
                smartWhh.finishLoadMore();
                UIUtils.dismissProgressDialog();
                UIUtils.showToast("请检查网络");
            }
        });
    }
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stops both spinners, updates the no-data text and redraws the list after a page has
            // loaded.
            smartWhh.finishLoadMore();
            smartWhh.finishRefresh();
            tvNodata.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
