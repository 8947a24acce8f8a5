/*
 * Tests the daily consumption form, opened at drawer position 5, through public static helpers
 * that other tests can reuse. fill picks the dealer, date and products through the form's real
 * dialogs, pocketAndFirstRow changes the pocket and the first product line, and firstListed reads
 * the list tab. One test saves a report and checks the stored row and the list entry. The other
 * checks the refusal of a missing dealer and of a second report for a dealer that already has one
 * stamped with the current time.
 */
package com.galletec.Prosafe.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class DailyConsumptionFragmentTest extends StandInTest {

    private DrawerActivity openForm() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        ((ListView) drawer.findViewById(R.id.drawerList)).performItemClick(null, 5, 5);
        // ListView.performItemClick calls the drawer's item listener directly. The condition here
        // is that the form's save button is present.
        waitUntil(() -> drawer.findViewById(R.id.btnSave) != null);
        return drawer;
    }

    /** Picks the dealer (unless null) and 2024-05-20, then adds each product with its quantity. */
    public static void fill(Activity screen, String dealer, String... productsAndQuantities) {
        if (dealer != null) select(screen.findViewById(R.id.txtDealerName), dealer);
        screen.findViewById(R.id.txtDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 4 is the fifth month, which is what the "-05-"
        // in the expected date comes from.
        date.updateDate(2024, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            // Picking a product by label opens the quantity popup, which is then read as the
            // latest dialog.
            select(screen.findViewById(R.id.btnAddProduct), productsAndQuantities[i]);
            Dialog popup = ShadowDialog.getLatestDialog();
            ((EditText) popup.findViewById(R.id.edittext)).setText(productsAndQuantities[i + 1]);
            popup.findViewById(R.id.okBtn).performClick();
            waitUntil(() -> true);
        }
    }

    /** Picks the pocket, then taps the first product row and retypes it as product = quantity. */
    public static void pocketAndFirstRow(Activity screen, String pocket, String product, String quantity) {
        // Tapping the first child of dynamicLayout opens a chooser whose list is searched by text,
        // so the first product line is replaced instead of a new one being added.
        select(screen.findViewById(R.id.txtPocket), pocket);
        ((LinearLayout) screen.findViewById(R.id.dynamicLayout)).getChildAt(0).performClick();
        ListView products = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Every position whose label matches is clicked, so with unique labels that is exactly one
        // click.
        for (int i = 0; i < products.getCount(); i++)
            if (products.getItemAtPosition(i).toString().equals(product)) products.performItemClick(null, i, i);
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edittext)).setText(quantity);
        popup.findViewById(R.id.okBtn).performClick();
    }

    /** The three lines of the list tab's first row. */
    public static String firstListed(Activity screen) {
        ListView list = screen.findViewById(R.id.PatientOrderListView);
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.column1)).getText() + "|" + ((TextView) row.findViewById(R.id.column2)).getText()
                + "|" + ((TextView) row.findViewById(R.id.column3)).getText();
    }

    @Test
    public void savesAReportWithTwoProductsAndListsIt() {
        DrawerActivity drawer = openForm();
        View saveButton = drawer.findViewById(R.id.btnSave);
        fill(drawer, "Punjab Agro Store", "Guardian 20 EC", "5", "Shieldmax 50 WP", "3");
        pocketAndFirstRow(drawer, "Mandi Pocket", "Clearfield 48 SL", "6");
        saveButton.performClick();
        // Waits until the view found as btnSave is a different object, which the test takes as the
        // form being rebuilt after saving.
        waitUntil(() -> drawer.findViewById(R.id.btnSave) != saveButton);

        // Index 0 is expected to be the report that was just saved.
        HashMap<String, String> report = db().getDailyConsumptionList().get(0);
        assertEquals("2", report.get("dealer"));
        assertEquals("2024-05-20", report.get("entered_date"));
        // Items are "product id = quantity" lines, each ending in a newline. The replaced first
        // line (id 3, quantity 6) comes before the second product (id 2, quantity 3), and the
        // original first product no longer appears.
        assertEquals("3 = 6\n2 = 3\n", report.get("items"));
        assertEquals("2", report.get("pocket"));
        assertEquals("1", report.get("status_update"));

        // The list shows the dealer's name instead of its id, and the items without the final
        // newline.
        assertEquals("Punjab Agro Store|2024-05-20|3 = 6\n2 = 3", firstListed(drawer));
    }

    @Test
    public void refusesAReportWithoutDealerOrTwiceADay() {
        DrawerActivity drawer = openForm();
        int stored = db().getDailyConsumptionList().size();
        fill(drawer, null, "Guardian 20 EC", "5");
        drawer.findViewById(R.id.btnSave).performClick();
        // A missing dealer is refused before anything is stored.
        assertEquals("Please Select Dealer", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, db().getDailyConsumptionList().size());

        // Stores a report for dealer "2", the id the first test expects for the chosen dealer,
        // stamped with getDateTime(). Choosing that dealer then brings the duplicate refusal, even
        // though this row's entered date differs from the one fill picked.
        db().createdailyconsumption("50", "2", "2024-05-19", "0", "3 = 1\n", PosDB.getDateTime(), "1");
        select(drawer.findViewById(R.id.txtDealerName), "Punjab Agro Store");
        drawer.findViewById(R.id.btnSave).performClick();
        assertEquals("Duplicate Message", ShadowToast.getTextOfLatestToast());
        // The count grows by one only because of the row inserted directly. The refused save adds
        // nothing and leaves the button enabled.
        assertEquals(stored + 1, db().getDailyConsumptionList().size());
        assertTrue(drawer.findViewById(R.id.btnSave).isEnabled());
    }
}
