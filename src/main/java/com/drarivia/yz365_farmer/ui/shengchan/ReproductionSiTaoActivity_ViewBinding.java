/*
 * Looks up twelve views of ReproductionSiTaoActivity by ID, including the reason and destination
 * text views, and stores them in that activity's fields. unbind clears them again. Either
 * constructor fills every field at once. unbind works once per binding object.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ReproductionSiTaoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private ReproductionSiTaoActivity target;

  @UiThread
  public ReproductionSiTaoActivity_ViewBinding(ReproductionSiTaoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReproductionSiTaoActivity_ViewBinding(ReproductionSiTaoActivity target, View source) {
    this.target = target;

    // Each call finds the view by ID under source and casts it to the given class. A missing view
    // or a wrong type throws, with the quoted field name in the message.
    target.tvTopBack = Utils.findRequiredViewAsType(source, R.id.tv_top_back, "field 'tvTopBack'", TextView.class);
    target.tvTopMenu = Utils.findRequiredViewAsType(source, R.id.tv_top_menu, "field 'tvTopMenu'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tvTopTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvEmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_emark_code, "field 'tvEmarkCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rgCheckType = Utils.findRequiredViewAsType(source, R.id.rg_check_type, "field 'rgCheckType'", RadioGroup.class);
    target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
    target.tvWhere = Utils.findRequiredViewAsType(source, R.id.tv_where, "field 'tvWhere'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproductionSiTaoActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopBack = null;
    target.tvTopMenu = null;
    target.tvTopTitle = null;
    target.tvTopTag = null;
    target.ivTag = null;
    target.tvEmarkCode = null;
    target.tvDate = null;
    target.rgCheckType = null;
    target.tvWhy = null;
    target.tvWhere = null;
    target.etRemark = null;
    target.tvSave = null;
  }
}
