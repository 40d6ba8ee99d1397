/*
 * Wires the twelve view fields of ReproductionDuanNaiActivity to views found by id in a layout
 * root, and clears them again on unbind. Each lookup goes through Butter Knife's
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view is not of the given
 * type, and uses the quoted field name in its message. The one-argument constructor searches the
 * activity window's decor view, so it needs the content view to be set already. unbind may run
 * once per binding.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ReproductionDuanNaiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is what marks this binding as already
   * cleared.
   */
  private ReproductionDuanNaiActivity target;

  @UiThread
  public ReproductionDuanNaiActivity_ViewBinding(ReproductionDuanNaiActivity target) {
    // Delegates with the decor view as root, so every id must exist somewhere in the window's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReproductionDuanNaiActivity_ViewBinding(ReproductionDuanNaiActivity target, View source) {
    this.target = target;

    target.tvTopBack = Utils.findRequiredViewAsType(source, R.id.tv_top_back, "field 'tvTopBack'", TextView.class);
    target.tvTopMenu = Utils.findRequiredViewAsType(source, R.id.tv_top_menu, "field 'tvTopMenu'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tvTopTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvEmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_emark_code, "field 'tvEmarkCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOldDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_old_dizhi, "field 'tvOldDiZhi'", TextView.class);
    target.etNewDiZhi = Utils.findRequiredViewAsType(source, R.id.et_new_dizhi, "field 'etNewDiZhi'", EditText.class);
    target.etLanWei = Utils.findRequiredViewAsType(source, R.id.et_lan_wei, "field 'etLanWei'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproductionDuanNaiActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields of an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.tvTopBack = null;
    target.tvTopMenu = null;
    target.tvTopTitle = null;
    target.tvTopTag = null;
    target.ivTag = null;
    target.tvEmarkCode = null;
    target.tvDate = null;
    target.tvOldDiZhi = null;
    target.etNewDiZhi = null;
    target.etLanWei = null;
    target.etRemark = null;
    target.tvSave = null;
  }
}
