/*
 * Builds one step of a registration form: the user picks a region from a popup, which starts a
 * village lookup through ApiRetrofit and an agency lookup through the presenter, and their results
 * fill villageList and shjgList for the later pickers. The integer "type" argument decides which
 * rows are visible, which region level must be reached, and which agencies (regionType 3 or not)
 * are offered. Chosen ids and animals stay in fields and are read back by the host through the
 * public getters and public EditText fields. A region must be picked before the agency picker
 * opens, and views are bound in onCreateView and released in onDestroyView.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.CommonBean;
import com.sl.animalquarantine.bean.GetRegionResult;
import com.sl.animalquarantine.bean.result.GetRegionVillageResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.GetListByRegionPresenter;
import com.sl.animalquarantine.ui.register.AnimalChoiceAdapter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements BaseView, whose onLoadSuccess and onLoadFail overrides below handle the agency
 * lookup's outcome.
 */
public class RegisterThreeFragment extends BaseFragment<BaseView,GetListByRegionPresenter> implements BaseView {

    /**
     * None of the bound fields may be private, because the binding class assigns them directly.
     */
    @BindView(R.id.et_register_three_zcdz)
    TextView etRegisterThreeZcdz;
    @BindView(R.id.et_register_three_shjg)
    TextView etRegisterThreeShjg;
    @BindView(R.id.et_sfz_three)
    public EditText etSfzThree;
    @BindView(R.id.ll_three_cll)
    AutoLinearLayout llThreeCll;
    @BindView(R.id.et_sfz_three_animal)
    TextView etSfzThreeAnimal;
    @BindView(R.id.ll_three_cll_animal)
    AutoLinearLayout llThreeCllAnimal;
    @BindView(R.id.ll_register_shjg)
    AutoLinearLayout llRegisterShjg;
    @BindView(R.id.et_sfz_three_address)
    public EditText etSfzThreeAddress;
    @BindView(R.id.ll_three_address)
    AutoLinearLayout llThreeAddress;
    @BindView(R.id.rv_three_animal)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_three_animal_fy)
    AutoLinearLayout llThreeAnimalFy;
    @BindView(R.id.tv_add_animal)
    TextView tvAddAnimal;
    @BindView(R.id.tv_register_cll_tip)
    TextView tvRegisterCllTip;
    @BindView(R.id.et_sfz_three_village)
    public EditText etSfzThreeVillage;
    @BindView(R.id.ll_three_address_village)
    AutoLinearLayout llThreeAddressVillage;
    @BindView(R.id.tv_sfz_three_village)
    TextView tvSfzThreeVillage;
    @BindView(R.id.ll_three_address_village2)
    AutoLinearLayout llThreeAddressVillage2;
    /**
     * Replaced as a whole by each successful village lookup; the village picker reads whichever
     * list this field holds at click time.
     */
    private List<String> villageList = new ArrayList<>();

    private int type;
    private GetListByRegionPresenter presenter;
    /**
     * Zero means no agency chosen; it is reset to 0 whenever the region changes.
     */
    private int ReviewAgencyID;
    /**
     * Second-level id from the single-animal picker; it stays 0 until one is picked.
     */
    private int animalType;
    /**
     * Region state starts at a fixed province with id 40 and empty lower levels; it is passed back
     * into the region popup as the current selection and is overwritten as a whole on each
     * accepted pick.
     */
    private String province = "河北省";
    private String city = "";
    private String district = "";
    private String town = "";
    private int provinceId = 40;
    private int cityId = 0;
    private int districtId = 0;
    private int townId = 0;
    /**
     * Animals added for type 30, shared by reference with the adapter, so every change here must
     * be followed by a notify call.
     */
    private List<CommonBean> list = new ArrayList<>();
    /**
     * All agencies from the latest lookup, unfiltered; both the picker and onLoadSuccess filter
     * them by regionType.
     */
    private List<GetRegionResult.MyJsonModelBean.MyModelBean> shjgList = new ArrayList<>();
    private AnimalChoiceAdapter adapter;
    private Unbinder unbinder;

    /**
     * Joins the ids of the added animals with commas and no spaces: ids 3 and 17 give "[3, 17]"
     * from toString, then "3,17"; an empty list returns the initial value unchanged.
     */
    public String getAnimalTypeStr() {
        String str = "";
        List<Integer> animalTypeList = new ArrayList<>();
        if (list.size() > 0) {
            for (CommonBean bean : list) {
                animalTypeList.add(bean.getId());
            }
            str = animalTypeList.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        return str;
    }

    public int getAnimalType() {
        return animalType;
    }

    public int getTownId() {
        return townId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getReviewAgencyID() {
        return ReviewAgencyID;
    }


    /**
     * Also kept in a field so the region callback can start the agency lookup; the cast requires
     * the host activity to be a BaseActivity.
     */
    @Override
    protected GetListByRegionPresenter createPresenter() {
        presenter = new GetListByRegionPresenter((BaseActivity) getActivity());
        return presenter;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_register_three;
    }

    @Override
    public void initData() {
        super.initData();
        // Two columns with vertical scrolling turned off, so the grid never scrolls on its own;
        // its height is switched to wrap content once an animal is added.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 0, 10, 10));
        adapter = new AnimalChoiceAdapter(list, getActivity());
        adapter.setEdit(true);
        mRecyclerView.setAdapter(adapter);
        // Without arguments the visibility from the layout is left as is; type 30 shows the
        // multi-animal area and hides the other rows, any other type does the reverse.
        if (getArguments() != null) {
            if (getArguments().getInt("type") == 30) {
                llThreeCll.setVisibility(View.GONE);
                tvRegisterCllTip.setVisibility(View.GONE);
                llThreeAnimalFy.setVisibility(View.VISIBLE);
                llThreeCllAnimal.setVisibility(View.GONE);
                llThreeAddress.setVisibility(View.GONE);
            } else {
                llThreeCll.setVisibility(View.VISIBLE);
                tvRegisterCllTip.setVisibility(View.VISIBLE);
                llThreeAnimalFy.setVisibility(View.GONE);
                llThreeCllAnimal.setVisibility(View.VISIBLE);
                llThreeAddress.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // The agency list depends on the region, so the picker refuses to open until a region text
        // is shown.
        etRegisterThreeShjg.setOnClickListener(view -> {
            if (TextUtils.isEmpty(etRegisterThreeZcdz.getText().toString())) {
                UIUtils.showToast("请选择注册地址");
                return;
            }
            // This local list shadows the animal list field; it holds only names, filtered to
            // regionType 3 for type 30 and to every other regionType otherwise.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < shjgList.size(); i++) {
                if (getArguments().getInt("type") == 30) {
                    if (shjgList.get(i).getRegionType() == 3) {
                        list.add(shjgList.get(i).getAgencyName());
                    }
                } else {
                    if (shjgList.get(i).getRegionType() != 3) {
                        list.add(shjgList.get(i).getAgencyName());
                    }
                }
            }
            PopUtils.getmInstance().showArrayPopWindow(getActivity(), etRegisterThreeShjg, list, (parent, view12, position, id) -> {
                etRegisterThreeShjg.setText(list.get(position));
                // Maps the chosen name back to an id; if two agencies share a name, the first one
                // in shjgList wins.
                for (GetRegionResult.MyJsonModelBean.MyModelBean bean : shjgList) {
                    if (bean.getAgencyName().equals(list.get(position))) {
                        ReviewAgencyID = bean.getAgencyID();
                        break;
                    }
                }
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        // Offers the villages of the last successful lookup and copies the choice into both the
        // picker text and the editable field, so the field holds the value whichever row is shown.
        tvSfzThreeVillage.setOnClickListener(v -> {
            PopUtils.getmInstance().showArrayPopWindow(getActivity(), tvSfzThreeVillage, villageList, (parent, view12, position, id) -> {
                tvSfzThreeVillage.setText(villageList.get(position));
                etSfzThreeVillage.setText(villageList.get(position));
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        // The current selection is passed in so the popup opens on it, while town is always passed
        // as empty and 0; the boolean after true is false only for type 30.
        etRegisterThreeZcdz.setOnClickListener(view -> PopUtils.getmInstance().showRegionPopWindow(getActivity(), etRegisterThreeZcdz, true, getArguments().getInt("type") != 30, province, city, district, "", provinceId, cityId, districtId, 0, (province, city, district, town, provinceId, cityId, districtId, townId) -> {
            // Picks for types other than 30 must reach a town; type 30 only needs a district. A
            // rejected pick returns before any state changes and leaves the popup open.
            if (getArguments().getInt("type") != 30) {
                if (townId == 0) {
                    UIUtils.showToast("请选择乡镇");
                    return;
                }
            } else {
                if (districtId == 0) {
                    UIUtils.showToast("请选择区县");
                    return;
                }
            }
            etRegisterThreeZcdz.setText(province + city + district + town);
            // The lambda parameters shadow the fields of the same names, so this. is needed to
            // store them.
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.districtId = districtId;
            this.townId = townId;
            this.province = province;
            this.city = city;
            this.district = district;
            this.town = town;
            // Village text chosen for the old region no longer applies.
            etSfzThreeVillage.setText("");
            tvSfzThreeVillage.setText("");
            // The agency belongs to the old region as well, so it is cleared too.
            etRegisterThreeShjg.setText("");
            ReviewAgencyID = 0;
            // Starts the village lookup; its result decides which of the two village rows is
            // shown.
            GetRegionVillage(townId);
            // The review agencies of the picked region (the town, or the district for type 30).
            presenter.getDataFromNet(getRequestPublic(townId > 0 ? townId : districtId));
            PopUtils.getmInstance().closePopupWindow();
        }));
        // Single-animal choice for the other types: the first-level name is shown but the
        // second-level id is kept, and the popup always starts with empty selection parameters.
        etSfzThreeAnimal.setOnClickListener(view -> PopUtils.getmInstance().showAnimalPopWindow(getActivity(), 1, etSfzThreeAnimal, false, "", "", "", 0, 0, 0, (expand, one, two, oneId, twoId, threeId, isClosed) -> {
            etSfzThreeAnimal.setText(one);
            animalType = twoId;
            PopUtils.getmInstance().closePopupWindow();
        }));
        tvAddAnimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopUtils.getmInstance().showAnimalPopWindow(getActivity(), 1, llThreeAnimalFy, false, "", "", "",
                        0, 0, 0, (one, two, three, oneId, twoId, threeId, isClosed) -> {
                            // Only a second-level pick can be added; the popup stays open so the
                            // user can pick again.
                            if (twoId == 0) {
                                UIUtils.showToast("请选择二级动物");
                                return;
                            }
                            // Duplicates are rejected by id: adding id 17 a second time shows a
                            // toast and closes the popup without changing the list.
                            for (CommonBean bean : list) {
                                if (bean.getId() == twoId) {
                                    UIUtils.showToast("已添加该动物");
                                    PopUtils.getmInstance().closePopupWindow();
                                    return;
                                }
                            }
                            CommonBean bean = new CommonBean(two, twoId);
                            list.add(bean);
                            adapter.notifyDataSetChanged();
                            // -2 is LayoutParams.WRAP_CONTENT, so the non-scrolling grid grows to
                            // show every added row.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                            layoutParams.height = -2;
                            mRecyclerView.setLayoutParams(layoutParams);
                            PopUtils.getmInstance().closePopupWindow();
                        });
            }
        });
        // After removal, positions from the removed index to the end are rebound so later items
        // see their new positions: with 4 items, deleting index 1 leaves 3 and refreshes range (1,
        // 2).
        adapter.setOnItemDeleteListener((view, position) -> {
            list.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, list.size() - position);
        });

    }

    /**
     * Shows a progress dialog, runs the request on the io scheduler and handles the answer on the
     * main thread; both onError and onNext dismiss the dialog.
     */
    private void GetRegionVillage(int regionId) {
        showProgressDialog(getActivity());
        ApiRetrofit.getInstance().GetRegionVillage(getRequestPublic(regionId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                LogUtils.i("tag_village", e.getMessage());
                UIUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(ResultPublic rp) {
                dismissProgressDialog();
                LogUtils.i(TAG, rp.getEncryptionJson());
                GetRegionVillageResult result = new Gson().fromJson(rp.getEncryptionJson(), GetRegionVillageResult.class);
                // A non-empty list shows the picker row and hides the free-text row; a null or
                // empty list does the opposite, so the user can type the village instead.
                if (result.isIsSuccess()) {
                    villageList = result.getMyJsonModel().getMyModel();
                    if (villageList != null && villageList.size() > 0) {
                        llThreeAddressVillage.setVisibility(View.GONE);
                        llThreeAddressVillage2.setVisibility(View.VISIBLE);
                    } else {
                        llThreeAddressVillage.setVisibility(View.VISIBLE);
                        llThreeAddressVillage2.setVisibility(View.GONE);
                    }
                } else {
                    UIUtils.showToast(result.getMessage());
                }
            }
        });
    }


    @Override
    @SuppressLint("HandlerLeak")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which produces the view; the bound fields are
        // null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        // Clearing the field makes a second call harmless, since the binding's unbind throws once
        // its bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onLoadSuccess(ResultPublic rp) {
        LogUtils.i(TAG, rp.getEncryptionJson());
        dismissProgressDialog();
        // A null parse result is ignored without a message.
        GetRegionResult result = new Gson().fromJson(rp.getEncryptionJson(), GetRegionResult.class);
        if (result != null) {
            if (result.isIsSuccess()) {
                //抓取所有审核机构
                shjgList.clear();
                shjgList.addAll(result.getMyJsonModel().getMyModel());
                // Auto-fill applies only to type 30: when exactly one agency of regionType 3
                // exists it is chosen; for other types this list stays empty and nothing is
                // filled.
                List<GetRegionResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();
                for (int i = 0; i < shjgList.size(); i++) {
                    if (getArguments().getInt("type") == 30) {
                        if (shjgList.get(i).getRegionType() == 3) {
                            list.add(shjgList.get(i));
                        }
                    }
                }
                if (list.size()==1){
                    etRegisterThreeShjg.setText(list.get(0).getAgencyName());
                    ReviewAgencyID = list.get(0).getAgencyID();
                }
            } else {
                UIUtils.showToast(result.getMessage());
            }
        }
    }


    @Override
    public void onLoadFail(String string) {
        // Any open progress dialog is dismissed before the failure message is shown.
        dismissProgressDialog();
        UIUtils.showToast(string);
    }


}
