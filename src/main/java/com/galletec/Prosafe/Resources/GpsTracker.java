/*
 * Picks, among all location providers the device has enabled, the last known fix with the latest
 * timestamp. It never asks for fresh updates, so the result can be old.
 */
package com.galletec.Prosafe.Resources;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Gives the newest last known location over the enabled providers.
 */
public class GpsTracker {

    private final Context context;

    public GpsTracker(Context context) {
        this.context = context;
    }

    /**
     * Returns null when no provider has a location yet or the location permission is missing.
     */
    public Location getLocation() {
        Location best = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // getProviders(true) returns only the enabled providers; with none enabled the loop
            // never runs and null comes back.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // The newer time wins and a tie keeps the earlier provider, e.g. fixes at 1000 and
                // 1000 keep the first one listed.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Providers read before the exception still count, because best is returned anyway.
            e.printStackTrace();
        }
        return best;
    }
}
