/* Stand-in for the Baidu Map SDK (not served by any registry): a device/cloud service, not rebuilt here; its set-up calls do nothing. */
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

/**
 * Map SDK set-up. No map service runs, so there is nothing to set up.
 */
public class SDKInitializer {

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
