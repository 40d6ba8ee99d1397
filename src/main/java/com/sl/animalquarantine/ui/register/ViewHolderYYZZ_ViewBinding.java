/*
 * Fills the six public fields of a ViewHolderYYZZ from the given root view and clears them on
 * unbind. A missing view or one of the wrong type makes the constructor throw with the field's
 * quoted name.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ViewHolderYYZZ_ViewBinding implements Unbinder {
    private ViewHolderYYZZ target;

    @UiThread
    public ViewHolderYYZZ_ViewBinding(ViewHolderYYZZ target, View source) {
        this.target = target;

        // The single image is requested as ImageView, and the five text fields that follow must be
        // EditTexts or subclasses.
        target.ivYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
        target.etYyzzCardName = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_name, "field 'etYyzzCardName'", EditText.class);
        target.etYyzzCardNumber = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_number, "field 'etYyzzCardNumber'", EditText.class);
        target.etYyzzCardFzr = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_fzr, "field 'etYyzzCardFzr'", EditText.class);
        target.etYyzzCardPhone = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_phone, "field 'etYyzzCardPhone'", EditText.class);
        target.etYyzzCardAddress = Utils.findRequiredViewAsType(source, R.id.et_yyzz_card_address, "field 'etYyzzCardAddress'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderYYZZ target = this.target;
        // A second unbind throws here, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the holder's references to the form's views.
        target.ivYyzz = null;
        target.etYyzzCardName = null;
        target.etYyzzCardNumber = null;
        target.etYyzzCardFzr = null;
        target.etYyzzCardPhone = null;
        target.etYyzzCardAddress = null;
    }
}
