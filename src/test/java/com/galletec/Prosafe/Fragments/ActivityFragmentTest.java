/*
 * Drives the activity report form through the drawer under Robolectric, with a simulated GPS fix
 * in place. The first submit has an empty amount: it must set an error, store nothing and start no
 * activity. The second submit has an amount: it must store one row with the chosen ids, the text
 * and the coordinates, show a toast, finish the drawer and start a new DrawerActivity.
 */
package com.galletec.Prosafe.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

public class ActivityFragmentTest extends StandInTest {

    @Test
    public void submitStoresTheActivityWithTheLocationAndRefusesAnEmptyAmount() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        ListView items = drawer.findViewById(R.id.drawerList);
        // The form is opened by drawer position 2, so reordering the drawer items breaks this.
        // Idling the main looper lets the fragment transaction finish before the form's views are
        // looked up.
        shadowOf(items).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.5204);
        here.setLongitude(74.3587);
        // Set before submitting, because the stored latitude and longitude are checked against
        // this fix.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        select(drawer.findViewById(R.id.activityTypeDrop), "Field day");
        select(drawer.findViewById(R.id.doctorPharmacyDrop), "Doctor");
        complete(drawer.findViewById(R.id.brickAutoCompleteTxt), "Gul", "Gulberg");
        complete(drawer.findViewById(R.id.doctorAutoCompleteTxt), "Dr.", "Dr. Sana Malik");
        EditText amount = drawer.findViewById(R.id.amountEdtTxt);
        ((EditText) drawer.findViewById(R.id.remarksEdtTxt)).setText("Lunch with the staff");
        // Counting before submitting lets the test check growth by one instead of an absolute
        // count, so rows already in the table do not matter.
        int stored = rows("activity_report").size();

        drawer.findViewById(R.id.submitBtn).performClick();
        assertEquals("Amount Required", amount.getError());
        assertEquals(stored, rows("activity_report").size());
        // No started activity shows that the refused submit stayed on the form.
        assertNull(shadowOf(drawer).getNextStartedActivity());

        amount.setText("2500");
        drawer.findViewById(R.id.submitBtn).performClick();
        List<HashMap<String, String>> after = rows("activity_report");
        assertEquals(stored + 1, after.size());
        HashMap<String, String> row = after.get(after.size() - 1);
        // The dropdown choices are stored as ids, not labels. The expected "2" and "1" depend on
        // the ids that the chosen entries carry.
        assertEquals("2", row.get("activity_type"));
        assertEquals("1", row.get("brick_id"));
        assertEquals("1", row.get("doctor_pharmacy"));
        assertEquals("1", row.get("doctor_id"));
        assertEquals("2500", row.get("amount"));
        assertEquals("Lunch with the staff", row.get("remarks"));
        // A 1e-9 tolerance allows for the coordinates passing through text on their way into the
        // row.
        assertEquals(31.5204, Double.parseDouble(row.get("latitude")), 1e-9);
        assertEquals(74.3587, Double.parseDouble(row.get("longitude")), 1e-9);
        assertEquals("1", row.get("status_update"));
        assertEquals("Activity submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(drawer.isFinishing());
        Intent next = shadowOf(drawer).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
    }

}
