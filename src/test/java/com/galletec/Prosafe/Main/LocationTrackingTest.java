/*
 * Robolectric test of location tracking: sign-in starts BackgroundService, which schedules a
 * repeating alarm whose intent targets LocationSender. The test calls the receiver three times by
 * hand: online it posts to checkin_random; with PING_HOST unreachable it keeps the fix in the
 * local offline queue; online again it sends the queue to offline_track, empties it, and posts a
 * new check-in. PING_HOST is a static field changed in place, so the last value set stays for the
 * rest of the run.
 */
package com.galletec.Prosafe.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.galletec.Prosafe.StandInTest;
import com.galletec.Prosafe.WebService_URLs.UrlLinks;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

public class LocationTrackingTest extends StandInTest {

    @Test
    public void theAlarmSendsTheLocationAndQueuesItWhileOffline() throws Exception {
        signIn();
        // The service intent that sign-in started is captured and run here, since Robolectric does
        // not start it by itself.
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(BackgroundService.class, start).create().startCommand(0, 1);

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        long minutes = Long.parseLong(server.table("values_settings").get(0).getString("tracking_duration"));
        // The interval is the setting's minutes in milliseconds, so 5 minutes gives 5 × 60 × 1000
        // = 300000.
        assertEquals(minutes * 60 * 1000, alarm.getIntervalMs());
        Intent fire = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(LocationSender.class.getName(), fire.getComponent().getClassName());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.52);
        here.setLongitude(74.35);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // The receiver is given the alarm's saved intent directly instead of waiting for the alarm
        // to go off.
        new LocationSender().onReceive(app, fire);
        waitUntil(() -> server.table("checkin_random").size() == 1);
        JSONObject sent = server.table("checkin_random").get(0);
        assertEquals(31.52, sent.getDouble("lat"), 1e-9);
        assertEquals(74.35, sent.getDouble("long"), 1e-9);
        assertEquals(db().getMobEmpId(), sent.getString("emp_id"));

        // A name under .invalid never resolves, so the send is queued locally and the server count
        // stays at 1.
        UrlLinks.PING_HOST = "no-such-host.invalid";
        new LocationSender().onReceive(app, fire);
        assertEquals(1, db().getOfflineTrackLocation().size());
        assertEquals(1, server.table("checkin_random").size());

        // With loopback restored, the next call first sends the queue to the server and then posts
        // as usual.
        UrlLinks.PING_HOST = "127.0.0.1";
        new LocationSender().onReceive(app, fire);
        waitUntil(() -> server.table("offline_track").size() == 1 && db().getOfflineTrackLocation().isEmpty());
        assertEquals(31.52, server.table("offline_track").get(0).getDouble("latitude"), 1e-9);
        // The third call also posted a new check-in, so there are two in all.
        assertTrue(server.table("checkin_random").size() == 2);
    }
}
