/*
 * Connects BindSecondActivity's nine annotated view fields to the views in a layout and clears
 * them again. The one-argument constructor searches under the activity window's decor view, and
 * the two-argument one accepts any root. Each lookup names the view id, a field description used
 * in the error text and the expected class, so a missing view or a type mismatch fails while
 * binding rather than at first use. The fields named like edit texts are looked up as TextView,
 * matching how they are declared.
 */
package com.drarivia.yz365_farmer.ui.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class BindSecondActivity_ViewBinding implements Unbinder {
    private BindSecondActivity target;

    @UiThread
    public BindSecondActivity_ViewBinding(BindSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindSecondActivity_ViewBinding(BindSecondActivity target, View source) {
        this.target = target;

        target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
        target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
        target.tvBindRight = Utils.findRequiredViewAsType(source, R.id.tv_bind_right, "field 'tvBindRight'", TextView.class);
        target.tvBindFirstName = Utils.findRequiredViewAsType(source, R.id.tv_bind_first_name, "field 'tvBindFirstName'", TextView.class);
        target.tvBindFirstPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_first_phone, "field 'tvBindFirstPhone'", TextView.class);
        target.etBindFirstCard = Utils.findRequiredViewAsType(source, R.id.et_bind_first_card, "field 'etBindFirstCard'", TextView.class);
        target.etBindFirstAddress = Utils.findRequiredViewAsType(source, R.id.et_bind_first_address, "field 'etBindFirstAddress'", TextView.class);
        target.btBindFirst = Utils.findRequiredViewAsType(source, R.id.bt_bind_first, "field 'btBindFirst'", Button.class);
        target.tvBindFirstLinkman = Utils.findRequiredViewAsType(source, R.id.tv_bind_first_linkman, "field 'tvBindFirstLinkman'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once. target is nulled before the fields are cleared, so a second
        // call finds null and throws. After it, every bound view field is null.
        BindSecondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.getBackTv = null;
        target.suchdeathsTv = null;
        target.tvBindRight = null;
        target.tvBindFirstName = null;
        target.tvBindFirstPhone = null;
        target.etBindFirstCard = null;
        target.etBindFirstAddress = null;
        target.btBindFirst = null;
        target.tvBindFirstLinkman = null;
    }
}
