/*
 * Fills the two fields of one photo-grid ViewHolder from its item view. Only the constructor that
 * takes a source exists, because a ViewHolder has no window to search. ButterKnife.bind in the
 * ViewHolder's constructor builds this binding, and unbind clears both fields.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ReproductionInfoActivity$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReproductionInfoActivity.MyAdapter.ViewHolder target;

    @UiThread
    public ReproductionInfoActivity$MyAdapter$ViewHolder_ViewBinding(ReproductionInfoActivity.MyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // The field named mNumber is bound to R.id.tv_item_photo; the adapter writes the 1-based
        // photo number into it.
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_photo, "field 'mNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReproductionInfoActivity.MyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw rather than clear fields twice.
        this.target = null;

        target.imageView = null;
        target.mNumber = null;
    }
}
