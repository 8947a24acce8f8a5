/*
 * Robolectric tests of the doctor screen that the drawer opens: a doctor list on the pager's first
 * page and a registration form on its second. openDoctors signs in, builds DrawerActivity and taps
 * drawer item 1. openForm then turns the pager, and page() finds a child fragment by the section
 * number in its arguments. The drawer field is set only by openDoctors and is read by page,
 * takePhoto and the first test, so each test must call openDoctors or openForm first. Two doctors
 * are stored locally and on the server before each test, and every count below starts from that.
 */
package com.galletec.Prosafe.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class DoctorRegFragmentTest extends StandInTest {

    /**
     * Set by openDoctors; page() and takePhoto dereference it, so calling them before openDoctors
     * throws NullPointerException.
     */
    private DrawerActivity drawer;

    @Test
    public void registersADoctorWithLocationAndPhoto() throws Exception {
        View form = openForm();
        takePhoto(form);
        fillForm(form, "Dr. Nadia Khan");
        // The row is found by the position of doctor id "2" in the stored id list, which assumes
        // the list view and that id list share one order.
        ListView doctors = page(1).findViewById(R.id.listviewRList);
        int imran = db().getSelectedDoctorID().indexOf("2");
        doctors.performItemClick(doctors.getChildAt(imran), imran, imran);
        // Idling runs the posted work that shows the row's dialog; getLatestDialog would return an
        // older dialog or null without it.
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row dialog is closed with its negative button before submitting, so the form must
        // still submit normally afterwards.
        form.findViewById(R.id.submitBtn).performClick();

        // The upload is asynchronous; the table held two rows, so a third means the new doctor
        // arrived, and index 2 is its row.
        waitUntil(() -> server.table("value_doctor").size() == 3);
        // The submit is expected to start DrawerActivity again once the upload is done.
        waitForActivity(drawer, DrawerActivity.class);
        JSONObject added = server.table("value_doctor").get(2);
        assertEquals("Dr. Nadia Khan", added.getString("fname"));
        // Each "1" is the id that the selections made in fillForm must resolve to.
        assertEquals("1", added.getString("hospital_id"));
        assertEquals("1", added.getString("brick_id"));
        assertEquals("1", added.getString("doctor_type"));
        assertEquals("1", added.getString("doctor_speciality"));
        assertEquals("Lahore", added.getString("city"));
        assertEquals("Gulberg", added.getString("area_name"));
        // The server holds the coordinates as strings, so they are parsed and compared within 1e-9
        // to the fix that fillForm simulated.
        assertEquals(31.5497, Double.parseDouble(added.getString("latitude")), 1e-9);
        assertEquals(74.3436, Double.parseDouble(added.getString("longitude")), 1e-9);
        boolean linked = false;
        // Any link row pairing the new did with pharmacy id "1" passes, and extra rows don't fail
        // it, because the check ORs over every row.
        for (JSONObject link : server.table("value_doctor_pharmacy")) {
            linked |= link.getString("did").equals(added.getString("did")) && link.getString("pid").equals("1");
        }
        assertTrue(linked);

        // row() builds the map in the shape getAllDoctor returns, with the hospital under "phone"
        // and the brick under "area".
        assertTrue(db().getAllDoctor().contains(row("Dr. Nadia Khan", "City Hospital", "Gulberg", added.getString("did"))));
        // The list is fetched again and read through its adapter, so a row that is scrolled off
        // screen still counts.
        ListView list = page(1).findViewById(R.id.listviewRList);
        boolean listed = false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            listed |= "Dr. Nadia Khan".equals(((HashMap<?, ?>) list.getAdapter().getItem(i)).get("name"));
        }
        assertTrue(listed);
    }

    @Test
    public void submitWithoutNameIsRefused() {
        View form = openForm();
        fillForm(form, "");
        form.findViewById(R.id.submitBtn).performClick();
        // Idling lets any posted save run, so a save that was wrongly started would show in the
        // counts below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Doctor Name Required", ((EditText) form.findViewById(R.id.doctorNameTxt)).getError().toString());
        // Both counts stay at the two seeded doctors, so the refusal stored nothing, either
        // locally or remotely.
        assertEquals(2, db().getAllDoctor().size());
        assertEquals(2, server.table("value_doctor").size());
    }

    @Test
    public void editingADoctorsPhoneStoresIt() {
        openDoctors();
        ListView list = page(1).findViewById(R.id.listviewRList);
        // Doctor id "1" is found the same way, by its position in the stored id list; the dialog
        // for that doctor is filled with its stored phone.
        int sana = db().getSelectedDoctorID().indexOf("1");
        list.performItemClick(list.getChildAt(sana), sana, sana);
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText phone = dialog.getCustomView().findViewById(R.id.contactNumberTxt);
        assertEquals("0421110001", phone.getText().toString());
        // An empty number must keep the dialog open and set an error on the field instead of
        // saving.
        phone.setText("");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("Phone Number Required", phone.getError().toString());
        phone.setText("0429998877");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The new number is read back from the database, and the dialog closes only after a valid
        // save.
        assertEquals("0429998877", db().getSelectedDoctorPhoneByID(1));
        assertFalse(dialog.isShowing());
    }

    private void openDoctors() {
        Intent intent = signIn();
        // setup runs the create, start and resume steps, and window focus is then delivered before
        // the drawer list is tapped.
        drawer = Robolectric.buildActivity(DrawerActivity.class, intent).setup().windowFocusChanged(true).get();
        // performItemClick returns false when no item is at position 1, which fails the test here
        // instead of later in page().
        assertTrue(shadowOf((ListView) drawer.findViewById(R.id.drawerList)).performItemClick(1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Doctors screen on its registration tab; returns the form. */
    private View openForm() {
        openDoctors();
        ((ViewPager) drawer.findViewById(R.id.pager)).setCurrentItem(1, false);
        // Pager item 1 is the page whose section argument is 2.
        return page(2);
    }

    /** The view of the pager page (1 = list, 2 = form) of the shown DoctorRegFragment. */
    private View page(int section) {
        // A child fragment with no arguments would throw NullPointerException; if the pager has
        // not created the page yet, this throws AssertionError instead.
        Fragment doctors = drawer.getSupportFragmentManager().findFragmentByTag(DoctorRegFragment.TAG);
        for (Fragment f : doctors.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt(DoctorRegFragment.DummySectionFragment.ARG_SECTION_NUMBER) == section) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + section);
    }

    /** Taps the camera button and answers with a photo written where the camera was asked to put it. */
    private void takePhoto(View form) throws Exception {
        form.findViewById(R.id.takeFrontImagePic).performClick();
        // The camera intent is captured rather than run, and the photo is written under external
        // storage using the last path segment of the EXTRA_OUTPUT uri, where the form will look
        // for it.
        ShadowActivity.IntentForResult camera = shadowOf(drawer).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()))) {
            // The picture is an 800×600 ARGB bitmap compressed to JPEG at quality 90.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent carries no extras, so the photo the form shows comes from the file
        // written above.
        shadowOf(drawer).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertNotNull(((ImageView) form.findViewById(R.id.frontImagePic)).getDrawable());
    }

    /** Fills every required field; the location comes from a fix of the LocationManager. */
    private void fillForm(View form, String name) {
        ((EditText) form.findViewById(R.id.doctorNameTxt)).setText(name);
        ((EditText) form.findViewById(R.id.contactNumberTxt)).setText("0421234000");
        // Typing the prefix "City" brings up the suggestion that complete() then picks.
        complete(form.findViewById(R.id.clinicHospitalNameTxt), "City", "City Hospital");
        select(form.findViewById(R.id.Department), "Cardiology");
        select(form.findViewById(R.id.doctorTypeDrop), "A");
        select(form.findViewById(R.id.doctorSpecialityDrop), "Cardiology");
        select(form.findViewById(R.id.doctorQualificationDrop), "MBBS");
        ((AutoCompleteTextView) form.findViewById(R.id.brickAutoCompleteTxt)).setText("Gulberg");
        // The pharmacy count is set to "1" so that only the first pharmacy dropdown needs a
        // choice.
        select(form.findViewById(R.id.pharmacyNumberDrop), "1");
        select(form.findViewById(R.id.pharmacy1Drop), "Green Cross Pharmacy");
        ((EditText) form.findViewById(R.id.cityEdtTxt)).setText("Lahore");
        ((EditText) form.findViewById(R.id.areaEdtTxt)).setText("Gulberg");

        // A GPS fix with 8 m accuracy is pushed to the registered listeners; idling then delivers
        // it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.5497);
        here.setLongitude(74.3436);
        here.setAccuracy(8f);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        // The status shows both coordinates with seven decimals, so 31.5497 appears as
        // "31.5497000".
        assertEquals("31.5497000,74.3436000", ((TextView) form.findViewById(R.id.locStatusTxt)).getText().toString());
    }

    /**
     * The keys match the maps that getAllDoctor returns, so that contains() can compare them by
     * equality.
     */
    private static HashMap<String, String> row(String name, String hospital, String brick, String id) {
        HashMap<String, String> row = new HashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("phone", hospital);
        row.put("area", brick);
        return row;
    }
}
