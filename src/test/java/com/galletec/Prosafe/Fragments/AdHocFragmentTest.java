/*
 * Tests the ad hoc event form, reached at drawer position 3. The first test saves an event and
 * checks the stored row and that the list tab on the pager's second page shows it in row 0. It
 * then resubmits the same type and dealer and expects a duplicate refusal, and finally saves with
 * another type, whose dealer is stored as "0". The second test checks the toasts for a missing
 * type and a missing dealer, and that the dealer spinner is hidden until "Dealer visit" is chosen.
 */
package com.galletec.Prosafe.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

public class AdHocFragmentTest extends StandInTest {

    @Test
    public void sendStoresTheEventListsItAndRefusesTheSameDealerAgain() {
        DrawerActivity drawer = openAdHoc();
        int stored = rows("ad_hoc").size();
        fill(drawer, "Dealer visit", "Kissan Traders", "Shelf stocked");
        drawer.findViewById(R.id.btnSave).performClick();
        // Idling runs any work the save posted to the main thread before the table is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<HashMap<String, String>> after = rows("ad_hoc");
        assertEquals(stored + 1, after.size());
        HashMap<String, String> row = after.get(after.size() - 1);
        assertEquals("1", row.get("type"));
        assertEquals("1", row.get("dealer"));
        assertEquals("Shelf stocked", row.get("comment"));
        assertEquals("1", row.get("status_update"));

        ViewPager pager = drawer.findViewById(R.id.pager);
        // Page 1 is the list tab. Idling lets the pager build it before PatientOrderListView is
        // looked up.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = drawer.findViewById(R.id.PatientOrderListView);
        assertEquals(stored + 1, list.getAdapter().getCount());
        // Row 0 must be the event just saved, so when older rows exist the list is expected to
        // show the newest first.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Dealer visit", ((TextView) first.findViewById(R.id.column1)).getText().toString());
        assertEquals("Kissan Traders", ((TextView) first.findViewById(R.id.column2)).getText().toString());
        assertEquals(row.get("datetime"), ((TextView) first.findViewById(R.id.column3)).getText().toString());

        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        fill(drawer, "Dealer visit", "Kissan Traders", "Shelf stocked again");
        drawer.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same type and dealer are refused even with a different comment. The row count stays
        // the same and the save button is left enabled for another try.
        assertEquals("Duplicate Message", ShadowToast.getTextOfLatestToast());
        assertEquals(stored + 1, rows("ad_hoc").size());
        assertTrue(drawer.findViewById(R.id.btnSave).isEnabled());

        // Changing only the type is enough to pass the duplicate check. This type stores dealer
        // "0" even though the dealer spinner still holds a choice.
        select(drawer.findViewById(R.id.edtTxtType), "Shop display");
        drawer.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        after = rows("ad_hoc");
        assertEquals(stored + 2, after.size());
        assertEquals("2", after.get(after.size() - 1).get("type"));
        assertEquals("0", after.get(after.size() - 1).get("dealer"));
    }

    @Test
    public void sendIsRefusedWithoutTypeOrDealer() {
        DrawerActivity drawer = openAdHoc();
        int stored = rows("ad_hoc").size();
        drawer.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowToast.showedToast("Type Required"));

        ShadowToast.reset();
        Spinner dealer = drawer.findViewById(R.id.txtDealerName);
        assertEquals(View.GONE, dealer.getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.txtPocket).getVisibility());
        select(drawer.findViewById(R.id.edtTxtType), "Dealer visit");
        assertEquals(View.VISIBLE, dealer.getVisibility());
        drawer.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowToast.showedToast("Dealer Required"));
        // The type check passed, so exactly one toast appears and it is the dealer message. The
        // count runs from the reset above.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(stored, rows("ad_hoc").size());
    }

    private DrawerActivity openAdHoc() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        ListView items = drawer.findViewById(R.id.drawerList);
        shadowOf(items).performItemClick(3);
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    /**
     * The type is chosen first, because the second test shows the dealer spinner stays hidden
     * until a type is picked.
     */
    private static void fill(DrawerActivity drawer, String type, String dealer, String comment) {
        select(drawer.findViewById(R.id.edtTxtType), type);
        select(drawer.findViewById(R.id.txtDealerName), dealer);
        ((EditText) drawer.findViewById(R.id.edtTxtComment)).setText(comment);
    }

}
