package com.sl.animalquarantine.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

/**
 * Asks the system LocationManager for the device position and reports each fix until
 * {@link #stopLocation()} is called.
 */
public class LocationUtil {

    /** Error code: the location permission is not granted. */
    public static final int ERROR_PERMISSION = 1;
    /** Error code: no location provider is switched on. */
    public static final int ERROR_NO_PROVIDER = 2;

    /** AUTO takes the network provider when it is on, otherwise GPS. */
    public enum Mode {
        AUTO
    }

    public interface OnResponseListener {
        void onSuccessResponse(double latitude, double longitude);

        void onErrorResponse(String message, int errorCode);
    }

    private static LocationManager sManager;
    private static LocationListener sListener;

    /**
     * Starts listening; the last known position of the chosen provider, if any, is reported at
     * once. A previous request is stopped first.
     */
    public static void requestLocation(Activity activity, Mode mode, final OnResponseListener listener) {
        stopLocation();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onErrorResponse("没有定位权限", ERROR_PERMISSION);
            return;
        }
        LocationManager manager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String provider;
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            listener.onErrorResponse("定位服务未开启", ERROR_NO_PROVIDER);
            return;
        }
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onSuccessResponse(location.getLatitude(), location.getLongitude());
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        sManager = manager;
        sListener = locationListener;
        manager.requestLocationUpdates(provider, 1000, 0, locationListener, Looper.getMainLooper());
        Location last = manager.getLastKnownLocation(provider);
        if (last != null && sListener == locationListener) {
            listener.onSuccessResponse(last.getLatitude(), last.getLongitude());
        }
    }

    /** Stops the running request, if any. */
    public static void stopLocation() {
        if (sManager != null && sListener != null) {
            sManager.removeUpdates(sListener);
        }
        sManager = null;
        sListener = null;
    }
}
