/* Stand-in for the JPush SDK (not served by any registry): a device/cloud push service, not rebuilt here; its calls do nothing. */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push service entry points used by the app. No push service runs, so no message arrives.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
