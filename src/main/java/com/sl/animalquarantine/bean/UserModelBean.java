/*
 * Builds a request context about the current user and device, filled in by the no-argument
 * constructor from stored preferences, the app version, telephony data, build info and the last
 * known location. It implements Parcelable so the gathered values can travel in a Parcel, and the
 * Parcel constructor and writeToParcel read and write the same ten fields in the same order.
 */
package com.sl.animalquarantine.bean;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.util.LocationUtilByManager;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

public class UserModelBean implements Parcelable {

    private int AccountID;
    private String VersionNum;
    private int ClientType;
    private int ObjType;
    private int ObjID;
    private double AxisX;
    private double AxisY;
    private String DeviceIDOrMAC;
    private String CurrentPhoneNum;
    private String PhoneInfo;

    public UserModelBean() {
        super();
        AccountID = SPUtils.getInstance(UIUtils.getContext()).getInt("SSOUserID", 0);//获取SSOUserID
        VersionNum = UIUtils.getAppVersionCode();//获取版本号
        // ObjType is stored as a string in preferences and parsed here: a stored non-numeric value
        // makes Integer.parseInt throw NumberFormatException out of the constructor, while the
        // default "0" yields 0.
        ObjType = Integer.parseInt(SPUtils.getInstance(UIUtils.getContext()).getString("ObjType", "0"));
        ObjID = SPUtils.getInstance(UIUtils.getContext()).getInt("ObjID", 0);
        ClientType = 24;
        DeviceIDOrMAC= getMEID();
        CurrentPhoneNum=getPhoneNum();
        PhoneInfo=Build.BRAND+"_"+Build.MODEL;
        Location location=LocationUtilByManager.getInstance(UIUtils.getContext()).showLocation();
        // With no location available the coordinates keep their default 0.0; AxisX takes the
        // latitude and AxisY the longitude.
        if(location!=null){
            AxisX=location.getLatitude();
            AxisY=location.getLongitude();
        }
    }

    /**
     * Restores fields without touching preferences, telephony or location, and must read them in
     * exactly the order writeToParcel writes them; reordering either side shifts every later
     * value.
     */
    protected UserModelBean(Parcel in) {
        AccountID = in.readInt();
        VersionNum = in.readString();
        ClientType = in.readInt();
        ObjType = in.readInt();
        ObjID = in.readInt();
        AxisX = in.readDouble();
        AxisY = in.readDouble();
        DeviceIDOrMAC=in.readString();
        CurrentPhoneNum=in.readString();
        PhoneInfo=in.readString();
    }

    public static final Creator<UserModelBean> CREATOR = new Creator<UserModelBean>() {
        @Override
        public UserModelBean createFromParcel(Parcel in) {
            return new UserModelBean(in);
        }

        @Override
        public UserModelBean[] newArray(int size) {
            return new UserModelBean[size];
        }
    };

    @SuppressLint("HardwareIds")
    private String getPhoneNum(){
        String phone="";
        TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);//获取电话服务
        int checkResult = ActivityCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.READ_PHONE_STATE);
        // Without READ_PHONE_STATE, or when the number is null or empty, an empty string is
        // returned rather than null.
        if (checkResult != PackageManager.PERMISSION_GRANTED) {
            return phone;
        }
        if(telephonyManager == null || TextUtils.isEmpty(telephonyManager.getLine1Number())) {
            return phone;
        }
        // String.replace removes every "+86" in the number, not just a leading one, so a value of
        // the form +86 followed by digits becomes just the digits.
        phone=telephonyManager.getLine1Number().replace("+86","");
        return phone;
    }

    private String getMEID() {
        String MEID = null;
        try {
            TelephonyManager tm = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Android 10及以上使用 Android ID 作为设备标识
            if (Build.VERSION.SDK_INT > 28) {
                MEID = Settings.System.getString(MyApplication.getContext().getContentResolver(), Settings.System.ANDROID_ID);
            } else {
                if (ActivityCompat.checkSelfPermission(MyApplication.getContext(), android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // This early return gives null, unlike the other failure paths, which yield an
                    // empty string, so DeviceIDOrMAC can end up null.
                    return null;
                }
                MEID = tm.getDeviceId();
            }
            if (MEID == null || "".equals(MEID)) {
                MEID = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (MEID == null || "".equals(MEID)) {
                MEID = "";
            }
        }
        return MEID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AccountID);
        dest.writeString(VersionNum);
        dest.writeInt(ClientType);
        dest.writeInt(ObjType);
        dest.writeInt(ObjID);
        dest.writeDouble(AxisX);
        dest.writeDouble(AxisY);
        dest.writeString(DeviceIDOrMAC);
        dest.writeString(CurrentPhoneNum);
        dest.writeString(PhoneInfo);
    }
}
