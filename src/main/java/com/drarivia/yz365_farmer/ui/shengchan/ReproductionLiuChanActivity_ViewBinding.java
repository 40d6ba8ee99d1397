/*
 * Binds the eleven view fields of ReproductionLiuChanActivity to the views in its layout and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * it must run after the activity's content view is set. The two-argument form searches whatever
 * view it is given.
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

public class ReproductionLiuChanActivity_ViewBinding implements Unbinder {
  private ReproductionLiuChanActivity target;

  @UiThread
  public ReproductionLiuChanActivity_ViewBinding(ReproductionLiuChanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReproductionLiuChanActivity_ViewBinding(ReproductionLiuChanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a missing form
    // view stops binding here instead of leaving a null field to fail later.
    target.tvTopBack = Utils.findRequiredViewAsType(source, R.id.tv_top_back, "field 'tvTopBack'", TextView.class);
    target.tvTopMenu = Utils.findRequiredViewAsType(source, R.id.tv_top_menu, "field 'tvTopMenu'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tvTopTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvEmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_emark_code, "field 'tvEmarkCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etDiZhi = Utils.findRequiredViewAsType(source, R.id.et_di_zhi, "field 'etDiZhi'", EditText.class);
    target.etLanWei = Utils.findRequiredViewAsType(source, R.id.et_lan_wei, "field 'etLanWei'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproductionLiuChanActivity target = this.target;
    // Unbind works only once: the target is nulled first, so a repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.tvTopBack = null;
    target.tvTopMenu = null;
    target.tvTopTitle = null;
    target.tvTopTag = null;
    target.ivTag = null;
    target.tvEmarkCode = null;
    target.tvDate = null;
    target.etDiZhi = null;
    target.etLanWei = null;
    target.etRemark = null;
    target.tvSave = null;
  }
}
