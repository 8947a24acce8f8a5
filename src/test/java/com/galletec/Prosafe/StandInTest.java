/*
 * Shared base for the Robolectric tests that run the app against StandInServer. Before each test
 * it starts a new server, points UrlLinks.DOMAIN and PING_HOST at it and grants the app's runtime
 * permissions; after each test it stops the server. signIn taps login and answers permission
 * request 3. waitForActivity and waitUntil spin the main looper until background work has produced
 * a result. select, complete and rows set widgets or read PosDB tables for the subclasses. The
 * UrlLinks fields are static and the port changes on every start, so they are set again for each
 * test.
 */
package com.galletec.Prosafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.Main.LoginActivity;
import com.galletec.Prosafe.WebService_URLs.UrlLinks;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** Base of the tests that run the app against the stand-in server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    /**
     * These credentials are the ones sign-in must accept; the server's checkUser matches them
     * against the email_add and pass of a user in its seed data.
     */
    public static final String EMAIL = "ali.raza@example.com";
    public static final String PASSWORD = "secret1";

    /**
     * A new server is built for each test, so uploads from one test never reach the next.
     */
    protected StandInServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        // start() binds a free port, so the base URL differs on every run and must be set before
        // any activity is built.
        UrlLinks.DOMAIN = server.start();
        // The app's reachability check uses this host; SignInTest switches it to a name that
        // cannot resolve and then back to this one.
        UrlLinks.PING_HOST = "127.0.0.1";
        app = RuntimeEnvironment.getApplication();
        // Once granted, these pass Robolectric's permission checks. The app still asks with code 3
        // at sign-in, and signIn answers that request by hand.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        // stop() does nothing when the server never started, so a failed @Before does not add a
        // second error here.
        server.stop();
    }

    protected PosDB db() {
        return new PosDB(app).getInstance(app);
    }

    /** Signs in through LoginActivity and returns it; the caller finds DrawerActivity started. */
    protected LoginActivity signIn(String email, String password) {
        // setup() runs create, start and resume before the fields are filled.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.input_email)).setText(email);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Login checks the network first and only then asks with code 3. Until then the last
        // request is the startup one with code 1, so the test polls.
        waitUntil(() -> shadowOf(login).getLastRequestedPermission().requestCode == 3); // after the ping
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        // The answer grants exactly the permissions requested, which lets sign-in go on to the
        // download.
        login.onRequestPermissionsResult(3, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The method returns as soon as the permission is answered; the download and the start of
        // DrawerActivity happen later on the looper.
        return login;
    }

    /** Signs in with the seeded user and waits until DrawerActivity is started. */
    protected Intent signIn() {
        LoginActivity login = signIn(EMAIL, PASSWORD);
        return waitForActivity(login, DrawerActivity.class);
    }

    /** Waits until the activity starts another activity of the given class; returns its Intent. */
    protected static Intent waitForActivity(Activity from, Class<?> cls) {
        // This is a one-element array because the lambda can only assign through a variable that
        // is effectively final.
        final Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent next;
            // Each pass drains every started Intent, so activities of other classes are dropped.
            // If the class was started more than once in a pass, the last Intent wins.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                // Intents without a component, such as implicit ones, never match.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Picks the item with this label in the spinner, as a tap on it does. */
    public static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared by toString(), so they must print as their visible label.
            if (label.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                // Idling lets the selection listener run before the caller checks its effect.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A label that is not among the items fails the test instead of leaving the old selection.
        throw new AssertionError(label + " not offered");
    }

    /** Types into the autocomplete field a key at a time and taps the choice in its list. */
    public static void complete(AutoCompleteTextView field, String typed, String choice) {
        field.requestFocus();
        for (char c : typed.toCharArray()) {
            // Appending one character at a time runs the field's filter on each keystroke, as
            // typing does.
            field.append(String.valueOf(c));
        }
        shadowOf(Looper.getMainLooper()).idle();
        field.showDropDown(); // Robolectric's windows aren't shown, so the field doesn't open its list itself
        shadowOf(Looper.getMainLooper()).idle();
        // mPopup is the framework's drop-down; clicking an item on it goes through the field's own
        // handling, which fills in the text.
        ListPopupWindow list = ReflectionHelpers.getField(field, "mPopup");
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // The adapter is searched after filtering, so the choice must be among the suggestions
            // the typed text leaves.
            if (choice.equals(field.getAdapter().getItem(i).toString())) {
                list.performItemClick(i);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(choice, field.getText().toString());
                return;
            }
        }
        throw new AssertionError(choice + " not offered");
    }

    /** The rows of a PosDB table, in the order of their ids. */
    protected List<HashMap<String, String>> rows(String table) {
        List<HashMap<String, String>> rows = new ArrayList<>();
        // Ids are cast to integers so that, for example, 10 sorts after 9 instead of after 1. The
        // table name is pasted into the SQL, so it must be a real PosDB table.
        try (Cursor c = db().getReadableDatabase().rawQuery("SELECT * FROM " + table + " ORDER BY CAST(id AS INTEGER)", null)) {
            while (c.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Every value is read as a string, so a SQL NULL comes back as null in the
                    // map.
                    row.put(c.getColumnName(i), c.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** Runs the main looper (Retrofit callbacks, AsyncTask results) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The whole wait may take 30 seconds (30000 ms), with a check every 20 ms.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Idling first lets posted callbacks run before each check; the condition itself is
            // evaluated on the test thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // After the deadline the condition still gets one more idle and check before fail()
            // throws.
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // Sleeping gives background threads, such as network calls, time to post their
                // results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }
}
