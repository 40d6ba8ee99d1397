/*
 * Connects the activity's view fields to its layout for ButterKnife. The constructor finds each
 * view by ID, checks its type and stores it in the matching activity field; unbind clears those
 * fields and the stored target so the views can be released.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class AddNewEarInfoActivity_ViewBinding implements Unbinder {
  private AddNewEarInfoActivity target;

  @UiThread
  public AddNewEarInfoActivity_ViewBinding(AddNewEarInfoActivity target) {
    // With no source given, lookups start from the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewEarInfoActivity_ViewBinding(AddNewEarInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing under source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.tvDaiCi = Utils.findRequiredViewAsType(source, R.id.tv_daici, "field 'tvDaiCi'", TextView.class);
    target.tvDongLan = Utils.findRequiredViewAsType(source, R.id.tv_donglan, "field 'tvDongLan'", TextView.class);
    target.tvPinZhong = Utils.findRequiredViewAsType(source, R.id.tv_pinzhong, "field 'tvPinZhong'", TextView.class);
    target.etRiLing = Utils.findRequiredViewAsType(source, R.id.et_riling, "field 'etRiLing'", EditText.class);
    target.etPeiZhongcs = Utils.findRequiredViewAsType(source, R.id.et_peizhongcs, "field 'etPeiZhongcs'", EditText.class);
    target.etAllNumber = Utils.findRequiredViewAsType(source, R.id.et_allnumber, "field 'etAllNumber'", EditText.class);
    target.etOneNumber = Utils.findRequiredViewAsType(source, R.id.et_onenumber, "field 'etOneNumber'", EditText.class);
    target.etOneLifeNumber = Utils.findRequiredViewAsType(source, R.id.et_onelifenumber, "field 'etOneLifeNumber'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewEarInfoActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity stops holding its views.
    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.tvDaiCi = null;
    target.tvDongLan = null;
    target.tvPinZhong = null;
    target.etRiLing = null;
    target.etPeiZhongcs = null;
    target.etAllNumber = null;
    target.etOneNumber = null;
    target.etOneLifeNumber = null;
    target.tvSave = null;
  }
}
