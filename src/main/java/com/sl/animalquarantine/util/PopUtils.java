/*
 * Builds popup pickers on top of an activity: plain dropdown lists under an anchor view, and
 * bottom-sheet pickers for regions (up to four levels) and for animal and product types (up to
 * three and two levels). A bottom-sheet picker is shown by getView, then its tabs, four-column
 * grid and confirm and clear buttons are wired. The grid data comes from asynchronous server
 * fetches, getRegion per level and getAnimal for the whole type tree, whose main-thread responses
 * fill shared lists and redraw the adapter. Tapping an entry stores its name and id, blanks lower
 * levels and rebuilds the tabs with the next level selected, which makes the tab listener load or
 * derive that level's list; the last level presses confirm, handing the stored selection to the
 * caller's listener. All pickers share one instance's fields, so showing a picker resets and
 * overwrites the state that earlier pickers' callbacks read, and every popup dims the activity
 * window to half opacity until it is dismissed.
 */
package com.sl.animalquarantine.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AnimalAdapter;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.base.RegionAdapter;
import com.sl.animalquarantine.bean.RegionBean;
import com.sl.animalquarantine.bean.TypeEnumModel;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.GetChildRegionResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.UnitBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PopUtils {



    /**
     * Holds the popup most recently created by showArrayPopWindow or getView; closePopupWindow
     * reaches only this one, so a popup from showCustomPopWindow, which keeps its own local
     * reference, is out of its reach.
     */
    public PopupWindow mPopupWindow;

    public static PopUtils mInstance;

    /**
     * Creates the shared instance on first call under a class lock, rechecking inside the lock so
     * a thread that waited on the lock does not build a second one.
     */
    public static PopUtils getmInstance() {
        if (mInstance == null) {
            synchronized (PopUtils.class) {
                if (mInstance == null) {
                    mInstance = new PopUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * @param context
     * @param view
     * @param data     list型的数据
     *                 显示数组类型的数据
     */
    public void showArrayPopWindow(final Context context, View view, List<String> data,
                                   AdapterView.OnItemClickListener onItemClickListener) {
        // The list view is stored in mPopListView, replacing any earlier one, so it stays
        // reachable after this method returns.
        mPopListView = new ListView(context);

        // Width equals the anchor's current width so the list lines up under it, and height wraps
        // the rows; an anchor not yet laid out has width 0.
        mPopupWindow = new PopupWindow(mPopListView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_corner_white));
        // Focusable lets the popup take touches and key events, and the input flags allow a soft
        // keyboard to show and resize the window around it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //popupWindow在弹窗的时候背景半透明
        backgroundAlpha(context, 0.5f);
        //popupWindow消失屏幕变为不透明
        mPopupWindow.showAsDropDown(view, 0, 5);
        // Attached after showing, this restores full opacity whenever the popup closes, whether by
        // a row tap handler, closePopupWindow or an outside touch.
        mPopupWindow.setOnDismissListener(() -> backgroundAlpha(context, 1f));

        // Each string becomes one row in list order using the platform's single-text row layout;
        // an empty list gives an empty popup.
        ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data);
        mPopListView.setAdapter(adapter);


        // The caller's listener receives the row position, which indexes directly into data.
        mPopListView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 关闭所有显示的PopupWindow
     */
    public void closePopupWindow() {
        // Guards the case where no popup has been shown yet.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * Same setup as showArrayPopWindow but with a caller-supplied adapter and a popup kept only in
     * a local variable, so closePopupWindow cannot dismiss it; its own dismiss listener still
     * restores the window's opacity.
     */
    public void showCustomPopWindow(final Context context, View view, BaseAdapter adapter, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(context);
        PopupWindow popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_corner_white));
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(context, 0.5f);
        popupWindow.showAsDropDown(view, 0, 5);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(context, 1f));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
    }


    /**
     * 设置透明度
     *
     * @param context
     * @param bgAlpha
     */
    public void backgroundAlpha(Context context, float bgAlpha) {
        // Casts the context to Activity, so passing an application or service context throws
        // ClassCastException; 0.5 dims the whole activity window behind the popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }


    /**
     * 区划选择器
     */
    public interface onRegionInsureClickListener {
        /**
         * Receives four names with their matching ids in province, city, district, town order; a
         * level blanked by a higher pick arrives as an empty name with id 0.
         */
        void onInsureClickListener(String province,
                                   String city,
                                   String district,
                                   String town,
                                   int Province,
                                   int City,
                                   int District,
                                   int Town
        );
    }

    /**
     * Backing list for the region grid; getRegion clears it at request time, so the grid empties
     * while a level loads, and refills it from the response.
     */
    public List<RegionBean> listRegion = new ArrayList<>();
    /**
     * Current region selection, seeded from showRegionPopWindow's arguments and rewritten by taps
     * and the clear button; an id of 0 marks a level as unchosen, which the tab listener uses to
     * stop the user skipping ahead.
     */
    public String province = "";
    public String city = "";
    public String district = "";
    public String town = "";
    public int provinceId = 0;
    public int cityId = 0;
    public int districtId = 0;
    public int townId = 0;
    /**
     * Created anew by each showRegionPopWindow; getRegion's response notifies whichever instance
     * is current.
     */
    public RegionAdapter adapter;

    /**
     * These view references are overwritten by every picker shown, so callbacks still alive from
     * an earlier picker read the newest ones.
     */
    public ListView mPopListView;
    public RecyclerView mRvList;
    private TabLayout mTabLayout;

    /**
     * 显示区划服务器联网加载的数据
     * <p>
     * isOnlyHB 是否是华北五省（就是只能选择河北省份，不让可以自己选省份）
     * ishaveTown 是否需要选择 乡镇级
     */
    public void showRegionPopWindow(Context context, View view,
                                    boolean isOnlyHB,
                                    boolean ishaveTown,
                                    String provinceName,
                                    String cityName,
                                    String districtName,
                                    String townName,
                                    int Province,
                                    int City,
                                    int District,
                                    int Town,
                                    onRegionInsureClickListener onInsureClickListener) {
        listRegion.clear();

        // getView inflates and displays the bottom sheet first; everything below wires views found
        // inside it.
        View v = getView(context, view);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择区划");
        TextView mTvSure = v.findViewById(R.id.tvSure);
        TextView mTvClear = v.findViewById(R.id.tvClear);
        // The lambda reads the fields at tap time rather than the parameters, so it reports the
        // selection as changed by later taps and by the clear button.
        mTvSure.setOnClickListener(view1 -> onInsureClickListener.onInsureClickListener(
                this.province,
                this.city,
                this.district,
                this.town,
                this.provinceId,
                this.cityId,
                this.districtId,
                this.townId));


        // Seeds the selection from the caller so a picker reopened with earlier values starts
        // where it left off.
        this.province = provinceName;
        this.city = cityName;
        this.district = districtName;
        this.town = townName;
        this.provinceId = Province;
        this.cityId = City;
        this.districtId = District;
        this.townId = Town;

        mTabLayout = v.findViewById(R.id.tlTabLayout);
        mRvList = v.findViewById(R.id.rvList);
        // Regions are shown four per row.
        mRvList.setLayoutManager(new GridLayoutManager(context, 4));
        listRegion.clear();
        // Tab 0 shows the province name as given, even when empty, while lower tabs fall back to
        // the please-choose string when their name is empty.
        TabLayout.Tab tabProvince = mTabLayout.newTab().setText(this.province);
        TabLayout.Tab tabCity = mTabLayout.newTab().setText(TextUtils.isEmpty(this.city) ? UIUtils.getString(R.string.please_choice) : this.city);
        TabLayout.Tab tabDistrict = mTabLayout.newTab().setText(TextUtils.isEmpty(this.district) ? UIUtils.getString(R.string.please_choice) : this.district);
        TabLayout.Tab tabTown = mTabLayout.newTab().setText(TextUtils.isEmpty(this.town) ? UIUtils.getString(R.string.please_choice) : this.town);
        mTabLayout.addTab(tabProvince);
        mTabLayout.addTab(tabCity);
        mTabLayout.addTab(tabDistrict);

        TabLayoutUtils.reflex(mTabLayout);
        // Tab position 3 exists only when ishaveTown is true; every getTabAt(3) below is guarded
        // by that flag.
        if (ishaveTown) {
            mTabLayout.addTab(tabTown);
        }
        // Clear resets the province to id 40 named 河北省, zeroes the lower ids and reloads the
        // children of 40; selecting tab 1 here also passes through the tab listener, whose case 1
        // loads the same children.
        mTvClear.setOnClickListener((view1) -> {
            provinceId = 40;
            this.province = "河北省";
            mTabLayout.getTabAt(0).setText(this.province);
            mTabLayout.getTabAt(1).setText(R.string.please_choice).select();
            mTabLayout.getTabAt(2).setText(R.string.please_choice);

            cityId = 0;
            districtId = 0;
            townId = 0;

            if (ishaveTown) {
                mTabLayout.getTabAt(3).setText(R.string.please_choice);
            }
            getRegion(this.provinceId);
        });

        // Opens on the deepest preset level that has both a name and a positive id, loading its
        // parent's children so the preset choice appears among its siblings; for example city "A"
        // with cityId 12 and no district selects the district tab and loads the children of 12.
        // These select() calls happen before the tab listener is added, so they do not trigger it
        // and the fetch is made explicitly.
        if (!TextUtils.isEmpty(this.town) && this.townId > 0) {
            if (ishaveTown) {
                tabTown.select();
                getRegion(this.districtId);
            }

        } else if (!TextUtils.isEmpty(this.district) && this.districtId > 0) {
            // With a town level, a preset district opens the town tab on that district's children;
            // without one, it opens the district tab on the city's children.
            if (ishaveTown) {
                tabTown.select();
                getRegion(this.districtId);
            } else {
                tabDistrict.select();
                getRegion(this.cityId);
            }
        } else if (!TextUtils.isEmpty(this.city) && this.cityId > 0) {
            tabDistrict.select();
            getRegion(this.cityId);
        } else if (!TextUtils.isEmpty(this.province) && this.provinceId > 0) {
            tabCity.select();
            getRegion(this.provinceId);
        } else {
            // With no usable preset, a free choice starts on the province tab with the list for
            // parent 1, while a fixed-province picker starts on the city tab with the children of
            // the passed provinceId.
            if (!isOnlyHB) {
                tabProvince.select();
                getRegion(1);
            } else {
                tabCity.select();
                getRegion(this.provinceId);
            }
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing before the switch empties the grid until the requested level arrives;
                // the notify calls below redraw it empty straight away.
                listRegion.clear();
                // Each tab loads its parent's children and needs every higher id to be nonzero;
                // otherwise it selects the first tab whose id is missing, which re-enters this
                // listener and loads that level instead, and shows a toast. Example: tab 2 with
                // provinceId 40 and cityId 0 selects tab 1, which loads the children of 40.
                switch (tab.getPosition()) {
                    case 0:
                        if (!isOnlyHB) {
                            getRegion(1);
                            adapter.notifyDataSetChanged();
                        } else {
                            // A fixed-province picker never shows the province list; tapping tab 0
                            // moves straight to the city tab.
                            mTabLayout.getTabAt(1).select();
                        }

                        break;
                    case 1:
                        if (provinceId != 0) {
                            getRegion(provinceId);
                            adapter.notifyDataSetChanged();
                        } else {
                            mTabLayout.getTabAt(0).select();
                            Toast.makeText(MyApplication.getContext(), "请您先选择省份", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 2:
                        if (provinceId != 0 && cityId != 0) {
                            getRegion(cityId);
                            adapter.notifyDataSetChanged();

                        } else {
                            if (provinceId == 0) {
                                mTabLayout.getTabAt(0).select();
                            } else {
                                mTabLayout.getTabAt(1).select();
                            }
                            Toast.makeText(MyApplication.getContext(), "请您先选择省份和市", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 3:
                        if (provinceId != 0 && cityId != 0 && districtId != 0) {
                            getRegion(districtId);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (provinceId == 0) {
                                mTabLayout.getTabAt(0).select();
                            } else if (cityId == 0) {
                                mTabLayout.getTabAt(1).select();
                            } else {
                                mTabLayout.getTabAt(2).select();
                            }
                            Toast.makeText(MyApplication.getContext(), "请您先选择省、市、县", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Created after the initial getRegion call; the response is delivered on the main thread
        // only after this method returns, so its onNext finds this adapter in place.
        adapter = new RegionAdapter(listRegion, context);
        mRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The selected tab's position tells which level was tapped. A pick stores its name
                // and id, blanks every lower level and rebuilds the tabs with the next tab
                // selected; that selection runs the tab listener, which loads the children of the
                // id just picked. Example: tapping a province with id 7 selects tab 1, whose case
                // 1 calls getRegion(7).
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    province = listRegion.get(pos).getRegionName();
                    provinceId = listRegion.get(pos).getRegionID();
                    city = "";
                    cityId = 0;
                    district = "";
                    districtId = 0;
                    mTabLayout.removeAllTabs();
                    mTabLayout.addTab(mTabLayout.newTab().setText(province), 0, false);
                    mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 1, true);
                    mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 2, false);
                    if (ishaveTown) {
                        town = "";
                        townId = 0;
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 3, false);
                    }
                } else if (mTabLayout.getSelectedTabPosition() == 1) {
                    // A tapped entry whose parent id differs from provinceId is not taken as a
                    // city; the picker instead falls back to province 40 named 河北省 with every
                    // lower tab unset and reloads its children. Adding tab 0 as selected also runs
                    // the tab listener's case 0.
                    if (listRegion.get(pos).getRegionParentID() == provinceId) {
                        city = listRegion.get(pos).getRegionName();
                        cityId = listRegion.get(pos).getRegionID();
                        district = "";
                        districtId = 0;
                        mTabLayout.removeAllTabs();
                        mTabLayout.addTab(mTabLayout.newTab().setText(province), 0, false);
                        mTabLayout.addTab(mTabLayout.newTab().setText(city), 1, false);
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 2, true);
                        if (ishaveTown) {
                            town = "";
                            townId = 0;
                            mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 3, false);
                        }
                    } else {
                        mTabLayout.removeAllTabs();
                        provinceId = 40;
                        province = "河北省";
                        mTabLayout.addTab(mTabLayout.newTab().setText("河北省"), 0, true);
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 1, false);
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 2, false);
                        if (ishaveTown) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 3, false);
                        }
                        getRegion(40);
                    }
                } else if (mTabLayout.getSelectedTabPosition() == 2) {
                    // A district is accepted only when its parent id equals cityId, with the same
                    // fallback as the city level otherwise; without a town level, picking a
                    // district completes the choice and confirms at once through the sure button.
                    if (listRegion.get(pos).getRegionParentID() == cityId) {
                        district = listRegion.get(pos).getRegionName();
                        districtId = listRegion.get(pos).getRegionID();
                        mTabLayout.removeAllTabs();
                        mTabLayout.addTab(mTabLayout.newTab().setText(province), 0, false);
                        mTabLayout.addTab(mTabLayout.newTab().setText(city), 1, false);
                        mTabLayout.addTab(mTabLayout.newTab().setText(district), 2, false);
                        if (ishaveTown) {
                            town = "";
                            townId = 0;
                            mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 3, true);
                        } else {
                            mTvSure.performClick();
                        }
                    } else {
                        mTabLayout.removeAllTabs();
                        provinceId = 40;
                        province = "河北省";
                        mTabLayout.addTab(mTabLayout.newTab().setText("河北省"), 0, true);
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 1, false);
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 2, false);
                        if (ishaveTown) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 3, false);
                        }
                        getRegion(40);
                    }
                } else {
                    // The town tab is the last level, so a town pick confirms immediately.
                    if (ishaveTown) {
                        town = listRegion.get(pos).getRegionName();
                        townId = listRegion.get(pos).getRegionID();
                        mTvSure.performClick();
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
    }

    // 设置是否可以点击
    private void setTabEnable(boolean isEnable) {
        // Disables the tab headers while a request is in flight so the level cannot change under a
        // pending response. They become clickable again when the response or an error arrives.
        if (mTabLayout == null) return;
        // The tab layout's first child is the strip holding one view per tab, cast here to
        // LinearLayout; toggling each view's clickability blocks tab taps without changing which
        // tab is selected.
        ViewGroup tabStrip = (LinearLayout) mTabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(isEnable);
            }
        }
    }

    private void getRegion(int regionId) {
        listRegion.clear();
        setTabEnable(false);
        // The request body is a RequestPublic holding an empty string, a fresh UserModelBean and
        // the boxed region id, serialized to JSON by Gson.
        String json = new Gson().toJson(new RequestPublic("", new UserModelBean(), Integer.valueOf(regionId)));
        // Network work runs on the io scheduler and callbacks on the main thread, so onNext and
        // onError can touch views and adapters directly.
        ApiRetrofit.getInstance().GetChildRegion(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        setTabEnable(true);
                        UIUtils.showToast("加载失败，请重试");
                    }

                    @Override
                    public void onNext(ResultPublic result) {
                        LogUtils.i("tag_app", result.getEncryptionJson());
                        listRegion.clear();
                        // The payload carried in getEncryptionJson is parsed as
                        // GetChildRegionResult, and the region list sits under its model wrapper.
                        GetChildRegionResult getChildRegionResult = new Gson().fromJson(result.getEncryptionJson(), GetChildRegionResult.class);
                        listRegion.addAll(getChildRegionResult.getMyJsonModel().getMyModel());
                        adapter.notifyDataSetChanged();
                        setTabEnable(true);
                    }
                });
    }


    /**
     * One adapter field is shared by the animal, special product and product pickers; getAnimal
     * and getSpecialProduct notify whichever one was created last.
     */
    private AnimalAdapter animalAdapter;
    /**
     * The bean lists hold the full animal and product trees from the last cargo-type fetch, and
     * the current lists hold the level shown in the grid; each getAnimal response refills both
     * bean lists.
     */
    private List<UnitTypeBean> animalsBeanList = new ArrayList<>();
    private List<UnitTypeBean> animalsCurrentList = new ArrayList<>();
    private List<UnitTypeBean> productsBeanList = new ArrayList<>();
    private List<UnitTypeBean> productsCurrentList = new ArrayList<>();

    /**
     * 选择动物产品种类：已选的各级动物种类名称及ID
     */
    private String animal1;
    private String animal2;
    private String animal3;
    private int animalID1;
    private int animalID2;
    private int animalID3;


    /**
     * 动物类型选择器
     */
    public interface onAnimalInsureClickListener {
        void onInsureClickListener(String animal1,
                                   String animal2,
                                   String animal3,
                                   int animalID1,
                                   int animalID2,
                                   int animalID3,
                                   int amountUnitType
        );
    }

    /**
     * Unit type of the current pick, shared by the animal and product pickers; each opening resets
     * it to 0, and a tapped entry or a loaded tab then sets it.
     */
    private int amountUnitType;

    /**
     * @param TypeEnum 调用的哪个页面的枚举 看一下请求时候带的参数，接口传的枚举值不同，返回的活动的信息不同
     * @param view      紧挨着的那个view
     * @param haveThird    是否有三级动物种类
     * @param animalName1       动物类别-默认-1 级
     * @param animalName2        -2级
     * @param animalName3        -3级
     * @param animalCode1    对应1级
     * @param animalCode2     -2级
     * @param animalCode3    -3级
     * @param onInsureClickListener 回调监听
     */
    public void showAnimalPopWindow(Context context, int TypeEnum, View view,
                                    boolean haveThird,
                                    String animalName1,
                                    String animalName2,
                                    String animalName3,
                                    int animalCode1,
                                    int animalCode2,
                                    int animalCode3,
                                    onAnimalInsureClickListener onInsureClickListener) {
        // Both lists start empty, so the grid stays blank until getAnimal's response arrives.
        animalsBeanList.clear();
        animalsCurrentList.clear();
        View v = getView(context, view);
        this.animal1 = animalName1;
        this.animal2 = animalName2;
        this.animal3 = animalName3;
        this.animalID1 = animalCode1;
        this.animalID2 = animalCode2;
        this.animalID3 = animalCode3;
        amountUnitType = 0;
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择动物种类");
        TextView mTvSure = v.findViewById(R.id.tvSure);
        TextView mTvClear = v.findViewById(R.id.tvClear);
        mTvSure.setOnClickListener(view1 -> {
            // With a third level, confirming is refused while the shown list is non-empty and no
            // third-level id is set. Example: after picking a level-2 type with three subtypes,
            // tab 2 lists them and confirm shows the toast; if that type has no subtypes, the list
            // is empty and confirm passes animalID3 as 0.
            if (haveThird && animalsCurrentList.size() > 0 && this.animalID3 == 0) {
                UIUtils.showToast("请选择三级动物种类");
                return;
            }
            onInsureClickListener.onInsureClickListener(this.animal1,
                    this.animal2,
                    this.animal3,
                    this.animalID1,
                    this.animalID2,
                    this.animalID3, amountUnitType);
        });
        mTabLayout = v.findViewById(R.id.tlTabLayout);

        TabLayoutUtils.reflex(mTabLayout);
        mRvList = v.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new GridLayoutManager(context, 4));
        TabLayout.Tab tabA = mTabLayout.newTab().setText(R.string.please_choice);
        TabLayout.Tab tabB = mTabLayout.newTab().setText(R.string.please_choice);

        mTabLayout.addTab(tabA);

        mTabLayout.addTab(tabB);

        TabLayout.Tab tabC = mTabLayout.newTab().setText(R.string.please_choice);
        // tabC is created either way but added only with a third level, so tab position 2 exists
        // only then.
        if (haveThird) {
            mTabLayout.addTab(tabC);
        }

        // Clear selects tab 0, resets the tab texts, zeroes all three ids and the unit type, then
        // refetches the tree.
        mTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTabLayout.getTabAt(0).setText(R.string.please_choice).select();
                mTabLayout.getTabAt(1).setText(R.string.please_choice);
                if (haveThird) {
                    mTabLayout.getTabAt(2).setText(R.string.please_choice);
                }
                animalID1 = 0;
                animalID2 = 0;
                animalID3 = 0;
                amountUnitType = 0;
                getAnimal(TypeEnum);
            }
        });

        // getAnimal is asynchronous, so the copy below sees only the list emptied at the start,
        // and the grid's content comes from getAnimal's onNext; tabA.select() runs before the tab
        // listener is added and does not trigger it.
        getAnimal(TypeEnum);
        tabA.select();
        animalsCurrentList.clear();
        animalsCurrentList.addAll(animalsBeanList);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab rebuilds the shown list from the stored tree: tab 0 gives the top
                // level, tab 1 the subtypes of animalID1, and tab 2 the subtypes of the animalID2
                // entry under animalID1. A missing parent id leaves the list empty and shows a
                // toast without moving to another tab.
                animalsCurrentList.clear();
                switch (tab.getPosition()) {
                    case 0:
                        animalsCurrentList.clear();
                        animalsCurrentList.addAll(animalsBeanList);
                        animalAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        if (animalID1 != 0) {
                            for (int i = 0; i < animalsBeanList.size(); i++) {
                                if (animalsBeanList.get(i).getCode() == animalID1) {
                                    // Tab 1 takes the top-level entry's unit type; a later level-2
                                    // tap overwrites it with that entry's own value.
                                    amountUnitType = animalsBeanList.get(i).getAmountUnitType();
                                    animalsCurrentList.addAll(animalsBeanList.get(i).getSubTypes());
                                    break;
                                }
                            }
                            animalAdapter.notifyDataSetChanged();
                        } else {
                            animalAdapter.notifyDataSetChanged();
                            Toast.makeText(MyApplication.getContext(), "请您先选择上级动物种类", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        if (animalID1 != 0 && animalID2 != 0) {

                            for (int j = 0; j < animalsBeanList.size(); j++) {
                                if (animalsBeanList.get(j).getCode() == animalID1) {
                                    for (int k = 0; k < animalsBeanList.get(j).getSubTypes().size(); k++) {
                                        if (animalsBeanList.get(j).getSubTypes().get(k).getCode() == animalID2) {
                                            // Here the unit type comes from the top-level entry j
                                            // rather than from the level-2 entry k.
                                            amountUnitType = animalsBeanList.get(j).getAmountUnitType();
                                            animalsCurrentList.addAll(animalsBeanList.get(j).getSubTypes().get(k).getSubTypes());
                                            break;
                                        }
                                    }
                                }
                            }
                            animalAdapter.notifyDataSetChanged();
                        } else {
                            animalAdapter.notifyDataSetChanged();
                            Toast.makeText(MyApplication.getContext(), "请您先选择上级动物种类", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        animalAdapter = new AnimalAdapter(animalsCurrentList, context);
        mRvList.setAdapter(animalAdapter);
        animalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A level-1 tap blanks levels 2 and 3 and the unit type, then rebuilds the tabs
                // with tab 1 selected, which runs the tab listener to list animalID1's subtypes.
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    animal1 = animalsCurrentList.get(pos).getName();
                    animalID1 = animalsCurrentList.get(pos).getCode();
                    animal2 = "";
                    animalID2 = 0;
                    animal3 = "";
                    animalID3 = 0;
                    amountUnitType = 0;

                    mTabLayout.removeAllTabs();
                    mTabLayout.addTab(mTabLayout.newTab().setText(animal1), 0, false);
                    mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 1, true);
                    if (haveThird) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 2, false);
                    }
                } else if (mTabLayout.getSelectedTabPosition() == 1) {
                    // A level-2 tap moves on to tab 2 when a third level exists, and otherwise
                    // completes the choice through the sure button.
                    animal2 = animalsCurrentList.get(pos).getName();
                    animalID2 = animalsCurrentList.get(pos).getCode();
                    amountUnitType = animalsCurrentList.get(pos).getAmountUnitType();
                    animal3 = "";
                    animalID3 = 0;
                    mTabLayout.removeAllTabs();
                    mTabLayout.addTab(mTabLayout.newTab().setText(animal1), 0, false);
                    mTabLayout.addTab(mTabLayout.newTab().setText(animal2), 1, false);
                    if (haveThird) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 2, true);
                    } else {
                        mTvSure.performClick();
                    }
                } else if (haveThird) {
                    animal3 = animalsCurrentList.get(pos).getName();
                    animalID3 = animalsCurrentList.get(pos).getCode();
                    amountUnitType = animalsCurrentList.get(pos).getAmountUnitType();
                    // Unlike the other levels, the third pick only relabels tab 2 instead of
                    // rebuilding the tabs.
                    mTabLayout.getTabAt(2).setText(animal3);
                    // This confirm passes the third-level check whenever the tapped entry's code
                    // is nonzero.
                    mTvSure.performClick();
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
    }

    /**
     * 特殊产品种类弹窗
     */
    private int productID1;
    /**
     * product1 with productID1 and product2 with productID2 hold the first and second level of the
     * special product choice; showProductPopWindow reuses the first pair.
     */
    private int productID2;
    private String product1;
    private String product2;

    /**
     * product2 arrives empty and productID2 as 0 when the first-level pick has no subtypes.
     */
    public interface onSpecialProductInsureClickListener {
        void onInsureClickListener(String product1,
                                   String product2,
                                   int productID1,
                                   int productID2,
                                   int amountUnitType
        );
    }

    /**
     * Two-level picker over the products half of the cargo-type fetch; each opening starts from
     * empty names, zero ids and unit type 0.
     */
    public void showSpecialProductPopWindow(Context context, int TypeEnum, View view,
                                            String productName1,
                                            String productName2,
                                            int productCode1,
                                            int productCode2,
                                            onSpecialProductInsureClickListener onInsureClickListener) {
        productsBeanList.clear();
        productsCurrentList.clear();
        productID1 = 0;
        productID2 = 0;
        product1 = "";
        product2 = "";
        amountUnitType = 0;
        View v = getView(context, view);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择特殊产品种类");
        TextView mTvSure = v.findViewById(R.id.tvSure);
        TextView mTvClear = v.findViewById(R.id.tvClear);
        // Confirm passes the fields as they stand at tap time.
        mTvSure.setOnClickListener(view1 -> onInsureClickListener.onInsureClickListener(product1, product2, productID1, productID2, amountUnitType));
        mTabLayout = v.findViewById(R.id.tlTabLayout);
        TabLayoutUtils.reflex(mTabLayout);
        mRvList = v.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new GridLayoutManager(context, 4));
        TabLayout.Tab tabA = mTabLayout.newTab().setText(R.string.please_choice);
        TabLayout.Tab tabB = mTabLayout.newTab().setText(R.string.please_choice);

        mTabLayout.addTab(tabA);

        mTabLayout.addTab(tabB);

        mTvClear.setOnClickListener(view1 -> {
            mTabLayout.getTabAt(0).setText(R.string.please_choice).select();
            mTabLayout.getTabAt(1).setText(R.string.please_choice);
            productID1 = 0;
            productID2 = 0;
            amountUnitType = 0;
            // The refetch through getAnimal refills productsCurrentList with the top level.
            getAnimal(TypeEnum);
        });

        // Same ordering as the animal picker: the copy below sees an empty list, and the grid
        // fills when the fetch answers.
        getAnimal(TypeEnum);
        tabA.select();
        productsCurrentList.clear();
        productsCurrentList.addAll(productsBeanList);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 lists the top level; tab 1 lists the subtypes of the entry coded
                // productID1 and takes its unit type, and stays empty when no entry matches.
                productsCurrentList.clear();
                switch (tab.getPosition()) {
                    case 0:
                        productsCurrentList.addAll(productsBeanList);
                        animalAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        for (int i = 0; i < productsBeanList.size(); i++) {
                            if (productsBeanList.get(i).getCode() == productID1) {
                                amountUnitType = productsBeanList.get(i).getAmountUnitType();
                                productsCurrentList.addAll(productsBeanList.get(i).getSubTypes());
                                break;
                            }
                        }
                        animalAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        animalAdapter = new AnimalAdapter(productsCurrentList, context);
        mRvList.setAdapter(animalAdapter);
        animalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A first-level tap with subtypes rebuilds the tabs with tab 1 selected, so the
                // tab listener lists them; with a null or empty subtype list it confirms at once,
                // leaving product2 empty and productID2 at 0.
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    product1 = productsCurrentList.get(pos).getName();
                    productID1 = productsCurrentList.get(pos).getCode();
                    amountUnitType = productsCurrentList.get(pos).getAmountUnitType();
                    if (productsCurrentList.get(pos).getSubTypes() != null &&
                            productsCurrentList.get(pos).getSubTypes().size() > 0) {
                        mTabLayout.removeAllTabs();
                        mTabLayout.addTab(mTabLayout.newTab().setText(product1), 0, false);
                        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.please_choice), 1, true);
                        animalAdapter.notifyDataSetChanged();
                    } else {
                        mTvSure.performClick();
                    }
                } else if (mTabLayout.getSelectedTabPosition() == 1) {
                    // A second-level pick completes the choice and confirms immediately.
                    product2 = productsCurrentList.get(pos).getName();
                    productID2 = productsCurrentList.get(pos).getCode();
                    amountUnitType = productsCurrentList.get(pos).getAmountUnitType();
                    mTvSure.performClick();

                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
    }

    private View getView(Context context, View view) {
        // Builds the shared bottom sheet: popup_region inflated into a full-width popup 800 pixels
        // tall, anchored to the bottom center of the window holding view, stored in mPopupWindow
        // so closePopupWindow can close it, and set to dismiss on outside touches.
        View v = View.inflate(context, R.layout.popup_region, null);
        mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                800);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //popupWindow在弹窗的时候背景半透明
        backgroundAlpha(context, 0.5f);
        //popupWindow消失屏幕变为不透明
        mPopupWindow.setOnDismissListener(() -> backgroundAlpha(context, 1f));
        // This background replaces the white ColorDrawable set above.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // Moves the content from one parent height below its place (y fraction 1) up to 0,
        // accelerating over 200 ms, so the sheet slides in from the bottom.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        v.startAnimation(animation);
        return v;
    }

    /**
     * 产品类型选择器
     */
    public interface onProductInsureClickListener {
        /**
         * unitTypeBeans is productsCurrentList itself when sent by the confirm button, which after
         * a tap holds the subtypes of the chosen product.
         */
        void onInsureClickListener(String productName, List<UnitTypeBean> unitTypeBeans,
                                   int productID,
                                   int amountUnitType
        );
    }

    /**
     * Single-level product picker: one tab lists the top-level products, and a tap records the
     * product, swaps the shown list to its subtypes and confirms at once.
     */
    public void showProductPopWindow(Context context, int TypeEnum, View view,
                                     String productName,
                                     String hasChildren,
                                     int productID,
                                     int childrenProductID,
                                     onProductInsureClickListener onInsureClickListener) {
        productsBeanList.clear();
        productsCurrentList.clear();
        this.product1 = productName;
        this.productID1 = productID;
        amountUnitType = 0;
        View v = getView(context, view);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择产品种类");
        TextView mTvSure = v.findViewById(R.id.tvSure);
        TextView mTvClear = v.findViewById(R.id.tvClear);
        // The live productsCurrentList is handed over as is, so later clears or fetches change the
        // list the listener received if it keeps a reference.
        mTvSure.setOnClickListener(view1 -> onInsureClickListener.onInsureClickListener(product1, productsCurrentList, productID1, amountUnitType));
        mTabLayout = v.findViewById(R.id.tlTabLayout);
        TabLayoutUtils.reflex(mTabLayout);
        mRvList = v.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new GridLayoutManager(context, 4));
        TabLayout.Tab tabA = mTabLayout.newTab().setText(R.string.please_choice);
        mTabLayout.addTab(tabA);

        mTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear zeroes both product ids and refetches; the tab's select also runs the tab
                // listener once that listener is registered.
                mTabLayout.getTabAt(0).setText(R.string.please_choice).select();
                productID1 = 0;
                productID2 = 0;
                getAnimal(TypeEnum);
            }
        });
        // As in the other pickers, the fetch answers later, so the copy below sees the list
        // emptied at the start.
        getAnimal(TypeEnum);
        tabA.select();
        productsCurrentList.clear();
        productsCurrentList.addAll(productsBeanList);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                productsCurrentList.clear();
                switch (tab.getPosition()) {
                    case 0:
                        productsCurrentList.clear();
                        productsCurrentList.addAll(productsBeanList);
                        animalAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        animalAdapter = new AnimalAdapter(productsCurrentList, context);
        mRvList.setAdapter(animalAdapter);
        animalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    product1 = productsCurrentList.get(pos).getName();
                    productID1 = productsCurrentList.get(pos).getCode();
                    amountUnitType = productsCurrentList.get(pos).getAmountUnitType();
                    // The swapped-in subtypes are taken from productsBeanList at the tapped
                    // position, and the confirm tap below passes that list on as unitTypeBeans.
                    productsCurrentList.clear();
                    productsCurrentList.addAll(productsBeanList.get(pos).getSubTypes());
                    mTvSure.performClick();
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
    }

    /**
     * Fetches the cargo-type tree for TypeEnum and replaces both bean lists from one response; the
     * animal list shown is restored from the selected tab and preset ids, the product list shown
     * returns to the top level, and the last created AnimalAdapter is redrawn.
     */
    private void getAnimal(int TypeEnum) {
        setTabEnable(false);
        // Built like getRegion's request, with a TypeEnumModel wrapping TypeEnum in place of the
        // region id.
        String json = new Gson().toJson(new RequestPublic("", new UserModelBean(), new TypeEnumModel(TypeEnum)));
        ApiRetrofit.getInstance().GetCargoTypes(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        setTabEnable(true);
                        UIUtils.showToast("加载失败，请重试");
                    }

                    @Override
                    public void onNext(ResultPublic result) {
                        LogUtils.i("tag_app", result.getEncryptionJson());
                        UnitBean unitBean = new Gson().fromJson(result.getEncryptionJson(), UnitBean.class);
                        animalsBeanList.clear();
                        animalsBeanList.addAll(unitBean.getMyJsonModel().getMyModel().getAnimals());
                        productsBeanList.clear();
                        productsBeanList.addAll(unitBean.getMyJsonModel().getMyModel().getProducts());
                        // Restores the list for the deepest preset level when its tab is the one
                        // selected: the third-level entries under animalID1 and animalID2, then
                        // the second-level entries under animalID1, else the top level.
                        if (mTabLayout.getSelectedTabPosition() == 2 && !TextUtils.isEmpty(animal3) && animalID3 > 0) {
                            for (int j = 0; j < animalsBeanList.size(); j++) {
                                if (animalsBeanList.get(j).getCode() == animalID1) {
                                    for (int k = 0; k < animalsBeanList.get(j).getSubTypes().size(); k++) {
                                        if (animalsBeanList.get(j).getSubTypes().get(k).getCode() == animalID2) {
                                            animalsCurrentList.addAll(animalsBeanList.get(j).getSubTypes().get(k).getSubTypes());
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (mTabLayout.getSelectedTabPosition() == 1 && !TextUtils.isEmpty(animal2) && animalID2 > 0) {
                            for (int i = 0; i < animalsBeanList.size(); i++) {
                                if (animalsBeanList.get(i).getCode() == animalID1) {
                                    animalsCurrentList.addAll(animalsBeanList.get(i).getSubTypes());
                                    break;
                                }
                            }
                        } else {
                            animalsCurrentList.clear();
                            animalsCurrentList.addAll(animalsBeanList);
                        }


                        // The product list always returns to the top level whatever tab is
                        // selected, so a product picker's grid restarts from its first level after
                        // each fetch.
                        productsCurrentList.clear();
                        productsCurrentList.addAll(productsBeanList);
                        animalAdapter.notifyDataSetChanged();
                        setTabEnable(true);
                    }
                });

    }


    /**
     * Fetches only products, with a null payload. Unlike the other loaders, a failure here shows
     * the error's own message as a toast.
     */
    private void getSpecialProduct() {
        setTabEnable(false);
        String json = new Gson().toJson(new RequestPublic("", new UserModelBean(), null));
        ApiRetrofit.getInstance().GetSpecialProduct(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        setTabEnable(true);
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic result) {
                        Gson gson = new Gson();

                        UnitBean unitBean = gson.fromJson(result.getEncryptionJson(), UnitBean.class);

                        // Only products are read from this payload; the animal lists are left as
                        // they are.
                        productsBeanList.clear();
                        productsBeanList.addAll(unitBean.getMyJsonModel().getMyModel().getProducts());

                        productsCurrentList.clear();
                        productsCurrentList.addAll(productsBeanList);
                        animalAdapter.notifyDataSetChanged();
                        setTabEnable(true);
                    }
                });

    }

}
