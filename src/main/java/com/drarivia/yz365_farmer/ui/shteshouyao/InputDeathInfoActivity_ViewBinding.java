/*
 * Connects the eleven view fields of InputDeathInfoActivity, namely the toolbar, two code labels,
 * three photo lists and the save controls, to views found by id in the activity's view tree.
 * unbind sets the same eleven fields back to null. Each lookup is checked for type, so an id
 * missing from the layout or bound to another view class stops binding with an error naming the
 * field.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class InputDeathInfoActivity_ViewBinding implements Unbinder {
  private InputDeathInfoActivity target;

  @UiThread
  public InputDeathInfoActivity_ViewBinding(InputDeathInfoActivity target) {
    // Uses the decor view as the search root, which requires the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputDeathInfoActivity_ViewBinding(InputDeathInfoActivity target, View source) {
    // The reference to the activity is kept so that unbind can later clear exactly these fields.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.lilaBao = Utils.findRequiredViewAsType(source, R.id.lila_bao, "field 'lilaBao'", LinearLayout.class);
    target.tvInsuranceCode = Utils.findRequiredViewAsType(source, R.id.tv_insurance_code, "field 'tvInsuranceCode'", TextView.class);
    target.tvEarmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_earmark_code, "field 'tvEarmarkCode'", TextView.class);
    // The three photo lists are separate RecyclerViews with distinct ids; their field names must
    // stay in step with the layout ids.
    target.mRecyclerViewCow = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_cow, "field 'mRecyclerViewCow'", RecyclerView.class);
    target.mRecyclerViewEb = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_eb, "field 'mRecyclerViewEb'", RecyclerView.class);
    target.mRecyclerViewRf = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_rf, "field 'mRecyclerViewRf'", RecyclerView.class);
    target.lilaSave = Utils.findRequiredViewAsType(source, R.id.lila_save, "field 'lilaSave'", LinearLayout.class);
    // btSave must be a Button in the layout and lilaSave a LinearLayout; any other class fails the
    // typed lookup.
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDeathInfoActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.lilaBao = null;
    target.tvInsuranceCode = null;
    target.tvEarmarkCode = null;
    target.mRecyclerViewCow = null;
    target.mRecyclerViewEb = null;
    target.mRecyclerViewRf = null;
    target.lilaSave = null;
    target.btSave = null;
  }
}
