/*
 * Connects an AnimalChoiceAdapter.MyViewHolder to the views of one row. The constructor looks up
 * the name text and the close icon under the row's root and stores them in the holder. unbind
 * clears both fields again and can succeed only once per instance.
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

public class AnimalChoiceAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private AnimalChoiceAdapter.MyViewHolder target;

    @UiThread
    public AnimalChoiceAdapter$MyViewHolder_ViewBinding(AnimalChoiceAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup quotes its field name, so a missing view or one of the wrong type fails with
        // that name.
        target.tvItemAnimal = Utils.findRequiredViewAsType(source, R.id.tv_item_animal, "field 'tvItemAnimal'", TextView.class);
        target.ivItemAnimalClose = Utils.findRequiredViewAsType(source, R.id.iv_item_animal_close, "field 'ivItemAnimalClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalChoiceAdapter.MyViewHolder target = this.target;
        // A repeated unbind finds target already null and throws, so the holder is never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemAnimal = null;
        target.ivItemAnimalClose = null;
    }
}
