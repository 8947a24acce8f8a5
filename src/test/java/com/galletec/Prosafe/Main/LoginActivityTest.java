/*
 * Checks that a login tap is refused when the email is empty and the password has three
 * characters. The activity runs alone here, and no server is started. Both fields must get errors,
 * the "Login failed" toast must show, and the sign-in permission request must never be made.
 */
package com.galletec.Prosafe.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.galletec.Prosafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emptyEmailAndShortPasswordAreRefused() {
        // setup() runs create, start and resume, and the request with code 1 that the last
        // assertion reads is made during these steps.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The startup permission request, when it is cancelled, answers with no results.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        EditText email = activity.findViewById(R.id.input_email);
        EditText password = activity.findViewById(R.id.input_password);
        // Three characters must be refused as a password, and the email field, never touched, must
        // be refused as empty.
        password.setText("abc");

        activity.findViewById(R.id.btn_login).performClick();

        assertNotNull(email.getError());
        assertNotNull(password.getError());
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        // Sign-in goes on only through the permission request 3; the last one is still the startup batch.
        assertEquals(1, org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
