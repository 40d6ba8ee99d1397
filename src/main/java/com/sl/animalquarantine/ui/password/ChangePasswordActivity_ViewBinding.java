/*
 * Fills ChangePasswordActivity's fourteen view fields with views looked up by id, and unbind sets
 * those same fields back to null. Lookup goes through Utils.findRequiredViewAsType, which fails at
 * bind time when an id is missing or the view has the wrong class. Without that check, a null
 * would be left for later code to hit. Binding happens in the constructor, and unbind then
 * detaches the activity; it is allowed only once.
 */
package com.sl.animalquarantine.ui.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // The window's decor view is the search root, so the activity's layout must already be
        // installed when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.tvLoginPasswordOld = Utils.findRequiredViewAsType(source, R.id.tv_login_password_old, "field 'tvLoginPasswordOld'", TextView.class);
        target.etLoginPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_login_password_old, "field 'etLoginPasswordOld'", EditText.class);
        target.tvLoginPasswordNew = Utils.findRequiredViewAsType(source, R.id.tv_login_password_new, "field 'tvLoginPasswordNew'", TextView.class);
        target.etLoginPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_login_password_new, "field 'etLoginPasswordNew'", EditText.class);
        target.tvLoginPasswordRenew = Utils.findRequiredViewAsType(source, R.id.tv_login_password_renew, "field 'tvLoginPasswordRenew'", TextView.class);
        target.etLoginPasswordRenew = Utils.findRequiredViewAsType(source, R.id.et_login_password_renew, "field 'etLoginPasswordRenew'", EditText.class);
        target.linLoginPassword = Utils.findRequiredViewAsType(source, R.id.lin_login_password, "field 'linLoginPassword'", LinearLayout.class);
        target.tvChangePasswordSave = Utils.findRequiredViewAsType(source, R.id.tv_change_password_save, "field 'tvChangePasswordSave'", TextView.class);
        // etAgentSendCode is bound as a TextView even though its name reads like an edit field.
        // The activity uses it as the send-code button, whose text and enabled state the countdown
        // changes.
        target.etAgentSendCode = Utils.findRequiredViewAsType(source, R.id.et_agent_send_code, "field 'etAgentSendCode'", TextView.class);
        target.tvLoginPasswordRenew2 = Utils.findRequiredViewAsType(source, R.id.tv_login_password_renew2, "field 'tvLoginPasswordRenew2'", TextView.class);
        target.etLoginPasswordRenew2 = Utils.findRequiredViewAsType(source, R.id.et_login_password_renew2, "field 'etLoginPasswordRenew2'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Throws on a repeated call, since the first call nulled target. The local copy lets the
        // field be cleared before the activity's views are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.tvLoginPasswordOld = null;
        target.etLoginPasswordOld = null;
        target.tvLoginPasswordNew = null;
        target.etLoginPasswordNew = null;
        target.tvLoginPasswordRenew = null;
        target.etLoginPasswordRenew = null;
        target.linLoginPassword = null;
        target.tvChangePasswordSave = null;
        // After this runs, the null checks in the activity's timer callbacks and send-code error
        // handler are what keep late callbacks from touching the cleared etAgentSendCode.
        target.etAgentSendCode = null;
        target.tvLoginPasswordRenew2 = null;
        target.etLoginPasswordRenew2 = null;
    }
}
