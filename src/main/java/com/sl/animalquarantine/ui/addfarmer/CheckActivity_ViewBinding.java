/*
 * Fills each annotated view field of CheckActivity by id lookup, and later clears the same fields.
 * The constructor does all lookups at once against a source view, which defaults to the window
 * decor view. unbind nulls the fields and may run only once per instance. Both halves walk the
 * same field list, so adding, removing or renaming a bound field in the activity means changing
 * both the constructor and unbind.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class CheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private CheckActivity target;

  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target) {
    // Defaults the search root to the decor view, the top of the activity's whole window, so any
    // view set as its content can be reached from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view, or a view of another type, throws IllegalStateException, and the quoted text names the
    // field in that message. Ids come from com.sl.animalquarantine.R.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvCheckEarmark = Utils.findRequiredViewAsType(source, R.id.tv_check_earmark, "field 'tvCheckEarmark'", TextView.class);
    // Rows 1 to 8 repeat the same three lookups in the same order: yes button, no button, then
    // their RadioGroup.
    target.rbCheck1Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_1_yes, "field 'rbCheck1Yes'", RadioButton.class);
    target.rbCheck1No = Utils.findRequiredViewAsType(source, R.id.rb_check_1_no, "field 'rbCheck1No'", RadioButton.class);
    target.rgCheck1 = Utils.findRequiredViewAsType(source, R.id.rg_check_1, "field 'rgCheck1'", RadioGroup.class);
    target.rbCheck2Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_2_yes, "field 'rbCheck2Yes'", RadioButton.class);
    target.rbCheck2No = Utils.findRequiredViewAsType(source, R.id.rb_check_2_no, "field 'rbCheck2No'", RadioButton.class);
    target.rgCheck2 = Utils.findRequiredViewAsType(source, R.id.rg_check_2, "field 'rgCheck2'", RadioGroup.class);
    target.rbCheck3Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_3_yes, "field 'rbCheck3Yes'", RadioButton.class);
    target.rbCheck3No = Utils.findRequiredViewAsType(source, R.id.rb_check_3_no, "field 'rbCheck3No'", RadioButton.class);
    target.rgCheck3 = Utils.findRequiredViewAsType(source, R.id.rg_check_3, "field 'rgCheck3'", RadioGroup.class);
    target.rbCheck4Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_4_yes, "field 'rbCheck4Yes'", RadioButton.class);
    target.rbCheck4No = Utils.findRequiredViewAsType(source, R.id.rb_check_4_no, "field 'rbCheck4No'", RadioButton.class);
    target.rgCheck4 = Utils.findRequiredViewAsType(source, R.id.rg_check_4, "field 'rgCheck4'", RadioGroup.class);
    target.rbCheck5Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_5_yes, "field 'rbCheck5Yes'", RadioButton.class);
    target.rbCheck5No = Utils.findRequiredViewAsType(source, R.id.rb_check_5_no, "field 'rbCheck5No'", RadioButton.class);
    target.rgCheck5 = Utils.findRequiredViewAsType(source, R.id.rg_check_5, "field 'rgCheck5'", RadioGroup.class);
    target.rbCheck6Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_6_yes, "field 'rbCheck6Yes'", RadioButton.class);
    target.rbCheck6No = Utils.findRequiredViewAsType(source, R.id.rb_check_6_no, "field 'rbCheck6No'", RadioButton.class);
    target.rgCheck6 = Utils.findRequiredViewAsType(source, R.id.rg_check_6, "field 'rgCheck6'", RadioGroup.class);
    target.rbCheck7Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_7_yes, "field 'rbCheck7Yes'", RadioButton.class);
    target.rbCheck7No = Utils.findRequiredViewAsType(source, R.id.rb_check_7_no, "field 'rbCheck7No'", RadioButton.class);
    target.rgCheck7 = Utils.findRequiredViewAsType(source, R.id.rg_check_7, "field 'rgCheck7'", RadioGroup.class);
    target.rbCheck8Yes = Utils.findRequiredViewAsType(source, R.id.rb_check_8_yes, "field 'rbCheck8Yes'", RadioButton.class);
    target.rbCheck8No = Utils.findRequiredViewAsType(source, R.id.rb_check_8_no, "field 'rbCheck8No'", RadioButton.class);
    target.rgCheck8 = Utils.findRequiredViewAsType(source, R.id.rg_check_8, "field 'rgCheck8'", RadioGroup.class);
    // The two buttons end the list and are bound as plain Button fields, with no click handler
    // attached here.
    target.btCheckNo = Utils.findRequiredViewAsType(source, R.id.bt_check_no, "field 'btCheckNo'", Button.class);
    target.btCheckYes = Utils.findRequiredViewAsType(source, R.id.bt_check_yes, "field 'btCheckYes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckActivity target = this.target;
    // A second call finds target already null and throws, rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared before the views are dropped, so a later unbind fails the
    // check above even though the local copy is still used below.
    this.target = null;

    // From here on the activity no longer refers to these views, and any code in it that reads
    // these fields sees null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvCheckEarmark = null;
    target.rbCheck1Yes = null;
    target.rbCheck1No = null;
    target.rgCheck1 = null;
    target.rbCheck2Yes = null;
    target.rbCheck2No = null;
    target.rgCheck2 = null;
    target.rbCheck3Yes = null;
    target.rbCheck3No = null;
    target.rgCheck3 = null;
    target.rbCheck4Yes = null;
    target.rbCheck4No = null;
    target.rgCheck4 = null;
    target.rbCheck5Yes = null;
    target.rbCheck5No = null;
    target.rgCheck5 = null;
    target.rbCheck6Yes = null;
    target.rbCheck6No = null;
    target.rgCheck6 = null;
    target.rbCheck7Yes = null;
    target.rbCheck7No = null;
    target.rgCheck7 = null;
    target.rbCheck8Yes = null;
    target.rbCheck8No = null;
    target.rgCheck8 = null;
    target.btCheckNo = null;
    target.btCheckYes = null;
  }
}
