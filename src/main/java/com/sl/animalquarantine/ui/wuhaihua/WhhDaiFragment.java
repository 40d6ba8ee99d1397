/*
 * Shows a vertical list of three identical rows by handing WhhAdapter type 1 and three empty
 * strings. Type 1 falls into the adapter's default branch, so each row shows 待受理 with an 编辑 label
 * whose click does nothing. onCreateView inflates fragment_whh, binds the views, and then runs
 * initView, which fills the list and sets up the RecyclerView before registering listeners on
 * smartWhh.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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

/**
 * describe：待受理 Fragment
 */

public class WhhDaiFragment extends Fragment {

    @BindView(R.id.rv_whh)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;
    /**
     * Owned by the fragment and passed to the adapter by reference; initRecyclerView clears it and
     * refills it.
     */
    private List<String> list = new ArrayList<>();
    private WhhAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must follow this inflate and come before initView, since initView uses
        // the bound fields.
        View view = inflater.inflate(R.layout.fragment_whh, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initList();
        // Needs mRecyclerView to be bound already; it is null before the bind call in
        // onCreateView.
        initRecyclerView();
        smartWhh.setOnRefreshListener(refreshLayout -> {

        });
        smartWhh.setOnLoadMoreListener(refreshLayout -> {

        });
    }

    private void initRecyclerView() {
        MyLinearLayoutManager reservationManager = new MyLinearLayoutManager(getActivity());
        reservationManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(reservationManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(15, 15, 0, 0);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // Clearing first keeps exactly three rows when the view is recreated and this list field
        // is reused.
        list.clear();
        list.add("");
        list.add("");
        list.add("");
        // Any type other than 2 or 3 gives the same default look; 1 is the value passed here.
        adapter = new WhhAdapter(list, getActivity(), 1);
        mRecyclerView.setAdapter(adapter);
    }

    private void initList() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
