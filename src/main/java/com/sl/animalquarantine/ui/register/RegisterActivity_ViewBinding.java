/*
 * Looks up the views of the registration screen, stores them in RegisterActivity's fields, and
 * nulls them again on unbind. The screen has a toolbar and a four-step progress bar made of center
 * images joined by line images. It also has one title per step, previous and next buttons, and a
 * frame for the current step's content. Each lookup goes through Utils.findRequiredViewAsType,
 * which fails with the quoted field name when a view is missing or of another type. The layout and
 * these fields must therefore change together.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Uses the window's decor view as the root, so it finds the views only after the activity's
     * content view has been set.
     */
    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // The toolbar's back area is bound as a RelativeLayout, so the view with this id must be
        // one or a subclass of it.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // Steps 1 to 3 each get a center image and a line image, while step 4 has only a center
        // image and no line field.
        target.ivRegisterStep1Center = Utils.findRequiredViewAsType(source, R.id.iv_register_step_1_center, "field 'ivRegisterStep1Center'", ImageView.class);
        target.ivRegisterStep1Line = Utils.findRequiredViewAsType(source, R.id.iv_register_step_1_line, "field 'ivRegisterStep1Line'", ImageView.class);
        target.ivRegisterStep2Center = Utils.findRequiredViewAsType(source, R.id.iv_register_step_2_center, "field 'ivRegisterStep2Center'", ImageView.class);
        target.ivRegisterStep2Line = Utils.findRequiredViewAsType(source, R.id.iv_register_step_2_line, "field 'ivRegisterStep2Line'", ImageView.class);
        target.ivRegisterStep3Center = Utils.findRequiredViewAsType(source, R.id.iv_register_step_3_center, "field 'ivRegisterStep3Center'", ImageView.class);
        target.ivRegisterStep3Line = Utils.findRequiredViewAsType(source, R.id.iv_register_step_3_line, "field 'ivRegisterStep3Line'", ImageView.class);
        target.ivRegisterStep4Center = Utils.findRequiredViewAsType(source, R.id.iv_register_step_4_center, "field 'ivRegisterStep4Center'", ImageView.class);
        // Both navigation controls are requested as TextView, so the layout may use any TextView
        // subclass for them.
        target.btnRegisterPrevious = Utils.findRequiredViewAsType(source, R.id.btn_register_previous, "field 'btnRegisterPrevious'", TextView.class);
        target.btnRegisterNext = Utils.findRequiredViewAsType(source, R.id.btn_register_next, "field 'btnRegisterNext'", TextView.class);
        // One title view per step, numbered to match the step images above.
        target.tvRegisterTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_register_title_1, "field 'tvRegisterTitle1'", TextView.class);
        target.tvRegisterTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_register_title_2, "field 'tvRegisterTitle2'", TextView.class);
        target.tvRegisterTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_register_title_3, "field 'tvRegisterTitle3'", TextView.class);
        target.tvRegisterTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_register_title_4, "field 'tvRegisterTitle4'", TextView.class);
        // Holds the content of the current step; the view with this id must be a FrameLayout.
        target.fragmentRegister = Utils.findRequiredViewAsType(source, R.id.fragment_register, "field 'fragmentRegister'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of touching
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the old view tree, so the fields
        // must not be read after unbind.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.ivRegisterStep1Center = null;
        target.ivRegisterStep1Line = null;
        target.ivRegisterStep2Center = null;
        target.ivRegisterStep2Line = null;
        target.ivRegisterStep3Center = null;
        target.ivRegisterStep3Line = null;
        target.ivRegisterStep4Center = null;
        target.btnRegisterPrevious = null;
        target.btnRegisterNext = null;
        target.tvRegisterTitle1 = null;
        target.tvRegisterTitle2 = null;
        target.tvRegisterTitle3 = null;
        target.tvRegisterTitle4 = null;
        target.fragmentRegister = null;
    }
}
