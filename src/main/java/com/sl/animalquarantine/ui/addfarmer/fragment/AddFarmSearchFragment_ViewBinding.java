/*
 * Connects AddFarmSearchFragment's seven view fields to views inside a given root and clears them
 * again. The constructor looks up each id in source and casts the view to the field's type. unbind
 * nulls the same fields and may be called only once.
 */
package com.sl.animalquarantine.ui.addfarmer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;

public class AddFarmSearchFragment_ViewBinding implements Unbinder{
    private AddFarmSearchFragment target;

    @UiThread
    public AddFarmSearchFragment_ViewBinding(AddFarmSearchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from source or its view has another
        // type, and the quoted field name goes into that error.
        target.etSearchFarmer = Utils.findRequiredViewAsType(source, R.id.et_search_farmer, "field 'etSearchFarmer'", ClearEditText.class);
        target.tvSearchFarmer = Utils.findRequiredViewAsType(source, R.id.tv_search_farmer, "field 'tvSearchFarmer'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_farmer, "field 'mRecyclerView'", RecyclerView.class);
        target.tvAgentNodata = Utils.findRequiredViewAsType(source, R.id.tv_agent_nodata, "field 'tvAgentNodata'", TextView.class);
        target.smartAgent = Utils.findRequiredViewAsType(source, R.id.smart_agent, "field 'smartAgent'", SmartRefreshLayout.class);
        target.tvFarmerTip = Utils.findRequiredViewAsType(source, R.id.tv_farmer_tip, "field 'tvFarmerTip'", TextView.class);
        target.tvSearchFarmerRange = Utils.findRequiredViewAsType(source, R.id.tv_search_farmer_range, "field 'tvSearchFarmerRange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFarmSearchFragment target = this.target;
        // A second unbind fails with IllegalStateException, since the first one set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to these views after unbinding.
        target.etSearchFarmer = null;
        target.tvSearchFarmer = null;
        target.mRecyclerView = null;
        target.tvAgentNodata = null;
        target.smartAgent = null;
        target.tvFarmerTip = null;
        target.tvSearchFarmerRange = null;
    }
}
