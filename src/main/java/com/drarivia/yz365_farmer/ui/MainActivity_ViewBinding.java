/*
 * Binds MainActivity's view fields and routes clicks from ten views to its single onclick method.
 * The constructor assigns five fields by id. For each clickable id it installs a
 * DebouncingOnClickListener that forwards the clicked view to target.onclick, and it keeps that
 * view in a field of this class. unbind clears the target's fields, then detaches each stored
 * listener and drops the view reference, throwing if called a second time.
 */
package com.drarivia.yz365_farmer.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind clears it, and that marks the binding as released.
   */
  private MainActivity target;

  /**
   * These references are kept only so unbind can remove the listeners installed in the
   * constructor; all but contactView have no matching field on MainActivity.
   */
  private View contactView;
  private View zixunView;
  private View settingView;
  private View baodanView;
  private View cowView;
  private View wuhaihuaView;
  private View qinBaodanView;
  private View qinDengjiView;
  private View chulanView;
  private View shchView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Defaults the root to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tv_farm_name, "field 'tvFarmName'", TextView.class);
    // tv_main_tel is both a field and a click source. It is found once as a plain View, cast for
    // the field and reused for the listener, and the description string covers both roles in any
    // lookup error.
    view = Utils.findRequiredView(source, R.id.tv_main_tel, "field 'contact' and method 'onclick'");
    target.contact = Utils.castView(view, R.id.tv_main_tel, "field 'contact'", TextView.class);
    contactView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a rapid double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single onclick receives which of the ten sources
        // fired.
        target.onclick(p0);
      }
    });
    target.lilaShouyao = Utils.findRequiredViewAsType(source, R.id.lila_shouyao, "field 'lilaShouyao'", LinearLayout.class);
    // From here on the views are bound only for clicks; MainActivity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_zixun, "method 'onclick'");
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onclick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_main_baodan, "method 'onclick'");
    baodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_main_cow, "method 'onclick'");
    cowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_main_wuhaihua, "method 'onclick'");
    wuhaihuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_qin_baodan, "method 'onclick'");
    qinBaodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_qin_dengji, "method 'onclick'");
    qinDengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_main_chulan, "method 'onclick'");
    chulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_main_shch, "method 'onclick'");
    shchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields assigned in the constructor are cleared; the click-only views never
    // reached the activity.
    target.personName = null;
    target.tvAddress = null;
    target.tvFarmName = null;
    target.contact = null;
    target.lilaShouyao = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target before the view reference is dropped. Each stored view is non-null here
    // because the constructor either assigns all ten or throws.
    contactView.setOnClickListener(null);
    contactView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    baodanView.setOnClickListener(null);
    baodanView = null;
    cowView.setOnClickListener(null);
    cowView = null;
    wuhaihuaView.setOnClickListener(null);
    wuhaihuaView = null;
    qinBaodanView.setOnClickListener(null);
    qinBaodanView = null;
    qinDengjiView.setOnClickListener(null);
    qinDengjiView = null;
    chulanView.setOnClickListener(null);
    chulanView = null;
    shchView.setOnClickListener(null);
    shchView = null;
  }
}
