/*
 * Full-screen splash screen that decides whether to ask the server for its date before moving on
 * to login. It derives a number from the year, month and day and compares it with the value saved
 * in shared storage. On a match it goes to LoginActivity after one second. Otherwise it fetches
 * the server date, derives the same number from it, saves it and then continues. A failed request
 * shows a dialog whose only button closes this screen.
 */
package com.drarivia.yz365_farmer.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Request;

public class WelcomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏状态栏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Draw system bar backgrounds, translucent navigation bar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //透明状态栏
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Lollipop there is no status bar color setter, so translucent flags are used
            // instead.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.welcome_activity);
        // The check starts right after the layout is set, so the splash is visible while it runs.
        initData();
    }

    public void initData() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR); //获取年份
        int month = cal.get(Calendar.MONTH) + 1;   //获取月份
        int day = cal.get(Calendar.DATE);    //获取日
        // The division truncates: month 3 and day 7 give year*3/7 rounded down. Different
        // month/day pairs can therefore give the same value, for example the ratios 4/2 and 2/1.
        int ch = year*month/day;
        // The stored value is text, so the number is turned into a string before comparing; a
        // match skips the network call entirely.
        if(ShareUtils.readXML("时间", this).equals(ch+"")){
            goToText();
        }else {
           // The response's data field is read as a date string in the yyyy/MM/dd form that
           // setResult parses.
           OkHttpUtils.get(Url.getBaseUrl() + "api/GetServerDate", new HashMap<String, String>(), new OkHttpUtils.CallBack() {
               @Override
               public void requestSuccess(String response) throws Exception {
                   ResultPublic rp = new Gson().fromJson(response, ResultPublic.class);
                   setResult((String) rp.getData());
               }

               @Override
               public void requestFailure(Request request, IOException e) {
                   showErrorDialog();
               }
           });
        }
    }

    /**
     * 获取验证码失败提示框
     */
    private void showErrorDialog() {
        // Touching outside the dialog is disabled, so its button, which finishes the activity, is
        // the only way out.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("获取验证码失败,请检查网络")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void goToText() {
        // The Handler delivers its message after 1000 ms. It then starts LoginActivity and calls
        // finish(), which removes the splash from the back stack.
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }.sendEmptyMessageDelayed(0,1000);
    }

    private void setResult(String result) {

        Log.i("qwe",result+"========");
        Date date1 = null;
        // Uses the same year, month and day arithmetic as initData, so the value saved here can
        // match the local check on a later launch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        try {
            date1 = format.parse(result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        int year = cal.get(Calendar.YEAR); //获取年份
        int month = cal.get(Calendar.MONTH) + 1;  //获取月份
        int day = cal.get(Calendar.DATE);    //获取日

        int ch = year * month / day ;
        Log.i("SL", "验证码: " + ch);
        // Saving the value lets a later launch whose local date gives the same number skip the
        // request.
        ShareUtils.saveXML("时间",ch+"",this);
        goToText();
    }
}
