/*
 * Fills the sixteen view fields of one DeclareFarmAdapter row holder from that row's view, and
 * nulls them all on unbind. It is reached through ButterKnife.bind(this, itemView) in
 * MyViewHolder, so the source is the inflated item_declare_farm row rather than a window. The
 * constructor and unbind must list the same fields, or a field would keep its view after
 * unbinding.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DeclareFarmAdapter$MyViewHolder_ViewBinding implements Unbinder
{
	private DeclareFarmAdapter.MyViewHolder target;

	/**
	 * There is no one-argument form here: a holder has no window, so the row view is always given
	 * as the search root.
	 */
	@UiThread
	public DeclareFarmAdapter$MyViewHolder_ViewBinding(DeclareFarmAdapter.MyViewHolder target, View source)
	{
		this.target = target;

		// Each call throws if the id is absent from the row layout or the view is not of the given
		// class, so every id here must exist in item_declare_farm.
		target.etAddFarmerName = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_name, "field 'etAddFarmerName'", TextView.class);
		target.tvAddFarmerDelete = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_delete, "field 'tvAddFarmerDelete'", TextView.class);
		target.ivAddFarmScan = Utils.findRequiredViewAsType(source, R.id.iv_add_farm_scan, "field 'ivAddFarmScan'", ImageView.class);
		target.relAddFarmName = Utils.findRequiredViewAsType(source, R.id.rel_add_farm_name, "field 'relAddFarmName'", RelativeLayout.class);
		target.etAddFarmerPhone = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_phone, "field 'etAddFarmerPhone'", TextView.class);
		target.etAddFarmerDwmc = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_dwmc, "field 'etAddFarmerDwmc'", TextView.class);
		target.etAddFarmerEar = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_ear, "field 'etAddFarmerEar'", TextView.class);
		target.ivAddFarmerEarHint = Utils.findRequiredViewAsType(source, R.id.iv_add_farmer_ear_hint, "field 'ivAddFarmerEarHint'", ImageView.class);
		target.tvChongxinbianji1BaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_chongxinbianji1_base_info, "field 'tvChongxinbianji1BaseInfo'", TextView.class);
		// The adapter loads the farmer's getFarmerSign image into this view.
		target.imgQianmingBaseInfo = Utils.findRequiredViewAsType(source, R.id.img_qianming_base_info, "field 'imgQianmingBaseInfo'", ImageView.class);
		target.tvInfoBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_base_info, "field 'tvInfoBaseInfo'", TextView.class);
		target.rl1BaseInfo = Utils.findRequiredViewAsType(source, R.id.rl1_base_info, "field 'rl1BaseInfo'", RelativeLayout.class);
		target.tvItemFarmerFilePre = Utils.findRequiredViewAsType(source, R.id.tv_item_farmer_file_pre, "field 'tvItemFarmerFilePre'", TextView.class);
		target.tvAddFarmerFile = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_file, "field 'tvAddFarmerFile'", TextView.class);
		// Clickable file row; the adapter shows or hides it together with lineItemFarmerFile.
		target.llItemFarmerFile = Utils.findRequiredViewAsType(source, R.id.ll_item_farmer_file, "field 'llItemFarmerFile'", LinearLayout.class);
		target.lineItemFarmerFile = Utils.findRequiredViewAsType(source, R.id.line_item_farmer_file, "field 'lineItemFarmerFile'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		DeclareFarmAdapter.MyViewHolder target = this.target;
		// Calling unbind a second time throws, because the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etAddFarmerName = null;
		target.tvAddFarmerDelete = null;
		target.ivAddFarmScan = null;
		target.relAddFarmName = null;
		target.etAddFarmerPhone = null;
		target.etAddFarmerDwmc = null;
		target.etAddFarmerEar = null;
		target.ivAddFarmerEarHint = null;
		target.tvChongxinbianji1BaseInfo = null;
		target.imgQianmingBaseInfo = null;
		target.tvInfoBaseInfo = null;
		target.rl1BaseInfo = null;
		target.tvItemFarmerFilePre = null;
		target.tvAddFarmerFile = null;
		target.llItemFarmerFile = null;
		target.lineItemFarmerFile = null;
	}
}
