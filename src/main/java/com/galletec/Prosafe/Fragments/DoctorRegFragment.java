/*
 * Registers doctors and edits saved ones inside a two-page ViewPager: page one lists doctors from
 * the local PosDB store and page two is an entry form. Both pages are DummySectionFragment
 * instances that pick their content from the section number set in getItem. They share state
 * through static fields of the outer class, so views, the database handle, the loader and most
 * chosen ids outlive the page that set them. Spinner and autocomplete listeners write chosen ids
 * into those fields; submitDoctor validates them, sends one delimited string through SyncData,
 * stores a DoctorModel through createDoctor and reloads the whole fragment. Tapping a list row
 * opens a dialog filled from the database that saves through updateDoctor, and coordinates come
 * from a GPS listener or a one-shot GpsTracker fix, geocoded into city and area.
 */
package com.galletec.Prosafe.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galletec.Prosafe.Adapters.DoctorListAdapter;
import com.galletec.Prosafe.Adapters.DoctorListHeaderAdapter;
import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.Constants;
import com.galletec.Prosafe.Resources.GpsTracker;
import com.galletec.Prosafe.Resources.Loader;
import com.galletec.Prosafe.Resources.RedirectorInterfaces;
import com.galletec.Prosafe.WebService_URLs.SyncData;
import com.galletec.Prosafe.model_classes.DoctorModel;
import com.galletec.Prosafe.model_classes.HospitalModel;
import com.galletec.Prosafe.model_classes.MyObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds the pager and hosts both pages; submitDoctor replaces it with a new instance after a
 * successful registration, which rebuilds both pages and reloads the list.
 */
public class DoctorRegFragment extends Fragment {
    /**
     * Used as the transaction tag when submitDoctor swaps in a fresh instance of this fragment.
     */
    public static final String TAG = DoctorRegFragment.class.getSimpleName();
    /**
     * These views and ids are static, so the list page, the registration form and the edit dialog
     * all share them. A selection made in one stays visible to the others until it is overwritten.
     * The edit dialog's grade, speciality, qualification and sitting type go to the edit ids, apart
     * from the form's.
     */
    static EditText doctorNameEdtTxt,RegistrationCode,contactNumberEdtTxt,altNumberEdtTxt,cnicNumberEdtTxt,addressEdtTxt,emailAddressEdtTxt,cityEdtTxt,areaEdtTxt;
    /**
     * Registration form spinners bound in initUI: doctorTypeDrop carries grades and writes
     * selectedDoctorTypeId, clinicTypeDrop carries sitting types, and pharmacyNumberDrop sets how
     * many of the ten pharmacy slots are shown. The edit dialog finds its own spinners with the
     * same layout ids but keeps them in locals.
     */
    static Spinner doctorTypeDrop,doctorSpecialityDrop,doctorQualificationDrop, clinicTypeDrop,pharmacyNumberDrop;
    /**
     * Filled in initUI straight from database string lists with no prompt row. submitDoctor reads
     * their selected text and turns it back into ids through database lookups; a Department item
     * whose text is exactly "Department" counts as no choice.
     */
    static Spinner Timing,Department,ClinicType;
    /**
     * DatePicker months are zero-based, so submitDoctor adds 1 when it builds the date: a picked 5
     * March 1980 is stored as "5-3-1980".
     */
    static DatePicker DateOFBirth;
    /**
     * Ten pharmacy slots; the first N are visible, where N is the count chosen in
     * pharmacyNumberDrop, and slot k writes SelectedPharmacyNumberk.
     */
    static Spinner pharmacy1Drop,pharmacy2Drop,pharmacy3Drop,pharmacy4Drop,pharmacy5Drop,pharmacy6Drop,pharmacy7Drop,pharmacy8Drop,pharmacy9Drop,pharmacy10Drop;
    static AutoCompleteTextView clinicHospitalNameEdtTxt,brickAutoCompleteTxt;
    static Button getLocationBtn,submitBtn;
    /**
     * Registration form choices. Each of these dropdowns puts a prompt at position 0 with id 0, so
     * 0 means nothing picked and submitDoctor rejects it. selectedDoctorBrickId is written only by
     * the edit dialog's brick spinner; the form tracks its brick in the string selectedBrickId.
     */
    static long selectedDoctorTypeId,selectedDoctorQualificationId, selectedDoctorSpecialityId,selectedClinicTypeId,selectedPharmacyNumberId, selectedDoctorBrickId;
    /**
     * Edit dialog choices, written by the DropdownSetup listeners and passed to updateDoctor after
     * narrowing to int.
     */
    static long editDoctorTypeId,editDoctorQualificationId, editDoctorSpecialityId,editClinicTypeId;
    /**
     * Pharmacy id per slot, 0 for the prompt. Nothing clears them when the count shrinks, so
     * submitDoctorPharmacy reads just slots 1 to N of the current count.
     */
    static  long SelectedPharmacyNumber1,SelectedPharmacyNumber2,SelectedPharmacyNumber3,SelectedPharmacyNumber4,SelectedPharmacyNumber5,SelectedPharmacyNumber6,SelectedPharmacyNumber7,SelectedPharmacyNumber8,SelectedPharmacyNumber9,SelectedPharmacyNumber10;
    /**
     * Status line written by printLocation. submitDoctor refuses to save while its text is "GPS
     * Disabled", so this text doubles as the GPS state flag. Both pages assign it, and the page
     * whose view was created last owns it.
     */
    static TextView locStatusTxt;
    /**
     * frontImagePic shows the resized camera shot; takeFrontImagePic starts the camera through
     * onClick.
     */
    static ImageView frontImagePic,takeFrontImagePic;

    /**
     * Set in the list branch of the page's onCreateView and again in initUI. The static
     * DropdownSetup helpers and populateListOfDoctors read it, so one of those must have run
     * first.
     */
    static PosDB db;
    /**
     * The host activity, set in the outer onCreateView; static helpers and the edit dialog use it
     * as their Context, and the dialog casts it to Activity for the loader and the no-internet
     * dialog.
     */
    static Context c;
    /**
     * Rows shown by DoctorListAdapter; populateListOfDoctors replaces the list on each refresh.
     */
    static ArrayList<HashMap<String, String>> data;
    /**
     * The single header row handed to DoctorListHeaderAdapter.
     */
    static ArrayList<HashMap<String, String>> Hlist;
    static ListView doctorListView;
     /**
      * Created in the form branch of the page's onCreateView and kept so TakePicture can call
      * detectFileUriExposure on it.
      */
     static  StrictMode.VmPolicy.Builder builder;
    static TextView noItemTxt;
    /**
     * Brick id for the text typed in brickAutoCompleteTxt, looked up on each accepted keystroke.
     * "0" or an empty string means no brick; EnablePharmacyDropDowns and submitDoctor both stop in
     * that case, and PopulatePharmacyListDropDown parses it as an int.
     */
    static String selectedBrickId = "0";
    /**
     * Progress dialog created in initUI and shared with the edit dialog's location button.
     */
    static Loader loader;
    /**
     * Current brick suggestions; the brick text watcher replaces the array and rebuilds
     * myAdapterBrick from it on each keystroke.
     */
    static String[] itemBrick = {"Please search..."};
    static ArrayAdapter<String> myAdapterBrick;
    /**
     * Where the camera app writes the photo; set in TakePicture and read back in onActivityResult.
     */
    static Uri imageUri;
    /**
     * Request code for the camera; onActivityResult matches it against the literal case 1, so the
     * two must stay equal.
     */
    static int  CAMERA_FRONT_IMAGE = 1;
    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;
    /**
     * Records the position most recently passed to getItem.
     */
    static int pos = 0;
    /**
     * Doctor ids in the same order as the list rows; a click at position p opens the dialog for
     * dataDoctorId.get(p).
     */
    static ArrayList<String> dataDoctorId;
    /**
     * Used by submitDoctor to replace the current instance after a save.
     */
    public static DoctorRegFragment newInstance() {
        return new DoctorRegFragment();
    }

    /**
     * Empty public constructor so the framework can recreate the fragment.
     */
    public DoctorRegFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the pager and attaches the adapter; the adapter creates the pages as child
     * fragments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_item_one, container, false);

        // The child fragment manager is used because the pages live inside this fragment.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = rootView.findViewById(R.id.pager);

        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Stored statically so the static helpers in the pages can build adapters and dialogs.
        c = getActivity();

        return rootView;
    }

    /**
     * Supplies the two pages. Position 0 becomes section 1, the doctor list, and position 1
     * becomes section 2, the form; the page switches on that number.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            // A new page is built on each call, and its section number travels in the arguments
            // because the page takes no constructor parameters. The value is stored under two
            // keys; the page reads the one under pos1.
            Fragment fragment = new DummySectionFragment();
            Bundle args = new Bundle();
            args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position + 1);
            args.putInt(DummySectionFragment.pos1, position + 1);
            pos = position;
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the two titles below and the two cases in the page's onCreateView.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 get no title.
            switch (position) {
                case 0:
                    return "Doctor List".toUpperCase();
                case 1:
                    return "Register Doctor".toUpperCase();
            }
            return null;
        }
    }

/**
 * Both pages share this class. It implements the form's click listener and RedirectorInterfaces,
 * through which a caller can open the edit dialog for a doctor id.
 */
