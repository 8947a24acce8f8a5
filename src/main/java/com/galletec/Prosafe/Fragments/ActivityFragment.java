/*
 * Runs a form that records one field activity in the local PosDB database. The user picks an
 * activity type and Doctor or Pharmacy from two spinners, and picks a town (brick) and a doctor or
 * pharmacy in autocomplete fields. Each keystroke in those fields queries PosDB again and resets
 * the matching selected id. GPS updates start when the view is built and on resume, stop on pause,
 * and write the latest fix into static coordinate fields. Submitting reads those fields, may
 * resolve a city area from them, checks every visible input, then inserts a row and returns to
 * DrawerActivity.
 */
package com.galletec.Prosafe.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.Constants;
import com.galletec.Prosafe.model_classes.MyObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ActivityFragment extends Fragment implements View.OnClickListener{
    public static final String TAG = "ActivityFragment";

    private EditText amountEdtTxt, remarksEdtTxt;
    private AutoCompleteTextView brickAutoCompleteTxt, doctorAutoCompleteTxt, pharmacyAutoCompleteTxt;

    private Spinner doctorPharmacyDrop, activityTypeDrop;
    /**
     * Both are set by spinner listeners from parallel id lists: 0 is the placeholder row, which
     * submission rejects, and for the target spinner 1 means Doctor and 2 means Pharmacy.
     */
    private long selectedActivityTypeId, selectedDoctorPharmacyId;
    /**
     * Each id is kept as a string and starts as "0", which validation treats as nothing chosen;
     * submission later parses it with Integer.parseInt, so it must hold digits by then.
     */
    private String selectedBrickId = "0";
    private String selectedDoctorId = "0";
    private String selectedPharmacyId = "0";
    private Button submitBtn;
    private TableRow doctorAutoCompTxtRow, pharmacyAutoCompTxtRow;
    /**
     * These are static, so they are shared by every instance and keep the last fix after the view
     * is rebuilt; Latitude and Longitude stay 0 until the first fix arrives.
     */
    private static LocationManager manager;
    private static String gAccuracy;
    private static String coordsToSend;
    private static double Latitude, Longitude;
    /**
     * Quality codes passed to printLocation to pick which status text and side effect apply.
     */
    public static final int GPS_PROVIDER_DISABLED = 1;
    public static final int GPS_GETTING_COORDINATES = 2;
    public static final int GPS_GOT_COORDINATES = 3;
    public static final int GPS_PAUSE_SCANNING = 6;
    PosDB db;
    private ArrayAdapter<String> myAdapterBrick, myAdapterDoctor, myAdapterPharmacy;

    /**
     * Each field first shows one prompt entry, which a query result replaces once the user types.
     */
    private String[] itemBrick = {"Please search..."};
    private String[] itemDoctor = {"Please search..."};
    private String[] itemPharmacy= {"Please search..."};
    /**
     * Holds three slots, and only index 1 goes into the stored row; a fresh array holds nulls, so
     * index 1 is null when no lookup has filled it.
     */
    private String[] CityArea;

    public ActivityFragment() {
        // Required empty public constructor
    }


    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        initUI(view);
        listeners();
        return view;
    }


    private void initUI(View view){
        // The manager must be assigned before startLocation, which calls it directly.
        manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        startLocation();
        CityArea = new String[3];
        amountEdtTxt = view.findViewById(R.id.amountEdtTxt);
        remarksEdtTxt = view.findViewById(R.id.remarksEdtTxt);
        doctorPharmacyDrop = view.findViewById(R.id.doctorPharmacyDrop);
        activityTypeDrop = view.findViewById(R.id.activityTypeDrop);
        brickAutoCompleteTxt = view.findViewById(R.id.brickAutoCompleteTxt);
        doctorAutoCompleteTxt = view.findViewById(R.id.doctorAutoCompleteTxt);
        pharmacyAutoCompleteTxt = view.findViewById(R.id.pharmacyAutoCompleteTxt);
        doctorAutoCompTxtRow = view.findViewById(R.id.doctorAutoCompleteTxtRow);
        pharmacyAutoCompTxtRow = view.findViewById(R.id.pharmacyAutoCompleteTxtRow);
        submitBtn = view.findViewById(R.id.submitBtn);

        // The spinners are filled first because their listeners set the type and target ids that
        // validation reads.
        PopulateActivityTypeDropDown();
        PopulateDoctorPharmacyDropDown();
        myAdapterBrick = new ArrayAdapter<>(getActivity(), R.layout.layout_custom_spinner, R.id.item, itemBrick);
        brickAutoCompleteTxt.setAdapter(myAdapterBrick);
        myAdapterDoctor = new ArrayAdapter<>(getActivity(), R.layout.layout_custom_spinner, R.id.item, itemDoctor);
        doctorAutoCompleteTxt.setAdapter(myAdapterDoctor);
        myAdapterPharmacy = new ArrayAdapter<>(getActivity(), R.layout.layout_custom_spinner, R.id.item, itemPharmacy);
        pharmacyAutoCompleteTxt.setAdapter(myAdapterPharmacy);
    }


    private void listeners(){
        submitBtn.setOnClickListener(this);

        brickAutoCompleteTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears any error left on this field by a failed submit.
                brickAutoCompleteTxt.setError(null);
                myAdapterBrick.notifyDataSetChanged();

                // Text with ', % or & skips the query, so the old suggestions and the old brick id
                // stay. For example, typing "O'B" shows the toast and rebuilds the adapter with
                // the previous list.
                if((!s.toString().contains("'")) && (!s.toString().contains("%")) && (!s.toString().contains("&"))) {
                    itemBrick = getBrickNameFromDb(s.toString());
                    // The id is looked up from the whole typed text on every keystroke, not from a
                    // clicked suggestion. Submission treats a result of "0" or blank as invalid.
                    selectedBrickId = new PosDB(getActivity()).getInstance(getActivity()).getBrickId(s.toString());
                }else{
                    Toast.makeText(getActivity(), " Symbols like \" ' \" \" % \" \" & \"\n not acceptable ", Toast.LENGTH_SHORT).show();
                }
                // Rebuilt after the lookup, so the suggestions match the text just typed.
                myAdapterBrick = new ArrayAdapter<>(
                        getActivity(), R.layout.layout_custom_spinner, R.id.item, itemBrick);
                // The adapter is replaced rather than refreshed because itemBrick now points to a
                // new array.
                brickAutoCompleteTxt.setAdapter(myAdapterBrick);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        doctorAutoCompleteTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                doctorAutoCompleteTxt.setError(null);
                myAdapterDoctor.notifyDataSetChanged();

                if((!s.toString().contains("'")) && (!s.toString().contains("%")) && (!s.toString().contains("&"))) {
                    // getDoctorNameFromDb filters by selectedBrickId, so a town chosen first
                    // narrows the doctor suggestions.
                    itemDoctor = getDoctorNameFromDb(s.toString());
                    selectedDoctorId = new PosDB(getActivity()).getInstance(getActivity()).getDoctorId(s.toString());
                }else{
                    Toast.makeText(getActivity(), " Symbols like \" ' \" \" % \" \" & \"\n not acceptable ", Toast.LENGTH_SHORT).show();
                }
                myAdapterDoctor = new ArrayAdapter<String>(
                        getActivity(), R.layout.layout_custom_spinner, R.id.item, itemDoctor);
                doctorAutoCompleteTxt.setAdapter(myAdapterDoctor);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        pharmacyAutoCompleteTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pharmacyAutoCompleteTxt.setError(null);
                myAdapterPharmacy.notifyDataSetChanged();

                if((!s.toString().contains("'")) && (!s.toString().contains("%")) && (!s.toString().contains("&"))) {
                    // Like the doctor field, the query is narrowed by the brick id that the town
                    // field last set.
                    itemPharmacy = getPharmacyNameFromDb(s.toString());
                    selectedPharmacyId = new PosDB(getActivity()).getInstance(getActivity()).getPharmacyId(s.toString());
                }else{
                    Toast.makeText(getActivity(), " Symbols like \" ' \" \" % \" \" & \"\n not acceptable ", Toast.LENGTH_SHORT).show();
                }
                myAdapterPharmacy = new ArrayAdapter<String>(
                        getActivity(), R.layout.layout_custom_spinner, R.id.item, itemPharmacy);
                pharmacyAutoCompleteTxt.setAdapter(myAdapterPharmacy);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only submitBtn registers this fragment as its click listener.
        switch (view.getId()){
            case R.id.submitBtn:
                submitActivity();
                break;
        }
    }


    private void submitActivity(){
        // The permission toast does not stop the submit; validation and insertion below still run.
        // CityArea is resolved only with permission, network and a fix; with permission but no
        // network, it keeps its earlier contents.
        if (Constants.checkLocationPermission(getActivity())) {
            if (Constants.networkAvailable()) {
                // Either coordinate equal to 0 counts as no fix. For example, Latitude 0 with
                // Longitude 36.8 gives an empty array, so null is stored as the city area.
                if(Latitude!= 0 ) {
                    if (Longitude != 0) {
                        CityArea = Constants.getCityAreaCountryFromLatitudeLongitude(Latitude, Longitude, getActivity());
                    } else {
                        CityArea = new String[3];
                    }
                } else {
                    CityArea = new String[3];
                }
            }
        }else {
            Toast.makeText(getActivity(), "Location Permission required", Toast.LENGTH_SHORT).show();
        }


        // Doctor or pharmacy fields are required only while their row is visible. After choosing
        // Pharmacy, the hidden doctor row lets selectedDoctorId stay "0", and it is then stored as
        // doctor 0.
        if (!(brickAutoCompleteTxt.getText().toString().trim().isEmpty()) && !(selectedBrickId.equalsIgnoreCase("0")) && !(selectedBrickId.trim().isEmpty()) &&
                selectedDoctorPharmacyId != 0 &&selectedActivityTypeId != 0 && !(amountEdtTxt.getText().toString().trim().isEmpty()) &&
                ((doctorAutoCompTxtRow.getVisibility() == View.VISIBLE) ? (!(doctorAutoCompleteTxt.getText().toString().trim().isEmpty()) && !(selectedDoctorId.equalsIgnoreCase("0")) && !(selectedDoctorId.trim().isEmpty())) : true ) &&
                ((pharmacyAutoCompTxtRow.getVisibility() == View.VISIBLE) ? (!(pharmacyAutoCompleteTxt.getText().toString().trim().isEmpty()) && !(selectedPharmacyId.equalsIgnoreCase("0")) && !(selectedPharmacyId.trim().isEmpty())) : true ) )
        {

            db = new PosDB(getActivity()).getInstance(getActivity());
            // The new row id is computed here as the current maximum plus one.
            int maxId = db.getMaxIdFromActivity();
            // The long spinner ids are narrowed to int through a string round trip, and every
            // string id must parse as an int or this call throws NumberFormatException.
            long activityRecord = db.createActivity(maxId + 1 , Integer.parseInt(String.valueOf(selectedActivityTypeId)), amountEdtTxt.getText().toString(),
                    Integer.parseInt(selectedBrickId), Integer.parseInt(String.valueOf(selectedDoctorPharmacyId)), Integer.parseInt(selectedDoctorId),
                    Integer.parseInt(selectedPharmacyId), remarksEdtTxt.getText().toString(), getDateTime(),
                    Latitude, Longitude, CityArea[1], 1,"","");

            // Any positive return from createActivity is taken as a successful insert.
            if (activityRecord > 0) {
                Toast.makeText(getActivity(), "Activity submitted", Toast.LENGTH_SHORT).show();
                // The host activity is finished and DrawerActivity is started, so the form cannot
                // be reached again with Back.
                getActivity().finish();
                getActivity().startActivity(new Intent(getActivity(), DrawerActivity.class));
            } else {
                Toast.makeText(getActivity(), "Activity NOT submitted , Something went Wrong ", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The checks run in sequence on the same field, so a later setError replaces an
            // earlier one. For example, blank town text with id "0" shows "Town Invalid", not
            // "Town Required".
            if(brickAutoCompleteTxt.getText().toString().trim().isEmpty()){
                brickAutoCompleteTxt.setError("Town Required");
            }
            if(selectedBrickId.equalsIgnoreCase("0")){
                brickAutoCompleteTxt.setError("Town Invalid");
            }
            if(selectedBrickId.trim().isEmpty()){
                brickAutoCompleteTxt.setError("Town Invalid");
            }

            // Each failing spinner check shows its own toast, so both can appear one after the
            // other.
            if(selectedDoctorPharmacyId == 0){
                Toast.makeText(getActivity(), "Please Select Doctor/Pharmacy", Toast.LENGTH_SHORT).show();
            }
            if(selectedActivityTypeId == 0){
                Toast.makeText(getActivity(), "Please Select Activity Type", Toast.LENGTH_SHORT).show();
            }

            if(amountEdtTxt.getText().toString().trim().isEmpty()){
                amountEdtTxt.setError("Amount Required");
            }

            // Doctor errors are checked only while the doctor row is visible, matching the
            // validation above; within it, an "Invalid" message overrides "Required" as it does
            // for the town field.
            if(doctorAutoCompTxtRow.getVisibility() == View.VISIBLE){
                if(doctorAutoCompleteTxt.getText().toString().trim().isEmpty() || selectedDoctorId.equalsIgnoreCase("0")|| selectedDoctorId.trim().isEmpty()){
                    if(doctorAutoCompleteTxt.getText().toString().trim().isEmpty()){
                        doctorAutoCompleteTxt.setError("Doctor Required");
                    }
                    if(selectedDoctorId.equalsIgnoreCase("0")){
                        doctorAutoCompleteTxt.setError("Doctor Invalid");
                    }
                    if(selectedDoctorId.trim().isEmpty()){
                        doctorAutoCompleteTxt.setError("Doctor Invalid");
                    }
                }
            }

            // Pharmacy errors follow the same rule, and apply only when Pharmacy is the chosen
            // target.
            if(pharmacyAutoCompTxtRow.getVisibility() == View.VISIBLE){
                if(pharmacyAutoCompleteTxt.getText().toString().trim().isEmpty() || selectedPharmacyId.equalsIgnoreCase("0")|| selectedPharmacyId.trim().isEmpty()){
                    if(pharmacyAutoCompleteTxt.getText().toString().trim().isEmpty()){
                        pharmacyAutoCompleteTxt.setError("Pharmacy Required");
                    }
                    if(selectedPharmacyId.equalsIgnoreCase("0")){
                        pharmacyAutoCompleteTxt.setError("Pharmacy Invalid");
                    }
                    if(selectedPharmacyId.trim().isEmpty()){
                        pharmacyAutoCompleteTxt.setError("Pharmacy Invalid");
                    }
                }
            }
        }
    }

    /**
     * Timestamps are formatted as year-month-day then 24-hour time using the device locale, which
     * sets the digits used.
     */
    private static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }



    /**
     * Builds two parallel lists: position 0 is a placeholder with id 0, and the database rows
     * follow in order. The spinner position indexes ListID, so rows {id "5", name "Visit"} put id
     * 5 at position 1. Each "id" value must parse as a long.
     */
    private void PopulateActivityTypeDropDown(){
        ArrayList<HashMap<String, String>> activityTypeArray = new PosDB(getActivity()).getInstance(getActivity()).getAllActivityType();

        ArrayList<String> SpinnerList = new ArrayList<String>();
        ArrayList<Long> ListID = new ArrayList<Long>();

        SpinnerList.add(0, "Select Activity Type");
        ListID.add(0, (long) 0);

        if (activityTypeArray.size() > 0) {
            for(int i=0 ; i<activityTypeArray.size() ; i++){
                HashMap<String, String> map = activityTypeArray.get(i);
                ListID.add(Long.valueOf(map.get("id")));
                SpinnerList.add(map.get("name"));
            }
        }

        ArrayAdapter dataAdapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_spinner_item,
                SpinnerList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        activityTypeDrop.setAdapter(dataAdapter);
        activityTypeDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selItem = parent.getItemAtPosition(position).toString();
                selectedActivityTypeId = ListID.get(position);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
    }

    /**
     * Doctor is always offered. Pharmacy is added only when the stored user_type is not "1", and a
     * missing preference defaults to "0", so Pharmacy appears.
     */
    private void PopulateDoctorPharmacyDropDown(){
        ArrayList<String> SpinnerList = new ArrayList<String>();
        ArrayList<Long> ListID = new ArrayList<Long>();

        SpinnerList.add(0, "Select Doctor/Pharmacy ");
        ListID.add(0, (long) 0);
        SpinnerList.add(1, "Doctor");
        ListID.add(1, (long) 1);
        SharedPreferences pref = getActivity().getSharedPreferences("prosafe_sharedpref", Context.MODE_PRIVATE);
        String userType = pref.getString("user_type", "0");
        if(!(userType.equals("1"))){
            SpinnerList.add("Pharmacy");
            ListID.add(2, (long) 2);
        }

        ArrayAdapter dataAdapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_spinner_item,
                SpinnerList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        doctorPharmacyDrop.setAdapter(dataAdapter);
        doctorPharmacyDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selItem = parent.getItemAtPosition(position).toString();
                // The placeholder hides both rows, and its id 0 matches neither branch below, so
                // the rows stay hidden.
                if (position == 0) {
                    doctorAutoCompTxtRow.setVisibility(View.GONE);
                    pharmacyAutoCompTxtRow.setVisibility(View.GONE);
                }
                selectedDoctorPharmacyId = ListID.get(position);
                // Showing one row and hiding the other decides which fields validation checks at
                // submit.
                if(selectedDoctorPharmacyId == 1){
                    pharmacyAutoCompTxtRow.setVisibility(View.GONE);
                    doctorAutoCompTxtRow.setVisibility(View.VISIBLE);
                }else if(selectedDoctorPharmacyId == 2){
                    doctorAutoCompTxtRow.setVisibility(View.GONE);
                    pharmacyAutoCompTxtRow.setVisibility(View.VISIBLE);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
    }


    /**
     * Turns query results into display names in their returned order; an empty result gives an
     * empty array and so no suggestions.
     */
    public String[] getBrickNameFromDb(CharSequence value) {
        List<MyObject> myBrickData = new PosDB(getActivity()).getInstance(getActivity()).GetBrickAutoCompleteData(value);
        String[] items = new String[myBrickData.size()];
        int i = 0;
        for (MyObject data : myBrickData) {
            items[i] = data.objectName;
            i++;
        }
        return items;
    }

    public String[] getDoctorNameFromDb(CharSequence value) {
        // "0" means no town is chosen, so the query is not filtered by brick; any other id must
        // parse as an int.
        int brickId = selectedBrickId.equalsIgnoreCase("0")?0:Integer.parseInt(selectedBrickId);
        List<MyObject> myDoctorData;

        if(brickId == 0){
            myDoctorData = new PosDB(getActivity()).getInstance(getActivity()).GetDoctorAutoCompleteData(value);
        } else{
            myDoctorData= new PosDB(getActivity()).getInstance(getActivity()).GetDoctorAutoCompleteData(value,brickId);
        }

        String[] items = new String[myDoctorData.size()];
        int i = 0;
        for (MyObject data : myDoctorData) {
            items[i] = data.objectName;
            i++;
        }
        return items;
    }

    public String[] getPharmacyNameFromDb(CharSequence value) {
        // Same brick filter as the doctor lookup: with no town chosen, pharmacies are matched by
        // text alone.
        int brickId = selectedBrickId.equalsIgnoreCase("0")?0:Integer.parseInt(selectedBrickId);
        List<MyObject> myPharmacyData;

        if(brickId == 0){
            myPharmacyData = new PosDB(getActivity()).getInstance(getActivity()).GetPharmacyAutoCompleteData(value);
        } else{
            myPharmacyData = new PosDB(getActivity()).getInstance(getActivity()).GetPharmacyAutoCompleteData(value,brickId);
        }

        String[] items = new String[myPharmacyData.size()];
        int i = 0;
        for (MyObject data : myPharmacyData) {
            items[i] = data.objectName;
            i++;
        }
        return items;
    }



    /**
     * Only new fixes and a disabled provider are handled; the enable and status callbacks do
     * nothing.
     */
    private LocationListener locListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            printLocation(location, GPS_GOT_COORDINATES);
        }
        public void onProviderDisabled(String provider) {
            printLocation(null, GPS_PROVIDER_DISABLED);
        }
        public void onProviderEnabled(String provider) {
        }
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Returns a status text for the given quality code. With GPS_GOT_COORDINATES and a location,
     * it stores the coordinates in the static fields; with GPS_PROVIDER_DISABLED, it asks the user
     * to enable GPS.
     */
    private String printLocation(Location location, int quality) {
        String outputText = "";

        switch (quality) {
            case GPS_PROVIDER_DISABLED:
                outputText = "GPS Disabled";
                Constants.AskForGPSEnable(getActivity());
                break;

            case GPS_PAUSE_SCANNING:
                outputText = "GPS Scanning Paused";
                break;


            case GPS_GETTING_COORDINATES:
                outputText = "Fetching Coordinates";
                break;

            case GPS_GOT_COORDINATES:

                if (location != null) {
                    // Accuracy is sorted into three cases: below 0.0001 becomes "?", above 99
                    // becomes "> 99", and anything else is rounded, so 12.6 becomes "13".
                    if (location.getAccuracy() < 0.0001) {
                        gAccuracy = "?";
                    } else if (location.getAccuracy() > 99.0f) {
                        gAccuracy = "> 99";
                    } else {
                        gAccuracy = String.format(Locale.US, "%2.0f", location.getAccuracy());
                    }

                    // Locale.US keeps a dot as the decimal mark, giving seven decimals per
                    // coordinate, as in "24.8607343,67.0011364".
                    coordsToSend = String.format(Locale.US, "%2.7f", location.getLatitude()) + "," + String.format(Locale.US, "%3.7f", location.getLongitude());
                    Latitude = location.getLatitude();
                    Longitude = location.getLongitude();
                    outputText = coordsToSend;
                } else {
                    outputText = "GPS_UNAVAILABLE";
                }
                break;
            default:
        }
        return outputText;
    }

    private void stopLocation(){
        try {
            // A SecurityException from removing updates is caught and ignored.
            manager.removeUpdates(locListener);
        } catch (SecurityException ex) {
        }
    }

    private void startLocation() {

        try {
            // A minimum time and distance of 0 ask for every GPS update. The request comes before
            // the enabled check, so the status text is set only when the provider is on.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                printLocation(null, GPS_GETTING_COORDINATES);
            }

        } catch (SecurityException ex) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLocation();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The manager is fetched again only if it is still null, because initUI normally assigns
        // it before the first resume.
        if (manager == null) {
            manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        }
        startLocation();
    }
}
