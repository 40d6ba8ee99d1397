/*
 * Shows the shared progress dialog and requests the policy list for the farm id saved in settings.
 * The dialog is closed on every outcome before anything else appears. Then it either shows a toast
 * saying why nothing can be chosen, or opens a list dialog that passes the tapped policy to the
 * caller's OnPicked.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.bean.ShuoInsuranceListBean;
import com.drarivia.yz365_farmer.bean.ShuoMainResultBean;
import com.drarivia.yz365_farmer.bean.ShuoPagePublicBean;
import com.drarivia.yz365_farmer.ui.shteshouyao.Adapter.CheckInsuranceCodeAdapter;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the farm's policies (ST/Policy/Query) in a dialog and hands the pick on; used by the death and injection
 * input screens.
 */
public class PolicyPicker {

    /**
     * Runs only after the user taps a row in the list dialog. It never runs when loading fails or
     * the list is empty.
     */
    public interface OnPicked {
        void onPicked(ShuoInsuranceListBean policy);
    }

    public static void show(final Activity activity, final OnPicked onPicked) {
        DialogUtils.showProgressDialog(activity);
        // Passes the saved "farmid" (an empty string if none is saved) with 1 and 100. Only what
        // this single response returns can be listed.
        CallManager.getAPI().GetInsuranceList(ShareUtils.readXML("farmid", activity), 1, 100).enqueue(new Callback<ShuoMainResultBean<ShuoPagePublicBean<ShuoInsuranceListBean>>>() {
            @Override
            public void onResponse(Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoInsuranceListBean>>> call, Response<ShuoMainResultBean<ShuoPagePublicBean<ShuoInsuranceListBean>>> response) {
                DialogUtils.dismissProgressDialog();
                // The checks run in this order: no body, a body flagged unsuccessful (its message
                // is toasted), then a missing page, a missing list or an empty list. Only a
                // non-empty list reaches the dialog.
                if (response.body() == null) {
                    Toast.makeText(activity, "拉取保单列表接口，没有返回值！", Toast.LENGTH_SHORT).show();
                } else if (!response.body().isSuccessful()) {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else if (response.body().getData() == null || response.body().getData().getList() == null
                        || response.body().getData().getList().isEmpty()) {
                    Toast.makeText(activity, "没有可选的保单！", Toast.LENGTH_SHORT).show();
                } else {
                    final List<ShuoInsuranceListBean> list = response.body().getData().getList();
                    new AlertDialog.Builder(activity)
                            .setTitle("选择保单")
                            .setAdapter(new CheckInsuranceCodeAdapter(list, activity), (dialog, which) -> onPicked.onPicked(list.get(which)))
                            .show();
                }
            }

            @Override
            public void onFailure(Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoInsuranceListBean>>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // Network and parsing failures show the throwable's text. OnPicked is not called.
                Toast.makeText(activity, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
