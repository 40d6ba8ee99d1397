/*
 * Shows one farm's paged list of records, fetched from the server's api/whhcl/GetCheckListByFarmID
 * endpoint. The request uses the farm id stored under "farmid". Pulling down resets to page 1 and
 * clears the rows, and pulling up asks for the next page. A successful response is parsed with
 * Gson and appended to the list the adapter also holds. A handler message then ends the refresh
 * animation and redraws the list. A failed request ends the refresh, shows a toast and steps the
 * page counter back.
 */
package com.drarivia.yz365_farmer.ui.wuhaihua;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.WhhJiluBean;
import com.drarivia.yz365_farmer.utils.NetLog;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class WhhJiLuFragment extends Fragment {

    @BindView(R.id.lv_whh_jilu)
    PullToRefreshListView mListView;
    private WhhJiluAdapter adapter;
    /**
     * The adapter keeps this same list object, so rows are only ever added or cleared here in
     * place and the list is never reassigned.
     */
    private List<WhhJiluBean.DataBean.DataListBean> list = new ArrayList<>();
    /**
     * The page number starts at 1. For example, after two pull-ups the request sends pageIndex=3
     * with pageSize=10.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whh_jilu, null);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new WhhJiluAdapter(list, getActivity());
        mListView.setAdapter(adapter);
        // Page 1 is requested as soon as the view is set up, before any pull gesture.
        initList();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting the page and emptying the rows before the request lets the fresh page
                // 1 replace the old rows instead of being appended to them; the notify keeps the
                // adapter's count in step with the emptied list.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page counter is raised before the request; requestFailure lowers it again if
                // the call fails.
                pageIndex++;
                initList();
            }
        });
    }

    private void initList() {
        Map<String, String> params = new HashMap<>();
        // The stored value is cast to String, so whatever ShareUtils kept under "farmid" must be a
        // String.
        params.put("farmID", (String) ShareUtils.readXML("farmid", getActivity()));
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        Log.i("qwe", params.toString());
        OkHttpUtils.get(Url.getBaseUrl() + "api/whhcl/GetCheckListByFarmID", params, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("qwe", result);
                WhhJiluBean bean = new Gson().fromJson(result, WhhJiluBean.class);
                // New rows are appended after the ones already shown, with no check for
                // duplicates.
                list.addAll(bean.getData().getDataList());
                // The handler ignores the message code; sending a message only triggers the
                // refresh-complete and redraw step.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                mListView.onRefreshComplete();
                UIUtils.showToast("请检查网络");
                // Rolls back a failed pull-up so the same page is retried. For example, if page 3
                // fails, pageIndex returns to 2 and the next pull-up asks for 3 again; page 1 is
                // never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    // Finishes the pull-to-refresh and redraws the list once a page has been loaded
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each successful load also adds an entry to NetLog.
            NetLog.getInstance(getContext()).addLog("病死畜处理记录");
            mListView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
