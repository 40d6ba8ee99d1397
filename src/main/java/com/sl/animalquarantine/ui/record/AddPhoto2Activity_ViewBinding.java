/*
 * Looks up the four views AddPhoto2Activity needs by resource id and assigns them straight into
 * its fields. unbind clears those fields. findRequiredViewAsType fails if a view is absent or has
 * the wrong type, and a second unbind throws.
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

public class AddPhoto2Activity_ViewBinding implements Unbinder {
    private AddPhoto2Activity target;

    @UiThread
    public AddPhoto2Activity_ViewBinding(AddPhoto2Activity target) {
        // Searches the whole window through its decor view, which requires that the content view
        // is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPhoto2Activity_ViewBinding(AddPhoto2Activity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_admin, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPhoto2Activity target = this.target;
        // Clearing target first makes a second call fail fast instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.mRecyclerView = null;
    }
}
