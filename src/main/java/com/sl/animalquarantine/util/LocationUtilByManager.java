/*
 * Returns the most accurate last known location among the enabled system providers, through one
 * shared instance tied to the application context. It only reads cached fixes and starts no
 * location updates.
 */
package com.sl.animalquarantine.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

/**
 * 通过系统 LocationManager 取最近一次的位置
 */
public class LocationUtilByManager {

    /**
     * Created once by getInstance; the Context passed on later calls is ignored.
     */
    private static LocationUtilByManager mInstance;
    private final Context mContext;

    private LocationUtilByManager(Context context) {
        // Keeps the application context, so the instance does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized LocationUtilByManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocationUtilByManager(context);
        }
        return mInstance;
    }

    /**
     * 最近一次的位置，没有权限或没有定位时返回 null
     */
    public Location showLocation() {
        // Only fine location is checked; with only coarse location granted, this returns null.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // The smaller accuracy radius wins, so a 30 m network fix loses to an 8 m GPS fix.
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        return best;
    }
}
