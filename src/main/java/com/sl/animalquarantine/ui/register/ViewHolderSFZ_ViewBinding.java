/*
 * Fills the eight public fields of a ViewHolderSFZ with views found under the given root, and
 * nulls them all on unbind. Each lookup names its field, so a missing or wrongly typed view fails
 * with that name. Unlike the activity binding, this class has no one-argument constructor, so the
 * caller must always supply the root view.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ViewHolderSFZ_ViewBinding implements Unbinder {
    private ViewHolderSFZ target;

    @UiThread
    public ViewHolderSFZ_ViewBinding(ViewHolderSFZ target, View source) {
        this.target = target;

        // The two images are looked up by id only; each must be an ImageView or a subclass.
        target.ivSfzFont = Utils.findRequiredViewAsType(source, R.id.iv_sfz_font, "field 'ivSfzFont'", ImageView.class);
        target.ivSfzBack = Utils.findRequiredViewAsType(source, R.id.iv_sfz_back, "field 'ivSfzBack'", ImageView.class);
        // The four card text fields must be EditTexts or subclasses, since they are requested as
        // EditText.
        target.etSfzCardName = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_name, "field 'etSfzCardName'", EditText.class);
        target.etSfzCardNumber = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_number, "field 'etSfzCardNumber'", EditText.class);
        target.etSfzCardAddress = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_address, "field 'etSfzCardAddress'", EditText.class);
        target.etSfzCardQfjg = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_qfjg, "field 'etSfzCardQfjg'", EditText.class);
        // The time fields are requested as TextView, so the views with these ids may be EditTexts
        // or any other TextView subclass.
        target.etSfzCardTimeStart = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_time_start, "field 'etSfzCardTimeStart'", TextView.class);
        target.etSfzCardTimeEnd = Utils.findRequiredViewAsType(source, R.id.et_sfz_card_time_end, "field 'etSfzCardTimeEnd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderSFZ target = this.target;
        // target is nulled before the fields, so a second unbind throws here and leaves the holder
        // untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder keeps no references to the form's views, and reading
        // any of its fields yields null.
        target.ivSfzFont = null;
        target.ivSfzBack = null;
        target.etSfzCardName = null;
        target.etSfzCardNumber = null;
        target.etSfzCardAddress = null;
        target.etSfzCardQfjg = null;
        target.etSfzCardTimeStart = null;
        target.etSfzCardTimeEnd = null;
    }
}
