/*
 * Connects BindActivity's annotated view fields to the views in a layout and clears them again.
 * The one-argument constructor searches under the activity window's decor view, and the
 * two-argument one takes any root view. Each lookup passes the view id, a field description for
 * the error text and the expected class, so a missing or wrongly typed view fails at bind time.
 */
package com.drarivia.yz365_farmer.ui.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class BindActivity_ViewBinding implements Unbinder {
    private BindActivity target;

    @UiThread
    public BindActivity_ViewBinding(BindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindActivity_ViewBinding(BindActivity target, View source) {
        this.target = target;

        target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
        target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
        target.etBindFirstPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_first_phone, "field 'etBindFirstPhone'", EditText.class);
        target.etBindFirstCard = Utils.findRequiredViewAsType(source, R.id.et_bind_first_card, "field 'etBindFirstCard'", EditText.class);
        target.btBindFirst = Utils.findRequiredViewAsType(source, R.id.bt_bind_first, "field 'btBindFirst'", Button.class);
        target.tvBindRight = Utils.findRequiredViewAsType(source, R.id.tv_bind_right, "field 'tvBindRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works once. It nulls target before clearing the fields, so a second call finds
        // null and throws. Afterwards all six view fields are null and must not be touched.
        BindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.getBackTv = null;
        target.suchdeathsTv = null;
        target.etBindFirstPhone = null;
        target.etBindFirstCard = null;
        target.btBindFirst = null;
        target.tvBindRight = null;
    }
}
