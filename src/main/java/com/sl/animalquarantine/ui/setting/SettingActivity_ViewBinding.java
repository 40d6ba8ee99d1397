/*
 * Binds the settings screen's views into the fields of a SettingActivity and later clears them.
 * The constructor looks up each view by resource id under a root view and stores it in the
 * matching field of the target. Unbind drops the reference to the target and sets each of those
 * fields back to null. Calls must come in that order, and unbind may run only once per binding,
 * since a second call throws.
 */
package com.sl.animalquarantine.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window,
   * toolbar included, can be found; the layout must already be set on the window.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is missing under source, or the view is not of the given
   * class, the library throws an exception whose message uses the quoted field description, so
   * binding fails at once instead of leaving a field null.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.relSettingPerson = Utils.findRequiredViewAsType(source, R.id.rel_setting_person, "field 'relSettingPerson'", AutoRelativeLayout.class);
    target.relSettingPassword = Utils.findRequiredViewAsType(source, R.id.rel_setting_password, "field 'relSettingPassword'", AutoRelativeLayout.class);
    target.relSettingAgent = Utils.findRequiredViewAsType(source, R.id.rel_setting_agent, "field 'relSettingAgent'", AutoRelativeLayout.class);
    target.relSettingUpdate = Utils.findRequiredViewAsType(source, R.id.rel_setting_update, "field 'relSettingUpdate'", AutoRelativeLayout.class);
    target.relSettingOut = Utils.findRequiredViewAsType(source, R.id.rel_setting_out, "field 'relSettingOut'", AutoRelativeLayout.class);
    target.tvPersonVersion = Utils.findRequiredViewAsType(source, R.id.tv_person_version, "field 'tvPersonVersion'", TextView.class);
    target.relSettingContact = Utils.findRequiredViewAsType(source, R.id.rel_setting_contact, "field 'relSettingContact'", AutoRelativeLayout.class);
    target.relSettingCar = Utils.findRequiredViewAsType(source, R.id.rel_setting_car, "field 'relSettingCar'", AutoRelativeLayout.class);
    target.relSettingDestination = Utils.findRequiredViewAsType(source, R.id.rel_setting_destination, "field 'relSettingDestination'", AutoRelativeLayout.class);
    target.relSettingFarmer = Utils.findRequiredViewAsType(source, R.id.rel_setting_farmer, "field 'relSettingFarmer'", AutoRelativeLayout.class);
    target.relSettingAddfarmer = Utils.findRequiredViewAsType(source, R.id.rel_setting_addfarmer, "field 'relSettingAddfarmer'", AutoRelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.relSettingPosition = Utils.findRequiredViewAsType(source, R.id.rel_setting_position, "field 'relSettingPosition'", AutoRelativeLayout.class);
    target.relSettingClear = Utils.findRequiredViewAsType(source, R.id.rel_setting_clear, "field 'relSettingClear'", AutoRelativeLayout.class);
    target.relSettingCode = Utils.findRequiredViewAsType(source, R.id.rel_setting_code, "field 'relSettingCode'", AutoRelativeLayout.class);
    target.tvPersonClear = Utils.findRequiredViewAsType(source, R.id.tv_person_clear, "field 'tvPersonClear'", TextView.class);
    target.relSettingLimit = Utils.findRequiredViewAsType(source, R.id.rel_setting_limit, "field 'relSettingLimit'", AutoRelativeLayout.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to still call this version, or the fields
   * would keep their view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any field is touched, so a second call finds null and
    // throws IllegalStateException instead of silently passing.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor. A field added there must be nulled here too, or the
    // activity keeps a reference to its old views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.relSettingPerson = null;
    target.relSettingPassword = null;
    target.relSettingAgent = null;
    target.relSettingUpdate = null;
    target.relSettingOut = null;
    target.tvPersonVersion = null;
    target.relSettingContact = null;
    target.relSettingCar = null;
    target.relSettingDestination = null;
    target.relSettingFarmer = null;
    target.relSettingAddfarmer = null;
    target.toolbar = null;
    target.relSettingPosition = null;
    target.relSettingClear = null;
    target.relSettingCode = null;
    target.tvPersonClear = null;
    target.relSettingLimit = null;
  }
}
