/*
 * Robolectric tests of DailyConsumptionActivity, started from drawer item 8 and filled through
 * helpers from DailyConsumptionFragmentTest. openForm taps the item, waits for the intent the
 * drawer starts, and builds the activity from that intent, keeping the drawer so that its list tab
 * can be checked later. One test saves a report with two product rows and checks the stored row
 * and how it is listed; the other checks the refusals for a missing dealer and for a same-day
 * duplicate.
 */
package com.galletec.Prosafe.Main;

import static com.galletec.Prosafe.Fragments.DailyConsumptionFragmentTest.fill;
import static com.galletec.Prosafe.Fragments.DailyConsumptionFragmentTest.firstListed;
import static com.galletec.Prosafe.Fragments.DailyConsumptionFragmentTest.pocketAndFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class DailyConsumptionActivityTest extends StandInTest {

    /**
     * Kept so that drawer item 5, the list of reports, can be opened after the form finishes.
     */
    private DrawerActivity drawer;

    private DailyConsumptionActivity openForm() {
        drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        ((ListView) drawer.findViewById(R.id.drawerList)).performItemClick(null, 8, 8);
        // The started activity does not run by itself under Robolectric, so it is built from the
        // intent the drawer sent.
        return Robolectric.buildActivity(DailyConsumptionActivity.class,
                waitForActivity(drawer, DailyConsumptionActivity.class)).setup().get();
    }

    @Test
    public void savesAReportWithTwoProductsAndTheListTabShowsIt() {
        DailyConsumptionActivity form = openForm();
        fill(form, "Punjab Agro Store", "Guardian 20 EC", "5", "Shieldmax 50 WP", "3");
        // The first row is changed to another product with quantity 6, so the stored items list
        // that product first with 6 and then the second row with 3.
        pocketAndFirstRow(form, "Mandi Pocket", "Clearfield 48 SL", "6");
        form.findViewById(R.id.btnSave).performClick();
        waitForActivity(form, DailyConsumptionActivity.class);
        assertTrue(form.isFinishing());

        HashMap<String, String> report = db().getDailyConsumptionList().get(0);
        assertEquals("2", report.get("dealer"));
        assertEquals("2024-05-20", report.get("entered_date"));
        // Each row is stored as "productId = quantity" followed by a newline.
        assertEquals("3 = 6\n2 = 3\n", report.get("items"));
        assertEquals("2", report.get("pocket"));
        assertEquals("1", report.get("status_update"));

        ((ListView) drawer.findViewById(R.id.drawerList)).performItemClick(null, 5, 5);
        waitUntil(() -> drawer.findViewById(R.id.PatientOrderListView) != null);
        // The list row joins dealer name, date and items with '|'; the trailing newline of the
        // items does not appear there.
        assertEquals("Punjab Agro Store|2024-05-20|3 = 6\n2 = 3", firstListed(drawer));
    }

    @Test
    public void refusesAReportWithoutDealerOrTwiceADay() {
        DailyConsumptionActivity form = openForm();
        int stored = db().getDailyConsumptionList().size();
        // A null dealer leaves the dealer unselected.
        fill(form, null, "Guardian 20 EC", "5");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Select Dealer", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, db().getDailyConsumptionList().size());

        // A report for dealer id "2" is stored directly, so the next save with that dealer is a
        // duplicate.
        db().createdailyconsumption("50", "2", "2024-05-19", "0", "3 = 1\n", PosDB.getDateTime(), "1");
        select(form.findViewById(R.id.txtDealerName), "Punjab Agro Store");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Duplicate Message", ShadowToast.getTextOfLatestToast());
        // Only the directly stored row was added.
        assertEquals(stored + 1, db().getDailyConsumptionList().size());
        // The save button is still enabled after a refusal, so the user can correct the form and
        // try again.
        assertTrue(form.findViewById(R.id.btnSave).isEnabled());
    }
}
