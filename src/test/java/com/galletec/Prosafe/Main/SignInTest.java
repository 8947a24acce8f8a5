/*
 * Runs LoginActivity against the local test server and covers four cases. The first is a full
 * sign-in that fills PosDB from the server's tables, saves a product catalogue PDF and starts
 * BackgroundService. The second covers the refusals for a wrong password, a ping host that cannot
 * be reached and a denied phone-state permission. The last covers the device-id dialog behind the
 * IMEI button. Each test relies on StandInTest for the server, the granted permissions and the
 * waitUntil loop, which runs the main looper while background work finishes.
 */
package com.galletec.Prosafe.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.galletec.Prosafe.StandInTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class SignInTest extends StandInTest {

    @Test
    public void signInDownloadsEverythingAndOpensTheMainScreen() throws Exception {
        Intent drawer = signIn();
        assertNotNull(drawer);

        // The counts must match one for one, so every server row for doctors, pharmacies and
        // products must arrive in PosDB.
        assertEquals(server.table("value_doctor").size(), db().getAllDoctor().size());
        assertEquals(server.table("value_pharmacy").size(), db().getAllPharmacyName().size());
        assertEquals(server.table("value_inventory").size(), db().getAllProducts().size());
        assertFalse(db().getAllWorkPlans().isEmpty());
        // The marketing plot's grower uid stays with it; the medical plot after it has only its own uid.
        java.util.List<java.util.HashMap<String, String>> plots = rows("demo_plot");
        // The four ids go into one list, so a failing run shows all of them at once; rows()
        // returns the plots in id order.
        assertEquals(Arrays.asList("1", "0", "0", "4"), Arrays.asList(plots.get(0).get("grower_id"),
                plots.get(0).get("pharmacy_id"), plots.get(1).get("grower_id"), plots.get(1).get("pharmacy_id")));

        JSONObject product = server.table("value_inventory").get(0);
        // The app saves the catalogue as testthreepdf/<product id>.pdf on external storage. The
        // server served it from stubs/data under the file name in the product's catalogue column.
        File pdf = new File(Environment.getExternalStorageDirectory(), "testthreepdf/" + product.getString("id") + ".pdf");
        byte[] catalogue = Files.readAllBytes(Paths.get("stubs/data/" + product.getString("catalogue")));
        // The file is written in the background, so the test polls until its size matches before
        // it compares the bytes.
        waitUntil(() -> pdf.length() == catalogue.length);
        assertTrue(Arrays.equals(catalogue, Files.readAllBytes(pdf.toPath())));

        // The signed-in user's name is kept under "name" in the MY_PREF preferences.
        assertEquals("Ali", app.getSharedPreferences("MY_PREF", 0).getString("name", null));
        // The first service started after sign-in must be BackgroundService.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordNoNetworkOrNoPhonePermissionIsRefused() {
        // For a wrong password the server answers code 0. The app then shows "Invalid user",
        // leaves PosDB's employee id empty and starts no service.
        signIn(EMAIL, "wrong1");
        waitUntil(() -> "Invalid user".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", db().getMobEmpId());
        assertNull(shadowOf(app).getNextStartedService());

        // With PING_HOST set to a name that cannot resolve, the login tap ends in a MaterialDialog
        // instead of a permission request.
        com.galletec.Prosafe.WebService_URLs.UrlLinks.PING_HOST = "no-such-host.invalid";
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(com.galletec.Prosafe.R.id.input_email)).setText(EMAIL);
        ((android.widget.EditText) login.findViewById(com.galletec.Prosafe.R.id.input_password)).setText(PASSWORD);
        login.findViewById(com.galletec.Prosafe.R.id.btn_login).performClick();
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog);
        // Every progress dialog must be closed, while each other dialog that was shown must still
        // be up.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertEquals(!(shown instanceof android.app.ProgressDialog), shown.isShowing());

        // With the ping host restored, the same tap reaches request code 3. Denying
        // READ_PHONE_STATE must again leave no progress dialog showing.
        com.galletec.Prosafe.WebService_URLs.UrlLinks.PING_HOST = "127.0.0.1";
        login.findViewById(com.galletec.Prosafe.R.id.btn_login).performClick();
        waitUntil(() -> shadowOf(login).getLastRequestedPermission().requestCode == 3);
        login.onRequestPermissionsResult(3, new String[]{android.Manifest.permission.READ_PHONE_STATE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertEquals(!(shown instanceof android.app.ProgressDialog), shown.isShowing());
    }

    @Test
    public void imeiButtonShowsTheDeviceIdAfterThePermissionAnswer() {
        // Robolectric's Settings.Secure now holds this ANDROID_ID, and the dialog must show
        // exactly this value.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(com.galletec.Prosafe.R.id.btn_imei).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        // The IMEI button asks with code 2, distinct from the startup request 1 and the sign-in
        // request 3.
        assertEquals(2, request.requestCode);
        // The answer grants exactly the permissions that were requested, as the platform would.
        login.onRequestPermissionsResult(2, request.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        com.afollestad.materialdialogs.MaterialDialog dialog =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("a1b2c3d4", dialog.getContentView().getText().toString());
    }
}
