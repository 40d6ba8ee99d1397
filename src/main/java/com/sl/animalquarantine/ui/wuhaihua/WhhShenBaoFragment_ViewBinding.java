/*
 * Looks up each view of the fragment's layout by resource id and stores it in the matching field
 * of the fragment, then clears those fields again in unbind. The constructor must run against the
 * fragment's inflated root view before any of these fields is read. Each lookup throws if the id
 * is absent or the view has another type, and the quoted field text appears in that error. unbind
 * may run once: it empties target, so a second call fails on the null check.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class WhhShenBaoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks the binding as already cleared.
     */
    private WhhShenBaoFragment target;

    @UiThread
    public WhhShenBaoFragment_ViewBinding(WhhShenBaoFragment target, View source) {
        this.target = target;

        // The string argument only labels the error message, so a layout missing this id fails
        // here, at bind time, rather than later when the field is used.
        target.rbWuhaihuaNo = Utils.findRequiredViewAsType(source, R.id.rb_wuhaihua_no, "field 'rbWuhaihuaNo'", RadioButton.class);
        target.rbWuhaihuaOn = Utils.findRequiredViewAsType(source, R.id.rb_wuhaihua_on, "field 'rbWuhaihuaOn'", RadioButton.class);
        target.rgWuhaihua = Utils.findRequiredViewAsType(source, R.id.rg_wuhaihua, "field 'rgWuhaihua'", RadioGroup.class);
        target.etWuBaodanhao = Utils.findRequiredViewAsType(source, R.id.et_wu_baodanhao, "field 'etWuBaodanhao'", EditText.class);
        target.etWuNum = Utils.findRequiredViewAsType(source, R.id.et_wu_num, "field 'etWuNum'", EditText.class);
        target.etWuLinkman = Utils.findRequiredViewAsType(source, R.id.et_wu_linkman, "field 'etWuLinkman'", EditText.class);
        target.etWuPhone = Utils.findRequiredViewAsType(source, R.id.et_wu_phone, "field 'etWuPhone'", EditText.class);
        target.etWuBeizhu = Utils.findRequiredViewAsType(source, R.id.et_wu_beizhu, "field 'etWuBeizhu'", EditText.class);
        target.gridviewWu = Utils.findRequiredViewAsType(source, R.id.gridview_wu, "field 'gridviewWu'", GridView.class);
        target.imgPhotoWu = Utils.findRequiredViewAsType(source, R.id.img_photo_wu, "field 'imgPhotoWu'", ImageView.class);
        // The field name and the resource id differ here, so searching the layout for the field
        // name will not find this view.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv_wuhaihua_drop, "field 'iv'", ImageView.class);
        target.btWuhaihua = Utils.findRequiredViewAsType(source, R.id.bt_wuhaihua, "field 'btWuhaihua'", Button.class);
        target.tvWuBaodan = Utils.findRequiredViewAsType(source, R.id.tv_wu_baodan, "field 'tvWuBaodan'", TextView.class);
        target.horizon = Utils.findRequiredViewAsType(source, R.id.horizon, "field 'horizon'", HorizontalScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll_wu, "field 'll'", LinearLayout.class);
        target.llWuhaihua = Utils.findRequiredViewAsType(source, R.id.ll_wuhaihua, "field 'llWuhaihua'", LinearLayout.class);
        // Cast to TextView, so the layout may hold a TextView or any subclass of it, such as an
        // EditText.
        target.etWuDwzl = Utils.findRequiredViewAsType(source, R.id.et_wu_dwzl, "field 'etWuDwzl'", TextView.class);
        target.ivWuhaihuaDropDwzl = Utils.findRequiredViewAsType(source, R.id.iv_wuhaihua_drop_dwzl, "field 'ivWuhaihuaDropDwzl'", ImageView.class);
        target.etWuJg = Utils.findRequiredViewAsType(source, R.id.et_wu_jg, "field 'etWuJg'", TextView.class);
        target.llCkjg = Utils.findRequiredViewAsType(source, R.id.ll_ckjg, "field 'llCkjg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so this.target can be cleared before the fragment's fields
        // are.
        WhhShenBaoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing first makes a repeated unbind hit the guard above instead of nulling the fields
        // twice.
        this.target = null;

        // Dropping every view reference stops the fragment from keeping the old view tree
        // reachable after its layout is torn down.
        target.rbWuhaihuaNo = null;
        target.rbWuhaihuaOn = null;
        target.rgWuhaihua = null;
        target.etWuBaodanhao = null;
        target.etWuNum = null;
        target.etWuLinkman = null;
        target.etWuPhone = null;
        target.etWuBeizhu = null;
        target.gridviewWu = null;
        target.imgPhotoWu = null;
        target.iv = null;
        target.btWuhaihua = null;
        target.tvWuBaodan = null;
        target.horizon = null;
        target.ll = null;
        target.llWuhaihua = null;
        target.etWuDwzl = null;
        target.ivWuhaihuaDropDwzl = null;
        target.etWuJg = null;
        target.llCkjg = null;
    }
}
