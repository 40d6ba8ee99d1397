/*
 * Shows a sow's breeding summary and a grid of photos. initViews sets up a four-column grid that
 * does not scroll by itself. initData shows the ear-tag code and fills the shared URL list that
 * the adapter reads, then requests the summary. When the reply arrives, its fields are copied into
 * the text views. The title-bar menu opens the screen for adding ear-tag records, passing on the
 * same intent extras. Tapping a photo opens it full-size.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ProduceEarAboutBabyBean;
import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReproductionInfoActivity extends BaseActivity {
    @BindView(R.id.tv_top_back)
    TextView tvTopBack;
    @BindView(R.id.tv_top_menu)
    TextView tvTopMenu;
    @BindView(R.id.tv_top_tag)
    TextView tvTopTag;
    @BindView(R.id.tv_emark_code)
    TextView tvEmarkCode;
    @BindView(R.id.recyclerView_photo)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_lan)
    TextView tvLan;
    @BindView(R.id.tv_pz)
    TextView tvPinZh;
    @BindView(R.id.tv_ril)
    TextView tvRiLing;
    @BindView(R.id.tv_pei_all)
    TextView tvPeiAll;
    @BindView(R.id.tv_fen_mian_all)
    TextView tvFenMianAll;
    @BindView(R.id.tv_zong_all)
    TextView tvZongAll;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    @BindView(R.id.tv_life_all)
    TextView tvLifeAll;
    @BindView(R.id.tv_life_rate)
    TextView tvLifeRate;
    @BindView(R.id.tv_si_all)
    TextView tvSiAll;
    @BindView(R.id.tv_si_rate)
    TextView tvSiRate;
    @BindView(R.id.tv_ji_all)
    TextView tvJiAll;
    @BindView(R.id.tv_ji_rate)
    TextView tvJiRate;
    private MyAdapter mAdapter;
    /**
     * The adapter reads this list for both its count and each cell's URL, so any change must be
     * followed by a notify call on mAdapter.
     */
    private List<String> XCpiclist = new ArrayList<>();

    @Override
    public void initViews() {
        StatusBarUtils.setStatusBarMode(this, false, R.color.topshen);
        // A GridLayoutManager with 4 columns puts 5 URLs on two rows, 4 and then 1. Because
        // canScrollVertically returns false, the grid does not scroll by itself.
        GridLayoutManager gd = new GridLayoutManager(this, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        mRecyclerView.setLayoutManager(gd);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(4,2,2,2));
        mAdapter = new MyAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // If the extra is absent, getStringExtra returns null and string concatenation shows the
        // text "null" after the label.
        tvEmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));
        // Five fixed URLs are appended each time initData runs; the notify call below then redraws
        // the grid with them.
        XCpiclist.add("https://pic.quanjing.com/8h/pc/QJ6649269537.jpg?x-oss-process=style/show_794s");
        XCpiclist.add("https://ts1.cn.mm.bing.net/th/id/R-C.4c82d6c04ee18d613b4682163f958ad0?rik=rX011wE4TH7heA&riu=http%3a%2f%2fimg95.699pic.com%2fphoto%2f50033%2f2228.jpg_wh300.jpg&ehk=cquFGuLGv8aLXG%2fc6Iu19UnrHlanpqqyI7EBPIn0kwM%3d&risl=&pid=ImgRaw&r=0");
        XCpiclist.add("https://www.youshanjiayuan.com/up_files/dyw2wzp03.JPG");
        XCpiclist.add("https://ts1.cn.mm.bing.net/th/id/R-C.03d1201b05c9febe84c2b62545518513?rik=pAJPtmyj5e7PYg&riu=http%3a%2f%2fimage.sciencenet.cn%2fhome%2f202106%2f18%2f142650pozzb5rj4b5ymz63.jpg&ehk=ezsnYZmwEjT5kZPARCxTwlxsmkm3NVc3Dev9pd1siHM%3d&risl=&pid=ImgRaw&r=0");
        XCpiclist.add("https://ts1.cn.mm.bing.net/th/id/R-C.1f5316a8fa36e4780e3920633191ccfa?rik=yrTgaBj6vnpB6Q&riu=http%3a%2f%2fimage.sciencenet.cn%2fhome%2f202106%2f18%2f142656mnlym8vd0vaegzbg.jpg&ehk=ZPkdOKOYxikm9%2b%2fcv1QXGnfLLxLHJMwdEB1WZuPtuzg%3d&risl=&pid=ImgRaw&r=0");
        mAdapter.notifyDataSetChanged();
        // The summary is requested with the "muId" extra, not the ear-tag code shown above.
        getOverview(getIntent().getStringExtra("muId"));
    }

    /**
     * The request runs asynchronously through Retrofit's enqueue, whose Android callbacks arrive
     * on the main thread. The progress dialog shown here is dismissed as the first step of both
     * callbacks, so it closes whether the call succeeds or fails.
     */
    private void getOverview(String tagCode){
        DialogUtils.showProgressDialog(this, "获取产子的详细信息中...");

        CallManager.getAPIProduce().getOverview(tagCode).enqueue(new retrofit2.Callback<ProduceResultBean<ProduceEarAboutBabyBean>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<ProduceEarAboutBabyBean>> call, Response<ProduceResultBean<ProduceEarAboutBabyBean>> response) {
                DialogUtils.dismissProgressDialog();
                // Retrofit gives a null body when the HTTP status is not 2xx or the body is empty,
                // so this check also covers server errors.
                if (response.body() == null) {
                    UIUtils.showToast("未获取到母猪产子的详细信息");
                    return;
                }
                Log.i("qwe", new Gson().toJson(response.body()));

                // An HTTP success can still carry a failure flag; in that case the server's status
                // text is shown instead of the data.
                if (response.body().isSuccessFlag()) {
                    setShowViewBoby(response.body().getData());
                } else {
                    UIUtils.showToast(response.body().getStatusText());
                }
            }

            @Override
            public void onFailure(Call<ProduceResultBean<ProduceEarAboutBabyBean>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // Network or parsing failures show the throwable's toString text as a short toast.
                Toast.makeText(ReproductionInfoActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies each field of the reply into its text view. Numeric values go through String.valueOf,
     * so setText gets text rather than an int it could take as a resource id.
     */
    private void setShowViewBoby(ProduceEarAboutBabyBean data) {

        tvTopTag.setText(data.getDqZtMs());
        tvDai.setText(data.getDc());
        tvLan.setText(data.getLan());
        tvPinZh.setText(data.getPinZhong());
        tvRiLing.setText(String.valueOf(data.getRiLing()));
        tvPeiAll.setText(String.valueOf(data.getPeiZhongCount()));
        tvFenMianAll.setText(String.valueOf(data.getFenMianWoCount()));
        tvZongAll.setText(String.valueOf(data.getZongChanZiCount()));
        tvAverage.setText(String.valueOf(data.getAverageCount()));
        tvLifeAll.setText(String.valueOf(data.getHuoZaiCount()));
        tvLifeRate.setText(String.valueOf(data.getHuoZaiRate()));
        tvSiAll.setText(String.valueOf(data.getSiTaiCount()));
        tvSiRate.setText(String.valueOf(data.getSiTaiRate()));
        tvJiAll.setText(String.valueOf(data.getJiXingCount()));
        tvJiRate.setText(String.valueOf(data.getJiXingRate()));
    }

    @Override
    public void initListener() {
        tvTopBack.setOnClickListener(view -> {
            finish();
        });
        // The ear-tag code and muId are forwarded unchanged, and tagAdd is set to false for the
        // opened screen.
        tvTopMenu.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddNewEarInfoActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            intent.putExtra("tagAdd", false);
            startActivity(intent);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_info;
    }

    @Override
    public void processOnclick(View v) {

    }
    /**
     * Supplies one cell per entry in XCpiclist, in list order.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyAdapter.ViewHolder(LayoutInflater.from(ReproductionInfoActivity.this).inflate(R.layout.item_reproduction_photo, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(ReproductionInfoActivity.this, ShowPrintImageActivity.class);
                    intent.putExtra("url", XCpiclist.get(i));
                    // Titles are 1-based, so position 0 opens as "照片1".
                    intent.putExtra("title", "照片" + (i + 1));
                    startActivity(intent);
                }
            });
            // Glide loads the URL asynchronously and shows R.drawable.error if the load fails.
            Glide.with(ReproductionInfoActivity.this).load(XCpiclist.get(i)).error(R.drawable.error).into(viewHolder.imageView);
            viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The expression is evaluated left to right, so at i = 2 it adds 2 + 1 = 3 first and
            // then makes "3", not "21".
            viewHolder.mNumber.setText(i + 1 + "");

        }

        @Override
        public int getItemCount() {
            // A null or empty list gives 0 cells, and any other list gives its size.
            if (XCpiclist == null || XCpiclist.isEmpty()) {
                return 0;
            }
            return XCpiclist.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.tv_item_photo)
            TextView mNumber;

            public ViewHolder(View view) {
                super(view);
                // Fills imageView and mNumber from the inflated item view, so onBindViewHolder can
                // use them.
                ButterKnife.bind(this, view);
            }
        }

    }
}
