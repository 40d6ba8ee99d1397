/*
 * Binds the toolbar, code input and commit views of InputCodeActivity to its fields, and clears
 * them again. The one-argument constructor searches the activity's whole window. unbind nulls
 * every bound field once and rejects a repeated call.
 */
package com.sl.animalquarantine.ui.ear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.SecurityCodeView1;

public class InputCodeActivity_ViewBinding implements Unbinder {
	private InputCodeActivity target;

	@UiThread
	public InputCodeActivity_ViewBinding(InputCodeActivity target) {
		// The window's decor view is the search root, so every id below must be present in the
		// activity's content view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public InputCodeActivity_ViewBinding(InputCodeActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
		target.imgInputcodeTitle = Utils.findRequiredViewAsType(source, R.id.img_inputcode_title, "field 'imgInputcodeTitle'", ImageView.class);
		// The view under this id must be a SecurityCodeView1; otherwise the lookup throws instead
		// of casting.
		target.mInputView = Utils.findRequiredViewAsType(source, R.id.edt_inputcode_code, "field 'mInputView'", SecurityCodeView1.class);
		target.llInputcodeCommit = Utils.findRequiredViewAsType(source, R.id.ll_inputcode_commit, "field 'llInputcodeCommit'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		InputCodeActivity target = this.target;
		// target is nulled by the first unbind, so only a repeated call reaches this exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.toolbarBack = null;
		target.toolbarTitle = null;
		target.toolbarRight = null;
		target.imgInputcodeTitle = null;
		target.mInputView = null;
		target.llInputcodeCommit = null;
	}
}
