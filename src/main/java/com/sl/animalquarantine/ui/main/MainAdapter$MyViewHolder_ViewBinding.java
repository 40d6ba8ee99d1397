/*
 * Connects one row view of MainAdapter's list to the holder's three fields and clears them on
 * unbind. There is no one-argument form, because a holder has no window: the row's root view is
 * always passed as source, as MyViewHolder's constructor does with its itemView.
 */
package com.sl.animalquarantine.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class MainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.MyViewHolder target;

  @UiThread
  public MainAdapter$MyViewHolder_ViewBinding(MainAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped id in the item layout makes this throw as soon as a holder is created.
    target.tvItemMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_main_title, "field 'tvItemMainTitle'", TextView.class);
    target.tvItemMainContent = Utils.findRequiredViewAsType(source, R.id.tv_item_main_content, "field 'tvItemMainContent'", TextView.class);
    target.ivItemMain = Utils.findRequiredViewAsType(source, R.id.iv_item_main, "field 'ivItemMain'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemMainTitle = null;
    target.tvItemMainContent = null;
    target.ivItemMain = null;
  }
}
