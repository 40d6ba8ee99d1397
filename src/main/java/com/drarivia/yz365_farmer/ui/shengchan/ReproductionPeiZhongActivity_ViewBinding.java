/*
 * Links each of the thirteen @BindView fields of ReproductionPeiZhongActivity to its view by id
 * when constructed, and sets them all back to null in unbind. The target reference serves as the
 * bound flag: the constructor sets it and the first unbind clears it, so each binding can be
 * unbound only once.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ReproductionPeiZhongActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null to detect a repeated call.
     */
    private ReproductionPeiZhongActivity target;

    @UiThread
    public ReproductionPeiZhongActivity_ViewBinding(ReproductionPeiZhongActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReproductionPeiZhongActivity_ViewBinding(ReproductionPeiZhongActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so every bound id must exist in the layout with the declared
        // type.
        target.tvTopBack = Utils.findRequiredViewAsType(source, R.id.tv_top_back, "field 'tvTopBack'", TextView.class);
        target.tvTopMenu = Utils.findRequiredViewAsType(source, R.id.tv_top_menu, "field 'tvTopMenu'", TextView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tvTopTag'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvEmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_emark_code, "field 'tvEmarkCode'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.etGongEmarkCode = Utils.findRequiredViewAsType(source, R.id.et_gong_emark_code, "field 'etGongEmarkCode'", EditText.class);
        target.etDiZhi = Utils.findRequiredViewAsType(source, R.id.et_di_zhi, "field 'etDiZhi'", EditText.class);
        target.etLanWei = Utils.findRequiredViewAsType(source, R.id.et_lan_wei, "field 'etLanWei'", EditText.class);
        target.rgCheckType = Utils.findRequiredViewAsType(source, R.id.rg_check_type, "field 'rgCheckType'", RadioGroup.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReproductionPeiZhongActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so even partway through, a repeated unbind is refused.
        this.target = null;

        // After these lines the activity's view fields are null, so code that touches them after
        // unbind gets a NullPointerException.
        target.tvTopBack = null;
        target.tvTopMenu = null;
        target.tvTopTitle = null;
        target.tvTopTag = null;
        target.ivTag = null;
        target.tvEmarkCode = null;
        target.tvDate = null;
        target.etGongEmarkCode = null;
        target.etDiZhi = null;
        target.etLanWei = null;
        target.rgCheckType = null;
        target.etRemark = null;
        target.tvSave = null;
    }
}
