/*
 * Finds six views of GuideActivity by id under a root view, assigns them to its annotated fields,
 * and sets them back to null in unbind. Without an explicit root, the activity's window decor view
 * is searched. unbind may run only once, because it clears the stored target first and a later
 * call then throws.
 */
package com.drarivia.yz365_farmer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The decor view is searched, so the guide layout must already be set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Each of the six ids is required: an absent view or one of the wrong class throws with the
    // field's name, for example if bt_main_begin were not a Button.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.btMainBegin = Utils.findRequiredViewAsType(source, R.id.bt_main_begin, "field 'btMainBegin'", Button.class);
    target.tvBanbenhao = Utils.findRequiredViewAsType(source, R.id.tv_banbenhao, "field 'tvBanbenhao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind is refused by the check above.
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.rel = null;
    target.ivMain = null;
    target.btMainBegin = null;
    target.tvBanbenhao = null;
  }
}
