/*
 * Binds the nineteen view fields of ReproductionInfoActivity, among them the title-bar views, the
 * photo RecyclerView and the summary text views, and nulls them on unbind. The one-argument
 * constructor starts its search at the window's decor view. The two-argument constructor searches
 * any root view it is given. Each lookup requires a view of the given type, so a missing or
 * wrongly typed id fails while the binding is built. The adapter and its URL list are not touched
 * here.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ReproductionInfoActivity_ViewBinding implements Unbinder {
    private ReproductionInfoActivity target;

    @UiThread
    public ReproductionInfoActivity_ViewBinding(ReproductionInfoActivity target) {
        // Delegates to the two-argument constructor with the decor view as the root, so any view
        // in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReproductionInfoActivity_ViewBinding(ReproductionInfoActivity target, View source) {
        this.target = target;

        target.tvTopBack = Utils.findRequiredViewAsType(source, R.id.tv_top_back, "field 'tvTopBack'", TextView.class);
        target.tvTopMenu = Utils.findRequiredViewAsType(source, R.id.tv_top_menu, "field 'tvTopMenu'", TextView.class);
        target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tvTopTag'", TextView.class);
        target.tvEmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_emark_code, "field 'tvEmarkCode'", TextView.class);
        // This one is cast to RecyclerView; the other eighteen are TextViews.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'mRecyclerView'", RecyclerView.class);
        target.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
        target.tvLan = Utils.findRequiredViewAsType(source, R.id.tv_lan, "field 'tvLan'", TextView.class);
        // The field name tvPinZh does not follow the id tv_pz; the quoted text is what an error
        // message would name.
        target.tvPinZh = Utils.findRequiredViewAsType(source, R.id.tv_pz, "field 'tvPinZh'", TextView.class);
        target.tvRiLing = Utils.findRequiredViewAsType(source, R.id.tv_ril, "field 'tvRiLing'", TextView.class);
        target.tvPeiAll = Utils.findRequiredViewAsType(source, R.id.tv_pei_all, "field 'tvPeiAll'", TextView.class);
        target.tvFenMianAll = Utils.findRequiredViewAsType(source, R.id.tv_fen_mian_all, "field 'tvFenMianAll'", TextView.class);
        target.tvZongAll = Utils.findRequiredViewAsType(source, R.id.tv_zong_all, "field 'tvZongAll'", TextView.class);
        target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
        target.tvLifeAll = Utils.findRequiredViewAsType(source, R.id.tv_life_all, "field 'tvLifeAll'", TextView.class);
        target.tvLifeRate = Utils.findRequiredViewAsType(source, R.id.tv_life_rate, "field 'tvLifeRate'", TextView.class);
        target.tvSiAll = Utils.findRequiredViewAsType(source, R.id.tv_si_all, "field 'tvSiAll'", TextView.class);
        target.tvSiRate = Utils.findRequiredViewAsType(source, R.id.tv_si_rate, "field 'tvSiRate'", TextView.class);
        target.tvJiAll = Utils.findRequiredViewAsType(source, R.id.tv_ji_all, "field 'tvJiAll'", TextView.class);
        target.tvJiRate = Utils.findRequiredViewAsType(source, R.id.tv_ji_rate, "field 'tvJiRate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReproductionInfoActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, one for one, so a field added to
        // the constructor needs a matching line in this list.
        target.tvTopBack = null;
        target.tvTopMenu = null;
        target.tvTopTag = null;
        target.tvEmarkCode = null;
        target.mRecyclerView = null;
        target.tvDai = null;
        target.tvLan = null;
        target.tvPinZh = null;
        target.tvRiLing = null;
        target.tvPeiAll = null;
        target.tvFenMianAll = null;
        target.tvZongAll = null;
        target.tvAverage = null;
        target.tvLifeAll = null;
        target.tvLifeRate = null;
        target.tvSiAll = null;
        target.tvSiRate = null;
        target.tvJiAll = null;
        target.tvJiRate = null;
    }
}
