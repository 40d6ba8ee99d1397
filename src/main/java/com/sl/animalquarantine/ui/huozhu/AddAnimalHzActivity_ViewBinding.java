/*
 * Fills the view fields of AddAnimalHzActivity by looking up each id under a root view, and nulls
 * them all on unbind. The one-argument constructor uses the activity's decor view as that root.
 * Lookup failures throw at construction, and a second unbind throws as well.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AddAnimalHzActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is cleared on unbind, and that cleared state marks
   * the binding as used up.
   */
  private AddAnimalHzActivity target;

  @UiThread
  public AddAnimalHzActivity_ViewBinding(AddAnimalHzActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in it, including the toolbar
    // views, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAnimalHzActivity_ViewBinding(AddAnimalHzActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class. The quoted field
    // name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rbHz1 = Utils.findRequiredViewAsType(source, R.id.rb_hz_1, "field 'rbHz1'", RadioButton.class);
    target.rbHz2 = Utils.findRequiredViewAsType(source, R.id.rb_hz_2, "field 'rbHz2'", RadioButton.class);
    target.rgHz = Utils.findRequiredViewAsType(source, R.id.rg_hz, "field 'rgHz'", RadioGroup.class);
    target.etHzAddName = Utils.findRequiredViewAsType(source, R.id.et_hz_add_name, "field 'etHzAddName'", EditText.class);
    target.etHzAddPhone = Utils.findRequiredViewAsType(source, R.id.et_hz_add_phone, "field 'etHzAddPhone'", EditText.class);
    target.tvHzCardPre = Utils.findRequiredViewAsType(source, R.id.tv_hz_card_pre, "field 'tvHzCardPre'", TextView.class);
    target.etHzAddCard = Utils.findRequiredViewAsType(source, R.id.et_hz_add_card, "field 'etHzAddCard'", EditText.class);
    target.btHzAdd = Utils.findRequiredViewAsType(source, R.id.bt_hz_add, "field 'btHzAdd'", Button.class);
    target.ivAddHzScan = Utils.findRequiredViewAsType(source, R.id.iv_add_hz_scan, "field 'ivAddHzScan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAnimalHzActivity target = this.target;
    // The target is read into a local before clearing, so the null check and the nulling act on
    // the same activity. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any listener in the activity that touches these fields would find null, so
    // unbinding belongs at the end of the activity's use of its views.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rbHz1 = null;
    target.rbHz2 = null;
    target.rgHz = null;
    target.etHzAddName = null;
    target.etHzAddPhone = null;
    target.tvHzCardPre = null;
    target.etHzAddCard = null;
    target.btHzAdd = null;
    target.ivAddHzScan = null;
  }
}
