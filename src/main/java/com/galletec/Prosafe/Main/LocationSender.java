package com.galletec.Prosafe.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Resources.Constants;
import com.galletec.Prosafe.WebService_URLs.SyncData;
import com.galletec.Prosafe.model_classes.TrackLocationModel;

/**
 * Fired by BackgroundService's repeating alarm. Sends the device's last known location through
 * SyncData "send_location" (which also uploads the stored offline points); with no network the
 * point is stored as an offline point for the next send. Without a known location nothing happens.
 */
public class LocationSender extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                if (location == null) {
                    location = locationManager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (location == null) {
            return;
        }

        if (Constants.networkAvailable()) {
            new SyncData(context).execute("send_location", String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        } else {
            new PosDB(context).getInstance(context).createOfflineTrackLocation(
                    new TrackLocationModel(location.getLatitude(), location.getLongitude(), Constants.getDateTime()));
        }
    }
}
