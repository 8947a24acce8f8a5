/*
 * Robolectric tests of DrawerActivity navigation: the header shows the signed-in user, each menu
 * label either shows its fragment inside the frame or starts an activity, and logout stops
 * BackgroundService and goes back to login. click() finds an item by its label and idles the main
 * looper, so fragment transactions have committed before the asserts. The second test checks that
 * the work-plan adapter keeps each position's expanded state when a row view is reused for another
 * position.
 */
package com.galletec.Prosafe.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Fragments.ActivityFragment;
import com.galletec.Prosafe.Fragments.AdHocFragmentFinal;
import com.galletec.Prosafe.Fragments.AllProductsFragment;
import com.galletec.Prosafe.Fragments.DailyConsumptionFormFinal;
import com.galletec.Prosafe.Fragments.DoctorRegFragment;
import com.galletec.Prosafe.Fragments.ManyReportingFragmentFinal;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DrawerActivityTest extends StandInTest {

    @Test
    public void drawerShowsTheUserAndOpensEveryScreen() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        assertEquals("Ali", ((TextView) drawer.findViewById(R.id.drawerHeader)).getText().toString());
        // The work plan is the screen shown first after sign-in.
        assertInFrame(drawer, DrawerActivity.WorkPlanFragment.TAG);

        // "Work Plan" comes last, so the loop also proves that the app can go back to the first
        // screen.
        String[][] screens = {{"Doctors", DoctorRegFragment.TAG}, {"Activity", ActivityFragment.TAG},
                {"Ad Hoc", AdHocFragmentFinal.TAG}, {"Many Events", ManyReportingFragmentFinal.TAG},
                {"Daily Consumption", DailyConsumptionFormFinal.TAG}, {"Products", AllProductsFragment.TAG},
                {"Work Plan", DrawerActivity.WorkPlanFragment.TAG}};
        for (String[] screen : screens) {
            click(drawer, screen[0]);
            assertInFrame(drawer, screen[1]);
        }

        // Labels are matched by contained text, so each earlier "Many Events" and "Daily
        // Consumption" click relies on the fragment item being the first match.
        click(drawer, "Many Events (Activity)");
        assertStarted(drawer, ManyEventsActivity.class);
        click(drawer, "Daily Consumption (Activity)");
        assertStarted(drawer, DailyConsumptionActivity.class);

        // Logout stops the service, starts the login activity, and finishes the drawer.
        click(drawer, "Logout");
        assertEquals(BackgroundService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertStarted(drawer, LoginActivity.class);
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void aRecycledWorkPlanRowShowsItsOwnRowsExpandedState() {
        // Two plans are inserted straight into the table, each with the same start and end date.
        for (String[] plan : new String[][]{{"1", "2024-05-06"}, {"2", "2024-05-13"}})
            db().getWritableDatabase().execSQL("INSERT INTO work_plan (id, start_date, end_date) VALUES (?, ?, ?)",
                    new Object[]{plan[0], plan[1], plan[1]});
        // The activity is built without a sign-in intent.
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        ListView plans = (ListView) drawer.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
        // Position 0 starts expanded; when its view is reused for position 1, that view must
        // collapse.
        View row = plans.getAdapter().getView(0, null, plans);
        assertEquals(View.VISIBLE, row.findViewById(R.id.WeekDays).getVisibility());
        row = plans.getAdapter().getView(1, row, plans);
        assertEquals(View.GONE, row.findViewById(R.id.WeekDays).getVisibility());
        // Tapping the date tab of the view now bound to position 1 expands position 1 only.
        row.findViewById(R.id.dateTab).performClick();
        row = plans.getAdapter().getView(0, row, plans);
        // Position 0 stays expanded and position 1 now shows as expanded, so the state belongs to
        // positions and not to views.
        assertEquals(View.VISIBLE, row.findViewById(R.id.WeekDays).getVisibility());
        row = plans.getAdapter().getView(1, row, plans);
        assertEquals(View.VISIBLE, row.findViewById(R.id.WeekDays).getVisibility());
    }

    private static void click(DrawerActivity drawer, String item) {
        ListView list = drawer.findViewById(R.id.drawerList);
        // If no item contains the text, the index is -1 and performItemClick returns false, which
        // fails the assert.
        int position = shadowOf(list).findIndexOfItemContainingText(item);
        assertTrue(shadowOf(list).performItemClick(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertInFrame(DrawerActivity drawer, String tag) {
        Fragment fragment = drawer.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals(tag, fragment.getTag());
        // The fragment's view must sit directly in the frame container.
        assertSame(drawer.findViewById(R.id.frame), fragment.getView().getParent());
    }

    private static void assertStarted(DrawerActivity drawer, Class<?> cls) {
        // Each call takes the next started activity from the queue, so the asserts check the
        // starts in the order they happened.
        Intent next = shadowOf(drawer).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }
}
