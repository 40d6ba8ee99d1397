/*
 * Looks up each view that ChuLanEarmarkActivity marks with @BindView under a root view and assigns
 * it to the matching field. unbind clears those same fields again and can succeed only once.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ChuLanEarmarkActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private ChuLanEarmarkActivity target;

    @UiThread
    public ChuLanEarmarkActivity_ViewBinding(ChuLanEarmarkActivity target) {
        // Uses the window's decor view as the root, so each id is searched for in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChuLanEarmarkActivity_ViewBinding(ChuLanEarmarkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent under
        // source or the view has another class. A layout missing any of these views therefore
        // fails at bind time.
        target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
        target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.relEarmarkTitle = Utils.findRequiredViewAsType(source, R.id.rel_earmark_title, "field 'relEarmarkTitle'", RelativeLayout.class);
        target.rvChulanEarmark = Utils.findRequiredViewAsType(source, R.id.rv_chulan_earmark, "field 'rvChulanEarmark'", SwipeMenuRecyclerView.class);
        target.btChulanEarAll = Utils.findRequiredViewAsType(source, R.id.bt_chulan_ear_all, "field 'btChulanEarAll'", LinearLayout.class);
        target.llAll2Erw = Utils.findRequiredViewAsType(source, R.id.ll_all2_erw, "field 'llAll2Erw'", LinearLayout.class);
        target.btChulanEarSingle = Utils.findRequiredViewAsType(source, R.id.bt_chulan_ear_single, "field 'btChulanEarSingle'", LinearLayout.class);
        target.llChulanEar = Utils.findRequiredViewAsType(source, R.id.ll_chulan_ear, "field 'llChulanEar'", LinearLayout.class);
        target.tvClAll = Utils.findRequiredViewAsType(source, R.id.tv_cl_all, "field 'tvClAll'", TextView.class);
        target.tvClDelete = Utils.findRequiredViewAsType(source, R.id.tv_cl_delete, "field 'tvClDelete'", TextView.class);
        target.relClEarBottom = Utils.findRequiredViewAsType(source, R.id.rel_cl_ear_bottom, "field 'relClEarBottom'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChuLanEarmarkActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call to unbind throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no bound view
        // references after unbind.
        target.getBackTv = null;
        target.suchdeathsTv = null;
        target.tvRight = null;
        target.relEarmarkTitle = null;
        target.rvChulanEarmark = null;
        target.btChulanEarAll = null;
        target.llAll2Erw = null;
        target.btChulanEarSingle = null;
        target.llChulanEar = null;
        target.tvClAll = null;
        target.tvClDelete = null;
        target.relClEarBottom = null;
    }
}