@SuppressLint("ValidFragment")
    public static class DummySectionFragment extends Fragment implements View.OnClickListener, RedirectorInterfaces {
        /**
         * Built in the instance initializer at the end of the class, so it exists before onResume
         * registers it.
         */
        private LocationListener locListener;
        private FragmentActivity fragmentActivity;
        /**
         * Set in initUI, or in onResume when still null, as happens on the list page.
         */
        private static LocationManager manager;
        private static String gAccuracy, coordsToSend;
        /**
         * Last GPS fix, written by printLocation on GPS_GOT_COORDINATES. They stay 0.0 until a fix
         * arrives and are read by both location buttons, submitDoctor and the edit dialog's
         * update.
         */
        private static double Latitude, Longitude;
        public DummySectionFragment() {
        }

        public static final String ARG_SECTION_NUMBER = "section_number";
        public final static String pos1 = "";
        /**
         * Base64 of the last photo taken, or empty; sent as the last field of the create_doctor
         * string.
         */
        String frontImageBase64 = "";

        /**
         * Status codes for printLocation; each selects a message and, for some, a red text color.
         */
        public static final int GPS_PROVIDER_DISABLED = 1;
        public static final int GPS_GETTING_COORDINATES = 2;
        public static final int GPS_GOT_COORDINATES = 3;
        public static final int GPS_PAUSE_SCANNING = 6;


        /**
         * RedirectorInterfaces callback; opens the edit dialog for the given id.
         */
        @Override
        public void DoctorListClickListen(String id) {
            doctorEditDialog(id);
        }

        /**
         * Reloads the list. Ids and rows come from two separate database calls and must list
         * doctors in the same order, because clicks map position to dataDoctorId. With no rows the
         * list hides and noItemTxt shows. A new adapter is set on each call, which is how the edit
         * dialog refreshes the list after an update.
         */
        private static ArrayList<HashMap<String, String>> populateListOfDoctors(TextView noItemTxt){
            DoctorRegFragment.data = new ArrayList<HashMap<String, String>>();
            DoctorRegFragment.dataDoctorId = new ArrayList<String>();
            DoctorRegFragment.dataDoctorId.clear();
            DoctorRegFragment.data.clear();
            DoctorRegFragment.dataDoctorId = db.getSelectedDoctorID();
            DoctorRegFragment.data = db.getAllDoctor();
            if (DoctorRegFragment.data.size() > 0) {
                noItemTxt.setVisibility(View.GONE);
                DoctorRegFragment.doctorListView.setVisibility(View.VISIBLE);
                // A fresh adapter over the new data replaces the previous one rather than
                // notifying it.
                DoctorListAdapter adapter = new DoctorListAdapter(c, DoctorRegFragment.data);
                DoctorRegFragment.doctorListView.setAdapter(adapter);
            } else {
                DoctorRegFragment.doctorListView.setVisibility(View.GONE);
                noItemTxt.setVisibility(View.VISIBLE);
            }
            return DoctorRegFragment.data;
        }


        private  String selectedHospitalId = "0";

        /**
         * Called from onPause. A SecurityException is swallowed so pausing does not crash without
         * location permission.
         */
        private void stopLocation() {
            try {
                manager.removeUpdates(locListener);
            } catch (SecurityException ex) {
            }
        }

        /**
         * Registers locListener for GPS updates with no minimum time or distance and, when GPS is
         * on, shows "Fetching Coordinates" until the first fix. Without permission the
         * SecurityException is swallowed and no updates arrive.
         */
        private void startLocation() {
            try {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);

                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    printLocation(null, GPS_GETTING_COORDINATES);
                }
            } catch (SecurityException ex) {
            }
        }

        /**
         * This fills a spinner for editing an existing doctor. The doctor's current speciality id
         * and name go at index 0, so the spinner opens on the saved value. The other options come
         * after it in the same order in labels and ids. doctorId is the doctor id as text and must
         * parse as an int.
         */
        public static void DropdownSetupForDoctorSpeciality(Spinner spinner, String doctorId) {

            final ArrayList<String> labels = new ArrayList<>();
            final ArrayList<String> ids = new ArrayList<>();
            // The saved speciality id for this doctor; it is passed to the list queries and also
            // placed at index 0 below. Integer.parseInt throws NumberFormatException if doctorId
            // or the stored value is not numeric.
            final int DoctorSpecialityID =
                    Integer.parseInt(db.getSelectedDoctorSpecialityByID(Integer.parseInt(doctorId)));
            labels.addAll(db.getDoctorSpecialityNameForDropDown(DoctorSpecialityID));
            ids.addAll(db.getDoctorSpecialityIdForDropDown(DoctorSpecialityID));
            // Prepending name and id together keeps the two lists aligned. Example: saved id 4 and
            // queried ids 1 and 2 give ids ["4","1","2"]; picking position 2 sets
            // editDoctorSpecialityId to 2.
            labels.add(0,
                    db.getSelectedDoctorSpecialityWithID(Integer.parseInt(db.getSelectedDoctorSpecialityByID(Integer.parseInt(doctorId))))
            );
            ids.add(0,
                    db.getSelectedDoctorSpecialityByID(Integer.parseInt(doctorId))
            );

            // If building the adapter fails the error is only printed and the spinner gets no new
            // items, but the listener below is still attached.
            try {
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, labels);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(dataAdapter);
            } catch (Exception e) {
                System.out.println(e.toString());
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The listener writes the static field that the edit dialog checks.
                    // Setting the adapter triggers a selection of index 0, so the field takes the
                    // saved id before the user touches anything.
                    editDoctorSpecialityId = Long.parseLong(ids.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        /**
         * This follows the same pattern as the speciality setup, for grade. The chosen grade is
         * stored in editDoctorTypeId, which the update handler treats as the grade.
         */
        public static void DropdownSetupForDoctorGrade(Spinner spinner, String doctorId) {

            final ArrayList<String> labels = new ArrayList<>();
            final ArrayList<String> ids = new ArrayList<>();
            final int DoctorGradeID =
                    Integer.parseInt(db.getSelectedDoctorGradeByID(Integer.parseInt(doctorId)));
            labels.addAll(db.getDoctorGradeNameForDropDown(DoctorGradeID));
            ids.addAll(db.getDoctorGradeIdForDropDown(DoctorGradeID));
            // Index 0 holds the saved grade, so once the initial selection fires editDoctorTypeId
            // carries the saved value rather than 0, and the dialog's grade check passes unless
            // the saved id is 0.
            labels.add(0,
                    db.getSelectedDoctorGradeWithID(Integer.parseInt(db.getSelectedDoctorGradeByID(Integer.parseInt(doctorId))))
            );
            ids.add(0,
                    db.getSelectedDoctorGradeByID(Integer.parseInt(doctorId))
            );

            try {
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, labels);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(dataAdapter);
            } catch (Exception e) {
                System.out.println(e.toString());
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    editDoctorTypeId = Long.parseLong(ids.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        /**
         * Same pattern as the speciality setup, for qualification: the saved qualification sits at
         * index 0 and the listener writes editDoctorQualificationId, which updateDoctor receives
         * as the qualification.
         */
        public static void DropdownSetupForDoctorQualification(Spinner spinner, String doctorId) {

            final ArrayList<String> labels = new ArrayList<>();
            final ArrayList<String> ids = new ArrayList<>();
            final int DoctorQualificationID =
                    Integer.parseInt(db.getSelectedDoctorQualificationByID(Integer.parseInt(doctorId)));
            labels.addAll(db.getDoctorQualificationNameForDropDown(DoctorQualificationID));
            ids.addAll(db.getDoctorQualificationIdForDropDown(DoctorQualificationID));
            labels.add(0,
                    db.getSelectedDoctorQualificationWithID(Integer.parseInt(db.getSelectedDoctorQualificationByID(Integer.parseInt(doctorId))))
            );
            ids.add(0,
                    db.getSelectedDoctorQualificationByID(Integer.parseInt(doctorId))
            );

            try {
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, labels);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(dataAdapter);
            } catch (Exception e) {
                System.out.println(e.toString());
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    editDoctorQualificationId = Long.parseLong(ids.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        /**
         * This follows the same pattern, for sitting type. The result goes into
         * editClinicTypeId, which is passed to updateDoctor as the sitting type.
         */
        public static void DropdownSetupForDoctorSittingType(Spinner spinner, String doctorId) {

            final ArrayList<String> labels = new ArrayList<>();
            final ArrayList<String> ids = new ArrayList<>();
            final int DoctorSittingTypeID =
                    Integer.parseInt(db.getSelectedDoctorSittingTypeByID(Integer.parseInt(doctorId)));
            labels.addAll(db.getDoctorSittingTypeNameForDropDown(DoctorSittingTypeID));
            ids.addAll(db.getDoctorSittingTypeIdForDropDown(DoctorSittingTypeID));
            // Index 0 is the saved sitting type, so editClinicTypeId holds it after the initial
            // selection.
            labels.add(0,
                    db.getSelectedDoctorSittingTypeWithID(Integer.parseInt(db.getSelectedDoctorSittingTypeByID(Integer.parseInt(doctorId))))
            );
            ids.add(0,
                    db.getSelectedDoctorSittingTypeByID(Integer.parseInt(doctorId))
            );

            try {
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, labels);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(dataAdapter);
            } catch (Exception e) {
                System.out.println(e.toString());
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    editClinicTypeId = Long.parseLong(ids.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        /**
         * Same pattern for the brick, except the listener writes selectedDoctorBrickId. The
         * dialog's validation and updateDoctor read that field, while the registration form uses
         * the string selectedBrickId.
         */
        public static void DropdownSetupForDoctorBrick(Spinner spinner, String doctorId) {

            final ArrayList<String> labels = new ArrayList<>();
            final ArrayList<String> ids = new ArrayList<>();
            final int DoctorBrickID =
                    Integer.parseInt(db.getSelectedDoctorBrickByID(Integer.parseInt(doctorId)));
            labels.addAll(db.getBrickNameForDropDown(DoctorBrickID));
            ids.addAll(db.getBrickIdForDropDown(DoctorBrickID));
            labels.add(0,
                    db.getSelectedBrickWithID(Integer.parseInt(db.getSelectedDoctorBrickByID(Integer.parseInt(doctorId))))
            );
            ids.add(0,
                    db.getSelectedDoctorBrickByID(Integer.parseInt(doctorId))
            );

            try {
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, labels);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(dataAdapter);
            } catch (Exception e) {
                System.out.println(e.toString());
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedDoctorBrickId = Long.parseLong(ids.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }


        /**
         * Form speciality spinner: a prompt with id 0 comes first, then database rows in order, so
         * position i maps to ids.get(i). Long.valueOf throws NumberFormatException if a row's id
         * is not numeric. initUI must bind doctorSpecialityDrop before this runs.
         */
        private static void PopulateDoctorSpecialityDropDown() {
            PosDB db = new PosDB(c);
            ArrayList<HashMap<String, String>> spinnerdata = db.getInstance(c).getAllDoctorSpeciality();
            ArrayList<String> labels = new ArrayList<>();
            final ArrayList<Long> ids = new ArrayList<>();
            labels.add(0, "Select Dr. Speciality");
            ids.add(0, 0L);
            if (spinnerdata.size() > 0) {
                for (int i = 0; i < spinnerdata.size(); i++) {
                    HashMap<String, String> m = spinnerdata.get(i);
                    ids.add(Long.valueOf(m.get("id")));
                    labels.add(m.get("name"));
                }
            }
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item, labels);
            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            doctorSpecialityDrop.setAdapter(dataAdapter);
            doctorSpecialityDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String item = adapterView.getItemAtPosition(i).toString();
                    // selectedDoctorSpecialityId is one of the ids submitDoctor requires to be
                    // non-zero.
                    selectedDoctorSpecialityId = ids.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        /**
         * Builds the page for the section number from getItem: 1 shows the doctor list, 2 shows
         * the registration form, both inside the same layout. An exception during setup is
         * rethrown as RuntimeException, so a page that fails to build crashes instead of showing
         * half-wired views.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView;
            fragmentActivity = getActivity();
            int selectedItem;
            Animation loadAnimation;
            LinearLayout FormLinearLayout;
            rootView = inflater.inflate(R.layout.fragment_register_doctor, container, false);
            // Bound before the switch, so both pages assign the static status view; the last page
            // to create its view owns it.
            locStatusTxt = rootView.findViewById(R.id.locStatusTxt);
            selectedItem = getArguments().getInt(pos1);
            switch (selectedItem) {
                case 1: {
                    try {
                        FormLinearLayout = rootView.findViewById(R.id.showDoctors);
                        FormLinearLayout.setVisibility(View.VISIBLE);
                        loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
                        FormLinearLayout.startAnimation(loadAnimation);
                        // The list page sets db here; the form sets it again in initUI.
                        db  = new PosDB(getActivity()).getInstance(getActivity());

                        doctorListView = rootView.findViewById(R.id.listviewRList);
                        ListView headerListView = rootView.findViewById(R.id.Hlist);

                        noItemTxt = rootView.findViewById(R.id.NoItemTxt);

                        // The header is a one-row list whose values are the column titles.
                        Hlist = new ArrayList<>();
                        Hlist.clear();

                        HashMap<String, String> map = new HashMap<>();
                        map.put("name", "NAME");
                        map.put("phone", "HOSPITAL");
                        map.put("area", "BRICK");

                        Hlist.add(map);

                        DoctorListHeaderAdapter header = new DoctorListHeaderAdapter(c, Hlist);
                        headerListView.setAdapter(header);

                        populateListOfDoctors(noItemTxt);

                        doctorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                                // The clicked position indexes the id list built alongside the
                                // rows, and that id drives every lookup in the dialog.
                                String doctorId = DoctorRegFragment.dataDoctorId.get(position);
                                Toast.makeText(getActivity(), doctorId, Toast.LENGTH_SHORT).show();
                                doctorEditDialog(doctorId);


                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RuntimeException(e.fillInStackTrace());
                    }
                    break;

                }case 2: {
                    try {
                        ScrollView FormLayout = rootView.findViewById(R.id.doctorRegistrationLayout);
                        FormLayout.setVisibility(View.VISIBLE);
                        // On API 16 and later a fresh VmPolicy with no detections is installed and
                        // its builder kept for TakePicture.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                        }
                        // Missing camera permission only warns; the form is still built and the
                        // camera button checks again.
                        boolean isEnable = Constants.checkCameraPermission(getActivity());
                        if (!isEnable) {
                            Toast.makeText(getActivity(), "Camera Permission Required", Toast.LENGTH_SHORT).show();
                        }
                        // initUI binds the static views that listeners() attaches to, so it must
                        // run first.
                        initUI(rootView);
                        listeners();
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RuntimeException(e.fillInStackTrace());
                    }
                    break;
                }
            }
            return rootView;
        }


        /**
         * This builds the edit dialog for one doctor. id must parse as an int, because it is used
         * both for the lookups and for the update. The spinners write the static edit ids, not
         * the registration form's selected ids.
         */
        private void doctorEditDialog(String id) {
            // autoDismiss(false) keeps the dialog open when validation fails; within this method
            // only a successful update and the DISMISS button close it.
            MaterialDialog materialDialog = new MaterialDialog.Builder(c)
                    .title("Doctor")
                    .titleGravity(GravityEnum.CENTER)
                    .customView(R.layout.custom_doctor_edit_layout, true)
                    .autoDismiss(false)
                    .positiveText("UPDATE")
                    .positiveColor(c.getResources().getColor(R.color.black))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                     // These locals shadow the static form fields of the same names and read the
                     // dialog's own views.
                     EditText doctorNameEdtTxt = dialog.getCustomView().findViewById(R.id.doctorNameTxt);
                     AutoCompleteTextView clinicHospitalNameEdtTxt = dialog.getCustomView().findViewById(R.id.clinicHospitalNameTxt);
                     EditText contactNumberEdtTxt = dialog.getCustomView().findViewById(R.id.contactNumberTxt);
                     EditText altNumberEdtTxt = dialog.getCustomView().findViewById(R.id.altNumberTxt);
                     EditText cnicNumberEdtTxt = dialog.getCustomView().findViewById(R.id.cnicNumberTxt);
                     EditText addressEdtTxt = dialog.getCustomView().findViewById(R.id.addressTxt);
                     EditText emailAddressEdtTxt = dialog.getCustomView().findViewById(R.id.emailAddressTxt);
                     EditText cityEdtTxt = dialog.getCustomView().findViewById(R.id.cityEdtTxt);
                     EditText areaEdtTxt = dialog.getCustomView().findViewById(R.id.areaEdtTxt);



                       Toast.makeText(c, "UPDATE RECORD ", Toast.LENGTH_SHORT).show();

                        Toast.makeText(c, "Doc Name"+doctorNameEdtTxt.getText().toString(), Toast.LENGTH_SHORT).show();


                        // Blocks the update while a required text is empty, a grade, speciality or
                        // qualification id is still 0, the hospital id is "0" or empty, or the
                        // dialog's brick id is 0.
                        if (doctorNameEdtTxt.getText().toString().trim().isEmpty()
                                || clinicHospitalNameEdtTxt.getText().toString().trim().isEmpty()
                                || contactNumberEdtTxt.getText().toString().trim().isEmpty()
                                || editDoctorTypeId == 0L
                                || editDoctorSpecialityId == 0L
                                || editDoctorQualificationId == 0L
                                || "0".equals(selectedHospitalId) || "".equals(selectedHospitalId)
                                ||  selectedDoctorBrickId == 0L
                                || areaEdtTxt.getText().toString().trim().isEmpty()
                                || cityEdtTxt.getText().toString().trim().isEmpty()) {
                            {
                                // Each failed field is reported on its own: text fields get an
                                // inline error, ids get a toast.
                                if (doctorNameEdtTxt.getText().toString().trim().isEmpty())
                                    doctorNameEdtTxt.setError("Doctor Name Required");
                                if (clinicHospitalNameEdtTxt.getText().toString().trim().isEmpty())
                                    clinicHospitalNameEdtTxt.setError("Clinic Name Required");
                                if (contactNumberEdtTxt.getText().toString().trim().isEmpty())

                                    contactNumberEdtTxt.setError("Phone Number Required");

                                if (editDoctorTypeId == 0L) {
                                    Toast.makeText(c, "Please Select Doctor Grade", Toast.LENGTH_SHORT).show();
                                }
                                if (editDoctorSpecialityId == 0L) {
                                    Toast.makeText(c, "Please Select Doctor Speciality", Toast.LENGTH_SHORT).show();
                                }
                                if (editDoctorQualificationId == 0L) {
                                    Toast.makeText(c, "Please Select Doctor Qualification", Toast.LENGTH_SHORT).show();
                                }
                                if (editClinicTypeId == 0L) {
                                    Toast.makeText(c, "Please Select Doctor Sitting Type", Toast.LENGTH_SHORT).show();
                                }

                                if (cityEdtTxt.getText().toString().trim().isEmpty()) {
                                    cityEdtTxt.setError("City Required");
                                }
                                if (areaEdtTxt.getText().toString().trim().isEmpty())
                                    areaEdtTxt.setError("Area Required");

                                if (selectedDoctorBrickId == 0L)
                                    Toast.makeText(c, "Please Select Doctor Brick", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else{

                            // The hospital passed on comes from looking up the typed clinic name,
                            // not from selectedHospitalId. The long ids go through String.valueOf
                            // and Integer.parseInt, which throws NumberFormatException above
                            // Integer.MAX_VALUE. The coordinates are the static last fix, 0.0 if
                            // none arrived.
                            PosDB posDB = new PosDB(getActivity());

                            long isUpdated =  posDB.getInstance(c).updateDoctor(
                                                    Integer.parseInt(id),
                                                    doctorNameEdtTxt.getText().toString(),
                                                    db.getDOctorHopitalID(clinicHospitalNameEdtTxt.getText().toString()),
                                                    contactNumberEdtTxt.getText().toString(),
                                                    altNumberEdtTxt.getText().toString(),
                                                    Integer.parseInt(String.valueOf(editDoctorTypeId)),
                                                    Integer.parseInt(String.valueOf(editDoctorSpecialityId)),
                                                    Integer.parseInt(String.valueOf(editDoctorQualificationId)),
                                                    Integer.parseInt(String.valueOf(editClinicTypeId)),
                                                    cnicNumberEdtTxt.getText().toString(),
                                                    addressEdtTxt.getText().toString(),
                                                    emailAddressEdtTxt.getText().toString(),
                                                    Integer.parseInt(String.valueOf(selectedDoctorBrickId)),
                                                    cityEdtTxt.getText().toString(),
                                                    areaEdtTxt.getText().toString(),
                                                    Latitude,
                                                    Longitude,
                                                    1
                                            );

                            // A positive result closes the dialog and rebuilds the list with a
                            // fresh adapter; otherwise the dialog stays open with a toast.
                            if(isUpdated>0) {
                                Toast.makeText(c, "Doctor Updated ", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                populateListOfDoctors(noItemTxt);
                            }else{
                                Toast.makeText(c, "Doctor doesn't Updated , Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                        }



                     }

                    })
                    .negativeText("DISMISS")
                    .negativeColor(c.getResources().getColor(R.color.black))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Toast.makeText(c, "DISMISS  ", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    })
                    .build();


            // Names and ids are appended in the same order, so index i of labels belongs to
            // hospitalIds.get(i).
            ArrayList<HospitalModel> hData = db.getAllHospitals();
            final ArrayList<String> labels = new ArrayList<>();
            final ArrayList<String> hospitalIds = new ArrayList<>();


            for (HospitalModel d : hData) {
                hospitalIds.add(d.getId());
                labels.add(d.getName());
            }
            EditText doctorNameEdtTxt = materialDialog.getCustomView().findViewById(R.id.doctorNameTxt);
            AutoCompleteTextView clinicHospitalNameEdtTxt = materialDialog.getCustomView().findViewById(R.id.clinicHospitalNameTxt);
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_dropdown_item, labels);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            clinicHospitalNameEdtTxt.setAdapter(dataAdapter);
            // Suggestions start after one typed character.
            clinicHospitalNameEdtTxt.setThreshold(1);
            clinicHospitalNameEdtTxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The picked text is matched against labels and the first equal name wins;
                    // with two hospitals of the same name, the first one's id is used.
                    for (int i = 0; i < labels.size(); i++) {
                        if (parent.getItemAtPosition(position).equals(labels.get(i))) {
                            selectedHospitalId = hospitalIds.get(i);
                            break;
                        }
                    }
                }
            });

            EditText contactNumberEdtTxt = materialDialog.getCustomView().findViewById(R.id.contactNumberTxt);
            EditText altNumberEdtTxt = materialDialog.getCustomView().findViewById(R.id.altNumberTxt);
            EditText cnicNumberEdtTxt = materialDialog.getCustomView().findViewById(R.id.cnicNumberTxt);
            EditText addressEdtTxt = materialDialog.getCustomView().findViewById(R.id.addressTxt);
            EditText emailAddressEdtTxt = materialDialog.getCustomView().findViewById(R.id.emailAddressTxt);


            EditText docCity = materialDialog.getCustomView().findViewById(R.id.cityEdtTxt);
            EditText docArea = materialDialog.getCustomView().findViewById(R.id.areaEdtTxt);

            Button getLocationBtn = materialDialog.getCustomView().findViewById(R.id.getLocationBtn);
            TextView locStatusTV = materialDialog.getCustomView().findViewById(R.id.locStatusTxt);


            Spinner doctorSpecialityDrop = materialDialog.getCustomView().findViewById(R.id.doctorSpecialityDrop);
            Spinner doctorTypeDrop = materialDialog.getCustomView().findViewById(R.id.doctorTypeDrop);
            Spinner doctorQualificationDrop = materialDialog.getCustomView().findViewById(R.id.doctorQualificationDrop);
            Spinner clinicTypeDrop = materialDialog.getCustomView().findViewById(R.id.clinicTypeDrop);
            Spinner brickDrop = materialDialog.getCustomView().findViewById(R.id.brickDrop);


            // Each setup reads the doctor's saved value for its category and puts it first in its
            // spinner.
            DropdownSetupForDoctorSpeciality(doctorSpecialityDrop, id);
            DropdownSetupForDoctorGrade(doctorTypeDrop, id);
            DropdownSetupForDoctorQualification(doctorQualificationDrop, id);
            DropdownSetupForDoctorSittingType(clinicTypeDrop, id);
            DropdownSetupForDoctorBrick(brickDrop, id);


            //PopulateLists
          int doctorID = Integer.parseInt(id);
          // Each text field is filled by its own query on the parsed doctor id.
          doctorNameEdtTxt.setText(db.getSelectedDoctorNameByID(  doctorID));
          clinicHospitalNameEdtTxt.setText(db.getDOctorHospitalName(db.getSelectedDoctorClinicNameByID(doctorID)));
          // Taking the stored clinic id lets an untouched hospital pass the check. This dialog has
          // no text watcher on the hospital box, so editing the name keeps that id until a
          // suggestion is picked.
          selectedHospitalId =  db.getSelectedDoctorClinicNameByID(doctorID);
          contactNumberEdtTxt.setText(db.getSelectedDoctorPhoneByID(doctorID));
          altNumberEdtTxt.setText(db.getSelectedDoctorPhone2ByID(doctorID));
          cnicNumberEdtTxt.setText(db.getSelectedDoctorCnicByID(doctorID));
          addressEdtTxt.setText(db.getSelectedDoctorAddressByID(doctorID));
          emailAddressEdtTxt.setText(db.getSelectedDoctorEmailByID(doctorID));
          docCity.setText(db.getSelectedDoctorCityByID(doctorID));
          docArea.setText(db.getSelectedDoctorAreaByID(doctorID));

            // This button takes no new fix: after a one-second delay it geocodes the current
            // static coordinates, puts index 0 in city and index 1 in area, and shows the pair.
            // Offline it hides the loader and shows the no-internet dialog. loader is the instance
            // created by initUI.
            getLocationBtn.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    loader.showDialog((Activity) c);
                    boolean isAllowed = Constants.checkLocationPermission(c);
                    if(isAllowed) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                boolean isOnline = Constants.networkAvailable();
                                if (isOnline) {
                                    String[] locationDetails =
                                            Constants.getCityAreaCountryFromLatitudeLongitude(Latitude, Longitude, c);
                                    docCity.setText(locationDetails[0] + "");
                                    docArea.setText(locationDetails[1] + "");
                                    locStatusTV.setText(Latitude + " , " + Longitude);
                                    loader.HideLoader();

                                } else {
                                    loader.HideLoader();
                                    Constants.NoInternetDialog((Activity) c);
                                }
                            }
                        }, 1000);

                    } else{
                        loader.HideLoader();
                        Toast.makeText(c,"Location Permission required",Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // The background is set before show so the dialog opens with it.
            materialDialog.getWindow().setBackgroundDrawableResource(R.color.low_iron);
            materialDialog.show();

        }


        /**
         * Binds the form's static views, creates the loader and location manager, and fills the
         * dropdowns. Views are bound before the Populate calls because each of those reads a
         * static spinner or text view.
         */
        private void initUI(View view) {

            db = new PosDB(getActivity()).getInstance(getActivity());
            loader = new Loader();
            manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            //camera picture
            frontImagePic = view.findViewById(R.id.frontImagePic);
            takeFrontImagePic = view.findViewById(R.id.takeFrontImagePic);
            doctorNameEdtTxt = view.findViewById(R.id.doctorNameTxt);
            DateOFBirth = view.findViewById(R.id.DOB);
            RegistrationCode = view.findViewById(R.id.RegistrationCode);
            ClinicType = view.findViewById(R.id.ClinicType);
            ArrayAdapter<String> dataAdapter;
            // ClinicType's adapter is built here but attached further down, after the timing and
            // department spinners.
            dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item ,db.getClinicTypeList());
            Timing = view.findViewById(R.id.Timing);
            Department = view.findViewById(R.id.Department);
            ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, db.getDoctorTimingList());
            dataAdapter2.notifyDataSetChanged();

            dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, db.getDoctorDepartmentList());
            dataAdapter3.notifyDataSetChanged();
            dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            Timing.setAdapter(dataAdapter2);
            Department.setAdapter(dataAdapter3);






            dataAdapter.notifyDataSetChanged();
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            ClinicType.setAdapter(dataAdapter);

            clinicHospitalNameEdtTxt = view.findViewById(R.id.clinicHospitalNameTxt);
            // A stored user_type of "2" marks a field user; the default "0" when the key is
            // missing does not.
            boolean isField = ((getActivity().getSharedPreferences("prosafe_sharedpref", Context.MODE_PRIVATE).getString("user_type", "0")).equals("2")) ? true: false;
            if(isField) {
                clinicHospitalNameEdtTxt.setVisibility(View.GONE);
                // Field users get no hospital box or department; submitDoctor later sets the id to
                // "0" for them and skips the hospital checks.
                selectedHospitalId = "00";
                Department.setVisibility(View.GONE);
            }
            contactNumberEdtTxt = view.findViewById(R.id.contactNumberTxt);
            altNumberEdtTxt = view.findViewById(R.id.altNumberTxt);
            addressEdtTxt = view.findViewById(R.id.addressTxt);
            emailAddressEdtTxt = view.findViewById(R.id.emailAddressTxt);
            cnicNumberEdtTxt = view.findViewById(R.id.cnicNumberTxt);
            cityEdtTxt = view.findViewById(R.id.cityEdtTxt);
            areaEdtTxt = view.findViewById(R.id.areaEdtTxt);

            doctorTypeDrop = view.findViewById(R.id.doctorTypeDrop);
            doctorSpecialityDrop = view.findViewById(R.id.doctorSpecialityDrop);
            doctorQualificationDrop = view.findViewById(R.id.doctorQualificationDrop);

            clinicTypeDrop = view.findViewById(R.id.clinicTypeDrop);
            // Marks the labels of fields that submitDoctor requires.
            Constants.showEditTextsAsMandatory(view.findViewById(R.id.DoctorNamelabel),
                    view.findViewById(R.id.DoctorGradelabel),
                    view.findViewById(R.id.DoctorQualificationlabel),
                    view.findViewById(R.id.DoctorSpecialitylabel),
                    view.findViewById(R.id.DoctorArealabel),
                    view.findViewById(R.id.DoctorCitylabel),
                    view.findViewById(R.id.DoctorBricklabel));

            pharmacyNumberDrop = view.findViewById(R.id.pharmacyNumberDrop);
            pharmacy1Drop = view.findViewById(R.id.pharmacy1Drop);
            pharmacy2Drop = view.findViewById(R.id.pharmacy2Drop);
            pharmacy3Drop = view.findViewById(R.id.pharmacy3Drop);
            pharmacy4Drop = view.findViewById(R.id.pharmacy4Drop);
            pharmacy5Drop = view.findViewById(R.id.pharmacy5Drop);
            pharmacy6Drop = view.findViewById(R.id.pharmacy6Drop);
            pharmacy7Drop = view.findViewById(R.id.pharmacy7Drop);
            pharmacy8Drop = view.findViewById(R.id.pharmacy8Drop);
            pharmacy9Drop = view.findViewById(R.id.pharmacy9Drop);
            pharmacy10Drop = view.findViewById(R.id.pharmacy10Drop);
            brickAutoCompleteTxt = view.findViewById(R.id.brickAutoCompleteTxt);
            getLocationBtn = view.findViewById(R.id.getLocationBtn);
            submitBtn = view.findViewById(R.id.submitBtn);
            // Each Populate call needs its view bound above; the pharmacy slot spinners are filled
            // later, on demand, by EnablePharmacyDropDowns.
            PopulateHospitals();
            PopulateDoctorGradeDropDown();
            PopulateDoctorSpecialityDropDown();
            PopulatePharmacyNumberDropDown();
            PopulateDoctorQualificationDropDown();
            PopulateClinicTypeDropDown();
            // The brick box starts with the placeholder array and is replaced as the user types.
            myAdapterBrick = new ArrayAdapter<String>(getActivity(),
                    R.layout.layout_custom_spinner,R.id.item,
                    itemBrick);
            brickAutoCompleteTxt.setAdapter(myAdapterBrick);
        }

        /**
         * Hospital autocomplete for the form. Picking a suggestion sets selectedHospitalId from
         * the matching name, and typing resets it to "0", so a name typed by hand and never picked
         * fails the hospital check in submitDoctor.
         */
        private void PopulateHospitals() {
            ArrayList<HospitalModel> hData = db.getAllHospitals();
            final ArrayList<String> labels = new ArrayList<>();
            final ArrayList<String> hospitalIds = new ArrayList<>();


            for (HospitalModel d : hData) {
                hospitalIds.add(d.getId() );
                labels.add(d.getName());
            }
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            clinicHospitalNameEdtTxt.setAdapter(dataAdapter);
            clinicHospitalNameEdtTxt.setThreshold(1);

            clinicHospitalNameEdtTxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The first label equal to the picked text supplies the id.
                    for(int i =0 ;i<labels.size();i++){
                         if(parent.getItemAtPosition(position).equals(labels.get(i))){
                            selectedHospitalId = hospitalIds.get(i);
                              break;
                          }
                    }

                }
            });
            clinicHospitalNameEdtTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Any change clears the old error and the old id.
                    clinicHospitalNameEdtTxt.setError(null);
                    selectedHospitalId = "0" ;
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        /**
         * Builds the pharmacy part of the server string: "---" plus the id of each of the first N
         * slots, N being the chosen count. Example: count 2 with slot ids 7 and 12 gives
         * "---7---12"; count 0 gives "". Slots above N are ignored even if set before. Each id is
         * narrowed through Integer.parseInt, which throws above Integer.MAX_VALUE.
         */
        private String submitDoctorPharmacy() {
            String generator = "";
            switch (Integer.parseInt(String.valueOf(selectedPharmacyNumberId))) {
                case 0: {
                    break;
                }
                case 1: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1));
                    break;
                }
                case 2: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2));
                    break;
                }
                case 3: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber3));
                    break;
                }
                case 4: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber3))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber4));
                    break;
                }
                case 5: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber3))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber4))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber5));
                    break;
                }
                case 6: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber3))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber4))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber5))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber6));
                    break;
                }
                case 7: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber3))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber4))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber5))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber6))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber7));
                    break;
                }
                case 8: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber3))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber4))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber5))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber6))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber7))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber8));
                    break;
                }
                case 9: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber3))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber4))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber5))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber6))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber7))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber8))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber9));
                    break;
                }
                case 10: {
                    generator = generator + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber1))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber2))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber3))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber4))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber5))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber6))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber7))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber8))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber9))
                            + "---" + Integer.parseInt(String.valueOf(SelectedPharmacyNumber10));
                    break;
                }

                default:
                    break;
            }

            return generator;

        }

        /**
         * Routes the three buttons to onClick and wires the brick search; called after initUI.
         */
        private void listeners() {
            getLocationBtn.setOnClickListener(this);
            submitBtn.setOnClickListener(this);
            takeFrontImagePic.setOnClickListener(this);



            // Each keystroke fetches new matches, resolves the brick id from the exact typed text
            // and then rebuilds the suggestion adapter from the itemBrick array.
            brickAutoCompleteTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    brickAutoCompleteTxt.setError(null);
                    myAdapterBrick.notifyDataSetChanged();

                    String str = charSequence.toString();
                    // Text with a quote, percent or ampersand is refused: the previous suggestions
                    // and brick id stay, and the adapter below is rebuilt from the old array.
                    if(str.contains("'") || str.contains("%") || str.contains("&")){
                        Toast.makeText(getActivity()," Symbols like \" ' \" \" % \" \" & \"\n not acceptable ",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Suggestions and the brick id are both looked up for the whole typed
                        // text, so selectedBrickId changes with each accepted keystroke.
                        itemBrick   = getBrickNameFromDb(charSequence.toString());
                        selectedBrickId = new PosDB(c).getInstance(getActivity()).getBrickId(charSequence.toString());
                    }
                    // A new adapter replaces the old one so the fresh itemBrick array is what the
                    // box shows.
                    myAdapterBrick = new ArrayAdapter<String>(getActivity(),R.layout.layout_custom_spinner,R.id.item,itemBrick);
                    brickAutoCompleteTxt.setAdapter(myAdapterBrick);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        /**
         * Copies objectName of each returned MyObject into an array in the same order; no matches
         * give an empty array, not null.
         */
        public String[] getBrickNameFromDb(CharSequence value) {
            String[] strItem = null;
            List<MyObject> posDBBricks = new PosDB(getActivity()).getInstance(getActivity()).GetBrickAutoCompleteData(value);
            int i = 0;
            strItem = new String[posDBBricks.size()];
            for (MyObject b:posDBBricks){
                strItem[i] = b.objectName;
                i++;
            }
            return  strItem;
        }

        /**
         * Grade options with a prompt at id 0. The chosen id lands in selectedDoctorTypeId.
         */
        private void PopulateDoctorGradeDropDown() {
            PosDB db = new PosDB(c);
            ArrayList<HashMap<String, String>> spinnerdata = db.getInstance(getActivity()).getAllDoctorGrade();
            ArrayList<String> labels = new ArrayList<>();
            final ArrayList<Long> ids = new ArrayList<>();
            labels.add(0, "Select Dr. Grade");
            ids.add(0, 0L);
            if (spinnerdata.size() > 0) {
                for (int i = 0; i < spinnerdata.size(); i++) {
                    HashMap<String, String> m = spinnerdata.get(i);
                    // Long.valueOf throws NumberFormatException if a row's id is not numeric.
                    ids.add(Long.valueOf(m.get("id")));
                    labels.add(m.get("name"));
                }
            }
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, labels);
            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            doctorTypeDrop.setAdapter(dataAdapter);
            doctorTypeDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String item = adapterView.getItemAtPosition(i).toString();
                    // selectedDoctorTypeId is the grade id submitDoctor requires to be non-zero.
                    selectedDoctorTypeId = ids.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        /**
         * Qualification options with a prompt at id 0. The chosen id lands in
         * selectedDoctorQualificationId.
         */
        private void PopulateDoctorQualificationDropDown() {
            PosDB db = new PosDB(getActivity());
            ArrayList<HashMap<String, String>> spinnerdata = db.getInstance(getActivity()).getAllDoctorQualification();
            ArrayList<String> labels = new ArrayList<>();
            final ArrayList<Long> ids = new ArrayList<>();
            labels.add(0, "Select Dr. Qualification");
            ids.add(0, 0L);
            if (spinnerdata.size() > 0) {
                for (int i = 0; i < spinnerdata.size(); i++) {
                    HashMap<String, String> m = spinnerdata.get(i);
                    ids.add(Long.valueOf(m.get("id")));
                    labels.add(m.get("name"));
                }
            }
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, labels);
            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            doctorQualificationDrop.setAdapter(dataAdapter);
            doctorQualificationDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String item = adapterView.getItemAtPosition(i).toString();
                    // selectedDoctorQualificationId is required to be non-zero by submitDoctor.
                    selectedDoctorQualificationId = ids.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        /**
         * Sitting type options with a prompt at id 0. submitDoctor does not require a choice here,
         * but the edit dialog warns when its own sitting type is still 0.
         */
        private void PopulateClinicTypeDropDown() {
            PosDB db = new PosDB(getActivity());
            ArrayList<HashMap<String, String>> spinnerdata = db.getInstance(getActivity()).getAllDoctorSittingType();
            ArrayList<String> labels = new ArrayList<>();
            final ArrayList<Long> ids = new ArrayList<>();
            labels.add(0, "Select Dr. Sitting Type");
            ids.add(0, 0L);
            if (spinnerdata.size() > 0) {
                for (int i = 0; i < spinnerdata.size(); i++) {
                    HashMap<String, String> m = spinnerdata.get(i);
                    ids.add(Long.valueOf(m.get("id")));
                    labels.add(m.get("name"));
                }
            }
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, labels);
            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            clinicTypeDrop.setAdapter(dataAdapter);
            clinicTypeDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String item = adapterView.getItemAtPosition(i).toString();
                    // selectedClinicTypeId goes into the server string as the sitting type and may
                    // still be 0 there.
                    selectedClinicTypeId = ids.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        /**
         * Count spinner for pharmacy slots: labels and ids 1 to 10 are added, then 0 is inserted
         * at the front, so position equals count. Choosing N from 1 to 10 shows slots 1 to N
         * through EnablePharmacyDropDowns.
         */
        private void PopulatePharmacyNumberDropDown() {
            ArrayList<String> labels = new ArrayList<>();
            final ArrayList<Long> ids = new ArrayList<>();
            //apply quantity loop to populate dropdown

            for (int i = 1; i <= 10; i++) {
                labels.add(String.valueOf(i));
                ids.add((long) i);
            }
            labels.add(0, "0");
            ids.add(0, 0L);

            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, labels);
            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            pharmacyNumberDrop.setAdapter(dataAdapter);
            pharmacyNumberDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String item = adapterView.getItemAtPosition(i).toString();
                    // Count 0 hides all ten slots; the switch below then falls to default and does
                    // nothing.
                    if(i == 0){
                        pharmacy1Drop.setVisibility(View.GONE);
                        pharmacy2Drop.setVisibility(View.GONE);
                        pharmacy3Drop.setVisibility(View.GONE);
                        pharmacy4Drop.setVisibility(View.GONE);
                        pharmacy5Drop.setVisibility(View.GONE);
                        pharmacy6Drop.setVisibility(View.GONE);
                        pharmacy7Drop.setVisibility(View.GONE);
                        pharmacy8Drop.setVisibility(View.GONE);
                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);

                    }
                    selectedPharmacyNumberId   = ids.get(i);
                    switch (Integer.parseInt(String.valueOf(selectedPharmacyNumberId))) {
                        case 1: {
                            EnablePharmacyDropDowns(pharmacy1Drop);
                            break;
                        }
                        case 2: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop);
                            break;
                        }
                        case 3: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop,pharmacy3Drop);
                            break;
                        }
                        case 4: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop,pharmacy3Drop,pharmacy4Drop);
                            break;
                        }
                        case 5: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop,pharmacy3Drop,pharmacy4Drop,pharmacy5Drop);
                            break;
                        }
                        case 6: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop,pharmacy3Drop,pharmacy4Drop,pharmacy5Drop,pharmacy6Drop);
                            break;
                        }
                        case 7: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop,pharmacy3Drop,pharmacy4Drop,pharmacy5Drop,pharmacy6Drop,pharmacy7Drop);
                            break;
                        }
                        case 8: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop,pharmacy3Drop,pharmacy4Drop,pharmacy5Drop,pharmacy6Drop,pharmacy7Drop,pharmacy8Drop);
                            break;
                        }
                        case 9: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop,pharmacy3Drop,pharmacy4Drop,pharmacy5Drop,pharmacy6Drop,pharmacy7Drop,pharmacy8Drop,pharmacy9Drop);
                            break;
                        }
                        case 10: {
                            EnablePharmacyDropDowns(pharmacy1Drop,pharmacy2Drop,pharmacy3Drop,pharmacy4Drop,pharmacy5Drop,pharmacy6Drop,pharmacy7Drop,pharmacy8Drop,pharmacy9Drop,pharmacy10Drop);
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        /**
         * Only the number of spinners passed matters, not which ones. For N spinners, pass x shows
         * slot x, hides slots x+1 to 10 and refills slot x for the current brick. Example with N =
         * 3: pass 1 shows 1 and hides 2 to 10, pass 2 shows 2 and hides 3 to 10, pass 3 shows 3
         * and hides 4 to 10, leaving 1 to 3 visible. Refilling sets a new adapter, so visible
         * slots start again at the prompt.
         */
        private void EnablePharmacyDropDowns(Spinner ...value) {
            // If the brick id is empty or "0", the count is reset to 0. That selection fires the
            // count listener again, which hides all ten slots.
            if (selectedBrickId.equals("") || selectedBrickId.equals("0")) {
                Toast.makeText(getActivity(), "Please Select Brick First", Toast.LENGTH_SHORT).show();
                pharmacyNumberDrop.setSelection(0);
                return;
            }
            for (int x = 1; x <= value.length; x++) {
                switch (x) {
                    case 1:
                        pharmacy1Drop.setVisibility(View.VISIBLE);
                        pharmacy2Drop.setVisibility(View.GONE);
                        pharmacy3Drop.setVisibility(View.GONE);
                        pharmacy4Drop.setVisibility(View.GONE);
                        pharmacy5Drop.setVisibility(View.GONE);
                        pharmacy6Drop.setVisibility(View.GONE);
                        pharmacy7Drop.setVisibility(View.GONE);
                        pharmacy8Drop.setVisibility(View.GONE);
                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy1Drop , 1);
                        break;
                    case 2:
                        pharmacy2Drop.setVisibility(View.VISIBLE);
                        pharmacy3Drop.setVisibility(View.GONE);
                        pharmacy4Drop.setVisibility(View.GONE);
                        pharmacy5Drop.setVisibility(View.GONE);
                        pharmacy6Drop.setVisibility(View.GONE);
                        pharmacy7Drop.setVisibility(View.GONE);
                        pharmacy8Drop.setVisibility(View.GONE);
                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy2Drop , 2);
                        break;
                    case 3:
                        pharmacy3Drop.setVisibility(View.VISIBLE);
                        pharmacy4Drop.setVisibility(View.GONE);
                        pharmacy5Drop.setVisibility(View.GONE);
                        pharmacy6Drop.setVisibility(View.GONE);
                        pharmacy7Drop.setVisibility(View.GONE);
                        pharmacy8Drop.setVisibility(View.GONE);
                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy3Drop , 3);
                        break;
                    case 4:
                        pharmacy4Drop.setVisibility(View.VISIBLE);
                        pharmacy5Drop.setVisibility(View.GONE);
                        pharmacy6Drop.setVisibility(View.GONE);
                        pharmacy7Drop.setVisibility(View.GONE);
                        pharmacy8Drop.setVisibility(View.GONE);
                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy4Drop , 4);
                        break;
                    case 5:
                        pharmacy5Drop.setVisibility(View.VISIBLE);

                        pharmacy6Drop.setVisibility(View.GONE);
                        pharmacy7Drop.setVisibility(View.GONE);
                        pharmacy8Drop.setVisibility(View.GONE);
                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy5Drop , 5);
                        break;
                    case 6:
                        pharmacy6Drop.setVisibility(View.VISIBLE);

                        pharmacy7Drop.setVisibility(View.GONE);
                        pharmacy8Drop.setVisibility(View.GONE);
                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy6Drop , 6);
                        break;
                    case 7:
                        pharmacy7Drop.setVisibility(View.VISIBLE);

                        pharmacy8Drop.setVisibility(View.GONE);
                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy7Drop , 7);
                        break;
                    case 8:
                        pharmacy8Drop.setVisibility(View.VISIBLE);

                        pharmacy9Drop.setVisibility(View.GONE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy8Drop , 8);
                        break;
                    case 9:
                        pharmacy9Drop.setVisibility(View.VISIBLE);
                        pharmacy10Drop.setVisibility(View.GONE);
                        PopulatePharmacyListDropDown(pharmacy9Drop , 9);
                        break;
                    case 10:
                        pharmacy10Drop.setVisibility(View.VISIBLE);
                        PopulatePharmacyListDropDown(pharmacy10Drop , 10);
                        break;
                    default:
                        break;
                }
            }

        }

        /**
         * slot decides which of the ten SelectedPharmacyNumber fields this spinner writes to. It
         * must match the slot number that submitDoctorPharmacy reads.
         */
        private void PopulatePharmacyListDropDown(Spinner pharmacyDrop, final int slot) {
            // selectedBrickId is parsed unless it is "0"; an empty string cannot reach here
            // because EnablePharmacyDropDowns returns first.
            int id = 0;
            if (!selectedBrickId.equalsIgnoreCase("0")) {
                id = Integer.parseInt(selectedBrickId);
            }
            PosDB db = new PosDB(c);
            ArrayList<HashMap<String, String>> spinnerdata = db.getInstance(getActivity()).getPharmacyNameByBrick(id);
            ArrayList<String> labels = new ArrayList<>();
            final ArrayList<Long> ids = new ArrayList<>();

            if (spinnerdata.size() > 0) {
                for (int i = 0; i < spinnerdata.size(); i++) {
                    HashMap<String, String> m = spinnerdata.get(i);
                    ids.add(Long.valueOf(m.get("id")));
                    labels.add(m.get("name"));
                }
            }
            // The prompt is inserted at index 0 with id 0, after the database rows. This keeps
            // labels and ids aligned by position and makes 0 mean "no pharmacy picked" in the
            // checks in submitDoctor.
            labels.add(0, "Please Select Pharmacy Name ");
            ids.add(0, 0L);
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, labels);
            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            pharmacyDrop.setAdapter(dataAdapter);
            pharmacyDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String item = adapterView.getItemAtPosition(i).toString();
                    // For the prompt, the spinner's first child, which shows the current choice,
                    // is colored black.
                    if (i == 0) {
                        TextView txt = (TextView) adapterView.getChildAt(0);
                        txt.setTextColor(getResources().getColor(R.color.black));
                    }


                    // slot decides which static field receives the id; picking the prompt writes
                    // 0.
                    switch (slot) {
                        case 1:
                            SelectedPharmacyNumber1 = ids.get(i);
                            break;
                        case 2:
                            SelectedPharmacyNumber2 = ids.get(i);
                            break;
                        case 3:
                            SelectedPharmacyNumber3 = ids.get(i);
                            break;
                        case 4:
                            SelectedPharmacyNumber4 = ids.get(i);
                            break;
                        case 5:
                            SelectedPharmacyNumber5 = ids.get(i);
                            break;
                        case 6:
                            SelectedPharmacyNumber6 = ids.get(i);
                            break;
                        case 7:
                            SelectedPharmacyNumber7 = ids.get(i);
                            break;
                        case 8:
                            SelectedPharmacyNumber8 = ids.get(i);
                            break;
                        case 9:
                            SelectedPharmacyNumber9 = ids.get(i);
                            break;
                        case 10:
                            SelectedPharmacyNumber10 = ids.get(i);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        /**
         * Handles the form's three buttons, each registered in listeners().
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Takes one fix from GpsTracker and passes it to printLocation, which updates
                // Latitude and Longitude; a null fix shows GPS_UNAVAILABLE and keeps the previous
                // coordinates. One second later, on the main thread's Handler and when online, the
                // coordinates are geocoded into city (index 0) and area (index 1).
                case R.id.getLocationBtn: {
                    Toast.makeText(getActivity(), "Get LOCation Selected", Toast.LENGTH_SHORT).show();
                    loader.showDialog(getActivity());

                    boolean isAllowed = Constants.checkLocationPermission(getActivity());
                    if (isAllowed) {
                        GpsTracker gpsTracker = new GpsTracker(getActivity());
                        Location gps = gpsTracker.getLocation();
                        printLocation(gps, GPS_GOT_COORDINATES);
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                boolean isOnline = Constants.networkAvailable();
                                if (isOnline) {
                                    String[] d =
                                            Constants.getCityAreaCountryFromLatitudeLongitude(Latitude, Longitude, getActivity());
                                    cityEdtTxt.setText(d[0] + "");
                                    areaEdtTxt.setText(d[1] + "");
                                    loader.HideLoader();
                                } else {
                                    loader.HideLoader();
                                    Constants.NoInternetDialog(getActivity());
                                }
                            }
                        }, 1000);
                    } else {
                        loader.HideLoader();
                        Toast.makeText(getActivity(), "Location Permission required", Toast.LENGTH_SHORT).show();
                    }
                    
                    break;
                }
                case R.id.submitBtn: {
                    submitDoctor();
                    break;
                }
                // Request 1 is the only one TakePicture handles; without camera permission the
                // button just warns.
                case R.id.takeFrontImagePic: {
                    boolean isEnable = Constants.checkCameraPermission(getActivity());
                    if(isEnable) {
                        TakePicture(1);
                    }
                    else{
                        Toast.makeText(getActivity(), "Camera Permission Required", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Validates the form, then sends the record to the server, saves it locally and reloads
         * the fragment. For field users (user_type "2") the hospital id becomes "0" and isHospital
         * becomes 0, which switches off the hospital, clinic name and department checks.
         */
        private void submitDoctor() {
            int isHospital = 1;
            boolean isField = ((getActivity().getSharedPreferences("prosafe_sharedpref", Context.MODE_PRIVATE).getString("user_type", "0")).equals("2")) ? true: false;
            if(isField) {
              selectedHospitalId = "0";
              isHospital = 0 ;
            }
            // The hospital group sits inside the ternary, so for field users the whole group is
            // false. The remaining checks require name, grade, speciality, qualification, brick
            // text and id, city, area, and a status other than "GPS Disabled"; clinic type, phone
            // and pharmacy picks are not in the condition.
            if (
                    doctorNameEdtTxt.getText().toString().trim().isEmpty()
                            ||
                      (isHospital ==0?false: selectedHospitalId.equals("0")
                            || clinicHospitalNameEdtTxt.getText().toString().trim().isEmpty()
                            ||  Department.getSelectedItem().toString().equals("Department"))

                            || selectedDoctorTypeId == 0L
                            || selectedDoctorSpecialityId == 0L
                            || selectedDoctorQualificationId == 0L
                            || brickAutoCompleteTxt.getText().toString().trim().isEmpty()
                            || selectedBrickId.equalsIgnoreCase("0")
                            || selectedBrickId.trim().isEmpty()
                            || cityEdtTxt.getText().toString().trim().isEmpty()
                            || areaEdtTxt.getText().toString().trim().isEmpty()
                            || locStatusTxt.getText().toString().equalsIgnoreCase("GPS Disabled")



                    ) {
                // Each failed field is reported separately, with inline errors on text fields and
                // toasts for ids and GPS.
                if (brickAutoCompleteTxt.getText().toString().trim().isEmpty()) {
                    brickAutoCompleteTxt.setError("Town Required");
                    Toast.makeText(getActivity(), "Please Select Brick", Toast.LENGTH_SHORT).show();
                }

                if (selectedBrickId.equalsIgnoreCase("0")) {
                    Toast.makeText(getActivity(), "Please Select Brick", Toast.LENGTH_SHORT).show();
                    brickAutoCompleteTxt.setError("Town Invalid");
                }
                if (selectedBrickId.trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please Select Brick", Toast.LENGTH_SHORT).show();
                    brickAutoCompleteTxt.setError("Town Invalid");
                }
                if (doctorNameEdtTxt.getText().toString().trim().isEmpty()) {
                    doctorNameEdtTxt.setError("Doctor Name Required");
                }
                if (clinicHospitalNameEdtTxt.getText().toString().trim().isEmpty()) {
                    clinicHospitalNameEdtTxt.setError("Clinic Name Required");
                }
                if(Department.getSelectedItem().toString().equals("Department")){
                    Toast.makeText(getActivity(), "Please Select Doctor Department", Toast.LENGTH_SHORT).show();
                }
                if (selectedHospitalId.equals("0")) {
                    clinicHospitalNameEdtTxt.setError("Hospital/Clinic name not found");
                }

                if (selectedDoctorTypeId == 0L) {
                    Toast.makeText(getActivity(), "Please Select Doctor Grade", Toast.LENGTH_SHORT).show();
                }
                if (selectedDoctorSpecialityId == 0L) {
                    Toast.makeText(getActivity(), "Please Select Doctor Speciality", Toast.LENGTH_SHORT).show();
                }
                if (selectedDoctorQualificationId == 0L) {
                    Toast.makeText(getActivity(), "Please Select Doctor Qualification", Toast.LENGTH_SHORT).show();
                }

                if (cityEdtTxt.getText().toString().trim().isEmpty()) {
                    cityEdtTxt.setError("City Required");
                    Toast.makeText(getActivity(), "Please Select City", Toast.LENGTH_SHORT).show();
                }
                if (areaEdtTxt.getText().toString().trim().isEmpty()) {
                    areaEdtTxt.setError("Area Required");
                    Toast.makeText(getActivity(), "Please Select Area", Toast.LENGTH_SHORT).show();
                }
                if (locStatusTxt.getText().toString().equalsIgnoreCase("GPS Disabled")) {
                    Toast.makeText(getActivity(), "Enable Your GPS First", Toast.LENGTH_SHORT).show();
                }
                // Pharmacy picks are checked here only after another check has failed; slots 2 and
                // 3 are checked only when slot 1 is visible, and slots above 3 are not checked.
                if (pharmacy1Drop.getVisibility() == View.VISIBLE) {
                    if (SelectedPharmacyNumber1 == 0L) {
                        Toast.makeText(getActivity(), "Please Select Pharmacy Name", Toast.LENGTH_SHORT).show();
                    }
                    if (pharmacy2Drop.getVisibility() == View.VISIBLE) {
                        if (SelectedPharmacyNumber2 == 0L)
                            Toast.makeText(getActivity(), "Please Select Pharmacy Name", Toast.LENGTH_SHORT).show();
                    }
                    if (pharmacy3Drop.getVisibility() == View.VISIBLE) {
                        if (SelectedPharmacyNumber3 == 0L)
                            Toast.makeText(getActivity(), "Please Select Pharmacy Name", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // The record goes to the server through SyncData's "create_doctor" command.
                new SyncData(getActivity()).execute("create_doctor", GetValues(
                        doctorNameEdtTxt.getText().toString(),
                        selectedHospitalId,
                        contactNumberEdtTxt.getText().toString(),
                        altNumberEdtTxt.getText().toString(),
                        String.valueOf(selectedDoctorTypeId),
                        String.valueOf(selectedDoctorSpecialityId),
                        String.valueOf(selectedDoctorQualificationId),
                        String.valueOf(selectedClinicTypeId),
                        cnicNumberEdtTxt.getText().toString(),
                        addressEdtTxt.getText().toString(),
                        emailAddressEdtTxt.getText().toString(),
                        selectedBrickId,
                        cityEdtTxt.getText().toString(),
                        areaEdtTxt.getText().toString(),
                        String.valueOf(Latitude),
                        String.valueOf(Longitude),
                                "1",
                        frontImageBase64
                ));

                // The local record uses the max id plus 1 as its id and carries the registration
                // code, clinic type, birth date, timing and department, which the server string
                // above does not include.
                ArrayList<DoctorModel> doctors = new ArrayList<>();

                doctors.add(new DoctorModel(
                        String.valueOf(db.getMaxDoctorID()+1),
                        doctorNameEdtTxt.getText().toString(),
                        selectedHospitalId,
                        contactNumberEdtTxt.getText().toString(),
                        altNumberEdtTxt.getText().toString(),
                        String.valueOf(selectedDoctorTypeId),
                        String.valueOf(selectedDoctorSpecialityId),
                        String.valueOf(selectedDoctorQualificationId),
                        selectedHospitalId,
                        addressEdtTxt.getText().toString(),
                        cnicNumberEdtTxt.getText().toString(),
                        emailAddressEdtTxt.getText().toString(),
                        selectedBrickId,
                        cityEdtTxt.getText().toString(),
                        areaEdtTxt.getText().toString(),
                        String.valueOf(Latitude),
                        String.valueOf(Longitude),
                                "1",
                      RegistrationCode.getText().toString(),
                        db.getClinicTypeID(ClinicType.getSelectedItem().toString()),
                        String.valueOf(DateOFBirth.getDayOfMonth()+"-"+(DateOFBirth.getMonth() + 1)+"-"+ DateOFBirth.getYear()),
                        db.getDOctorTimingID(Timing.getSelectedItem().toString()),
                        db.getDOctorDepartmentID(Department.getSelectedItem().toString())
                ));

                // After saving, the fragment is replaced with a new instance, which rebuilds both
                // pages and reloads the list; the static selection fields keep their values.
                db.createDoctor(doctors);
                fragmentActivity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame, DoctorRegFragment.newInstance(), TAG)
                        .commit();
            }
        }


        private String GetValues(String... values) {
            String Data = "";
            for (int i = 0; i < values.length; i++) {
                Data += values[i] + "@@";
            }
            Data += submitDoctorPharmacy();
            Data += "##";
            return Data;
        }

        /**
         * Stops GPS updates while the page is not in the foreground.
         */
        @Override
        public void onPause() {
            super.onPause();
            stopLocation();
        }

        /**
         * The list page never runs initUI, so the manager is fetched here when still null; both
         * pages then register for GPS updates.
         */
        @Override
        public void onResume() {
            super.onResume();
            if (manager == null)
                manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            startLocation();
        }

        /**
         * Sends the camera to a fixed file, Pic.jpg in the external storage root, so each shot
         * overwrites the last. From API 24 a FileProvider content Uri under the app's provider
         * authority is used; earlier versions pass the file Uri directly.
         */
        private void TakePicture(int value) {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(Environment.getExternalStorageDirectory(), "Pic.jpg");
            imageUri = null;
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                // builder is the one stored by the form branch of onCreateView.
                builder.detectFileUriExposure();
                imageUri = FileProvider.getUriForFile(getActivity(),
                        "com.galletec.Prosafe.provider", file);
            }
            else {
                imageUri = Uri.fromFile(file);
            }
            i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            switch (value) {
                case 1: {
                    startActivityForResult(i, CAMERA_FRONT_IMAGE);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * On success for request 1, loads the full image from imageUri, shows a copy scaled to 400
         * pixels on its longer side and stores the full image as JPEG in Base64 without line
         * breaks. A failure toasts and leaves the previous Base64 in place.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case 1: {
                    if (resultCode == Activity.RESULT_OK) {
                        getActivity().getContentResolver().notifyChange(imageUri, null);
                        ContentResolver cR = getActivity().getContentResolver();
                        try {
                            Bitmap bMap     =    MediaStore.Images.Media.getBitmap(cR, imageUri);
                            final Bitmap resizedBitmap = getResizedBitmap(bMap, 400);
                            frontImagePic.setImageBitmap(resizedBitmap);
                            // The view's rotation toggles on each successful shot: 0 becomes 90
                            // and 90 becomes 0; other angles are left as they are.
                            int rotation = (int) frontImagePic.getRotation();
                            if(rotation == 0)
                                frontImagePic .setRotation(90);
                            else if (rotation == 90)
                                frontImagePic .setRotation(0);

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // The full-size bitmap, not the resized one, is compressed at quality
                            // 90, so the Base64 string grows with the camera resolution.
                            bMap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                            byte[] imageBytes = baos.toByteArray();
                            frontImageBase64 =
                                    Base64.encodeToString(imageBytes, Base64.NO_WRAP);

                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "Failed to develop image", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }

        }

        /**
         * Scales so the longer side becomes maxSize, keeping the aspect ratio. Example: 4000x3000
         * has ratio 1.33, so width 400 and height 300; 3000x4000 gives height 400 and width 300. A
         * square takes the else branch and becomes 400x400. Smaller images are enlarged the same
         * way.
         */
        public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
            int width = image.getWidth();
            int height = image.getHeight();

            float bitmapRatio = (float)width / (float) height;
            if (bitmapRatio > 1) {
                width = maxSize;
                height = (int) (width / bitmapRatio);
            } else {
                height = maxSize;
                width = (int) (height * bitmapRatio);
            }
            return Bitmap.createScaledBitmap(image, width, height, true);
        }


        /**
         * Maps a status code to a message, writes it to locStatusTxt and returns it. Only a
         * non-null fix under GPS_GOT_COORDINATES changes Latitude and Longitude. Red is set for
         * the disabled, unavailable and paused states; other messages keep the current color.
         */
        private String printLocation(Location location, int type) {
            String message = "";

            switch (type) {
                case GPS_PROVIDER_DISABLED: {
                    locStatusTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_red));
                    // The disabled state also prompts to enable GPS, and its text "GPS Disabled"
                    // is what submitDoctor checks.
                    Constants.AskForGPSEnable(getActivity());
                    message = "GPS Disabled";
                    break;
                }
                case GPS_GETTING_COORDINATES: {
                    message = "Fetching Coordinates";
                    break;
                }
                case GPS_GOT_COORDINATES: {
                    if (location != null) {

                        // Accuracy below 0.0001 shows "?", above 99 shows "> 99", otherwise whole
                        // metres, so 12.4 becomes "12".
                        if (location.getAccuracy() < 0.0001f)
                            gAccuracy = "?";
                        else if (location.getAccuracy() > 99f)
                            gAccuracy = "> 99";
                        else
                            gAccuracy = String.format(Locale.US, "%2.0f", location.getAccuracy());
                        // Seven decimals each: latitude 31.5204 and longitude 74.3587 give
                        // "31.5204000,74.3587000".
                        coordsToSend = String.format(Locale.US, "%2.7f", location.getLatitude())
                                + "," + String.format(Locale.US, "%3.7f", location.getLongitude());
                        message = coordsToSend;
                        Latitude   = location.getLatitude();
                        Longitude  = location.getLongitude();
                    } else {
                        message = "GPS_UNAVAILABLE";
                        locStatusTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_red));
                    }
                    break;
                }
                case GPS_PAUSE_SCANNING:
                    message = "GPS Scanning Paused";
                    locStatusTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_red));
                    break;



                default:
                    break;
            }

            locStatusTxt.setText(message);
            return message;
        }

        {
            // Instance initializer: runs for each new page before the constructor body, so
            // locListener is ready before onResume. A disabled provider shows the disabled state,
            // which blocks submitDoctor, and each new location updates the coordinates and the
            // status line.
            locListener = new LocationListener() {
                @Override
                public void onStatusChanged(String s, int i, Bundle b) {
                }

                @Override
                public void onProviderEnabled(String s) {
                }

                @Override
                public void onProviderDisabled(String s) {
                    printLocation(null, GPS_PROVIDER_DISABLED);
                }

                @Override
                public void onLocationChanged(Location location) {
                    printLocation(location, GPS_GOT_COORDINATES);
                }
            };
        }
    }
}
