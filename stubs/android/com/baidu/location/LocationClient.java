/* Stand-in for the Baidu Location SDK (not served by any registry): a device/cloud service, not rebuilt here; it gives no fix. */
package com.baidu.location;

/**
 * Location client set-up. No location service runs, so no location is ever reported.
 */
public class LocationClient {

    public static void setAgreePrivacy(boolean agree) {
    }
}
