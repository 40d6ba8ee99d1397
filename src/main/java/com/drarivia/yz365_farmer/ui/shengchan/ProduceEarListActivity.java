/*
 * Shows a farm's sows by ear tag under two tabs, one per barn kind, with an optional barn filter.
 * A tab change reloads that kind's barns into showDongList. The 栋号 button turns showDongList into
 * a grid popup, and picking a barn there sets dongId and dongName. Each reload path (resume, tab
 * change, barn pick, pull-down) clears earList and showEarList, refreshes the adapter and calls
 * initList, whose reply refills both lists together. Tapping a row opens the reproduction-info
 * screen for that sow's tag.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.ProduceDongBean;
import com.drarivia.yz365_farmer.bean.ProduceEarBean;
import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 配种栋/产房栋 耳标信息列表
 */
public class ProduceEarListActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.iv_sa)
    ImageView ivSa;
    @BindView(R.id.lilatop)
    LinearLayout lilatop;
    /**
     * Tab positions 0 and 1 map directly to currIndex.
     */
    @BindView(R.id.tab_declare_record)
    TabLayout mTabLayout;
    @BindView(R.id.donghao)
    TextView donghao;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rv_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.pull)
    PullToRefreshScrollView pull;

    /**
     * Kept so the barn-pick handler can dismiss the popup; each showPopupWindow call replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Barn filter sent with the sow request; when it is empty or null, tvRemind is hidden.
     */
    private String dongId;
    /**
     * Name shown in tvRemind. A tab change resets dongId but not this value, which stays hidden
     * until a barn is picked again.
     */
    private String dongName;
    /**
     * Selected tab: 0 for 配种栋, 1 for 产房栋. GetListDong receives currIndex + 1.
     */
    private int currIndex = 0;
    /**
     * Created in initViews. onResume calls notifyDataSetChanged on it without a null check, so it
     * must exist by then.
     */
    private ProduceEarAdapter adapter;
    private List<String> tabList = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * Ear tag of each sow, index-aligned with showEarList because initList fills both from the
     * same reply. Row clicks read tags from here by position.
     */
    private List<String> earList = new ArrayList<>();
    private List<ProduceEarBean> showEarList = new ArrayList<>();
    /**
     * Barns of the current tab's kind from the last GetListDong reply. The popup's names and the
     * picked barn's id both come from it by the same index.
     */
    private List<ProduceDongBean> showDongList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ProduceEarListActivity_ViewBinding, searching the
        // window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * Runs a full reload on every resume, including a return from the screens this one starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //当具体的栋修改后设置栋号
        tvRemind.setVisibility(TextUtils.isEmpty(dongId) ? View.GONE : View.VISIBLE);
        tvRemind.setText(dongName);
        earList.clear();
        showEarList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        initList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_produce_ear_list;
    }

    @Override
    public void initViews() {
        initTitle();
        initViewPager();
        // Turning off vertical scrolling stops the RecyclerView from scrolling itself. The
        // enclosing PullToRefreshScrollView then does the scrolling and handles the pull gestures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        adapter = new ProduceEarAdapter(earList, this);
        mRecycler.setAdapter(adapter);
        // BOTH enables pulling in both directions. Only pull-down reloads; pull-up just ends the
        // refresh state.
        pull.setMode(PullToRefreshBase.Mode.BOTH);
    }

    /**
     * Only the barn list is fetched here; with currIndex still 0 this requests status 1. The sow
     * list is loaded by initList, which onResume calls.
     */
    @Override
    public void initData() {
        //默认展示配种栋
        GetListDong(currIndex + 1);
    }

    @Override
    public void processOnclick(View v) {

    }

    /**
     * Tabs are added in this order, so position 0 is 配种栋 and position 1 is 产房栋, matching the
     * currIndex values set on selection.
     */
    private void initTitle() {
        tabList.add("配种栋");
        tabList.add("产房栋");
        for (int i = 0; i < tabList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(i)));
        }
    }

    /**
     * 设置页签
     */
    private void initViewPager() {
        // On a tab change, the barn filter is dropped, the sow list is reloaded and the barn list
        // is refetched for the new kind.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any other position leaves currIndex unchanged; only two tabs are ever added.
                if (tab.getPosition() == 0) {
                    currIndex = 0;
                } else if (tab.getPosition() == 1) {
                    currIndex = 1;
                }
                earList.clear();
                showEarList.clear();
                // The previously chosen barn came from the other tab's list, so the filter is
                // cleared and tvRemind hidden before the reload.
                dongId = "";
                tvRemind.setVisibility(TextUtils.isEmpty(dongId) ? View.GONE : View.VISIBLE);
                tvRemind.setText(dongName);
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                initList();
                // Position 0 requests status 1, position 1 requests status 2.
                GetListDong(currIndex + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Loads the farm's sows, only those of dongId when one is chosen, into earList (their tags)
     * and showEarList.
     */
    private void initList() {
        // Both callbacks dismiss the dialog and call pull.onRefreshComplete, which ends any
        // pull-down spinner that started this load.
        DialogUtils.showProgressDialog(this, "正在从服务器更新数据中...");
        // farmid is read from saved preferences on each call. dongId is sent as it stands, so it
        // is empty right after a tab change.
        CallManager.getAPIProduce().GetListMZh(ShareUtils.readXML("farmid", this), dongId).enqueue(new Callback<ProduceResultBean<List<ProduceEarBean>>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<List<ProduceEarBean>>> call, Response<ProduceResultBean<List<ProduceEarBean>>> response) {
                DialogUtils.dismissProgressDialog();
                pull.onRefreshComplete();
                // A null body, as Retrofit gives for a non-2xx reply, shows a toast and leaves the
                // lists as the caller cleared them.
                if (response.body() == null) {
                    UIUtils.showToast("未获取到母猪列表");
                    return;
                }
                if (response.body().isSuccessFlag()) {
                    // The lists are cleared again here, so if two loads overlap, the later reply
                    // replaces the earlier one rather than appending to it.
                    earList.clear();
                    showEarList.clear();
                    showEarList.addAll(response.body().getData());
                    for (ProduceEarBean bean : showEarList) {
                        earList.add(bean.getEbh());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToast(response.body().getStatusText());
                }
            }

            @Override
            public void onFailure(Call<ProduceResultBean<List<ProduceEarBean>>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                pull.onRefreshComplete();
                Toast.makeText(ProduceEarListActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initListener() {
        getBackTv.setOnClickListener(view -> ProduceEarListActivity.this.finish());
        // The scan screen is started without extras.
        ivSa.setOnClickListener(v -> {
            Intent intent = new Intent(ProduceEarListActivity.this, AddByScanEarActivity.class);
            startActivity(intent);
        });
        // The popup lists whatever showDongList holds at press time; if GetListDong has not
        // answered yet or failed, the grid is empty.
        donghao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> dongList = new ArrayList<>();
                for (ProduceDongBean bean : showDongList) {
                    dongList.add(bean.getDlMc());
                }
                showPopupWindow(ProduceEarListActivity.this, lilatop, dongList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Toast.makeText(ProduceEarListActivity.this, dongList.get(position), Toast.LENGTH_LONG).show();
                        // position indexes showDongList directly. This matches dongList because
                        // dongList was built from showDongList in order when the button was
                        // pressed.
                        dongId = showDongList.get(position).getId();
                        dongName = showDongList.get(position).getDlMc();
                        //设置选择的栋号显示
                        tvRemind.setVisibility(TextUtils.isEmpty(dongId) ? View.GONE : View.VISIBLE);
                        tvRemind.setText(dongName);
                        earList.clear();
                        showEarList.clear();
                        adapter.notifyDataSetChanged();
                        pageIndex = 1;
                        initList();
                        // Dismissing runs the popup's dismiss listener, which restores the window
                        // alpha to 1.0.
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }
                    }
                });
            }
        });
        // Pull-down repeats the barn-pick reload but keeps the current dongId filter.
        pull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //设置选择的栋号显示
                tvRemind.setVisibility(TextUtils.isEmpty(dongId) ? View.GONE : View.VISIBLE);
                tvRemind.setText(dongName);
                earList.clear();
                showEarList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                initList();
                // initList has only enqueued the request at this point, so this notify shows the
                // cleared lists; the reply triggers another notify.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Nothing is loaded; ending the refresh here keeps the pull-up footer from staying
                // open.
                pull.onRefreshComplete();
            }
        });
        // Row clicks are registered only if adapter already exists when this runs.
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent auxiliaryIntent = new Intent(ProduceEarListActivity.this, AddReproductionInfoActivity.class);
                    // Both extras carry the tapped row's ear tag from earList.
                    auxiliaryIntent.putExtra("shengChanTagCode", earList.get(position));
                    auxiliaryIntent.putExtra("muId", earList.get(position));
                    startActivity(auxiliaryIntent);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
        }
    }

    /**
     * status is currIndex + 1, so 1 (配种栋) or 2 (产房栋): loads that kind of the farm's barns into
     * showDongList for the 栋号 popup.
     */
    private void GetListDong(int status) {
        // Clearing before the request leaves the popup empty until the reply arrives; the success
        // branch clears again before adding.
        showDongList.clear();
        CallManager.getAPIProduce().GetListDong(ShareUtils.readXML("farmid", this), status).enqueue(new Callback<ProduceResultBean<List<ProduceDongBean>>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<List<ProduceDongBean>>> call, Response<ProduceResultBean<List<ProduceDongBean>>> response) {
                // showDongList stays empty after a null body or failure, so the popup shows no
                // barns.
                if (response.body() == null) {
                    UIUtils.showToast("未获取到栋的列表信息");
                    return;
                }
                if (response.body().isSuccessFlag()) {
                    showDongList.clear();
                    showDongList.addAll(response.body().getData());
                } else {
                    UIUtils.showToast(response.body().getStatusText());
                }
            }

            @Override
            public void onFailure(Call<ProduceResultBean<List<ProduceDongBean>>> call, Throwable t) {
                Toast.makeText(ProduceEarListActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The popup is as wide as the anchor, opens 5 px below it and dims this window to 0.7 alpha
     * until dismissed.
     */
    private void showPopupWindow(final Context context, View parent, final List<String> list, AdapterView.OnItemClickListener listener) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_gridview, null);
        mPopupWindow = new PopupWindow(contentView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        Drawable drawable = context.getResources().getDrawable(R.drawable.shape_corner_white);
        mPopupWindow.setBackgroundDrawable(drawable);
        // Being focusable with a background set lets the back key or an outside touch close the
        // popup, which runs the dismiss listener.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(context, 0.7f);
        mPopupWindow.showAsDropDown(parent, 0, 5);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);

            }
        });
        // The listener gets the grid position, which equals the index into list.
        GridView gv = (GridView) contentView.findViewById(R.id.gridView);
        mGridAdapter adapter = new mGridAdapter(list, context);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(listener);
    }

    //设置背景灰色
    private void backgroundAlpha(Context mContext, float bgAlpha) {
        // The cast needs an Activity context; showPopupWindow is only called with this activity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * One TextView cell per string, reusing convertView together with the ViewHolder stored in its
     * tag.
     */
    class mGridAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;
        private ViewHolder holder;

        public mGridAdapter(List<String> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Replaces the list without notifying, so a caller must call notifyDataSetChanged
         * afterwards.
         */
        public void setPathList(List<String> list) {
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated and its ViewHolder is stored as the tag; a recycled cell gets
            // its holder back from that tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_pop, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvGridview.setText(list.get(position));
            return convertView;
        }

        /**
         * ButterKnife.bind fills tvGridview through
         * ProduceEarListActivity$mGridAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder {
            @BindView(R.id.tv_gridview)
            TextView tvGridview;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
