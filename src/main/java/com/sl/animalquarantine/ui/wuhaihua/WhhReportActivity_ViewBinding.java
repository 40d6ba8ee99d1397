/*
 * Connects WhhReportActivity's view fields to the views of its layout by id, and sets every one of
 * them back to null on unbind. For each field, findRequiredViewAsType finds the view by id and
 * checks it against the given class. The quoted field name appears in the error when a view is
 * missing or has a different type. The class passed in for each id has to match the matching
 * field's declared type in the activity.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class WhhReportActivity_ViewBinding implements Unbinder {
  private WhhReportActivity target;

  @UiThread
  public WhhReportActivity_ViewBinding(WhhReportActivity target) {
    // Looks views up from the activity window's decor view, so this only works after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhhReportActivity_ViewBinding(WhhReportActivity target, View source) {
    this.target = target;

    // The four toolbar fields use the same ids as WhhRecordActivity, so both layouts carry the
    // same toolbar views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The two radio buttons and their group are bound separately, so the activity can read the
    // group's checked id or either button on its own.
    target.rbWuhaihuaNo = Utils.findRequiredViewAsType(source, R.id.rb_wuhaihua_no, "field 'rbWuhaihuaNo'", RadioButton.class);
    target.rbWuhaihuaOn = Utils.findRequiredViewAsType(source, R.id.rb_wuhaihua_on, "field 'rbWuhaihuaOn'", RadioButton.class);
    target.rgWuhaihua = Utils.findRequiredViewAsType(source, R.id.rg_wuhaihua, "field 'rgWuhaihua'", RadioGroup.class);
    // etWuDwzl, etWuJg and etWuSiyang are bound as TextView even though their ids start with et_.
    // Their fields in the activity must be declared as TextView or one of its subclasses.
    target.etWuDwzl = Utils.findRequiredViewAsType(source, R.id.et_wu_dwzl, "field 'etWuDwzl'", TextView.class);
    target.ivWuhaihuaDropDwzl = Utils.findRequiredViewAsType(source, R.id.iv_wuhaihua_drop_dwzl, "field 'ivWuhaihuaDropDwzl'", ImageView.class);
    target.tvWuBaodan = Utils.findRequiredViewAsType(source, R.id.tv_wu_baodan, "field 'tvWuBaodan'", TextView.class);
    // etWuBaodanhao, etWuNum, etWuLinkman, etWuPhone and etWuBeizhu are bound as EditText, so the
    // activity can read text the user typed into them.
    target.etWuBaodanhao = Utils.findRequiredViewAsType(source, R.id.et_wu_baodanhao, "field 'etWuBaodanhao'", EditText.class);
    target.ivWuhaihuaDrop = Utils.findRequiredViewAsType(source, R.id.iv_wuhaihua_drop, "field 'ivWuhaihuaDrop'", ImageView.class);
    target.llWu = Utils.findRequiredViewAsType(source, R.id.ll_wu, "field 'llWu'", LinearLayout.class);
    target.etWuJg = Utils.findRequiredViewAsType(source, R.id.et_wu_jg, "field 'etWuJg'", TextView.class);
    target.llCkjg = Utils.findRequiredViewAsType(source, R.id.ll_ckjg, "field 'llCkjg'", LinearLayout.class);
    target.etWuNum = Utils.findRequiredViewAsType(source, R.id.et_wu_num, "field 'etWuNum'", EditText.class);
    target.etWuLinkman = Utils.findRequiredViewAsType(source, R.id.et_wu_linkman, "field 'etWuLinkman'", EditText.class);
    target.etWuPhone = Utils.findRequiredViewAsType(source, R.id.et_wu_phone, "field 'etWuPhone'", EditText.class);
    target.etWuBeizhu = Utils.findRequiredViewAsType(source, R.id.et_wu_beizhu, "field 'etWuBeizhu'", EditText.class);
    // imgPhotoWu is an ImageView and tvWhhPhotoNum is a TextView. Both are plain lookups here, and
    // how the photo and its count are shown is left to the activity.
    target.imgPhotoWu = Utils.findRequiredViewAsType(source, R.id.img_photo_wu, "field 'imgPhotoWu'", ImageView.class);
    target.llWuhaihua = Utils.findRequiredViewAsType(source, R.id.ll_wuhaihua, "field 'llWuhaihua'", LinearLayout.class);
    target.btWuhaihua = Utils.findRequiredViewAsType(source, R.id.bt_wuhaihua, "field 'btWuhaihua'", Button.class);
    target.tvWhhPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_whh_photo_num, "field 'tvWhhPhotoNum'", TextView.class);
    target.lineSyyang = Utils.findRequiredViewAsType(source, R.id.line_syyang, "field 'lineSyyang'", ImageView.class);
    target.etWuSiyang = Utils.findRequiredViewAsType(source, R.id.et_wu_siyang, "field 'etWuSiyang'", TextView.class);
    // llWuFpd is the last lookup. Every view above must exist in the layout, or construction fails
    // on the first one that is missing.
    target.llWuFpd = Utils.findRequiredViewAsType(source, R.id.ll_wu_fpd, "field 'llWuFpd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhReportActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity stops holding its views once unbound.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rbWuhaihuaNo = null;
    target.rbWuhaihuaOn = null;
    target.rgWuhaihua = null;
    target.etWuDwzl = null;
    target.ivWuhaihuaDropDwzl = null;
    target.tvWuBaodan = null;
    target.etWuBaodanhao = null;
    target.ivWuhaihuaDrop = null;
    target.llWu = null;
    target.etWuJg = null;
    target.llCkjg = null;
    target.etWuNum = null;
    target.etWuLinkman = null;
    target.etWuPhone = null;
    target.etWuBeizhu = null;
    target.imgPhotoWu = null;
    target.llWuhaihua = null;
    target.btWuhaihua = null;
    target.tvWhhPhotoNum = null;
    target.lineSyyang = null;
    target.etWuSiyang = null;
    target.llWuFpd = null;
  }
}
