/*
 * Binds the activity's view fields by looking up each id under a root view and casting it to the
 * field's type, then releases them on unbind. findRequiredViewAsType throws if an id is absent or
 * its view has another type, so the layout must contain all sixteen views. unbind may run once,
 * and a second call throws.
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

public class ReproductionChanZiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  private ReproductionChanZiActivity target;

  @UiThread
  public ReproductionChanZiActivity_ViewBinding(ReproductionChanZiActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReproductionChanZiActivity_ViewBinding(ReproductionChanZiActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when a lookup fails.
    target.tvTopBack = Utils.findRequiredViewAsType(source, R.id.tv_top_back, "field 'tvTopBack'", TextView.class);
    target.tvTopMenu = Utils.findRequiredViewAsType(source, R.id.tv_top_menu, "field 'tvTopMenu'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tvTopTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvEmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_emark_code, "field 'tvEmarkCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rgCheckType = Utils.findRequiredViewAsType(source, R.id.rg_check_type, "field 'rgCheckType'", RadioGroup.class);
    target.etWoZhong = Utils.findRequiredViewAsType(source, R.id.et_wo_zhong, "field 'etWoZhong'", EditText.class);
    target.etJianNub = Utils.findRequiredViewAsType(source, R.id.et_jian_nub, "field 'etJianNub'", EditText.class);
    target.etRuoNub = Utils.findRequiredViewAsType(source, R.id.et_ruo_nub, "field 'etRuoNub'", EditText.class);
    target.etSiNub = Utils.findRequiredViewAsType(source, R.id.et_si_nub, "field 'etSiNub'", EditText.class);
    target.etJiNub = Utils.findRequiredViewAsType(source, R.id.et_ji_nub, "field 'etJiNub'", EditText.class);
    target.etMuNub = Utils.findRequiredViewAsType(source, R.id.et_mu_nub, "field 'etMuNub'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproductionChanZiActivity target = this.target;
    // Guards against a second unbind on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, and the local copy is used for the nulling below.
    this.target = null;

    // Nulling every field removes the activity's references to these views, so any later access
    // finds null rather than a stale view.
    target.tvTopBack = null;
    target.tvTopMenu = null;
    target.tvTopTitle = null;
    target.tvTopTag = null;
    target.ivTag = null;
    target.tvEmarkCode = null;
    target.tvDate = null;
    target.rgCheckType = null;
    target.etWoZhong = null;
    target.etJianNub = null;
    target.etRuoNub = null;
    target.etSiNub = null;
    target.etJiNub = null;
    target.etMuNub = null;
    target.etRemark = null;
    target.tvSave = null;
  }
}
