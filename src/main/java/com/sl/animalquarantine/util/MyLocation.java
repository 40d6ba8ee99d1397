/*
 * Asks every enabled provider for updates and arms a timeout on the main thread. Whichever of the
 * listener or the timeout runs first calls finish, which stops the other, unregisters the listener
 * and delivers the result. getLocation sets the manager and callback that both paths use, so it
 * must run before either can fire. The done flag is never cleared, so an instance delivers at most
 * one result.
 */
package com.sl.animalquarantine.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

/**
 * Gets one position: the first fix from GPS or network, or after 20 seconds without a fix the
 * newest last known position (which may be null).
 */
public class MyLocation {

    private static final long TIMEOUT_MILLIS = 20000;

    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }

    /**
     * Main-thread handler: the timeout runs on the same thread as the listener callbacks, so done
     * needs no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager manager;
    private LocationResult result;
    private boolean done;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            finish(location);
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

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            Location best = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                // Keeps the newer fix: a GPS fix with time 1000 loses to a network fix with time
                // 5000.
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            finish(best);
        }
    };

    /**
     * Reports through {@code result} once; null when the location permission is missing or no
     * provider is on.
     */
    public void getLocation(Context context, LocationResult result) {
        this.result = result;
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Only fine location is checked; without it the update and last-known calls would throw a
        // SecurityException.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || (!gps && !network)) {
            done = true;
            result.gotLocation(null);
            return;
        }
        if (gps) {
            // Distance and time thresholds of 0 let the first fix arrive as soon as the provider
            // has one; callbacks run on the main looper.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        }
        if (network) {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        }
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
    }

    private void finish(Location location) {
        if (done) {
            return;
        }
        done = true;
        // Stops the timeout and further fixes before reporting; the result is delivered on the
        // main thread.
        handler.removeCallbacks(timeout);
        manager.removeUpdates(listener);
        result.gotLocation(location);
    }
}
