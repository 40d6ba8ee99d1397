/*
 * Looks up the four views DeclareEarmarkActivity uses, stores them in its fields, and clears them
 * again on unbind so the activity no longer holds them.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DeclareEarmarkActivity_ViewBinding implements Unbinder
{
	private DeclareEarmarkActivity target;

	@UiThread
	public DeclareEarmarkActivity_ViewBinding(DeclareEarmarkActivity target)
	{
		// Without an explicit root the search starts at the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DeclareEarmarkActivity_ViewBinding(DeclareEarmarkActivity target, View source)
	{
		this.target = target;

		// Each lookup is required: a missing view, or one of another type, makes
		// findRequiredViewAsType throw, and the string names the field in that message.
		target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
		target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		DeclareEarmarkActivity target = this.target;
		// A second unbind throws, since target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarBack = null;
		target.toolbarTitle = null;
		target.toolbarRight = null;
		target.expandableListView = null;
	}
}
