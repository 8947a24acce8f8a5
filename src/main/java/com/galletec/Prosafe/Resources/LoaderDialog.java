/*
 * Centres short toasts for the forms. The activity it holds plays no part in showing them.
 */
package com.galletec.Prosafe.Resources;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows the forms' short messages as a toast in the middle of the screen.
 */
public class LoaderDialog {

    private Activity activity;

    /**
     * Only keeps the reference; activity may still be null here, as in a fragment's field
     * initialiser.
     */
    public LoaderDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows message for Toast.LENGTH_SHORT, centred, on the given context (not the one passed to
     * the constructor).
     */
    public void showShortToastInCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets puts the toast at the middle of the screen instead of
        // its default place near the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
