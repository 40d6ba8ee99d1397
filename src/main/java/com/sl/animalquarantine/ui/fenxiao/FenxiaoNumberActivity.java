/*
 * Lets the user split one product entry into several rows, each with its own amount, owner,
 * destination and carrier, then sends every row to the server one after another. The starting
 * product and the total allowed amount come in through the intent. The list starts with that
 * product, and each footer click appends a copy with a new guid and code. Picker screens write
 * their results into the row whose index is stored in mPosition, through onActivityResult. The
 * submit button reads the typed amounts into the list, and postData sends list[position]; each
 * success moves on to the next row, and success on the last row sets result 10 and closes the
 * screen.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.ProductRequest;
import com.sl.animalquarantine.bean.request.RequestAddDeclarationProduct;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;
import com.sl.animalquarantine.ui.record.CarFindActivity;
import com.sl.animalquarantine.util.KeybordUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FenxiaoNumberActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_fx_number)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_fx_many)
    Button btFxMany;

    private FenxiaoNumberAdapter adapter;
    /**
     * Rows shown on screen; the adapter is given this same list instance in initRecyclerView, so
     * changes made here appear after notifyDataSetChanged.
     */
    private List<ProductBean> list = new ArrayList<>();
    /**
     * Total amount taken from the intent extra "amount", or 0 if it is absent; the footer click
     * uses it as the cap when adding a row.
     */
    private double amount;
    private ProductBean declarationProduct;/**上个页面传来的所选择产品信息.*/
    /**
     * Index of the row currently being sent; reset to 0 on submit and increased by the handler
     * after each success.
     */
    private int position;
    /**
     * Row whose picker was opened last; it stays -1 until a row's owner, destination or car is
     * clicked, and onActivityResult and showAddCarDialog write into this row.
     */
    private int mPosition = -1;

    /**
     * Destination picker result is accepted only when it comes back with result code 1001.
     */
    public final static int REQUEST_CODE_DES = 1002;


    /**
     * Each message advances to the next row and sends it; only onNext sends a message, so a
     * request starts only after the previous one reported success.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            position++;
            postData();

        }
    };

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("批量分销");
        initRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        // The same object becomes row 0, so edits to row 0's amount also change
        // declarationProduct.getAmount(), which the footer click reads.
        declarationProduct = getIntent().getParcelableExtra("bean");
        amount = getIntent().getDoubleExtra("amount", 0);
        list.add(declarationProduct);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setFootClickListener(() -> {
            // Sums the amounts stored in the list, which hold values read at the last click, not
            // the text currently typed, because the read-back loop runs afterwards.
            double z = 0.0;
            for (int i = 0; i < list.size(); i++) {
                z = z + list.get(i).getAmount();
            }
            // Example: with a cap of 100 and stored rows of 60 and 40, z is 100, so no row is
            // added.
            if (z == amount) {
                UIUtils.showToast("无可用数量");
                return;
            }
            //校验填写的数量有没有不合法的
            for (int i = 0; i < list.size(); i++) {
                // Reads each row's typed amount from the child view at the same index and rejects
                // text that is empty or starts with a dot before parsing it.
                FenxiaoNumberAdapter.MyViewHolder viewHolder =
                        (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
                if (TextUtils.isEmpty(viewHolder.tvItemFxNumber.getText().toString()) ||
                        viewHolder.tvItemFxNumber.getText().toString().startsWith(".") ||
                        viewHolder.tvItemFxNumber.getText().toString().equals(".")) {
                    viewHolder.tvItemFxNumber.requestFocus();
                    UIUtils.showToast("数量输入不正确");
                    return;
                }
                list.get(i).setAmount(StringUtils.formatDouble(Double.parseDouble(viewHolder.tvItemFxNumber.getText().toString())));

            }
            // Round-tripping through Gson copies the product, so the new row does not share an
            // object with row 0; it then gets its own guid and code.
            ProductBean bean = new Gson().fromJson(new Gson().toJson(declarationProduct), ProductBean.class);
            bean.setDeclarationGuid(UUID.randomUUID().toString());
            // z is the sum taken before the typed amounts were read back. Example: cap 100, row 0
            // now at 60, z = 60: 60 + 60 exceeds 100, so the new row gets 100 - 60 = 40; otherwise
            // it keeps the amount copied from row 0.
            if ((declarationProduct.getAmount() + z) > amount)
                bean.setAmount(amount - z);
            // Math.random() is in [0,1), so r falls between 100000 and 999999 and always adds six
            // digits to the time-based code.
            int r = (int)((Math.random()*9+1)*100000);
            bean.setDeclarationCode(TimeUtils.getTimeForProductCode() + r);
            list.add(bean);
            adapter.notifyDataSetChanged();

        });

        // Each callback first stores the clicked row in mPosition so that onActivityResult knows
        // which row to update.
        adapter.setOnFXItemClickListener(new FenxiaoNumberAdapter.OnFXItemClickListener() {
            @Override
            public void onHuoZhuClickListener(View view, int position) {
                mPosition = position;
                // Owner picker uses request code 101; its result is accepted only with result code
                // 102.
                jumpToActivityForresult(HuoZhuListActivity.class, 101);
            }

            @Override
            public void onDesClickListener(View view, int position) {
                mPosition = position;
                Intent intent = new Intent(FenxiaoNumberActivity.this, DestinationChoiceActivity.class);
                intent.putExtra("type", 2);
                jumpToActivityForresult(intent, REQUEST_CODE_DES);
            }


            @Override
            public void onCarClickListener(View view, int position) {
                mPosition = position;
                Intent intent = new Intent(FenxiaoNumberActivity.this, CarFindActivity.class);
                intent.putExtra("type", 2);
                // Passes the row's current transport type to the car screen; request code 1 is
                // accepted only with result code 1.
                intent.putExtra("TransportType", list.get(position).getTransportType());
                startActivityForResult(intent, 1);

            }

            // Left empty; amounts are read from the row views when a button is clicked instead.
            public void onEditTextInputListener(View view, double v, int position) {

            }
        });

        btFxMany.setOnClickListener(v -> {
            ///批量分销
            showProgressDialog();
            // Restarts the send chain at row 0, including after an earlier failed attempt.
            position = 0;
            for (int i = 0; i < list.size(); i++) {
                FenxiaoNumberAdapter.MyViewHolder viewHolder =
                        (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
                if (TextUtils.isEmpty(viewHolder.tvItemFxNumber.getText().toString()) ||
                        viewHolder.tvItemFxNumber.getText().toString().startsWith(".") ||
                        viewHolder.tvItemFxNumber.getText().toString().equals(".")) {
                    viewHolder.tvItemFxNumber.requestFocus();
                    UIUtils.showToast("数量输入不正确");
                    // The progress dialog was shown before validation began, so it has to be
                    // closed on invalid input.
                    dismissProgressDialog();
                    return;
                }
                list.get(i).setAmount(StringUtils.formatDouble(Double.parseDouble(viewHolder.tvItemFxNumber.getText().toString())));
            }
            // Sends only row 0 here; the handler sends the remaining rows one by one.
            postData();
        });
    }

    //弹出填写承运人信息页面
    private void showAddCarDialog() {
        // Builds a dialog for typing a plate number, carrier name and phone. On confirm, an empty
        // field returns early with an error set. Otherwise the values are stored in row mPosition
        // with transport type 1 and vehicle id -1 in place of a picked vehicle.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        final View dialog_xq = LayoutInflater.from(this).inflate(com.sl.animalquarantine.R.layout.dialog_add_car, null);
        final EditText et_number = (EditText) dialog_xq.findViewById(com.sl.animalquarantine.R.id.et_dialog_car_number);
        final EditText et_name = (EditText) dialog_xq.findViewById(com.sl.animalquarantine.R.id.et_dialog_car_name);
        final EditText et_phone = (EditText) dialog_xq.findViewById(com.sl.animalquarantine.R.id.et_dialog_car_phone);
        dialog.setView(dialog_xq);
        KeybordUtils.KeyBoard(et_number, true);
        dialog.setPositiveButton("确定", (dialog1, which) -> {
            if (TextUtils.isEmpty(et_number.getText().toString())) {
                et_number.setError("请输入车牌号");
                et_number.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                et_name.setError("请输入承运人姓名");
                et_name.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                et_phone.setError("请输入联系电话");
                et_phone.requestFocus();
                return;
            }
            FenxiaoNumberAdapter.MyViewHolder viewHolder =
                    (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(mPosition));
            // Updates the visible row text directly, because the list entry alone is not redrawn
            // without a notify call.
            viewHolder.tvItemFxYzgjph.setText(et_number.getText().toString());
            list.get(mPosition).setTransportType(1);
            list.get(mPosition).setVehicleID(-1);
            list.get(mPosition).setLicensePlate(et_number.getText().toString());//车牌号
            list.get(mPosition).setCarrierName(et_name.getText().toString());//承运人
            list.get(mPosition).setCarrierTel(et_phone.getText().toString());//承运人电话
            KeybordUtils.KeyBoard(et_number, false);
            // Hides the keyboard both through the helper and through the input manager using the
            // name field's window token.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
        });
        dialog.setNegativeButton("取消", (dialog12, which) -> {
            KeybordUtils.KeyBoard(et_number, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
            dialog12.dismiss();
        });
        dialog.create().show();
    }


    /**
     * Converts the current row to a ProductRequest by a JSON round trip, so only fields with
     * matching names carry over. The request runs on the io scheduler and its result is handled on
     * the main thread. An error or an unsuccessful result stops the chain and closes the dialog;
     * rows already sent stay sent.
     */
    private void postData() {
        String json = new Gson().toJson(list.get(position));
        ProductRequest request = new Gson().fromJson(json, ProductRequest.class);
        ApiRetrofit.getInstance()
                .AddDeclarationProduct(getRequestPublic(new RequestAddDeclarationProduct(request, null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(TAG, e.getMessage());
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        // The server's reply is JSON text inside getEncryptionJson, parsed here
                        // into BaseResult.
                        BaseResult bs = new Gson().fromJson(rp.getEncryptionJson(), BaseResult.class);
                        if (bs.isIsSuccess()) {
                            // Example: with 3 rows, success at position 2 finishes the screen, and
                            // success at 0 or 1 sends the next row.
                            if (position == (list.size() - 1)) {
                                //所有产品请求全部发出完毕,总页面设置刷新,并且本页关闭
                                dismissProgressDialog();
                                UIUtils.showToast("操作成功");
                                setResult(10);
                                finish();
                                return;
                            } else {
                                handler.sendEmptyMessage(0);
                            }
                        } else {
                            dismissProgressDialog();
                            UIUtils.showToast(bs.getMessage());
                        }

                    }
                });
    }


    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_fx_number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //目的地页面返回结果
        if (requestCode == REQUEST_CODE_DES && resultCode == 1001) {
            // Display text joins province, city, county and destination name with no separator;
            // the ids, names, address, type and name are stored in the row.
            DestinationListResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            FenxiaoNumberAdapter.MyViewHolder viewHolder = (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(mPosition));
            viewHolder.tvItemFxMdd.setText(bean.getProvinceName() + bean.getCityName() + bean.getCountyName() + bean.getDestinationName());
            list.get(mPosition).setEndProvinceRegionID(bean.getDestinationProvinceID());//省
            list.get(mPosition).setEndCityRegionID(bean.getDestinationCityID());//市
            list.get(mPosition).setEndCountyRegionID(bean.getDestinationCountyID());//县

            list.get(mPosition).setEndProvinceRegionIDName(bean.getProvinceName());//省名称
            list.get(mPosition).setEndCityRegionIDName(bean.getCityName());//市名称
            list.get(mPosition).setEndCountyRegionIDName(bean.getCountyName());//县名称

            list.get(mPosition).setEndAddress(bean.getDestinationAddress());//目的地详细地址
            list.get(mPosition).setEndPlaceType(bean.getDestinationType());//目的地类型
            list.get(mPosition).setEndPlaceName(bean.getDestinationName());//目的地名称
        }

        //货主页面返回结果
        if (requestCode == 101 && resultCode == 102) {
            // Sets the owner's name and phone on the row view and stores the owner id, phone and
            // name in the list entry.
            ProductOwnersResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            FenxiaoNumberAdapter.MyViewHolder myViewHolder = (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(mPosition));
            myViewHolder.tvItemFxHz.setText(bean.getObjName());
            myViewHolder.tvItemFxPhone.setText(bean.getPhoneNum());

            list.get(mPosition).setOwnerID(bean.getMyID());//设置货主
            list.get(mPosition).setOwnerTel(bean.getPhoneNum());//设置货主联系方式
            list.get(mPosition).setOwnerName(bean.getObjName());//货主名称
        }

        //承运人车辆页面返回结果
        if (requestCode == 1 && resultCode == 1) {
            // A vehicle picked from the list keeps its real vehicle id, unlike the manual dialog,
            // which sets -1.
            MyModelBean bean = data.getParcelableExtra("bean");
            FenxiaoNumberAdapter.MyViewHolder viewHolder = (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(mPosition));
            viewHolder.tvItemFxYzgjph.setText(bean.getVehicleNumber());
            list.get(mPosition).setVehicleID(bean.getVehicleID());
            list.get(mPosition).setLicensePlate(bean.getVehicleNumber());//车牌号
            list.get(mPosition).setCarrierName(bean.getOwnerName());//承运人
            list.get(mPosition).setCarrierTel(bean.getOwnerTel());//承运人电话
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Turns off vertical scrolling in the layout manager, so the list itself does not scroll
        // its rows.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Divider decoration with all four values set to zero.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 0, 0, 0));
        adapter = new FenxiaoNumberAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }
}
