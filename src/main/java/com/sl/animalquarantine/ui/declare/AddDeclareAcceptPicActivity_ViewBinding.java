/*
 * Binds the toolbar back area, title and photo RecyclerView of AddDeclareAcceptPicActivity by id
 * into its fields, and clears them again on unbind.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AddDeclareAcceptPicActivity_ViewBinding implements Unbinder {
    private AddDeclareAcceptPicActivity target;

    @UiThread
    public AddDeclareAcceptPicActivity_ViewBinding(AddDeclareAcceptPicActivity target) {
        // Looks up views under the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeclareAcceptPicActivity_ViewBinding(AddDeclareAcceptPicActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_file_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeclareAcceptPicActivity target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.mRecyclerView = null;
    }
}
