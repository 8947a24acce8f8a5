package com.galletec.Prosafe.Resources;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.WebService_URLs.RetrofitWebService;
import com.galletec.Prosafe.WebService_URLs.UrlLinks;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.RestAdapter;

/**
 * Static helpers shared by the screens and SyncData: the server client, the current date-time
 * text, the reverse location lookup, the network check, the permission checks and two dialogs.
 */
public final class Constants {

    // Request code for the permissions asked by checkLocationPermission and checkCameraPermission.
    private static final int PERMISSION_REQUEST_CODE = 100;

    private Constants() {
    }

    /**
     * Builds a new client on UrlLinks.DOMAIN, read at each call, so a changed DOMAIN is used by
     * the next request.
     */
    public static RetrofitWebService RetrofitInitializer() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(UrlLinks.DOMAIN)
                .build();
        return restAdapter.create(RetrofitWebService.class);
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss", the same format as PosDB.getDateTime().
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    /**
     * Reverse geocodes the point into {city, area, country}. The array always has three entries
     * and never holds null: whatever the lookup cannot give, or a failed lookup, stays "".
     */
    public static String[] getCityAreaCountryFromLatitudeLongitude(double latitude, double longitude, Context context) {
        String[] cityAreaCountry = {"", "", ""};
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getLocality() != null) {
                    cityAreaCountry[0] = address.getLocality();
                }
                if (address.getSubLocality() != null) {
                    cityAreaCountry[1] = address.getSubLocality();
                }
                if (address.getCountryName() != null) {
                    cityAreaCountry[2] = address.getCountryName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityAreaCountry;
    }

    /**
     * Same test as LoginActivity.networkAvailable(): one ping to UrlLinks.PING_HOST. Exit code 1
     * (no reply) is also treated as available; only exit code 2 or higher, or a failure to run
     * ping, returns false.
     */
    public static boolean networkAvailable() {
        Runtime runtime = Runtime.getRuntime();
        try {
            Process ipProcess = runtime.exec("/system/bin/ping -c 1 " + UrlLinks.PING_HOST);
            int exitValue = ipProcess.waitFor();
            return (exitValue == 0 || exitValue == 1);
        } catch (IOException e) { e.printStackTrace(); }
        catch (InterruptedException e) { e.printStackTrace(); }
        return false;
    }

    /**
     * True when fine or coarse location is granted. Otherwise returns false and, when context is
     * an Activity, asks for the permission.
     */
    public static boolean checkLocationPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
        return false;
    }

    /**
     * True when the camera is granted. Otherwise returns false and, when context is an Activity,
     * asks for the permission.
     */
    public static boolean checkCameraPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }
        return false;
    }

    /**
     * Asks the user to turn GPS on; "Settings" opens the location settings. Does nothing when
     * activity is null or finishing, as it is when the caller's fragment has been detached.
     */
    public static void AskForGPSEnable(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("GPS Disabled")
                .setMessage("Please enable GPS to get your location")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Same dialog as LoginActivity.NoInternetDialog: a dismissible message telling the user to
     * check the connection.
     */
    public static void NoInternetDialog(Activity activity) {
        MaterialDialog internetDialog = new MaterialDialog.Builder(activity)
                .title("Sorry")
                .titleColor(activity.getResources().getColor(R.color.white))
                .content("Please Check Your Internet Connection")
                .contentColor(activity.getResources().getColor(R.color.white))
                .positiveText("OK")
                .autoDismiss(true)
                .positiveColor(activity.getResources().getColor(R.color.white))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();
        internetDialog.getWindow().setBackgroundDrawableResource(R.color.PrimaryDarkColor);
        internetDialog.show();
    }

    /**
     * Appends a red "*" to the text of each label. Null labels are skipped.
     */
    public static void showEditTextsAsMandatory(TextView... labels) {
        for (TextView label : labels) {
            if (label == null) {
                continue;
            }
            SpannableStringBuilder text = new SpannableStringBuilder(label.getText());
            int start = text.length();
            text.append("*");
            text.setSpan(new ForegroundColorSpan(Color.RED), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(text);
        }
    }
}
