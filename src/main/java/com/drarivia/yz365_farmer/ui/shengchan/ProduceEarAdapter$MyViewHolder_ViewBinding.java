/*
 * Generated ButterKnife binder for the rows of ProduceEarAdapter: the constructor fills the
 * holder's three text fields from the row view by id, and unbind clears them and the stored
 * holder.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ProduceEarAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProduceEarAdapter.MyViewHolder target;

    @UiThread
    public ProduceEarAdapter$MyViewHolder_ViewBinding(ProduceEarAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has a different
        // type.
        target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number_1, "field 'tvNumber1'", TextView.class);
        target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number_2, "field 'tvNumber2'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProduceEarAdapter.MyViewHolder target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber1 = null;
        target.tvNumber2 = null;
        target.tvTag = null;
    }
}
