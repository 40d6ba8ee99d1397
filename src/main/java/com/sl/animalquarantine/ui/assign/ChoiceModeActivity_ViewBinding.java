/*
 * Looks up the four toolbar views and the four choice views of the mode screen and stores them in
 * the activity's annotated fields. It searches the window's decor view unless a root view is
 * given. Each lookup throws if its id is missing or the view is of another type, and names the
 * field in the message. unbind nulls all eight fields and the stored activity, so a second call
 * throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ChoiceModeActivity_ViewBinding implements Unbinder {
  private ChoiceModeActivity target;

  @UiThread
  public ChoiceModeActivity_ViewBinding(ChoiceModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceModeActivity_ViewBinding(ChoiceModeActivity target, View source) {
    this.target = target;

    // The back control is bound as a TextView, so the layout's toolbar_back view must be a
    // TextView or a subclass of it.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'suchdeathsTv'", TextView.class);
    target.titleOther = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'titleOther'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // The image and the button for each mode are bound separately, one for each of the four click
    // targets the activity registers.
    target.rbChoice1 = Utils.findRequiredViewAsType(source, R.id.rb_choice_1, "field 'rbChoice1'", ImageView.class);
    target.rbChoice2 = Utils.findRequiredViewAsType(source, R.id.rb_choice_2, "field 'rbChoice2'", ImageView.class);
    target.btChoice1 = Utils.findRequiredViewAsType(source, R.id.bt_choice_1, "field 'btChoice1'", Button.class);
    target.btChoice2 = Utils.findRequiredViewAsType(source, R.id.bt_choice_2, "field 'btChoice2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.titleOther = null;
    target.toolbar = null;
    target.rbChoice1 = null;
    target.rbChoice2 = null;
    target.btChoice1 = null;
    target.btChoice2 = null;
  }
}
