/*
 * Runs the many-events form end to end after signing in, starting from a drawer item. It fills the
 * form for the first grower on the server and checks that a missing venue blocks the save. It then
 * saves once and checks that the same entry, made on a fresh screen, is refused as a duplicate.
 * The form helpers come from ManyFragmentTest, so the same checks apply to that fragment's form.
 */
package com.galletec.Prosafe.Main;

import static com.galletec.Prosafe.Fragments.ManyFragmentTest.assertSaved;
import static com.galletec.Prosafe.Fragments.ManyFragmentTest.fill;
import static com.galletec.Prosafe.Fragments.ManyFragmentTest.refusesOtherWithoutNumber;
import static com.galletec.Prosafe.Fragments.ManyFragmentTest.warned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ManyEventsActivityTest extends StandInTest {

    @Test
    public void savesAnEventWithAFarmerAndAnOtherParticipant() throws Exception {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        // Position 7 of the drawer list must start ManyEventsActivity; if it does not,
        // waitForActivity fails the test once its time runs out.
        shadowOf((ListView) drawer.findViewById(R.id.drawerList)).performItemClick(7);
        ManyEventsActivity screen = Robolectric.buildActivity(ManyEventsActivity.class,
                waitForActivity(drawer, ManyEventsActivity.class)).setup().get();
        View form = screen.findViewById(android.R.id.content);
        // The first grower row on the server supplies two things: the name typed into the form and
        // the grower_id that the saved record must carry.
        JSONObject farmer = server.table("grower_values").get(0);

        fill(form, farmer.getString("grower_name"));
        EditText venue = screen.findViewById(R.id.edtTxtVenue);
        screen.findViewById(R.id.btnSave).performClick();
        // With the venue empty, save puts a warning on that field and stores nothing, so the PosDB
        // list stays at length 0.
        assertTrue(warned(venue));
        assertEquals(0, db().getAllManyReportingJson().length());

        venue.setText("Village Kot");
        // The warning goes away as soon as text is set, before any further save.
        assertFalse(warned(venue));
        refusesOtherWithoutNumber(form, db());
        screen.findViewById(R.id.btnSave).performClick();
        assertSaved(db().getAllManyReportingJson(), farmer.getString("grower_id"));
        // A successful save finishes the screen and starts a fresh ManyEventsActivity, and that
        // Intent opens the second screen below.
        assertTrue(screen.isFinishing());
        Intent fresh = waitForActivity(screen, ManyEventsActivity.class);

        ManyEventsActivity again = Robolectric.buildActivity(ManyEventsActivity.class, fresh).setup().get();
        fill(again.findViewById(android.R.id.content), farmer.getString("grower_name"));
        ((EditText) again.findViewById(R.id.edtTxtVenue)).setText("Village Kot");
        again.findViewById(R.id.btnSave).performClick();
        // The same grower and venue a second time count as a duplicate: a toast shows, PosDB still
        // has one record and no new screen starts.
        assertEquals("Duplicate Message", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().getAllManyReportingJson().length());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
