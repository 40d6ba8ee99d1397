/*
 * Lists four runtime permissions with their on/off state, and asks for one when its row is tapped.
 * NAMES and PERMISSIONS are read by the same index, and the rows list is the adapter's backing
 * data. refresh() rebuilds that list from live checks on every resume and after a grant. Tapping a
 * row whose permission is already granted does nothing.
 */
package com.sl.animalquarantine.ui.setting;

import android.Manifest;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理: the permissions the app works with, each shown as 已开启 or 未开启; tapping one that is
 * off asks for it (PermissionUtil). The list is read again whenever the screen comes back.
 */
public class LimitActivity extends BaseActivity {

    /**
     * Parallel to PERMISSIONS: index i of each names the same permission. refresh() indexes NAMES
     * up to PERMISSIONS.length, so both arrays must keep equal length and order.
     */
    private static final String[] NAMES = {"相机", "存储", "定位", "电话"};
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lv_limit)
    ListView lvLimit;

    /**
     * Final and cleared in place, because the ArrayAdapter keeps this exact list; replacing it
     * would leave the adapter showing the old rows.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_limit;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("权限管理");
        // The adapter must exist before the first refresh(), which calls notifyDataSetChanged on
        // it.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lvLimit.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        rows.clear();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            // With camera granted and storage not, the first two rows read "相机：已开启" and "存储：未开启".
            rows.add(NAMES[i] + "：" + (PermissionUtil.checkPermission(this, PERMISSIONS[i]) ? "已开启" : "未开启"));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
        // The row position equals the permission index, since refresh() adds rows in array order.
        lvLimit.setOnItemClickListener((parent, view, position, id) -> {
            if (PermissionUtil.checkPermission(this, PERMISSIONS[position])) {
                return;
            }
            PermissionUtil.requestPermission(this, new PermissionUtil.IPermissionListener() {
                @Override
                public void permissionGranted() {
                    // A grant rebuilds the rows at once, so the tapped row turns to 已开启 without
                    // waiting for onResume.
                    refresh();
                }

                // A denial changes nothing here; the row keeps its 未开启 text until the next resume.
                @Override
                public void permissionDenied() {
                }
            }, "请在系统设置中开启" + NAMES[position] + "权限", PERMISSIONS[position]);
        });
    }
}
