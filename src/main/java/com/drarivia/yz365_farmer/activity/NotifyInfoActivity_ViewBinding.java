/*
 * Connects the three annotated NotifyInfoActivity fields to their views by id, and unbind clears
 * them again. The one-argument constructor searches from the window's decor view.
 */
package com.drarivia.yz365_farmer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.MaxHeightListView;

public class NotifyInfoActivity_ViewBinding implements Unbinder {
  private NotifyInfoActivity target;

  @UiThread
  public NotifyInfoActivity_ViewBinding(NotifyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyInfoActivity_ViewBinding(NotifyInfoActivity target, View source) {
    this.target = target;

    // A missing view or one of a different type throws at once, and the quoted field name appears
    // in the error.
    target.tvNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tvNotifyTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'mListView'", MaxHeightListView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyInfoActivity target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotifyTitle = null;
    target.mListView = null;
    target.tvNotify = null;
  }
}
