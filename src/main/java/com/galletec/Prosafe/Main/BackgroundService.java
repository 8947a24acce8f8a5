/*
 * Runs as a started service that, once an employee id is stored, moves into the foreground on
 * Android 8.0 and later and sets a repeating wake-up alarm that broadcasts to LocationSender.
 * onStartCommand must run first, because it fills the static alarmManager and pendingIntent that
 * startTracking, AlarmCancel and onDestroy all read. The alarm period is the sync duration read
 * from PosDB, in minutes. Destroying the service cancels both the pending intent and the alarm.
 */
package com.galletec.Prosafe.Main;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;

public class BackgroundService extends Service implements LocationListener {

    public static final long NOTIFY_INTERVAL = 10 * 1000;
    private static final String CHANNEL_ID = "11111";
    private static final String TAG = "Tracking";
    private Activity activity;
    private int startId;

    LocationManager manager;
    String EmpId, TimeIn, TimeOut, SyncDur;
    int paidVal;

    MenuItem menuItem1;

    /**
     * These are shared statics: onStartCommand sets them, and startTracking, AlarmCancel and
     * onDestroy read them. They stay null until the service has started once.
     */
    public static PendingIntent pendingIntent;
    public static AlarmManager alarmManager;

    /**
     * On API 26 and later a foreground notification needs a channel, so a minimum-importance
     * channel is created before startForeground. The alarm fires first at the current time and
     * then every minutes*60*1000 ms, computed in int. For example, 15 minutes gives 900000 ms, and
     * any value above 35791 overflows.
     */
    public void startTracking(int minutes) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            RemoteViews views = new RemoteViews(getPackageName(), R.layout.custom_notification);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ID, TAG, NotificationManager.IMPORTANCE_MIN);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }

            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                    .setSmallIcon(R.drawable.prosafe)
                    .setContent(views)
                    .build();

            startForeground(1, notification);

        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), minutes * 60 * 1000, pendingIntent);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void AlarmCancel(){

        // This gets a separate AlarmManager but cancels through the static pendingIntent, so it
        // reaches the scheduled alarm only after onStartCommand has set that field.
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {

            alarmManager.cancel(pendingIntent);

        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {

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

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The broadcast targets LocationSender with request code 0 and no flags, so an equal
        // intent later matches this PendingIntent, and cancel calls then hit the same alarm.
        pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, LocationSender.class), 0);

        PosDB db = new PosDB(getApplicationContext()).getInstance(getApplicationContext());

        SyncDur = db.getSyncDuration();
        EmpId = db.getMobEmpId();
        paidVal = 1;

        // When no employee id is stored, nothing is scheduled. Otherwise SyncDur must hold an
        // integer string, or parseInt throws NumberFormatException. START_STICKY asks the system
        // to restart the service after it is killed.
        if (!EmpId.isEmpty()) {
            startTracking(Integer.parseInt(SyncDur));
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (pendingIntent != null) {
            Toast.makeText(this, "STOP", Toast.LENGTH_SHORT).show();
            pendingIntent.cancel();
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
    }
}
