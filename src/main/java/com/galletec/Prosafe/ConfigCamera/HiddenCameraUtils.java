/*
 * Static helpers that check for and request the overlay permission. Callers check
 * canOverDrawOtherApps first and open the settings screen when it returns false, since the user
 * grants this permission there and not through a runtime dialog.
 */
package com.galletec.Prosafe.ConfigCamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The draw-over-other-apps permission that a hidden camera preview needs.
 */
public final class HiddenCameraUtils {

    private HiddenCameraUtils() {
    }

    /**
     * Always true below API 23, where the permission is granted at install.
     */
    public static boolean canOverDrawOtherApps(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Opens this app's draw-over-other-apps settings screen. Does nothing below API 23.
     */
    public static void openDrawOverPermissionSetting(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
