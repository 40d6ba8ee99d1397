/*
 * Wires the views of MainActivity's layout into its fields and releases them again. The
 * one-argument constructor takes the window's decor view as the root and hands off to the
 * two-argument one, which looks up each id under that root and casts it to the field's type.
 * unbind then drops the activity reference and nulls every field the constructor set. Binding has
 * to happen before the activity touches any of these fields, and unbind may run only once.
 */
package com.sl.animalquarantine.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the whole window as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has another type. A layout change that drops or retypes an id therefore fails here
    // rather than later.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.ivMainSetting = Utils.findRequiredViewAsType(source, R.id.iv_main_setting, "field 'ivMainSetting'", ImageView.class);
    target.tvMainTel = Utils.findRequiredViewAsType(source, R.id.tv_main_tel, "field 'tvMainTel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMainNotify = Utils.findRequiredViewAsType(source, R.id.tv_main_notify, "field 'tvMainNotify'", TextView.class);
    target.relMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'relMain'", RelativeLayout.class);
    target.ivMainMessage = Utils.findRequiredViewAsType(source, R.id.iv_main_message, "field 'ivMainMessage'", ImageView.class);
    // ivMainMessageTip is bound as a TextView whatever its name suggests, so the layout's view
    // must be a TextView.
    target.ivMainMessageTip = Utils.findRequiredViewAsType(source, R.id.iv_main_message_tip, "field 'ivMainMessageTip'", TextView.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.ivMainNotify = Utils.findRequiredViewAsType(source, R.id.iv_main_notify, "field 'ivMainNotify'", ImageView.class);
    target.tvMainName = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tvMainName'", TextView.class);
    target.tvMainAddress = Utils.findRequiredViewAsType(source, R.id.tv_main_address, "field 'tvMainAddress'", TextView.class);
    target.tvMainType = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tvMainType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding on to its view tree after unbind.
    target.ivMain = null;
    target.ivMainSetting = null;
    target.tvMainTel = null;
    target.mRecyclerView = null;
    target.tvMainNotify = null;
    target.relMain = null;
    target.ivMainMessage = null;
    target.ivMainMessageTip = null;
    target.frameMain = null;
    target.tvMainTitle = null;
    target.ivMainNotify = null;
    target.tvMainName = null;
    target.tvMainAddress = null;
    target.tvMainType = null;
  }
}
