/*
 * Generated ButterKnife binder that assigns each view field of AddReproductionInfoActivity from a
 * view tree and later clears them. The constructors look every view up by id under the given root,
 * check its type and store the activity. unbind nulls the stored reference and every bound field,
 * so it can run only once.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

/**
 * 添加繁殖信息
 */
public class AddReproductionInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private AddReproductionInfoActivity target;

    /**
     * Uses the window's decor view as the root, so it finds views anywhere in the activity's
     * content once the layout has been set.
     */
    @UiThread
    public AddReproductionInfoActivity_ViewBinding(AddReproductionInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddReproductionInfoActivity_ViewBinding(AddReproductionInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted field name appears in that error message.
        target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
        target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
        target.tvEarmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_earmark_code, "field 'tvEarmarkCode'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDiZhi'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.history, "field 'tvHistory'", TextView.class);
        target.lilaPeiZhong = Utils.findRequiredViewAsType(source, R.id.lila_pei_zhong, "field 'lilaPeiZhong'", LinearLayout.class);
        target.lilaFanQing = Utils.findRequiredViewAsType(source, R.id.lila_fan_qing, "field 'lilaFanQing'", LinearLayout.class);
        target.lilaLiuChan = Utils.findRequiredViewAsType(source, R.id.lila_liu_chan, "field 'lilaLiuChan'", LinearLayout.class);
        target.lilaRenJian = Utils.findRequiredViewAsType(source, R.id.lila_ren_jian, "field 'lilaRenJian'", LinearLayout.class);
        target.lilaChanZi = Utils.findRequiredViewAsType(source, R.id.lila_chan_zi, "field 'lilaChanZi'", LinearLayout.class);
        target.lilaDuanNai = Utils.findRequiredViewAsType(source, R.id.lila_duan_nai, "field 'lilaDuanNai'", LinearLayout.class);
        target.lilaSiTao = Utils.findRequiredViewAsType(source, R.id.lila_si_tao, "field 'lilaSiTao'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddReproductionInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.getBackTv = null;
        target.suchdeathsTv = null;
        target.tvEarmarkCode = null;
        target.tvInfo = null;
        target.tvDay = null;
        target.tvDiZhi = null;
        target.tvHistory = null;
        target.lilaPeiZhong = null;
        target.lilaFanQing = null;
        target.lilaLiuChan = null;
        target.lilaRenJian = null;
        target.lilaChanZi = null;
        target.lilaDuanNai = null;
        target.lilaSiTao = null;
    }
}
