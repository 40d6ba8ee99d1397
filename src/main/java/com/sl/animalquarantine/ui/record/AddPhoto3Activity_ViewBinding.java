/*
 * Binds the activity's four view fields by looking each one up by id in the given root view, by
 * default the window's decor view. unbind clears those fields, and a second call throws.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AddPhoto3Activity_ViewBinding implements Unbinder {
    private AddPhoto3Activity target;

    @UiThread
    public AddPhoto3Activity_ViewBinding(AddPhoto3Activity target) {
        // Uses the whole window as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPhoto3Activity_ViewBinding(AddPhoto3Activity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_admin, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPhoto3Activity target = this.target;
        // The target is cleared on the first unbind, so any later call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.mRecyclerView = null;
    }
}
