/*
 * Robolectric tests of the visit screen opened from a work-plan row, which steps through product
 * PDFs with a next button and then records a doctor call. The first test goes from the plan list
 * to a visit, through all three PDFs, through a refused close and a saved close, and then checks
 * the stored call, its details and the restart of DrawerActivity. GPS must be enabled and given a
 * last known fix before the visit opens, because the saved call takes its coordinates from that
 * fix. The second test builds the fragment directly from a bundle to show that a product with an
 * empty name is skipped.
 */
package com.galletec.Prosafe.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;
import com.galletec.Prosafe.model_classes.CallReportModel;
import com.galletec.Prosafe.model_classes.DoctorCRDetailsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class DoctorScheduledVisitPDFFragmentTest extends StandInTest {

    @Test
    public void aWorkPlanVisitIsClosedAsADoctorCall() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        LocationManager locationManager = (LocationManager) drawer.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5204);
        fix.setLongitude(74.3587);
        // Only the GPS provider is enabled, so the location in the call can come only from the GPS
        // fix set below.
        for (String provider : locationManager.getAllProviders()) {
            shadowOf(locationManager).setProviderEnabled(provider, LocationManager.GPS_PROVIDER.equals(provider));
        }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(Looper.getMainLooper()).idle();

        // The work-plan fragment's root view is the ListView itself; getChildAt(0) depends on
        // layout having run during setup.
        ListView plans = (ListView) drawer.getSupportFragmentManager()
                .findFragmentByTag(DrawerActivity.WorkPlanFragment.TAG).getView();
        View plan = plans.getChildAt(0);
        assertEquals("2024-05-06", text(plan, R.id.start_date_view));
        assertEquals("2024-05-11", text(plan, R.id.end_date_view));
        // The visits list of the first plan is expected to be shown expanded, so its first row
        // exists.
        View visit = ((ListView) plan.findViewById(R.id.WeekDays)).getChildAt(0);
        assertEquals("2024-05-06 10:00:00", text(visit, R.id.column1));
        assertEquals("Gulberg", text(visit, R.id.column2));
        assertEquals("Dr. Sana Malik", text(visit, R.id.column3));

        visit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DoctorScheduledVisitPDFFragment visitScreen = (DoctorScheduledVisitPDFFragment) drawer
                .getSupportFragmentManager().findFragmentByTag(DoctorScheduledVisitPDFFragment.TAG);
        View screen = visitScreen.getView();
        View next = screen.findViewById(R.id.nextpdf);
        View close = screen.findViewById(R.id.closeCallBtn);
        // pdfFile is testthreepdf/<n>.pdf under external storage, and each tap of next moves n to
        // the next product.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "testthreepdf/1.pdf"), visitScreen.pdfFile);
        next.performClick();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "testthreepdf/2.pdf"), visitScreen.pdfFile);
        next.performClick();
        // After the third PDF, next is hidden and close is shown.
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, close.getVisibility());

        // A close without a chosen intention shows a toast and stores no call.
        close.performClick();
        assertEquals("Select Doctor Intention First", ShadowToast.getTextOfLatestToast());
        assertTrue(db().getAllCallReportsForDoctorSync().isEmpty());

        select(screen.findViewById(R.id.docIntention), "Undecided");
        select(screen.findViewById(R.id.recommend), "Green Cross Pharmacy");
        close.performClick();
        // After the call closes, the fragment is no longer among the location listeners.
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().contains(visitScreen));

        List<CallReportModel> calls = db().getAllCallReportsForDoctorSync();
        assertEquals(1, calls.size());
        CallReportModel call = calls.get(0);
        // The user id and brick id come from the visit that was tapped, and the coordinates match
        // the last known GPS fix.
        assertEquals("1", call.getUid());
        assertEquals("1", call.getBrick_id());
        assertEquals(31.5204, Double.parseDouble(call.getLatitude()), 1e-9);
        assertEquals(74.3587, Double.parseDouble(call.getLongitude()), 1e-9);
        List<DoctorCRDetailsModel> details = db().getAllDocCRDetailsForSync(call.getId());
        assertEquals(1, details.size());
        assertEquals("1", details.get(0).getPid());
        // The details keep two product ids, and the chosen intention and pharmacy are stored as
        // ids "2" and "1".
        assertEquals("2", details.get(0).getPid2());
        assertEquals("2", details.get(0).getDoctor_intention());
        assertEquals("1", details.get(0).getPharmacy_recommend());
        // Closing the call finishes the drawer and starts a new DrawerActivity.
        assertTrue(drawer.isFinishing());
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aVisitWithoutASecondProductShowsTheThird() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("product1", "Guardian 20 EC");
        // The second product has an empty name, so it should be skipped.
        bundle.putString("product2", "");
        bundle.putString("product3", "Clearfield 48 SL");
        DoctorScheduledVisitPDFFragment visitScreen = DoctorScheduledVisitPDFFragment.newInstance();
        // The arguments are set before commitNow, so they exist when the view is created.
        visitScreen.setArguments(bundle);
        drawer.getSupportFragmentManager().beginTransaction().replace(R.id.frame, visitScreen).commitNow();
        View next = visitScreen.getView().findViewById(R.id.nextpdf);
        // One tap goes from PDF 1 straight to PDF 3, and the next tap hides the button because no
        // product is left.
        next.performClick();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "testthreepdf/3.pdf"), visitScreen.pdfFile);
        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
    }

    /**
     * Reads the text of a TextView inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

}
