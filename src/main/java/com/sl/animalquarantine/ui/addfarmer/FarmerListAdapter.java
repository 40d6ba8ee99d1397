/*
 * Renders one row per FarmerBean in a RecyclerView, showing the name, phone, registered or home
 * address, a signature image, an ear-tag count or amount, and a nested list of file slots built
 * from ImageConfig entries stored through SPUtils. AnimalSecondType, which is set from outside
 * before binding, decides both which ear widget shows and which image configs apply. Taps on
 * delete, ear, signature and file items go to the OnItemClickListener together with the row
 * position. The ear count comes from EarmarkDaoHelper, queried on each bind by the farmer's
 * declaration-and-farmer GUID.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.AppConst;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.ui.declare.DeclareFileAdapter;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FarmerListAdapter extends RecyclerView.Adapter<FarmerListAdapter.AddFarmerViewHolder> {

  List<FarmerBean> list;
  Context context;
  String Declarationid; //申报id
  /**
   * Compared with 101, 102 and 103 in onBindViewHolder and matched against each config's type list
   * in getImageConfigList; it stays 0 until setAnimalSecondType is called.
   */
  int AnimalSecondType;
  /**
   * Overwritten on every bind with the configs for the row just bound, so it only ever holds the
   * most recently bound row's list.
   */
  private List<ImageConfig> imageConfigList = new ArrayList();
  OnItemClickListener onItemClickListener;

  public void setAnimalSecondType(int animalSecondType) {
    AnimalSecondType = animalSecondType;
  }

  /**
   * Removes the row and then rebinds every row after it, because onBindViewHolder captures
   * position in its click lambdas and stale positions would point at the wrong farmer. Example:
   * with 5 rows, removing 1 leaves 4 and refreshes positions 1 to 3; removing 4 leaves size 4, so
   * no range change is sent. An out-of-range position throws from list.remove.
   */
  public void remove(int position) {
    list.remove(position);
    notifyItemRemoved(position);
    if (position != list.size()) {
      notifyItemRangeChanged(position, list.size() - position);
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public FarmerListAdapter(List<FarmerBean> list, Context context, String Declarationid) {
    this.list = list;
    this.context = context;
    this.Declarationid = Declarationid;
  }

  @NonNull
  @Override
  public AddFarmerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new AddFarmerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_farmer, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull AddFarmerViewHolder holder, final int position) {
    holder.etAddFarmerName.setText(list.get(position).getObjName());
    // Types 101, 102 and 103 show the tappable ear-count text in place of the editable amount
    // field.
    if (AnimalSecondType == 101 || AnimalSecondType == 102 || AnimalSecondType == 103) {
      holder.etAddFarmerEar.setVisibility(View.GONE);
      holder.tvAddFarmerEar.setVisibility(View.VISIBLE);
    } else {
      holder.etAddFarmerEar.setVisibility(View.VISIBLE);
      holder.tvAddFarmerEar.setVisibility(View.GONE);
    }
    // A fresh layout manager with vertical scrolling turned off is made on each bind, so the
    // nested file list never scrolls vertically by itself.
    MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context) {
      @Override
      public boolean canScrollVertically() {
        return false;  //设置上下不可滑动
      }
    };
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为纵向排列
    holder.recyclerView.setLayoutManager(layoutManager);
    holder.recyclerView.addItemDecoration(new DividerItemDecoration(0, 0, 0, 0));
    imageConfigList = getImageConfigList(position);
    // The file adapter receives the row's ImageJson along with the filtered configs.
    DeclareFileAdapter adapter = new DeclareFileAdapter(imageConfigList, context, list.get(position).getImageJson());
    holder.recyclerView.setAdapter(adapter);
    // The list is hidden when no config matches both this row's ObjType and the current
    // AnimalSecondType.
    holder.recyclerView.setVisibility(imageConfigList.size() > 0 ? View.VISIBLE : View.GONE);
    adapter.notifyDataSetChanged();
    // The listener is read at click time, so it can be set after binding but must not be null by
    // the time a row is tapped.
    holder.tvAddFarmerDelete.setOnClickListener(v -> onItemClickListener.onItemDeleteEarClick(holder.tvAddFarmerDelete, position));
    //设置签名
    if (!TextUtils.isEmpty(list.get(position).getFarmerSign())) {
      holder.tvInfoBaseInfo.setVisibility(View.GONE);
      // A path containing /storage is loaded as a local file, and any other value is loaded
      // relative to AppConst's base URL; caching is off in both cases, so each bind reloads the
      // image instead of reusing a cached copy.
      if (list.get(position).getFarmerSign().contains("/storage")) {
        Glide.with(context).load(list.get(position).getFarmerSign())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(holder.imgQianmingBaseInfo);

      } else {
        Glide.with(context)
                .load(AppConst.getInstance().getDEFAULTURL_AQ() + list.get(position).getFarmerSign())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(holder.imgQianmingBaseInfo);
      }
    } else {
      holder.tvInfoBaseInfo.setVisibility(View.VISIBLE);
      Glide.with(context).load(0).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imgQianmingBaseInfo);
    }
    // Delete shows only when the stored ObjType preference is "30"; a missing preference defaults
    // to an empty string and hides it.
    if (SPUtils.getInstance(context).getString("ObjType", "").equals("30")) {
      holder.tvAddFarmerDelete.setVisibility(View.VISIBLE);
    } else {
      holder.tvAddFarmerDelete.setVisibility(View.GONE);
    }
    // An empty or null registered address also falls back to the home address.
    holder.etAddFarmerDwmc.setText(TextUtils.isEmpty(list.get(position).getRegisteredAddress()) ? list.get(position).getHomeAddress() : list.get(position).getRegisteredAddress());
    // The field is cleared first so a recycled row never keeps text from another farmer; it is
    // refilled below only when there are no earmarks and the type is not 101, 102 or 103.
    holder.etAddFarmerEar.setText("");
    List earmarkBeanList = EarmarkDaoHelper.getInstance().queryEarmarkBeanListForFarmer(list.get(position).getDeclarationAndFarmerGuid());
    if (earmarkBeanList != null && earmarkBeanList.size() > 0) {

      // The count text is set even when that view is hidden; for example, 3 earmarks give 戴标（3）.
      holder.tvAddFarmerEar.setText("戴标（" + earmarkBeanList.size() + "）");
    } else {

      if (AnimalSecondType == 101 || AnimalSecondType == 102 || AnimalSecondType == 103) {

        holder.tvAddFarmerEar.setText("戴标（0）");
      } else {
        // An amount of 0 or less leaves the field empty, while 12 shows as "12".
        holder.etAddFarmerEar.setText(list.get(position).getAmount() > 0 ? list.get(position).getAmount() + "" : "");
      }

    }
    holder.etAddFarmerPhone.setText(list.get(position).getPhoneNum());

    holder.tvAddFarmerEar.setOnClickListener(v -> onItemClickListener.onItemAddEarClick(v, position));
    holder.rl1BaseInfo.setOnClickListener(v -> onItemClickListener.onItemSignClick(v, position));
    holder.tvChongxinbianji1BaseInfo.setOnClickListener(v -> onItemClickListener.onItemSignClick(v, position));
    // Wraps the file adapter's callback so the outer listener gets both this row's position and
    // the file's index within the row; long clicks do nothing.
    adapter.setOnItemClickListener(new com.sl.animalquarantine.base.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int pos) {
        onItemClickListener.onItemFileClick(view, position, pos);
      }

      @Override
      public void onItemLongClick(View view, int pos) {
      }
    });
  }

  /**
   * Keeps configs that are not deleted, have business type 1, and match this row. A type matches
   * when it is one of the numbers in the config's AnimalSecondType, or when that is "0". The
   * ObjType must also be one of the numbers in a non-empty ObjTypeFeederArray. A null or empty
   * config list gives an empty result.
   */
  public List<ImageConfig> getImageConfigList(int position) {
    List<ImageConfig> imageList = new ArrayList<>();
    // The configs are read from SPUtils on every call, which means on every row bind.
    List<ImageConfig> imageConfigs = SPUtils.getInstance(context).getDataList("ImageConfig", ImageConfig.class);
    if (null != imageConfigs && imageConfigs.size() > 0) {
      for (int i = 0; i < imageConfigs.size(); i++) {
        if (imageConfigs.get(i).getIsDeleted() == 0 && imageConfigs.get(i).getBusinessType() == 1) {
          // Splitting on runs of non-digits turns "101,102" into ["101","102"], so
          // AnimalSecondType 102 matches; a leading separator only adds an empty first token,
          // which never equals a number.
          if ((Arrays.asList(imageConfigs.get(i).getAnimalSecondType().split("\\D+")).contains(AnimalSecondType + "") || imageConfigs.get(i).getAnimalSecondType().equals("0"))) {
            // Whole tokens are compared: "10;30" matches a farmer ObjType of 30 but not 3.
            if (!TextUtils.isEmpty(imageConfigs.get(i).getObjTypeFeederArray()) && Arrays.asList(imageConfigs.get(i).getObjTypeFeederArray().split("\\D+")).contains(list.get(position).getObjType() + "")) {
              imageList.add(imageConfigs.get(i));
            }
          }
        }
      }
    }
    return imageList;
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * ButterKnife fills the view fields in the constructor, so they are ready before
   * onBindViewHolder runs.
   */
  public static class AddFarmerViewHolder extends RecyclerView.ViewHolder {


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
    @BindView(R.id.tv_chongxinbianji1_base_info)
    TextView tvChongxinbianji1BaseInfo;
    @BindView(R.id.img_qianming_base_info)
    ImageView imgQianmingBaseInfo;
    @BindView(R.id.tv_info_base_info)
    TextView tvInfoBaseInfo;
    @BindView(R.id.rl1_base_info)
    RelativeLayout rl1BaseInfo;
    @BindView(R.id.et_add_farmer_ear)
    EditText etAddFarmerEar;
    @BindView(R.id.tv_add_farmer_ear)
    TextView tvAddFarmerEar;
    @BindView(R.id.iv_add_farmer_ear_hint)
    ImageView ivAddFarmerEarHint;
    @BindView(R.id.rv_item_declare_file)
    RecyclerView recyclerView;

    public AddFarmerViewHolder(View view) {
      super(view);

      ButterKnife.bind(this, view);
    }
  }

  /**
   * Every method receives the row position captured at bind time; onItemFileClick also receives
   * the file's index within that row.
   */
  interface OnItemClickListener {
    void onItemDeleteEarClick(View view, int postiion);

    void onItemAddEarClick(View view, int postiion);

    void onItemSignClick(View view, int postiion);

    void onItemFileClick(View view, int postiion, int pos);
  }
}
