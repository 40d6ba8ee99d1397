/*
 * Handles the server reply to a produce save. Both callbacks close the progress dialog first; then
 * a null body, a false success flag or a transport error each shows a toast, and only a true
 * success flag closes the calling activity.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.app.Activity;
import android.widget.Toast;

import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.sl.animalquarantine.util.UIUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 繁育登记保存的回调：成功时提示保存成功并关闭表单，否则提示服务器返回的信息
 */
class ProduceSaveCallback implements Callback<ProduceResultBean> {

    private final Activity activity;

    ProduceSaveCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ProduceResultBean> call, Response<ProduceResultBean> response) {
        DialogUtils.dismissProgressDialog();
        // Retrofit leaves the body null for a non-2xx response or an unparsable one, so this check
        // comes before any read of the flag or the status text.
        if (response.body() == null) {
            UIUtils.showToast("未获取到保存结果");
            return;
        }
        if (response.body().isSuccessFlag()) {
            UIUtils.showToast("保存成功");
            activity.finish();
        } else {
            UIUtils.showToast(response.body().getStatusText());
        }
    }

    @Override
    public void onFailure(Call<ProduceResultBean> call, Throwable t) {
        DialogUtils.dismissProgressDialog();
        Toast.makeText(activity, t.toString(), Toast.LENGTH_SHORT).show();
    }
}
