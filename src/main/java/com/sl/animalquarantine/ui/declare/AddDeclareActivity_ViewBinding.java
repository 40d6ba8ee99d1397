/*
 * Binds the views of AddDeclareActivity's declaration form by id into the activity's fields and
 * nulls them on unbind. The two-argument constructor does all the lookups from a source view and
 * the one-argument form uses the window's decor view. Each lookup is required, so the layout must
 * contain every id with a compatible view type. unbind clears every field the constructor set and
 * can run only once per binding.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public class AddDeclareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private AddDeclareActivity target;

  @UiThread
  public AddDeclareActivity_ViewBinding(AddDeclareActivity target) {
    // Searches the decor view, so it only finds the form after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeclareActivity_ViewBinding(AddDeclareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is not of the given class, so binding fails fast instead of leaving a
    // null field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Some et_ ids are bound as TextView and others as EditText; the class passed here must match
    // both the layout's view and the activity's field type.
    target.etDeclareHuozhu = Utils.findRequiredViewAsType(source, R.id.et_declare_huozhu, "field 'etDeclareHuozhu'", TextView.class);
    target.etDeclarePhone = Utils.findRequiredViewAsType(source, R.id.et_declare_phone, "field 'etDeclarePhone'", EditText.class);
    target.etDeclareDwzl = Utils.findRequiredViewAsType(source, R.id.et_declare_dwzl, "field 'etDeclareDwzl'", TextView.class);
    target.etDeclareNumber = Utils.findRequiredViewAsType(source, R.id.et_declare_number, "field 'etDeclareNumber'", EditText.class);
    target.etDeclareDanwei = Utils.findRequiredViewAsType(source, R.id.et_declare_danwei, "field 'etDeclareDanwei'", TextView.class);
    // Field names follow the id names, with tv, et, ll, rl and iv prefixes kept as they appear in
    // the ids.
    target.tvDeclareQydd = Utils.findRequiredViewAsType(source, R.id.tv_declare_qydd, "field 'tvDeclareQydd'", TextView.class);
    target.etDeclareCsmc = Utils.findRequiredViewAsType(source, R.id.et_declare_csmc, "field 'etDeclareCsmc'", EditText.class);
    target.tvDeclareCslx = Utils.findRequiredViewAsType(source, R.id.tv_declare_cslx, "field 'tvDeclareCslx'", TextView.class);
    target.tvDeclareDddd = Utils.findRequiredViewAsType(source, R.id.tv_declare_dddd, "field 'tvDeclareDddd'", TextView.class);
    target.etDeclareCsmc2 = Utils.findRequiredViewAsType(source, R.id.et_declare_csmc_2, "field 'etDeclareCsmc2'", TextView.class);
    target.tvDeclareCslx2 = Utils.findRequiredViewAsType(source, R.id.tv_declare_cslx_2, "field 'tvDeclareCslx2'", TextView.class);
    target.etDeclareYt = Utils.findRequiredViewAsType(source, R.id.et_declare_yt, "field 'etDeclareYt'", TextView.class);
    target.etDeclareBz = Utils.findRequiredViewAsType(source, R.id.et_declare_bz, "field 'etDeclareBz'", EditText.class);
    target.etDeclareFarmer = Utils.findRequiredViewAsType(source, R.id.et_declare_farmer, "field 'etDeclareFarmer'", TextView.class);
    target.etDeclareCome = Utils.findRequiredViewAsType(source, R.id.et_declare_come, "field 'etDeclareCome'", TextView.class);
    target.etDeclareTown = Utils.findRequiredViewAsType(source, R.id.et_declare_town, "field 'etDeclareTown'", TextView.class);
    target.etDeclareTime = Utils.findRequiredViewAsType(source, R.id.et_declare_time, "field 'etDeclareTime'", TextView.class);
    // AutoLinearLayout comes from the autolayout library; the layout must declare this class for
    // the id or the lookup throws.
    target.llDeclareTime = Utils.findRequiredViewAsType(source, R.id.ll_declare_time, "field 'llDeclareTime'", AutoLinearLayout.class);
    target.etDeclarePrice = Utils.findRequiredViewAsType(source, R.id.et_declare_price, "field 'etDeclarePrice'", EditText.class);
    target.tvDeclareCommit = Utils.findRequiredViewAsType(source, R.id.tv_declare_commit, "field 'tvDeclareCommit'", TextView.class);
    // The four base-info views are bound as two TextViews, an ImageView, another TextView and a
    // RelativeLayout; changing any of their classes in the layout needs a matching change here.
    target.tvChongxinbianji1BaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_chongxinbianji1_base_info, "field 'tvChongxinbianji1BaseInfo'", TextView.class);
    target.tvClearBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_clear_base_info, "field 'tvClearBaseInfo'", TextView.class);
    target.imgQianmingBaseInfo = Utils.findRequiredViewAsType(source, R.id.img_qianming_base_info, "field 'imgQianmingBaseInfo'", ImageView.class);
    target.tvInfoBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_base_info, "field 'tvInfoBaseInfo'", TextView.class);
    target.rl1BaseInfo = Utils.findRequiredViewAsType(source, R.id.rl1_base_info, "field 'rl1BaseInfo'", RelativeLayout.class);
    // Both checkboxes are bound as CheckBox, so the layout views must be CheckBox or a subclass.
    target.cbDeclare = Utils.findRequiredViewAsType(source, R.id.cb_declare, "field 'cbDeclare'", CheckBox.class);
    target.ivDeclareBackTop = Utils.findRequiredViewAsType(source, R.id.iv_declare_back_top, "field 'ivDeclareBackTop'", ImageView.class);
    // Bound as the project's MyScrollView, not a plain ScrollView, so the activity can use that
    // class's own members.
    target.scrollDeclare = Utils.findRequiredViewAsType(source, R.id.scroll_declare, "field 'scrollDeclare'", MyScrollView.class);
    target.llLineDeclare = Utils.findRequiredViewAsType(source, R.id.ll_line_declare, "field 'llLineDeclare'", AutoLinearLayout.class);
    // The RecyclerView for the declaration's files is found here; the activity sets its adapter.
    target.rvDeclareFile = Utils.findRequiredViewAsType(source, R.id.rv_declare_file, "field 'rvDeclareFile'", RecyclerView.class);
    // These three field names do not follow their ids (ivTagEliminate uses iv_eliminate,
    // lilaTagEliminate uses lila_eliminate), so search by id when renaming.
    target.ivTagEliminate = Utils.findRequiredViewAsType(source, R.id.iv_eliminate, "field 'ivTagEliminate'", ImageView.class);
    target.lilaTagEliminate = Utils.findRequiredViewAsType(source, R.id.lila_eliminate, "field 'lilaTagEliminate'", AutoLinearLayout.class);
    target.cbEliminate = Utils.findRequiredViewAsType(source, R.id.cb_eliminate, "field 'cbEliminate'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeclareActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so later calls hit the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here so the activity no longer holds its
    // view tree; a new binding needs a matching line in both places.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etDeclareHuozhu = null;
    target.etDeclarePhone = null;
    target.etDeclareDwzl = null;
    target.etDeclareNumber = null;
    target.etDeclareDanwei = null;
    target.tvDeclareQydd = null;
    target.etDeclareCsmc = null;
    target.tvDeclareCslx = null;
    target.tvDeclareDddd = null;
    target.etDeclareCsmc2 = null;
    target.tvDeclareCslx2 = null;
    target.etDeclareYt = null;
    target.etDeclareBz = null;
    target.etDeclareFarmer = null;
    target.etDeclareCome = null;
    target.etDeclareTown = null;
    target.etDeclareTime = null;
    target.llDeclareTime = null;
    target.etDeclarePrice = null;
    target.tvDeclareCommit = null;
    target.tvChongxinbianji1BaseInfo = null;
    target.tvClearBaseInfo = null;
    target.imgQianmingBaseInfo = null;
    target.tvInfoBaseInfo = null;
    target.rl1BaseInfo = null;
    target.cbDeclare = null;
    target.ivDeclareBackTop = null;
    target.scrollDeclare = null;
    target.llLineDeclare = null;
    target.rvDeclareFile = null;
    target.ivTagEliminate = null;
    target.lilaTagEliminate = null;
    target.cbEliminate = null;
  }
}
