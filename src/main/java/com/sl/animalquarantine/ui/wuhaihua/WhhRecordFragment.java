/*
 * Shows a vertical RecyclerView of records inside a SmartRefreshLayout. initRecyclerView fills a
 * string list with three empty entries and hands it to a WhhAdapter, so three rows appear.
 * onCreateView inflates the layout, binds the views and then runs initView, so every view is ready
 * before initView uses it.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WhhRecordFragment extends Fragment {

    @BindView(R.id.rv_whh)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;

    private WhhAdapter adapter;

    private  List<String> list=new ArrayList();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_whh,null);
        // Must come before initView, because initView and initRecyclerView use smartWhh and
        // mRecyclerView.
        ButterKnife.bind(this,view);
        initView();
       return view;
    }

    private void initView() {
        initList();
        initRecyclerView();
        smartWhh.setOnRefreshListener(refreshLayout -> {

        });

        smartWhh.setOnLoadMoreListener(refreshLayout -> {

        });
    }

    private void initRecyclerView() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(15,15, 0, 0));
        // The list is cleared before adding, so calling this again still gives exactly three rows.
        list.clear();
        list.add("");
        list.add("");
        list.add("");
        // The adapter gets the same list instance, so later changes to list need an adapter notify
        // before they show.
        adapter = new WhhAdapter(list, getActivity(), 2);
        mRecyclerView.setAdapter(adapter);
    }


    private void initList() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
