/*
 * Connects a RegisterOneAdapter.ViewHolder to its row's text view and image view, and clears both
 * fields on unbind. A missing or wrongly typed view makes the constructor throw with the field's
 * quoted name.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class RegisterOneAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RegisterOneAdapter.ViewHolder target;

    @UiThread
    public RegisterOneAdapter$ViewHolder_ViewBinding(RegisterOneAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_item_register_one, "field 'tvItemRegisterOne'", TextView.class);
        target.ivItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.iv_item_register_one, "field 'ivItemRegisterOne'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterOneAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so any later call throws here and leaves the
        // holder as it was.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemRegisterOne = null;
        target.ivItemRegisterOne = null;
    }
}
