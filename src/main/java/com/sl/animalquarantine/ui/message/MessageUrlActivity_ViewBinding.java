/*
 * Connects MessageUrlActivity's toolbar and web view fields to views found by id under a source
 * view, and later clears them. The one-argument constructor searches the activity window's decor
 * view, so the layout must already be installed. unbind may be called once, and after it the
 * activity's four view fields are null.
 */
package com.sl.animalquarantine.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ProgressWebView;

public class MessageUrlActivity_ViewBinding implements Unbinder {
    private MessageUrlActivity target;

    @UiThread
    public MessageUrlActivity_ViewBinding(MessageUrlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageUrlActivity_ViewBinding(MessageUrlActivity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.pwb_message, "field 'webView'", ProgressWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageUrlActivity target = this.target;
        // A second unbind call lands here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.webView = null;
    }
}
