/*
 * Finds the toolbar views and the farmer RecyclerView of DeclareFarmActivity, writes them into its
 * fields, and nulls them in unbind so the activity no longer holds the views.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DeclareFarmActivity_ViewBinding implements Unbinder
{
	private DeclareFarmActivity target;

	@UiThread
	public DeclareFarmActivity_ViewBinding(DeclareFarmActivity target)
	{
		// This form searches from the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DeclareFarmActivity_ViewBinding(DeclareFarmActivity target, View source)
	{
		this.target = target;

		// A view that is missing or not of the given type makes findRequiredViewAsType throw; the
		// string names the field for that message.
		target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_declare_farm, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		DeclareFarmActivity target = this.target;
		// Unbinding twice throws because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarBack = null;
		target.toolbarTitle = null;
		target.toolbarRight = null;
		target.mRecyclerView = null;
	}
}
