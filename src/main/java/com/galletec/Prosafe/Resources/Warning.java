/*
 * Tints a view's existing background with a translucent red filter and clears it again. Views
 * without a background are left as they are by both methods.
 */
package com.galletec.Prosafe.Resources;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Marks a form field as invalid by tinting its background red, and takes the mark off again.
 * Neither method touches the field's text.
 */
public class Warning {

    /**
     * An alpha of 80 out of 255, about 31 percent, keeps the original background visible under the
     * red.
     */
    private static final int WARNING_TINT = Color.argb(80, 255, 0, 0);

    public void ShowWarning(View view, Context context) {
        Drawable background = view.getBackground();
        if (background != null) {
            // mutate() gives this view its own drawable state, so the filter does not spread to
            // other views that share the same background resource.
            background.mutate().setColorFilter(new PorterDuffColorFilter(WARNING_TINT, PorterDuff.Mode.SRC_ATOP));
        }
    }

    /**
     * Called from TextWatcher.onTextChanged, so it only clears the tint: changing the text here
     * would call the watcher again.
     */
    public void RemoveWarning(View view) {
        Drawable background = view.getBackground();
        if (background != null) {
            // Removes whatever filter is set, not only the red tint.
            background.clearColorFilter();
        }
    }
}
