/*
 * Keeps at most one blocking "Please wait..." dialog at a time. showDialog always dismisses the
 * previous one first, and HideLoader clears the field so that later calls do nothing.
 */
package com.galletec.Prosafe.Resources;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A modal progress dialog that the user cannot cancel. HideLoader may be called at any time:
 * twice in a row, without a showDialog before it, or after the activity that showed it has
 * finished.
 */
public class Loader {

    private ProgressDialog dialog;

    public Loader() {
    }

    /**
     * Shows the dialog over activity, replacing one this loader still shows. Nothing is shown
     * when activity is null or finishing.
     */
    public void showDialog(Activity activity) {
        // Hiding first means a second showDialog without a HideLoader cannot leave an old dialog
        // on screen with no reference left to dismiss it.
        HideLoader();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void HideLoader() {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The activity's window is already gone, so there is nothing left to dismiss.
            e.printStackTrace();
        }
        // Cleared even when dismiss threw, so the next HideLoader returns early instead of
        // touching the dead window again.
        dialog = null;
    }
}
