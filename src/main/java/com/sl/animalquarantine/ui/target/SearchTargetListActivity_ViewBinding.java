/*
 * Connects the eleven view fields of SearchTargetListActivity to views found by id and clears them
 * again. The constructor looks up each id under a root view, by default the window's decor view,
 * and casts it to the field's type. unbind sets every field back to null and may run only once.
 */
package com.sl.animalquarantine.ui.target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jkb.slidemenu.SlideMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.NoScrollGridView;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class SearchTargetListActivity_ViewBinding implements Unbinder {
  private SearchTargetListActivity target;

  @UiThread
  public SearchTargetListActivity_ViewBinding(SearchTargetListActivity target) {
    // The decor view is the root of the whole window, so every view the activity shows can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTargetListActivity_ViewBinding(SearchTargetListActivity target, View source) {
    this.target = target;

    // If an id is missing or its view has the wrong type, an exception is thrown that names the
    // quoted field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchTarget = Utils.findRequiredViewAsType(source, R.id.et_search_target, "field 'etSearchTarget'", ClearEditText.class);
    target.tvSearchTarget = Utils.findRequiredViewAsType(source, R.id.tv_search_target, "field 'tvSearchTarget'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_target, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.tvTargetNodata = Utils.findRequiredViewAsType(source, R.id.tv_target_nodata, "field 'tvTargetNodata'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_search_target, "field 'mGridView'", NoScrollGridView.class);
    target.btnSearchTargetComplete = Utils.findRequiredViewAsType(source, R.id.btn_search_target_complete, "field 'btnSearchTargetComplete'", Button.class);
    target.smartTargetList = Utils.findRequiredViewAsType(source, R.id.smart_target_list, "field 'smartTargetList'", SmartRefreshLayout.class);
    target.mSlideMenuLayout = Utils.findRequiredViewAsType(source, R.id.sm_search_target, "field 'mSlideMenuLayout'", SlideMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTargetListActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchTarget = null;
    target.tvSearchTarget = null;
    target.mRecyclerView = null;
    target.tvTargetNodata = null;
    target.mGridView = null;
    target.btnSearchTargetComplete = null;
    target.smartTargetList = null;
    target.mSlideMenuLayout = null;
  }
}
