/*
 * Connects the seventeen view fields of InputInjectionInfoActivity to views found by id in the
 * activity's view tree. These cover the toolbar, several labels for codes, drug details and photo
 * tags, three photo lists with two AutoLinearLayout rows, and the save controls. unbind sets every
 * one of these fields back to null. Each lookup is checked for type, so an id missing from the
 * layout or bound to a different view class stops binding with an error that names the field.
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
import com.zhy.autolayout.AutoLinearLayout;

public class InputInjectionInfoActivity_ViewBinding implements Unbinder {
  private InputInjectionInfoActivity target;

  @UiThread
  public InputInjectionInfoActivity_ViewBinding(InputInjectionInfoActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInjectionInfoActivity_ViewBinding(InputInjectionInfoActivity target, View source) {
    // The activity reference is kept only so that unbind can clear these same fields later.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.lilaBao = Utils.findRequiredViewAsType(source, R.id.lila_bao, "field 'lilaBao'", LinearLayout.class);
    target.tvInsuranceCode = Utils.findRequiredViewAsType(source, R.id.tv_insurance_code, "field 'tvInsuranceCode'", TextView.class);
    // The drug type and drug name labels are bound only on this form; the death form binds neither
    // of them.
    target.tvDrugType = Utils.findRequiredViewAsType(source, R.id.tv_drug_type, "field 'tvDrugType'", TextView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvEarmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_earmark_code, "field 'tvEarmarkCode'", TextView.class);
    target.tvPhotoTag = Utils.findRequiredViewAsType(source, R.id.tv_photo_tag, "field 'tvPhotoTag'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.mRecyclerViewCow = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_cow, "field 'mRecyclerViewCow'", RecyclerView.class);
    // lila2 and lila3 are typed as AutoLinearLayout, so the layout must declare that class for
    // these ids and not a plain LinearLayout.
    target.lila2 = Utils.findRequiredViewAsType(source, R.id.lila2, "field 'lila2'", AutoLinearLayout.class);
    target.mRecyclerViewEb = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_eb, "field 'mRecyclerViewEb'", RecyclerView.class);
    target.lila3 = Utils.findRequiredViewAsType(source, R.id.lila3, "field 'lila3'", AutoLinearLayout.class);
    target.mRecyclerViewRf = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_rf, "field 'mRecyclerViewRf'", RecyclerView.class);
    target.lilaSave = Utils.findRequiredViewAsType(source, R.id.lila_save, "field 'lilaSave'", LinearLayout.class);
    // btSave is looked up as a Button, so the layout must declare a Button for this id or the
    // typed lookup fails.
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInjectionInfoActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so after unbind the binding no longer holds the activity.
    this.target = null;

    // Nulls the same seventeen fields set in the constructor; a field added there must also be
    // cleared here.
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.lilaBao = null;
    target.tvInsuranceCode = null;
    target.tvDrugType = null;
    target.tvDrugName = null;
    target.tvEarmarkCode = null;
    target.tvPhotoTag = null;
    target.tvTag1 = null;
    target.mRecyclerViewCow = null;
    target.lila2 = null;
    target.mRecyclerViewEb = null;
    target.lila3 = null;
    target.mRecyclerViewRf = null;
    target.lilaSave = null;
    target.btSave = null;
  }
}
