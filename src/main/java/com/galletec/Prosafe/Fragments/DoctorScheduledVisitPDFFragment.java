/*
 * Runs a doctor visit as a sequence of product PDFs read from external storage, followed by a form
 * whose submission records the call in the local PosDB database. onCreateView reads the visit
 * details from the fragment arguments and resolves up to three product names to ids. initUI opens
 * the first product's PDF and fills the two spinners. Each Next press in onClick loads the next
 * available product PDF; when none is left, the spinners and the close-call button appear instead.
 * Closing the call takes a last-known device location, writes a doctor call row and a details row,
 * each keyed by its table's max id plus one, then restarts DrawerActivity.
 */
package com.galletec.Prosafe.Fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.Main.ImageInBackground;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.Constants;
import com.galletec.Prosafe.model_classes.DoctorCRDetailsModel;
import com.galletec.Prosafe.model_classes.DoctorIntentionModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own listener: page-change and load-complete callbacks for the PDFView,
 * clicks for both buttons, and location updates for the requests made in onClick.
 */
public class DoctorScheduledVisitPDFFragment extends Fragment implements OnPageChangeListener, OnLoadCompleteListener, View.OnClickListener, LocationListener {
    public static final String TAG = DoctorScheduledVisitPDFFragment.class.getSimpleName();
    /**
     * Index of the page shown; passed as defaultPage, reset to 0 by displayFromAsset and updated
     * by onPageChanged.
     */
    Integer pageNumber = 0;
    /**
     * pdfFile is the file actually loaded into the viewer, while pdfFileName only records the
     * argument given to displayFromAsset.
     */
    File pdfFile;
    File pdfFileName;
    PDFView pdfView;
    private FragmentActivity fragmentActivity;
    private Button nextPDF, closeCallBtn;
    private PosDB posDB;
    private Spinner docIntentionSpinner, pharmacyRecommendSpinner;
    private List<String> docIntId, docIntName;
    /**
     * pId1 to pId3 stay null when the matching product name is missing or empty, and the nextpdf
     * branch relies on that null to skip a product.
     */
    private String docIntention, p1, p2, p3, pId1, pId2, pId3, jointCall1, jointCall2;
    private String recommend;
    private ScrollView scrollView;
    /**
     * Starts as "0" but is replaced by the argument value whenever arguments are present.
     */
    private String doctorId, brickId = "0";
    private String startTime;
    private String docImage;
    /**
     * pdfCount counts PDFs loaded after the first one and is what the nextpdf case compares
     * against.
     */
    private int monthly_plan,pdfCount = 0;
    /**
     * Latitude and longitude stay 0 when no location is found, and those zeros are what gets
     * stored.
     */
    private double latitude = 0.0, longitude = 0;
    private int count = 0;
    private String area;
    private Location location;
    /**
     * "0" matches the placeholder id at spinner position 0; the close-call action refuses to
     * proceed while the intention id is still "0".
     */
    private String selectedDocIntentionId = "0";
    /**
     * Unlike the intention, the pharmacy recommendation may stay "0" and is stored that way.
     */
    private String selectedPRecommendId = "0";

