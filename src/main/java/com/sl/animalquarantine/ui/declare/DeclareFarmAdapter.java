/*
 * Binds one card per farmer: name, phone, registered address, signature image, an earmark count
 * and a count of attached images. Each bind filters the shared earmark list by the farmer's
 * declaration-and-farmer GUID to get the count. The ear field's click repeats that filter and
 * opens DeclareEarmarkActivity with the matches. The image row is shown only when a stored
 * ImageConfig entry fits the farmer's object type. Its click opens FarmerFileListActivity
 * read-only with the parsed image list and that entry's image type and max count.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.AppConst;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.util.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DeclareFarmAdapter extends RecyclerView.Adapter<DeclareFarmAdapter.MyViewHolder>
{
	/**
	 * Farmer rows; must be non-null since getItemCount reads its size.
	 */
	private List<FarmerBean> list;
	/**
	 * May be null or empty, in which case the ear field shows the farmer's amount instead of a
	 * count.
	 */
	private List<EarmarkBean> earmarkBeanList;
	private Context context;
	/**
	 * Shared by all rows and overwritten by each bind that finds a matching image config. A click
	 * uses the values captured for its own row.
	 */
	private int ImageType = 0;
	/**
	 * Written together with ImageType on each matching bind; like it, only the per-row copy in
	 * rowImage reaches a click.
	 */
	private int maxCount = 0;

	public DeclareFarmAdapter(List<FarmerBean> list, List<EarmarkBean> earmarkBeanList, Context context)
	{
		this.list = list;
		this.earmarkBeanList = earmarkBeanList;
		this.context = context;
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.item_declare_farm, viewGroup, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
	{
		holder.etAddFarmerName.setText(list.get(position).getObjName());
		holder.etAddFarmerPhone.setText(list.get(position).getPhoneNum());
		// Both caches are skipped in every branch, so a changed signature image under the same
		// path is loaded again.
		if (TextUtils.isEmpty(list.get(position).getFarmerSign()))
		{
			Glide.with(context).load(0).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imgQianmingBaseInfo);
		}
		else
		{
			// A value containing "/storage" is loaded as a local file path; any other value is
			// treated as relative to the server base from AppConst.
			if (list.get(position).getFarmerSign().contains("/storage"))
			{
				Glide.with(context).load(list.get(position).getFarmerSign()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imgQianmingBaseInfo);
			}
			else
			{
				Glide.with(context).load(AppConst.getInstance().getDEFAULTURL_AQ() + list.get(position).getFarmerSign()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imgQianmingBaseInfo);
			}
		}
		holder.etAddFarmerDwmc.setText(list.get(position).getRegisteredAddress());
		// Cleared first because holders are recycled; every branch below then sets the text again.
		holder.etAddFarmerEar.setText("");
		// With earmarks present the count is shown even when none match: three matching records
		// give "戴标（3）", none give "戴标（0）".
		if (earmarkBeanList != null && earmarkBeanList.size() > 0)
		{
			List<EarmarkBean> list1 = new ArrayList<>();
			for (int i = 0; i < earmarkBeanList.size(); i++)
			{
				// Each earmark must have a non-null GUID, since equals is called on it.
				if (earmarkBeanList.get(i).getDeclarationAndFarmerGuid().equals(list.get(position).getDeclarationAndFarmerGuid()))
				{
					list1.add(earmarkBeanList.get(i));
				}
			}
			holder.etAddFarmerEar.setText("戴标（" + list1.size() + "）");
		}
		else if (list.get(position).getAmount() > 0)
		{
			holder.etAddFarmerEar.setText("" + list.get(position).getAmount());
		}
		else
		{
			holder.etAddFarmerEar.setText("");
		}
		// The filter is redone at click time against the current earmarkBeanList, using the
		// position captured at bind time.
		holder.etAddFarmerEar.setOnClickListener(v -> {
			List<EarmarkBean> list1 = new ArrayList<>();
			if (earmarkBeanList != null)
			{
				for (int i = 0; i < earmarkBeanList.size(); i++)
				{
					if (earmarkBeanList.get(i).getDeclarationAndFarmerGuid().equals(list.get(position).getDeclarationAndFarmerGuid()))
					{
						list1.add(earmarkBeanList.get(i));
					}
				}
			}

			// Nothing opens when the farmer has no matching earmarks.
			if (list1.size() > 0)
			{
				Intent intent = new Intent(context, DeclareEarmarkActivity.class);
				intent.putParcelableArrayListExtra("earmark", (ArrayList<? extends Parcelable>) list1);
				context.startActivity(intent);
			}
		});

		// This local list hides the farmer field, which is why the farmer is read through
		// this.list below.
		List<ImageConfig> list = SPUtils.getInstance(context).getDataList("ImageConfig", ImageConfig.class);
		// Per-row copy of maxCount and ImageType, captured by the click listener so each row opens
		// with its own values; both stay 0 when no config matches.
		final int[] rowImage = {0, 0};
		if (list != null && list.size() > 0)
		{
			// Hidden up front and shown only when an entry matches below.
			holder.llItemFarmerFile.setVisibility(View.GONE);
			holder.lineItemFarmerFile.setVisibility(View.GONE);
			for (int i = 0; i < list.size(); i++)
			{
				Log.i("tag_dev", this.list.get(position).getObjType() + "---" + list.get(i).getBusinessType() + "---" + list.get(i).getImageType());
				// Only entries that are not deleted and have business type 1 count; object type 20
				// pairs with image type 1, and object type 10 with image type 2.
				if (list.get(i).getIsDeleted() == 0 && list.get(i).getBusinessType() == 1)
				{
					if ((this.list.get(position).getObjType() == 20 && list.get(i).getImageType() == 1) || (this.list.get(position).getObjType() == 10 && list.get(i).getImageType() == 2))
					{
						holder.llItemFarmerFile.setVisibility(View.VISIBLE);
						holder.lineItemFarmerFile.setVisibility(View.VISIBLE);
						holder.tvItemFarmerFilePre.setText(list.get(i).getTopTitle());
						maxCount = list.get(i).getMaxCount();
						ImageType = list.get(i).getImageType();
						rowImage[0] = maxCount;
						rowImage[1] = ImageType;
						// The first matching entry wins.
						break;
					}
				}
				else if (i == list.size() - 1)
				{
					holder.llItemFarmerFile.setVisibility(View.GONE);
					holder.lineItemFarmerFile.setVisibility(View.GONE);
				}
			}
		}
		else
		{
			holder.llItemFarmerFile.setVisibility(View.GONE);
			holder.lineItemFarmerFile.setVisibility(View.GONE);
		}
		Gson gson = new Gson();
		Type type = new TypeToken<List<ImageJsonBean>>()
		{
		}.getType();
		// Gson returns null for a null image JSON, so the count falls back to 0; a list of two
		// entries shows "2张".
		List<ImageJsonBean> ImageJson = gson.fromJson(this.list.get(position).getImageJson(), type);
		holder.tvAddFarmerFile.setText((ImageJson != null && ImageJson.size() > 0 ? ImageJson.size() : 0) + "张");
		holder.llItemFarmerFile.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent = new Intent(DeclareFarmAdapter.this.context, FarmerFileListActivity.class);
				intent.putExtra("title", holder.tvItemFarmerFilePre.getText().toString());
				// Gson builds an ArrayList for a List type, which makes this cast hold; a null
				// list is passed on as null.
				intent.putParcelableArrayListExtra("fileList", (ArrayList<? extends Parcelable>) ImageJson);
				intent.putExtra("ImageType", rowImage[1]);
				intent.putExtra("MaxCount", rowImage[0]);
				// The file screen is opened with editing off.
				intent.putExtra("isEdit", false);
				context.startActivity(intent);

			}
		});
	}


	@Override
	public int getItemCount()
	{
		return list.size();
	}

	/**
	 * Row holder whose sixteen view fields ButterKnife fills from the item_declare_farm row in the
	 * constructor.
	 */
	static class MyViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.et_add_farmer_name)
		TextView etAddFarmerName;
		@BindView(R.id.tv_add_farmer_delete)
		TextView tvAddFarmerDelete;
		@BindView(R.id.iv_add_farm_scan)
		ImageView ivAddFarmScan;
		@BindView(R.id.rel_add_farm_name)
		RelativeLayout relAddFarmName;
		@BindView(R.id.et_add_farmer_phone)
		TextView etAddFarmerPhone;
		@BindView(R.id.et_add_farmer_dwmc)
		TextView etAddFarmerDwmc;
		@BindView(R.id.et_add_farmer_ear)
		TextView etAddFarmerEar;
		@BindView(R.id.iv_add_farmer_ear_hint)
		ImageView ivAddFarmerEarHint;
		@BindView(R.id.tv_chongxinbianji1_base_info)
		TextView tvChongxinbianji1BaseInfo;
		@BindView(R.id.img_qianming_base_info)
		ImageView imgQianmingBaseInfo;
		@BindView(R.id.tv_info_base_info)
		TextView tvInfoBaseInfo;
		@BindView(R.id.rl1_base_info)
		RelativeLayout rl1BaseInfo;
		@BindView(R.id.tv_item_farmer_file_pre)
		TextView tvItemFarmerFilePre;
		@BindView(R.id.tv_add_farmer_file)
		TextView tvAddFarmerFile;
		@BindView(R.id.ll_item_farmer_file)
		LinearLayout llItemFarmerFile;
		@BindView(R.id.line_item_farmer_file)
		ImageView lineItemFarmerFile;

		public MyViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}

}
