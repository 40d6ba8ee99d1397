/*
 * Looks up twelve views of ReproductionRenShenActivity by ID and stores them in that activity's
 * fields, then clears those fields again on unbind. Either constructor fills every field at once.
 * unbind is the only way to release them, and it works once per binding object.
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

public class ReproductionRenShenActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which lets unbind detect a repeated
   * call.
   */
  private ReproductionRenShenActivity target;

  @UiThread
  public ReproductionRenShenActivity_ViewBinding(ReproductionRenShenActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReproductionRenShenActivity_ViewBinding(ReproductionRenShenActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by ID under source and casts it to the given class. A missing
    // view or a wrong type throws, and the quoted field name goes into that error message.
    target.tvTopBack = Utils.findRequiredViewAsType(source, R.id.tv_top_back, "field 'tvTopBack'", TextView.class);
    target.tvTopMenu = Utils.findRequiredViewAsType(source, R.id.tv_top_menu, "field 'tvTopMenu'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tvTopTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvEmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_emark_code, "field 'tvEmarkCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rgCheckType = Utils.findRequiredViewAsType(source, R.id.rg_check_type, "field 'rgCheckType'", RadioGroup.class);
    target.etDiZhi = Utils.findRequiredViewAsType(source, R.id.et_di_zhi, "field 'etDiZhi'", EditText.class);
    target.etLanWei = Utils.findRequiredViewAsType(source, R.id.et_lan_wei, "field 'etLanWei'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproductionRenShenActivity target = this.target;
    // Reading target and clearing it before nulling the fields makes a second unbind throw instead
    // of doing nothing.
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
    target.etDiZhi = null;
    target.etLanWei = null;
    target.etRemark = null;
    target.tvSave = null;
  }
}
