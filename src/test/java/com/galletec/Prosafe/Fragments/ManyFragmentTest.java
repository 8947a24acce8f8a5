/*
 * Robolectric test of the many-events form reached from drawer item 4, plus public static helpers
 * (fill, assertSaved, refusesOtherWithoutNumber, warned) that other tests can reuse. The form is
 * the first child fragment of ManyReportingFragmentFinal, and formOf waits until that child has a
 * view. The test saves in order: with no venue (refused with a warning on the field), with the
 * placeholder pocket (refused with a toast), and with an "Other" participant who has no number
 * (refused). The next save succeeds, after which the host is replaced by a new instance and the
 * same event is refused there as a duplicate.
 */
package com.galletec.Prosafe.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ManyFragmentTest extends StandInTest {

    @Test
    public void savesAnEventWithAFarmerAndAnOtherParticipant() throws Exception {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        shadowOf((ListView) drawer.findViewById(R.id.drawerList)).performItemClick(4);
        // The fragment is replaced asynchronously, so the test polls until the frame holds the
        // events host.
        waitUntil(() -> drawer.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ManyReportingFragmentFinal);
        Fragment host = drawer.getSupportFragmentManager().findFragmentById(R.id.frame);
        View form = formOf(host);
        // The first grower on the server gives the farmer's name for the form and the id that the
        // event must store.
        JSONObject farmer = server.table("grower_values").get(0);

        fill(form, farmer.getString("grower_name"));
        EditText venue = form.findViewById(R.id.edtTxtVenue);
        // fill() leaves the venue empty, so the save is refused, the venue is tinted, and nothing
        // is stored.
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(warned(venue));
        assertEquals(0, db().getAllManyReportingJson().length());

        venue.setText("Village Kot");
        // The warning must clear as soon as the venue has text, before any new save.
        assertFalse(warned(venue));
        select(form.findViewById(R.id.txtPocket), "Please Select Pocket");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Select Pocket", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getAllManyReportingJson().length());

        select(form.findViewById(R.id.txtPocket), "Mandi Pocket");
        // The helper leaves participant 2 with a valid number, so the save that follows succeeds.
        refusesOtherWithoutNumber(form, db());
        form.findViewById(R.id.btnSave).performClick();
        assertSaved(db().getAllManyReportingJson(), farmer.getString("grower_id"));
        // A successful save swaps in a new host; the test waits for that instance and then checks
        // its class.
        waitUntil(() -> drawer.getSupportFragmentManager().findFragmentById(R.id.frame) != host);
        assertTrue(drawer.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ManyReportingFragmentFinal);

        View again = formOf(drawer.getSupportFragmentManager().findFragmentById(R.id.frame));
        fill(again, farmer.getString("grower_name"));
        ((EditText) again.findViewById(R.id.edtTxtVenue)).setText("Village Kot");
        // The same farmer, venue and fields as the saved event make this save a duplicate, and the
        // count stays at 1.
        again.findViewById(R.id.btnSave).performClick();
        assertEquals("Duplicate Message", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().getAllManyReportingJson().length());
    }

    private static View formOf(Fragment host) {
        // get(0) assumes the form is the first child fragment; the view check waits until
        // onCreateView has run.
        waitUntil(() -> !host.getChildFragmentManager().getFragments().isEmpty()
                && host.getChildFragmentManager().getFragments().get(0).getView() != null);
        return host.getChildFragmentManager().getFragments().get(0).getView();
    }

    /** The one event that fill(...) and the venue "Village Kot" make: its fields and both participants. */
    public static void assertSaved(JSONArray events, String farmerId) throws Exception {
        assertEquals(1, events.length());
        JSONObject event = events.getJSONObject(0);
        StringBuilder fields = new StringBuilder();
        // The thirteen fields are joined with '|' so that a single assert compares them all; each
        // value, the last one included, ends with '|'.
        for (String key : new String[]{"act_name", "plans_status", "venue", "date", "start_time", "end_time", "crop",
                "product", "conducted_by", "dealer1", "dealer2", "pkt", "num_of_participants"}) {
            fields.append(event.getString(key)).append('|');
        }
        assertEquals("1|2|Village Kot|2024-05-20|10:00|12:00|2|3|1|2|1|2|2|", fields.toString());
        JSONArray people = event.getJSONArray("many_events_values_details");
        assertEquals(2, people.length());
        // Participant 1 is stored as person "F1" with the grower id as its name, and participant 2
        // as "F2" with its number.
        assertEquals("F1=" + farmerId, people.getJSONObject(0).getString("person") + "=" + people.getJSONObject(0).getString("person_name"));
        // The ten digits typed in the dialog show as "92…" in the field and are stored with a
        // leading "0", so "3001234567" becomes "0923001234567".
        assertEquals("F2=0923001234567", people.getJSONObject(1).getString("person") + "=" + people.getJSONObject(1).getString("person_name"));
    }

    /** Fills the activity_many_events form but the venue: two participants, a farmer and an "other" with a number. */
    public static void fill(View form, String farmerName) {
        select(form.findViewById(R.id.txtActivityName), "Farmer meeting");
        select(form.findViewById(R.id.txtPlanningStatus), "Unplanned");
        select(form.findViewById(R.id.txtCropName), "Rice");
        select(form.findViewById(R.id.txtProductName), "Clearfield 48 SL");
        select(form.findViewById(R.id.txtDealerName1), "Punjab Agro Store");
        select(form.findViewById(R.id.txtDealerName2), "Kissan Traders");
        select(form.findViewById(R.id.txtConductedBy), "Field Officer");
        select(form.findViewById(R.id.txtPocket), "Mandi Pocket");
        form.findViewById(R.id.txtDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is the fifth month.
        date.updateDate(2024, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setTime(form, R.id.txtStartTime, 10);
        setTime(form, R.id.txtEndTime, 12);
        ((EditText) form.findViewById(R.id.txtNoOfParticipants)).setText("2");
        // The participant count is both typed and selected as "2"; this matches the two
        // participant fields filled below.
        select(form.findViewById(R.id.SelectedNoOfParticipants), "2");
        // The first four characters of the name are typed to raise the suggestion, so a name
        // shorter than four characters throws StringIndexOutOfBoundsException.
        complete(form.findViewById(R.id.txtFarmerName1), farmerName.substring(0, 4), farmerName);
        // Choosing "Other" opens a dialog that asks for the participant's phone number.
        complete(form.findViewById(R.id.txtFarmerName2), "Oth", "Other");
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.edittext)).setText("3001234567");
        phone.findViewById(R.id.okBtn).performClick();
        assertEquals("923001234567", ((TextView) form.findViewById(R.id.txtFarmerName2)).getText().toString());
    }

    /** Picks "Other" anew for participant 2 of a filled form and saves before its number is given: nothing is saved. */
    public static void refusesOtherWithoutNumber(View form, PosDB db) {
        AutoCompleteTextView other = form.findViewById(R.id.txtFarmerName2);
        // The field is cleared first so that "Other" is offered again and its number dialog opens
        // anew.
        other.setText("");
        complete(other, "Oth", "Other");
        Dialog phone = ShadowDialog.getLatestDialog();
        // Save is pressed while the number dialog is still open and empty.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Number Not Valid", String.valueOf(other.getError()));
        assertEquals(0, db.getAllManyReportingJson().length());
        ((EditText) phone.findViewById(R.id.edittext)).setText("3001234567");
        phone.findViewById(R.id.okBtn).performClick();
    }

    /** Whether Warning tints the field's background: the theme's is a nine-patch in a state list in an inset. */
    public static boolean warned(View field) {
        // The cast chain follows the theme's background: an inset wrapping a state list whose
        // current drawable is a nine-patch. Any other background throws ClassCastException; a
        // non-null color filter means the field is tinted.
        Drawable shown = ((DrawableWrapper) field.getBackground()).getDrawable().getCurrent();
        return ((NinePatchDrawable) shown).getPaint().getColorFilter() != null;
    }

    /**
     * The time picker is opened by a tap on the field, set to the whole hour, and confirmed.
     */
    private static void setTime(View form, int id, int hour) {
        form.findViewById(id).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

}
