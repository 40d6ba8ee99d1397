/*
 * Binds the activity's tab bar, fragment frame and toolbar views by id into its fields, and nulls
 * them again on unbind. Either constructor must run after the content view is set, or the lookups
 * throw. Calling unbind a second time throws, because the first call empties target.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class WuHaiHuaShenBaoActivity_ViewBinding implements Unbinder {
    private WuHaiHuaShenBaoActivity target;

    @UiThread
    public WuHaiHuaShenBaoActivity_ViewBinding(WuHaiHuaShenBaoActivity target) {
        // Searches the window's decor view, so any view in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WuHaiHuaShenBaoActivity_ViewBinding(WuHaiHuaShenBaoActivity target, View source) {
        this.target = target;

        target.rbWhhShenbao = Utils.findRequiredViewAsType(source, R.id.rb_whh_shenbao, "field 'rbWhhShenbao'", RadioButton.class);
        target.rgTabWhh = Utils.findRequiredViewAsType(source, R.id.rg_tab_whh, "field 'rgTabWhh'", RadioGroup.class);
        target.frameWhh = Utils.findRequiredViewAsType(source, R.id.frame_whh, "field 'frameWhh'", FrameLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WuHaiHuaShenBaoActivity target = this.target;
        // Guards against a second unbind; this.target is nulled just below, before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbWhhShenbao = null;
        target.rgTabWhh = null;
        target.frameWhh = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbarBack = null;
    }
}
