/*
 * Butter Knife binding for MessageNotifyActivity: the constructor fills its three TextView fields
 * from the layout, and unbind() sets them back to null.
 */
package com.sl.animalquarantine.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class MessageNotifyActivity_ViewBinding implements Unbinder {
  private MessageNotifyActivity target;

  @UiThread
  public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target) {
    // Searches the window's decor view, so the content view must already be set or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name appears in that message.
    target.tvMessageNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_notify_title, "field 'tvMessageNotifyTitle'", TextView.class);
    target.tvMessageNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_message_notify_content, "field 'tvMessageNotifyContent'", TextView.class);
    target.tvMessageNotifyOk = Utils.findRequiredViewAsType(source, R.id.tv_message_notify_ok, "field 'tvMessageNotifyOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyActivity target = this.target;
    // A second unbind() fails here, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageNotifyTitle = null;
    target.tvMessageNotifyContent = null;
    target.tvMessageNotifyOk = null;
  }
}
