/*
 * Binds the single button field of BindTipActivity to the view with id bt_bind_tip, searching
 * under the window's decor view or a given root, and releases it in unbind.
 */
package com.drarivia.yz365_farmer.ui.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class BindTipActivity_ViewBinding implements Unbinder {
    private BindTipActivity target;

    @UiThread
    public BindTipActivity_ViewBinding(BindTipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindTipActivity_ViewBinding(BindTipActivity target, View source) {
        this.target = target;

        target.btBindTip = Utils.findRequiredViewAsType(source, R.id.bt_bind_tip, "field 'btBindTip'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target was nulled by the first call. After that,
        // btBindTip is null.
        BindTipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btBindTip = null;
    }
}
