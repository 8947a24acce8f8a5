/*
 * Checks the Sync drawer item and SyncData's create_pharmacy call against the local server.
 * storeRecords writes one marked record into each of six PosDB tables after sign-in, and pressSync
 * starts the upload. RECORDS pairs each PosDB table with the server table it should reach. After a
 * sync, the server must hold a row with the marker and the phone row's status_update must be 0.
 * After a refused sync, the server must hold nothing and the status must stay 1.
 */
package com.galletec.Prosafe.WebService_URLs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Main.BackgroundService;
import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;
import com.galletec.Prosafe.model_classes.DoctorCRDetailsModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

public class SyncDataTest extends StandInTest {

    private static final String[][] RECORDS = {
            // PosDB table, its column, server table, its key, the value that marks the test's record
            {"ad_hoc", "comment", "grower_ad_hoc_values", "ad_hoc_comment", "Sync test ad hoc"},
            {"many_events", "venue", "many_events_values", "venue", "Sync test venue"},
            {"daily_consumption", "entered_date", "daily_consumption_values", "entered_date", "2031-01-02"},
            {"activity_report", "remarks", "value_activity_type_report", "remarks", "Sync test activity"},
            {"call_report", "area_name", "value_call_report", "area_name", "Sync test area"},
            {"doctor_cr_detail", "pharmacy_recommend", "value_callreport_doctor", "pharmacy_recommend", "2"},
    };

    /** Stores the records as AdHocFragment, ManyEventsActivity, DailyConsumptionActivity, ActivityFragment and DoctorScheduledVisitPDFFragment do. */
    private DrawerActivity storeRecords(Intent drawerIntent) {
        PosDB db = db();
        // Each id is the table's current maximum plus one, so a new record never collides with
        // rows downloaded at sign-in.
        db.createAdHoc(String.valueOf(db.getMaxAdHocID() + 1), "1", "2", "Sync test ad hoc", PosDB.getDateTime(), "1");
        // The participants argument holds one line per person. The second line is F2=OTH, which
        // the upload test expects as person_name at index 1 of the event's details.
        db.createManyEvents(String.valueOf(db.getMaxManyEventsID() + 1), "1", "1", "Sync test venue", "2031-01-02",
                "10:00", "11:00", "1", "1", "1", "1", "0", "1", "2", "F1=1\nF2=OTH\n", PosDB.getDateTime(), "1");
        // The items "1 = 5" and "2 = 3" produce the qty 3 that the upload test expects at index 1
        // of daily_consumption_details.
        db.createdailyconsumption(String.valueOf(db.getMaxDailyConsumptionID() + 1), "2", "2031-01-02", "1",
                "1 = 5\n2 = 3\n", db.getDateTime(), "1");
        // The server must end up with uid 2 for this report, which the upload test checks.
        db.createActivity(db.getMaxIdFromActivity() + 1, 2, "900", 1, 1, 2, 0, "Sync test activity",
                PosDB.getDateTime(), 31.5, 74.3, null, 1, "", "");
        // The call id is kept so the detail row below can name its parent call.
        int call = db.getMaxIdFromDoctorCall() + 1;
        db.createDoctorCall(call, 1, 1, 1, 0, PosDB.getDateTime(), PosDB.getDateTime(), 1, 2, 31.5, 74.3,
                "Sync test area", null, "0", null);
        db.createDoctorCRDetails(Collections.singletonList(new DoctorCRDetailsModel(
                String.valueOf(db.getMaxIdFromCRDetails() + 1), String.valueOf(call), "1", null, null, "1", "2", null, "1")));
        return Robolectric.buildActivity(DrawerActivity.class, drawerIntent).setup().get();
    }

    private static void pressSync(DrawerActivity drawer) {
        ListView items = drawer.findViewById(R.id.drawerList);
        int sync = 0;
        while (!"Sync".equals(items.getAdapter().getItem(sync))) sync++;
        // The click comes from the ListView itself, with no view, so it reaches the drawer's item
        // click listener.
        items.performItemClick(null, sync, sync);
    }