    public static DoctorScheduledVisitPDFFragment newInstance() {
        return new DoctorScheduledVisitPDFFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_unscheduled_visit_pdf, container, false);
        fragmentActivity = getActivity();
        posDB = new PosDB(fragmentActivity).getInstance(fragmentActivity);
        // get bundle Data
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctorId = bundle.getString("doctorId");
            brickId = bundle.getString("brickId");
            jointCall1 = bundle.getString("jointCall1");
            jointCall2 = bundle.getString("jointCall2");
            monthly_plan = bundle.getInt("monthly_plan");
            p1 = bundle.getString("product1");
            p2 = bundle.getString("product2");
            p3 = bundle.getString("product3");
            // Only non-empty names are looked up, so count ends up as the number of products that
            // were resolved to an id.
            if (p1 != null && !p1.equals("")) {
                pId1 = posDB.getProductId(p1);
                count++;
            }
            if (p2 != null && !p2.equals("")) {
                pId2 = posDB.getProductId(p2);
                count++;
            }
            if (p3 != null && !p3.equals("")) {
                pId3 = posDB.getProductId(p3);
                count++;
            }
            bundle.getString("docImage");
            startTime = bundle.getString("startTime");
        }
        // initUI needs pId1 to open the first PDF, so it must run after the arguments have been
        // read.
        initUI(view);
        listeners(); // button action Listeners
        return view;
    }

    private void initUI(View view) {
        pdfView = view.findViewById(R.id.pdfView);
        closeCallBtn = view.findViewById(R.id.closeCallBtn);
        nextPDF = view.findViewById(R.id.nextpdf);

        // The close button stays hidden until every product PDF has been passed with Next.
        closeCallBtn.setVisibility(View.GONE);
        nextPDF.setVisibility(View.VISIBLE);

        // first product's PDF from external storage
        pdfFile = new File(Environment.getExternalStorageDirectory() + "/testthreepdf/" + pId1 + ".pdf");
        // displayFromAsset loads the pdfFile field, which is why it is assigned immediately before
        // this call.
        displayFromAsset(pdfFile);

        //spinner Doctor Intention
        docIntentionSpinner = view.findViewById(R.id.docIntention);
        ArrayList<DoctorIntentionModel> docIntentionList = posDB.getAllDocIntention();
        docIntId = new ArrayList<>();
        docIntName = new ArrayList<>();
        // The placeholder goes first so that both lists stay aligned with spinner positions:
        // position n maps to docIntId.get(n), e.g. position 2 gives the second intention's id.
        docIntId.add("0");
        docIntName.add("Select Doctor Intention");
        for (DoctorIntentionModel doctorIntentionModel : docIntentionList) {
            docIntId.add(doctorIntentionModel.getId());
            docIntName.add(doctorIntentionModel.getName());
        }
        ArrayAdapter<String> docIntAdapter = new ArrayAdapter<>(fragmentActivity,
                android.R.layout.simple_spinner_dropdown_item, docIntName);
        docIntentionSpinner.setAdapter(docIntAdapter);
        docIntentionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Re-selecting the placeholder is ignored, so any earlier choice stays in effect.
                if (position != 0) {
                    selectedDocIntentionId = docIntId.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        pharmacyRecommendSpinner = view.findViewById(R.id.recommend);
        ArrayList<HashMap<String, String>> pharmacyList = posDB.getAllPharmacyName();
        List<String> pharmacyIds = new ArrayList<>();
        List<String> pharmacyNames = new ArrayList<>();
        pharmacyIds.add("0");
        pharmacyNames.add("Select Pharmacy Recommend");
        for (HashMap<String, String> stringStringHashMap : pharmacyList) {
            // HashMap.get returns null for a missing key, so an entry without "id" or "name" still
            // adds one element to each list and keeps them aligned.
            pharmacyIds.add(stringStringHashMap.get("id"));
            pharmacyNames.add(stringStringHashMap.get("name"));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragmentActivity,
                android.R.layout.simple_spinner_dropdown_item, pharmacyNames);
        pharmacyRecommendSpinner.setAdapter(adapter);
        pharmacyRecommendSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedPRecommendId = pharmacyIds.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        scrollView = view.findViewById(R.id.scrollViewInPdf);

    }

    private void listeners() { // action of all buttons and listeners
        closeCallBtn.setOnClickListener(this);
        nextPDF.setOnClickListener(this);
    }

    /**
     * Callers must assign pdfFile before calling, because the builder loads that field rather than
     * pd, which is only kept in pdfFileName.
     */
    private void displayFromAsset(File pd) {
        pdfFileName = pd;

        // Each document opens at its first page.
        pageNumber = 0;
        // Vertical scrolling with swipe enabled; page changes are reported to onPageChanged and
        // completion to loadComplete.
        pdfView.fromFile(pdfFile)
                .defaultPage(pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .load();
        pdfView.getPageCount();


    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;

    }

    @Override
    public void loadComplete(int nbPages) {

        pdfView.getDocumentMeta();
        List<PdfDocument.Bookmark> tableOfContents = pdfView.getTableOfContents();
        printBookmarksTree(tableOfContents, "-");
    }

    /**
     * Walks the bookmark tree depth-first, adding one dash to sep per level; bookmarks without
     * children are visited with nothing done for them.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeCallBtn://=====================================close all doctors scheduled calls=================
                // Nothing is saved until a doctor intention has been chosen; the toast and break
                // end the action.
                if (selectedDocIntentionId.equals("0")) {
                    Toast.makeText(fragmentActivity, "Select Doctor Intention First", Toast.LENGTH_SHORT).show();
                    break;
                }
                LocationManager locationManager = (LocationManager) fragmentActivity.getSystemService(Context.LOCATION_SERVICE);
                // check permission
                if (ActivityCompat.checkSelfPermission(fragmentActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(fragmentActivity,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // With neither location permission granted, the action returns without any
                    // message and nothing is saved; permission is not requested here.
                    return;
                }
                if (locationManager != null) {
                    List<String> providers = locationManager.getAllProviders(); //list of all providers
                    // Each enabled provider is queried in list order and location is overwritten
                    // every time, so it ends up holding the last enabled provider's value, which
                    // can be null even if an earlier provider had one.
                    for (String provider : providers) {
                        if (locationManager.isProviderEnabled(provider)) {
                            locationManager.requestLocationUpdates(provider, 0, 10, this);
                            location = locationManager.getLastKnownLocation(provider);
                        }
                    }
                    // The fix is taken from the last-known locations above, so the updates are
                    // no longer needed.
                    locationManager.removeUpdates(this);
                    // When there is no location or the geocoding throws, area is left unset and
                    // latitude and longitude keep their previous values.
                    try { // Get Latitude Longitude
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            String[] cityAreaCountry = Constants.getCityAreaCountryFromLatitudeLongitude(latitude, longitude, getActivity());
                            area = cityAreaCountry[0] + " , ";
                            area += cityAreaCountry[1];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // An empty brick id becomes "0" so that parseInt accepts it; doctorId, jointCall1
                // and jointCall2 get no such guard and must be numeric strings, otherwise parseInt
                // throws NumberFormatException.
                if (brickId.equals("")) {
                    brickId = "0";
                }

                // The call id is computed here as the current maximum plus one rather than by the
                // database, and the same value links the details row below to this call.
                int id_doctor_call_master = posDB.getMaxIdFromDoctorCall() + 1;
                //-------------------------------------------------------------------------------------
                //create DoctorCall object and insert in DB
                long id = posDB.createDoctorCall(id_doctor_call_master,
                        Integer.parseInt(brickId),
                        Integer.parseInt(doctorId),
                        Integer.parseInt(jointCall1),
                        Integer.parseInt(jointCall2),
                        startTime,
                        Constants.getDateTime(),
                        1,
                        2,
                        latitude,
                        longitude,
                        area,
                        recommend,
                        String.valueOf(monthly_plan),
                        ImageInBackground.doctorImage);
                //==================================================create DoctorCRDetails objects of each doctor=====================================================

                DoctorCRDetailsModel mModelCRDetails_doctor;
                ArrayList<DoctorCRDetailsModel> crDetailsList = new ArrayList<>();
                // The details row is written before the result of createDoctorCall is checked, so
                // it is inserted even when that call returns an id of 0 or less.
                int id_cr_details = posDB.getMaxIdFromCRDetails() + 1;
                mModelCRDetails_doctor = new DoctorCRDetailsModel(String.valueOf(id_cr_details), String.valueOf(id_doctor_call_master), pId1, pId2, pId3, selectedDocIntentionId, selectedPRecommendId, ImageInBackground.doctorImage, "1");
                crDetailsList.add(mModelCRDetails_doctor);
                posDB.createDoctorCRDetails(crDetailsList);


                // On success the current activity is finished before DrawerActivity is started, so
                // back navigation does not return to this visit.
                if (id > 0) { // toast submission message
                    Toast.makeText(getActivity(), "Doctor Call submitted", Toast.LENGTH_SHORT).show();
                    // clear from back navigation
                    fragmentActivity.finish();
                    fragmentActivity.startActivity(new Intent(getActivity(), DrawerActivity.class));
                } else {
                    Toast.makeText(getActivity(), "Doctor Call NOT Inserted , Something went Wrong ", Toast.LENGTH_SHORT).show();
                }

            case R.id.nextpdf:
                // pdfCount records how many Next presses have loaded a PDF. At 0 it moves to
                // product 2 and at 1 it moves to product 3, or at 0 when there is no product 2.
                // When neither branch applies, the form is shown instead.
                if (pId2 != null && pdfCount==0){
                    if (!pId2.equals("")) {
                        pdfFile = new File(Environment.getExternalStorageDirectory() + "/testthreepdf/" + pId2 + ".pdf");
                        displayFromAsset(pdfFile);
                        pdfCount++;
                        break;
                    }
                }else if (pId3 != null && pdfCount==(pId2 != null ? 1 : 0)){
                    if (!pId3.equals("")) {
                        pdfFile = new File(Environment.getExternalStorageDirectory() + "/testthreepdf/" + pId3 + ".pdf");
                        displayFromAsset(pdfFile);
                        pdfCount++;
                        break;
                    }
                }else{
                    // Reached once no PDF remains: with a single product, the very first Next
                    // press shows the form, hides scrollView and swaps the two buttons.
                    pharmacyRecommendSpinner.setVisibility(View.VISIBLE);
                    docIntentionSpinner.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    closeCallBtn.setVisibility(View.VISIBLE);
                    nextPDF.setVisibility(View.GONE);
                    break;
                }


        }
    }

    /**
     * Location updates are removed in onClick right after being requested, and only last-known
     * locations are read, so these callbacks do nothing.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