    /** The status_update of the PosDB row whose column holds value, or null if there is none. */
    private String phoneStatus(String table, String column, String value) {
        Cursor c = db().getReadableDatabase().rawQuery(
                "SELECT status_update FROM " + table + " WHERE " + column + " = ?", new String[]{value});
        try {
            // Only the first matching row is read, and the result is null when no row holds the
            // marker.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    private JSONObject serverRow(String table, String key, String value) {
        // optString compares as text, so a number in a row matches its written form, and a row
        // without the key matches only an empty value.
        for (JSONObject row : server.table(table)) if (row.optString(key).equals(value)) return row;
        return null;
    }

    @Test
    public void syncUploadsTheRecordsAndDownloadsThemBack() throws Exception {
        DrawerActivity drawer = storeRecords(signIn());
        // The services started at sign-in are cleared, so the checks at the end see only what sync
        // does.
        shadowOf(app).clearStartedServices();

        pressSync(drawer);
        // A finished sync restarts DrawerActivity, so waiting for that start also waits for the
        // upload to complete.
        waitForActivity(drawer, DrawerActivity.class);

        for (String[] r : RECORDS) {
            assertNotNull(r[2], serverRow(r[2], r[3], r[4]));
            // 0 marks a phone row as sent; the refused-sync test expects 1, meaning not sent.
            assertEquals(r[0], "0", phoneStatus(r[0], r[1], r[4]));
        }
        JSONObject event = serverRow("many_events_values", "venue", "Sync test venue");
        assertEquals("OTH", event.getJSONArray("many_events_values_details").getJSONObject(1).getString("person_name"));
        assertEquals("3", serverRow("daily_consumption_values", "entered_date", "2031-01-02")
                .getJSONArray("daily_consumption_details").getJSONObject(1).getString("qty"));
        assertEquals("2", serverRow("value_activity_type_report", "remarks", "Sync test activity").getString("uid"));
        // Sync stops BackgroundService and then starts it again.
        assertEquals(BackgroundService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(BackgroundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void refusedSyncKeepsTheRecordsOnThePhone() {
        DrawerActivity drawer = storeRecords(signIn());
        // For any code but 1 the server stores nothing; with 0 the app shows its failure toast.
        server.syncEverythingCode = 0;

        pressSync(drawer);
        waitUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        for (String[] r : RECORDS) {
            assertNull(r[2], serverRow(r[2], r[3], r[4]));
            assertEquals(r[0], "1", phoneStatus(r[0], r[1], r[4]));
        }
        // After a refused sync, DrawerActivity is not restarted.
        assertNull(shadowOf(drawer).getNextStartedActivity());
    }

    @Test
    public void createPharmacyStoresItAndReplacesThePharmacies() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();

        // This is one pharmacy record of twelve values, each followed by @@ and closed by ##; the
        // fourth value, phone2, is empty.
        new SyncData(drawer).execute("create_pharmacy", "New Life Pharmacy@@Imran Ali@@0421330001@@@@1@@Ferozepur Road"
                + "@@35202-7777777-7@@2@@Lahore@@Model Town@@31.48@@74.32@@##");
        // SyncData restarts DrawerActivity when it is done, which marks the end of the request.
        waitForActivity(drawer, DrawerActivity.class);

        List<JSONObject> stored = server.table("value_pharmacy");
        // The new pharmacy is appended last on the server. The phone then holds exactly the
        // server's list, with the new pharmacy marked as sent (0).
        assertEquals("New Life Pharmacy", stored.get(stored.size() - 1).optString("company_name"));
        assertEquals(stored.size(), db().getAllPharmacyName().size());
        assertEquals("0", phoneStatus("pharmacy", "name", "New Life Pharmacy"));
    }
}
