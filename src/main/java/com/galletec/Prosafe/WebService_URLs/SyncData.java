/*
 * Runs one network job per execution, picked by the first string argument: uploading a new doctor
 * or pharmacy, a full two-way sync, or a location check-in. The full sync reads every unsynced
 * table of PosDB as JSON and posts it in one Retrofit call; when the server answers code "1", the
 * synced local records are cleared, fetchAllData downloads the whole data set, writes it table by
 * table into PosDB, restarts BackgroundService and reopens DrawerActivity as a fresh task. The
 * location job reverse-geocodes the given point, sends it, then sends any stored offline points
 * and deletes those the server accepted. doInBackground only starts the Retrofit calls and returns
 * null, so the real outcome, toasts and hiding the Loader all happen later in the callbacks. The
 * Activity constructor sets up the Loader and Activity that the doctor, pharmacy and sync paths
 * use, while send_location reads the Context set by the other constructor.
 */
package com.galletec.Prosafe.WebService_URLs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Main.BackgroundService;
import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.Resources.Constants;
import com.galletec.Prosafe.Resources.Loader;
import com.galletec.Prosafe.model_classes.ActivityModel;
import com.galletec.Prosafe.model_classes.ActivityTypeModel;
import com.galletec.Prosafe.model_classes.BrickModel;
import com.galletec.Prosafe.model_classes.CallReportModel;
import com.galletec.Prosafe.model_classes.DemoCallReportModel;
import com.galletec.Prosafe.model_classes.DemoPlotProductModel;
import com.galletec.Prosafe.model_classes.DoctorCRDetailsModel;
import com.galletec.Prosafe.model_classes.DoctorGradeModel;
import com.galletec.Prosafe.model_classes.DoctorIntentionModel;
import com.galletec.Prosafe.model_classes.DoctorModel;
import com.galletec.Prosafe.model_classes.DoctorPharmacyModel;
import com.galletec.Prosafe.model_classes.DoctorQualificationModel;
import com.galletec.Prosafe.model_classes.DoctorSittingTypeModel;
import com.galletec.Prosafe.model_classes.DoctorSpecialityModel;
import com.galletec.Prosafe.model_classes.ExpenseModel;
import com.galletec.Prosafe.model_classes.ExpenseTypeModel;
import com.galletec.Prosafe.model_classes.HospitalModel;
import com.galletec.Prosafe.model_classes.JointCallModel;
import com.galletec.Prosafe.model_classes.PharmacyCRDetailsModel;
import com.galletec.Prosafe.model_classes.PharmacyModel;
import com.galletec.Prosafe.model_classes.PharmacyTypeModel;
import com.galletec.Prosafe.model_classes.ProductModel;
import com.galletec.Prosafe.model_classes.ProductTypeModel;
import com.galletec.Prosafe.model_classes.TownTravelModel;
import com.galletec.Prosafe.model_classes.TrackLocationModel;
import com.galletec.Prosafe.model_classes.TravelExpenseModel;
import com.galletec.Prosafe.model_classes.WorkPlanDetailsModel;
import com.galletec.Prosafe.model_classes.WorkPlanModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Takes String arguments, where the first is the action key and the rest are that action's inputs;
 * progress is never published and the result is always null, because every request finishes in a
 * Retrofit callback after doInBackground has returned.
 */
public class SyncData extends AsyncTask<String, String, String> {
    /**
     * Set only by the Context constructor; send_location passes it to the reverse-geocoding helper
     * in Constants.
     */
    private Context context;
    /**
     * Set only by the Activity constructor; the sync, doctor and pharmacy callbacks use it for
     * toasts, shared preferences, starting BackgroundService and launching DrawerActivity.
     */
    private Activity activity;
    /**
     * Progress dialog created only by the Activity constructor; onPreExecute shows it, and it
     * stays visible across the chained sync requests until one of the callbacks calls HideLoader.
     */
    private Loader loader;
    /**
     * Chooses whether onPreExecute shows the dialog: true for the Activity constructor, false for
     * the Context constructor.
     */
    private boolean isLoader = true;
    /**
     * Local database shared by every path, read to build the uploads and written with the
     * downloaded data.
     */
    private PosDB posDB;
    /**
     * Retrofit interface from Constants.RetrofitInitializer; each call on it takes a Callback and
     * returns before the response arrives.
     */
    private RetrofitWebService api;
    private String empId;

    /**
     * Foreground form: keeps the Activity, creates the Loader and turns the dialog on, so the user
     * sees progress until a callback hides it.
     */
    public SyncData(Activity activity) {

        this.activity = activity;
        loader = new Loader();
        isLoader = true;
        posDB = new PosDB(activity).getInstance(activity);
        api = Constants.RetrofitInitializer();
    }


    /**
     * Background form: keeps only a Context and turns the dialog off, so nothing is shown while
     * the task runs.
     */
    public SyncData(Context context) {

        this.context = context;
        isLoader = false;
        posDB = new PosDB(context).getInstance(context);
        api = Constants.RetrofitInitializer();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Only the Activity form has a Loader and an Activity to show it on, so the flag guards
        // against a dialog with no window.
        if (isLoader) {
            // AsyncTask calls onPreExecute on the UI thread, so runOnUiThread runs this Runnable
            // at once rather than queueing it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loader.showDialog(activity);
                }
            });
        }
    }

    @Override
    protected String doInBackground(String... param) {
        // Switching on a String compares with equals; a key matching no case does nothing and the
        // method still returns null. create_doctor and create_pharmacy need the payload in
        // param[1], send_location needs latitude and longitude in param[1] and param[2].
        switch (param[0]) {
            case "create_doctor":
                createDoctor(param[1]);
                break;
            case "create_pharmacy":
                createPharmacy(param[1]);
                break;
            // Full sync: the payload actually posted is built at the syncEverything call below
            // from the PosDB JSON getters; the loops before it turn the unsynced rows into
            // delimited strings with the GetValues helpers.
            case "syncEverything":

                JSONObject jsonObject = new JSONObject();
                // Each query here returns only the rows PosDB keeps for syncing; an empty list
                // simply skips the matching loop below.
                ArrayList<WorkPlanModel> workPlanModelArrayList = posDB.getAllWorkPlansForSync();
                String imallworkplan = "";
                ArrayList<CallReportModel> allCallReportsForDoctorSync = posDB.getAllCallReportsForDoctorSync();
                ArrayList<CallReportModel> allCallReportsForPharmacySync = posDB.getAllCallReportsForPharmacySync();
                ArrayList<ExpenseModel> allExpenseForSync = posDB.getAllExpenseForSync();
                final ArrayList<DemoCallReportModel> allDemoPlotReportingForSync = posDB.getAllDemoPlotReportingForSync();
                ArrayList<TravelExpenseModel> allTravelExpenseForSync = posDB.getAllTravelExpenseForSync();


                String imallactivity = "";
                ArrayList<ActivityModel> allActivityForSync = posDB.getAllActivityForSync();
                for (ActivityModel activityModel : allActivityForSync) {
                    // One record per activity row, in GetValues format: fields joined by "@@" and
                    // closed by "##", so two rows give "…@@##…@@##".
                    imallactivity += GetValues(activityModel.getId(),
                            activityModel.getActivity_type(),
                            activityModel.getActivity_amount(),
                            activityModel.getActivity_brick(),
                            activityModel.getActivity_doctor_pharmacy(),
                            activityModel.getActivity_doctor_pharmacy().equals("1") ? activityModel.getActivity_doctor() :
                                    activityModel.getActivity_pharmacy(),
                            activityModel.getActivity_remarks(),
                            activityModel.getActivity_datetime(),
                            activityModel.getActivity_latitude(),
                            activityModel.getActivity_longitude(),
                            activityModel.getActivity_mapname(),
                            activityModel.getActivity_image(),
                            activityModel.getActivity_select_date(),
                            activityModel.getActivity__status_update()
                    );
                }

                String imallTravel = "";
                for (TravelExpenseModel travelExpenseModel : allTravelExpenseForSync) {
                    // Travel expense records in GetValues format, ten fields each.
                    imallTravel += GetValues(travelExpenseModel.getId(),
                            travelExpenseModel.getDatetime(),
                            travelExpenseModel.getFrom_town(),
                            travelExpenseModel.getTo_town(),
                            travelExpenseModel.getDays(),
                            travelExpenseModel.getTravel_type(),
                            travelExpenseModel.getExpense_amount(),
                            travelExpenseModel.getExpense_visual().equals("") ? "0" : travelExpenseModel.getExpense_visual(),
                            travelExpenseModel.getSubmit_datetime(),
                            travelExpenseModel.getStatus_update()
                    );
                }
                String imallDemo = "";
                for (DemoCallReportModel demoCallReportModel : allDemoPlotReportingForSync) {
                    // GetValuesForDemoPlot adds the demo plot's product lines after the eight main
                    // fields, looked up by the first field, the reporting id.
                    imallDemo += GetValuesForDemoPlot(demoCallReportModel.getDemo_plot_reporting_id(),
                            demoCallReportModel.getDemo_plot_reporting_brick(),
                            demoCallReportModel.getDemo_plot_reporting_doctor_pharmacy(),
                            demoCallReportModel.getDemo_plot_reporting_doctor_pharmacy().equals("1") ? demoCallReportModel.getDemo_plot_reporting_doctor() :
                                    demoCallReportModel.getDemo_plot_reporting_pharmacy(),
                            demoCallReportModel.getDemo_plot_reporting_remarks(),
                            demoCallReportModel.getDemo_plot_reporting_datetime(),
                            demoCallReportModel.getDemo_plot_reporting_submit_date(),
                            demoCallReportModel.getDemo_plot_reporting_update()
                    );
                }
                String imallExpense = "";
                for (ExpenseModel expenseModel : allExpenseForSync) {
                    // Expense records carry both the doctor and the pharmacy id together with the
                    // flag, unlike activities and demo plots, which pass only one of them.
                    imallExpense += GetValues(expenseModel.getExpense_id(),
                            expenseModel.getExpense_brick(),
                            expenseModel.getExpense_doctor_pharmacy(),
                            expenseModel.getExpense_doctor(),
                            expenseModel.getExpense_pharmacy(),
                            expenseModel.getExpense_type(),
                            expenseModel.getExpense_amount(),
                            expenseModel.getExpense_remarks(),
                            expenseModel.getExpense_datetime(),
                            expenseModel.getExpense_latitude(),
                            expenseModel.getExpense_longitude(),
                            expenseModel.getExpense_mapname(), expenseModel.getExpense_update());
                }

                String imallPharmacyCr = "";
                for (CallReportModel callReportModel : allCallReportsForPharmacySync) {
                    // Pharmacy call reports: seventeen header fields, then the product ids from
                    // the pharmacy call-report details of this report id, via
                    // GetValuesForPharmacy.
                    imallPharmacyCr += GetValuesForPharmacy(callReportModel.getId(),
                            callReportModel.getEid(), callReportModel.getDatetime(),
                            callReportModel.getBrick_id(), callReportModel.getUser_type(),
                            callReportModel.getUid(), callReportModel.getJoint_call_1(),
                            callReportModel.getJoint_call_2(), callReportModel.getPlanned(),
                            callReportModel.getMonthly_plan(), callReportModel.getArea_name(),
                            callReportModel.getLatitude(), callReportModel.getLongitude(),
                            callReportModel.getRemarks(), callReportModel.getSubmit_datetime(),
                            callReportModel.getStatus_update(), callReportModel.getImage());

                }
                String imallDoctorCr = "";
                for (CallReportModel callReportModel : allCallReportsForDoctorSync) {
                    // Doctor call reports use the same seventeen header fields, but
                    // GetValuesForDoc appends every field of each detail row rather than just the
                    // product id.
                    imallDoctorCr += GetValuesForDoc(callReportModel.getId(),
                            callReportModel.getEid(), callReportModel.getDatetime(),
                            callReportModel.getBrick_id(), callReportModel.getUser_type(),
                            callReportModel.getUid(), callReportModel.getJoint_call_1(),
                            callReportModel.getJoint_call_2(), callReportModel.getPlanned(),
                            callReportModel.getMonthly_plan(), callReportModel.getArea_name(),
                            callReportModel.getLatitude(), callReportModel.getLongitude(),
                            callReportModel.getRemarks(), callReportModel.getSubmit_datetime(),
                            callReportModel.getStatus_update(), callReportModel.getImage());

                }


                ArrayList<JSONObject> workPlanJsonList = new ArrayList<JSONObject>(); //adding object in arraylist
                JSONObject workPlanJson = new JSONObject();
                JSONObject workPlanDetailJson = new JSONObject();
                JSONArray workPlansArray = new JSONArray();
                // For each work plan, the header goes into a JSON object and the plan's detail
                // rows, read by plan id, go into its "work_plan_details_values" array.
                for (WorkPlanModel workPlanModel : workPlanModelArrayList) {

                    try {
                        workPlanJson.put("id", workPlanModel.getId());
                        workPlanJson.put("start_date", workPlanModel.getStart_date());
                        workPlanJson.put("end_date", workPlanModel.getEnd_date());
                        workPlanJson.put("submit_date", workPlanModel.getSubmit_date());
                        workPlanJson.put("approved", workPlanModel.getApproved());
                        workPlanJson.put("status_update", workPlanModel.getStatus_update());


                        final ArrayList<JSONObject> workPlanDetailJsonList = new ArrayList<JSONObject>(); //adding object in arraylist

                        // The plan id is stored as a String and parsed here with Integer.valueOf,
                        // so a non-numeric id throws NumberFormatException and ends the task.
                        ArrayList<WorkPlanDetailsModel> allWorkPlanDetailsForSync = posDB.getAllWorkPlanDetailsForSync(Integer.valueOf(workPlanModel.getId()));
                        for (WorkPlanDetailsModel workPlanDetailsModel : allWorkPlanDetailsForSync) {
                            workPlanDetailJson.put("work_plan_id", workPlanDetailsModel.getWork_plan_id());
                            workPlanDetailJson.put("work_plan_brick", workPlanDetailsModel.getWork_plan_brick());
                            workPlanDetailJson.put("work_plan_joint1", workPlanDetailsModel.getWork_plan_joint1());
                            workPlanDetailJson.put("work_plan_joint2", workPlanDetailsModel.getWork_plan_joint2());
                            workPlanDetailJson.put("work_plan_datetime", workPlanDetailsModel.getWork_plan_datetime());
                            workPlanDetailJson.put("work_plan_utype", workPlanDetailsModel.getWork_plan_uType());
                            workPlanDetailJson.put("work_plan_uid", workPlanDetailsModel.getWork_plan_uid());
                            workPlanDetailJson.put("work_plan_product1", workPlanDetailsModel.getProduct1());
                            workPlanDetailJson.put("work_plan_product2", workPlanDetailsModel.getProduct2());
                            workPlanDetailJson.put("work_plan_product3", workPlanDetailsModel.getProduct3());
                            workPlanDetailJson.put("work_plan_remarks", workPlanDetailsModel.getRemarks());
                            workPlanDetailJson.put("work_plan_submit_date_time", workPlanDetailsModel.getSubmit_date_time());
                            // The detail's status is an int in the model and is turned into a
                            // String before being put.
                            workPlanDetailJson.put("work_plan_status_update", String.valueOf(workPlanDetailsModel.getStatus_update()));

                            workPlanDetailJsonList.add(workPlanDetailJson);
                        }

                        final JSONArray workPlanDetailsArray = new JSONArray();
                        for (JSONObject detailJson : workPlanDetailJsonList) {
                            workPlanDetailsArray.put(detailJson);
                        }

                        workPlanJson.put("work_plan_details_values", workPlanDetailsArray);
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                    workPlanJsonList.add(workPlanJson);

                    // The same plan also goes into the delimited string: six header fields
                    // followed by its details in GetValues2 format, then "##".
                    imallworkplan += GetValuesForWDetails(workPlanModel.getId(), workPlanModel.getStart_date(), workPlanModel.getEnd_date(), workPlanModel.getSubmit_date(), workPlanModel.getApproved(), workPlanModel.getStatus_update());


                }

                for (JSONObject js : workPlanJsonList) {
                    workPlansArray.put(js);
                }

                try {
                    // The work plan array is wrapped under "work_plan_dummy"; a JSONException only
                    // prints a stack trace and the sync goes on.
                    jsonObject.put("work_plan_dummy", workPlansArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                 // Argument order is the contract with syncEverything: param[0] is the mobile user
                 // id and params 1 to 19 are, in order, work plans, doctor and pharmacy call
                 // reports, demo plots, expenses, travel expenses, activities, growers, FAS,
                 // many-events reporting, daily consumption, ad hoc, doctors, pharmacies, doctor
                 // and pharmacy call-report details for "0", quiz answer details, quiz answers and
                 // unsynced hospitals. Adding or dropping one here shifts every later slot.
                 syncEverything(posDB.getMobUserId(), posDB.getWorkPlanJson().toString(),
                        posDB.getCallReportsForDoctorJson().toString(), posDB.getCallReportsForPharmacyJson().toString(), posDB.getDemoPlotReportingJson().toString(), posDB.getAllExpenseJson().toString(),
                        posDB.getAllTravelExpenseJson().toString(), posDB.getAllActivityJson().toString(), posDB.getAllGrowerJson().toString(), posDB.getAllFASJson().toString()
                        , posDB.getAllManyReportingJson().toString(), posDB.getAllDailyConsumptionJson().toString(), posDB.getAllAdHocJson().toString(), posDB.getAllDoctorData().toString(),
                        posDB.getAllPharmacyData().toString(), posDB.getCallReportsForDoctorDetailJson("0").toString(), posDB.getCallReportsForPharmacyDetailJson("0").toString(),
                        posDB.getQuizeAnswerDetailJson().toString(), posDB.getQuizeAnswerJson().toString(), posDB.getAllUnsyncedHospitalJson().toString());

                break;
            // Location check-in: param[1] and param[2] are decimal strings; Double.parseDouble
            // throws NumberFormatException for anything else, for example "31.5x".
            case "send_location":

                String lat = param[1];
                String lon = param[2];
                // Reverse geocoding is done in Constants with the stored Context; the returned
                // array is read at positions 0 and 1 only, so it needs at least two entries.
                String areaMap[] = Constants.getCityAreaCountryFromLatitudeLongitude(Double.parseDouble(lat), Double.parseDouble(lon), context);

                // The area name is the second entry, a space, then the first; for ["A", "B"] it
                // becomes "B A".
                String areaName = areaMap[1] + " " + areaMap[0];

                String empID = posDB.getMobUserId();
                String currentDateTime = Constants.getDateTime();
                // Arguments go in the order sendLocation forwards them: employee id, latitude,
                // longitude, area name, timestamp. Its callbacks are empty, so the outcome of this
                // request has no effect on the offline queue handled next.
                sendLocation(empID, lat, lon, areaName, currentDateTime);

                ArrayList<TrackLocationModel> trackLocationModelArrayList = posDB.getOfflineTrackLocation();
                // Offline points are only sent when at least one is stored, so an empty table
                // makes no second request.
                if (trackLocationModelArrayList.size() > 0) {

                    ArrayList<JSONObject> trackPointJsonList = new ArrayList<JSONObject>(); //adding object in arraylist

                    for (TrackLocationModel trackLocationModel : trackLocationModelArrayList) {
                        // A new object per point, so each array entry keeps its own values.
                        JSONObject trackPointJson = new JSONObject();

                        try {
                            trackPointJson.put("id", trackLocationModel.getLoc_id());
                            trackPointJson.put("latitude", trackLocationModel.getLoc_latitude());
                            trackPointJson.put("longitude", trackLocationModel.getLoc_longitude());
                            trackPointJson.put("area_name", trackLocationModel.getLoc_name());
                            trackPointJson.put("datetime", trackLocationModel.getLoc_datetime());
                            // The status is copied as stored; the id put above is what
                            // sendOfflineLocation later uses to delete the point.
                            trackPointJson.put("status_update", trackLocationModel.getLoc_status_update());

                            // If any put throws, the point is left out of the list and therefore
                            // out of the request, and it stays in the database for a later send.
                            trackPointJsonList.add(trackPointJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    final JSONArray offlineTrackArray = new JSONArray();
                    for (JSONObject js : trackPointJsonList) {
                        offlineTrackArray.put(js);
                    }
                    JSONObject offlineTrackJson = new JSONObject();
                    try {
                        // The points are wrapped under "offline_track", the key
                        // sendOfflineLocation reads back both before sending and when deleting.
                        offlineTrackJson.put("offline_track", offlineTrackArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    sendOfflineLocation(posDB.getMobUserId(), offlineTrackJson);
                }
                break;
        }
        return null;
    }

    /**
     * Posts a batch of stored track points and, on success, removes exactly those points from the
     * database by their ids.
     */
    private void sendOfflineLocation(String empID, JSONObject offlineTrackJson) {
        try {
            JSONObject ob;

            JSONArray array;
            ob = new JSONObject(String.valueOf(offlineTrackJson));
            array = ob.getJSONArray("offline_track");
            for (int i = 0; i < array.length(); i++) {
                JSONObject c = array.getJSONObject(i);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole JSON object goes as one argument together with the employee id; the request
        // runs asynchronously and the method returns at once.
        api.checkin_offline(empID, offlineTrackJson, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                // Only the points of this batch are deleted; points saved after it was read stay
                // for the next send.
                JSONArray sent = offlineTrackJson.optJSONArray("offline_track");
                for (int i = 0; i < sent.length(); i++) {
                    // optJSONObject(i) and optString("id") read back the id put from getLoc_id, so
                    // each deleted row is one that was in the request.
                    posDB.deleteLocation(sent.optJSONObject(i).optString("id"));
                }
            }

            // On failure nothing is deleted, so getOfflineTrackLocation returns the same points on
            // the next send_location and they are sent again.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Forwards five strings in order to checkin_random: employee id, latitude, longitude, area
     * name and timestamp. With fewer than five arguments, param[4] throws
     * ArrayIndexOutOfBoundsException.
     */
    private void sendLocation(String... param) {
        api.checkin_random(param[0], param[1], param[2], param[3], param[4], new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

            }

            @Override
            public void failure(final RetrofitError error) {

            }
        });
    }

    /**
     * Expects the twenty strings built in doInBackground: param[0] the user id, params 1 to 19 the
     * JSON payloads, in the same order they are passed to sync_everything.
     */
    private void syncEverything(String... param) {

        SharedPreferences sharedPreferences = activity.getSharedPreferences("prosafe_sharedpref", Context.MODE_PRIVATE);
        // The user type comes from shared preferences rather than from the arguments, with "0"
        // when the key is absent, and goes in as the second request argument.
        String user_type = sharedPreferences.getString("user_type", "0");
        api.sync_everything(param[0], user_type, param[1], param[2], param[3], param[4], param[5], param[6], param[7],
                param[8], param[9], param[10], param[11], param[12], param[13], param[14], param[15],
                param[16], param[17], param[18], param[19], new Callback<Response>() {
                    @Override
                    public void success(Response response, Response response2) {
                        try {
                            // Only the first line of the body is read, so the server's JSON must
                            // arrive on a single line; a response split across lines fails to
                            // parse and lands in the JSONException branch.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(response.getBody().in()));
                            String responseString = reader.readLine();

                            // A null line (empty body) or a blank line counts as the server being
                            // down: a toast is shown and the loader hidden without touching local
                            // data.
                            if (responseString != null && !responseString.equals("")) {
                                JSONObject responseObject = new JSONObject(responseString);
                                // KEY_SUCCESS is a static field of UrlLinks that every request in
                                // this class overwrites, so it holds the code of whichever
                                // response was parsed last.
                                UrlLinks.KEY_SUCCESS = responseObject.getString("code");


                                // Local records are cleared only after the server reports "1"; any
                                // other code keeps them, so the next sync sends them again.
                                if (UrlLinks.KEY_SUCCESS.equals("1")) {

                                    // Clearing happens before the download, and fetchAllData then
                                    // writes the server copy into the database.
                                    posDB.deleteAllRecordsSync();

                                    // The download is keyed by getMobEmpId, a different getter
                                    // from the getMobUserId used for the upload. The same Loader
                                    // is passed so it stays on screen until the download finishes.
                                    fetchAllData(posDB.getMobEmpId(), loader);

                                } else {
                                    // Any code other than "1" ends the sync here with a generic
                                    // toast.
                                    loader.HideLoader();
                                    Toast.makeText(activity,"Something went wrong",Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(activity,"Server down",Toast.LENGTH_SHORT).show();
                                loader.HideLoader();
                            }
                        } catch (IOException e) {
                            // A read error hides the dialog without telling the user.
                            e.getMessage();
                            loader.HideLoader();

                        }
                        catch (JSONException e) {
                            // A parse error shows the exception's own message as the toast.
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.getMessage();
                            loader.HideLoader();

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network or HTTP failures end the sync silently apart from hiding the
                        // dialog.
                        loader.HideLoader();
                    }
                });
    }

    /**
     * Downloads the full data set for an employee and rebuilds the local tables from it in a fixed
     * order. Every parse or write happens inside one try block, so the first missing key stops the
     * import at that point and leaves the tables already written in place.
     */
    private void fetchAllData(String empID, final Loader loader) {
        // A fresh Retrofit interface is made here and hides the field of the same name inside this
        // method.
        RetrofitWebService api = Constants.RetrofitInitializer();
        api.sync_all_data(empID, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                try {
                    // As in the upload, only the first line of the body is parsed.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.getBody().in()));
                    String responseString = reader.readLine();
                    ArrayList<DoctorModel> doctorList = new ArrayList<DoctorModel>();
                    ArrayList<PharmacyModel> pharmacyList = new ArrayList<PharmacyModel>();
                    ArrayList<ProductModel> productList = new ArrayList<ProductModel>();
                    ArrayList<WorkPlanModel> workPlanList = new ArrayList<WorkPlanModel>();
                    ArrayList<WorkPlanDetailsModel> workPlanDetailList = new ArrayList<WorkPlanDetailsModel>();
                    ArrayList<DoctorSpecialityModel> specialityList = new ArrayList<DoctorSpecialityModel>();
                    ArrayList<ProductTypeModel> productTypeList = new ArrayList<ProductTypeModel>();
                    ArrayList<DoctorGradeModel> gradeList = new ArrayList<DoctorGradeModel>();
                    ArrayList<DoctorQualificationModel> qualificationList = new ArrayList<DoctorQualificationModel>();
                    ArrayList<BrickModel> brickList = new ArrayList<BrickModel>();
                    ArrayList<ExpenseModel> expenseList = new ArrayList<ExpenseModel>();
                    ArrayList<ExpenseTypeModel> expenseTypeList = new ArrayList<ExpenseTypeModel>();
                    ArrayList<DoctorPharmacyModel> doctorPharmacyList = new ArrayList<DoctorPharmacyModel>();
                    ArrayList<DoctorSittingTypeModel> sittingTypeList = new ArrayList<DoctorSittingTypeModel>();
                    ArrayList<HospitalModel> hospitalList = new ArrayList<HospitalModel>();
                    ArrayList<PharmacyTypeModel> phTypeList = new ArrayList<PharmacyTypeModel>();
                    ArrayList<DoctorPharmacyModel> phDocList = new ArrayList<DoctorPharmacyModel>();
                    ArrayList<DoctorCRDetailsModel> dcrdetailList = new ArrayList<DoctorCRDetailsModel>();
                    ArrayList<PharmacyCRDetailsModel> pcrdetailList = new ArrayList<PharmacyCRDetailsModel>();
                    ArrayList<JointCallModel> jointcallList = new ArrayList<JointCallModel>();
                    ArrayList<DoctorIntentionModel> docIntentList = new ArrayList<DoctorIntentionModel>();
                    ArrayList<CallReportModel> callReportList = new ArrayList<CallReportModel>();
                    ArrayList<DemoCallReportModel> demoCallReportList = new ArrayList<DemoCallReportModel>();
                    ArrayList<DemoPlotProductModel> demoproductslist = new ArrayList<DemoPlotProductModel>();
                    ArrayList<TownTravelModel> towntravelList = new ArrayList<TownTravelModel>();
                    ArrayList<ActivityTypeModel> activityTypeList = new ArrayList<ActivityTypeModel>();
                    ArrayList<ActivityModel> activityList = new ArrayList<ActivityModel>();

                    // The three purchase intention levels and two planning statuses are fixed
                    // values written before the response code is checked, so they are stored even
                    // when the server reports an error.
                    posDB.CreatePurchaseIntention("1", "High");
                    posDB.CreatePurchaseIntention("2", "Medium");
                    posDB.CreatePurchaseIntention("3", "Low");

                    posDB.CreatePlanningStatus("1", "Planned");
                    posDB.CreatePlanningStatus("2", "Unplanned");

                    JSONObject ob;
                    JSONArray doctorArray, pharmacyArray, productArray, workPlanDetailArray, workPlanArray,
                            specialityArray, productTypeArray, gradeArray, qualificationArray, brickArray, expenseArray,
                            expenseTypeArray, doctorPharmacyArray, clinicTypeArray, hospitalArray, pharmacyTypeArray,
                            doctorCallDetailArray, pharmacyCallDetailArray, jointCallArray, doctorIntentionArray,
                            callReportArray, demoPlotArray, demoPlotDetailArray, townTravelArray, activityTypeArray,
                            activityReportArray, quizArray, quizDetailArray, quizAnswerArray, quizAnswerDetailArray,
                            settingsArray, eventActivityArray, conductedByArray, adHocEventArray, cropProblemProductArray,
                            growerArray, travelExpenseArray, fasArray, adHocArray, manyEventsArray, dailyConsumptionArray,
                            doctorTimingArray, problemArray, productNameArray, dealerArray, cropArray, pocketArray,
                            departmentArray, clockInArray;

                    // A null or malformed line throws JSONException here, which goes to the catch
                    // that hides the dialog and asks the user to refresh.
                    ob = new JSONObject(responseString);
                    UrlLinks.KEY_SUCCESS = ob.getString("code");

                    // Only code "1" imports anything; any other code shows the "try to refresh"
                    // toast and hides the dialog.
                    if (UrlLinks.KEY_SUCCESS.equals("1")) {

                        // getJSONArray throws when a key is missing or not an array, so all of
                        // these keys must be present before any table from this group is written.
                        doctorArray = ob.getJSONArray("value_doctor");
                        pharmacyArray = ob.getJSONArray("value_pharmacy");
                        productArray = ob.getJSONArray("value_inventory");
                        workPlanDetailArray = ob.getJSONArray("value_work_plan_detail");
                        workPlanArray = ob.getJSONArray("value_work_plan");
                        specialityArray = ob.getJSONArray("value_doctor_speciality");
                        productTypeArray = ob.getJSONArray("value_product_type");
                        gradeArray = ob.getJSONArray("value_doctor_grade");
                        qualificationArray = ob.getJSONArray("value_doctor_qualification");
                        brickArray = ob.getJSONArray("value_brick");
                        expenseArray = ob.getJSONArray("value_expense");
                        expenseTypeArray = ob.getJSONArray("value_mexpense_type");
                        doctorPharmacyArray = ob.getJSONArray("value_doctor_pharmacy");
                        clinicTypeArray = ob.getJSONArray("value_clinic_type");
                        hospitalArray = ob.getJSONArray("value_hospital");
                        pharmacyTypeArray = ob.getJSONArray("value_pharmacy_type");
                        doctorCallDetailArray = ob.getJSONArray("value_callreport_doctor");
                        pharmacyCallDetailArray = ob.getJSONArray("value_callreport_pharmacy");
                        jointCallArray = ob.getJSONArray("value_joint_call");
                        doctorIntentionArray = ob.getJSONArray("value_doctor_intention");
                        callReportArray = ob.getJSONArray("value_call_report");
                        demoPlotArray = ob.getJSONArray("value_demo_plot");
                        demoPlotDetailArray = ob.getJSONArray("value_demo_plot_detail");

                        townTravelArray = ob.getJSONArray("value_town_travel");
                        activityTypeArray = ob.getJSONArray("value_activity_type");
                        activityReportArray = ob.getJSONArray("value_activity_type_report");
                        growerArray = ob.getJSONArray("grower_values");
                        travelExpenseArray = ob.getJSONArray("travel_expense_value");
                        // Travel expenses are parsed straight away, before the remaining keys are
                        // read.
                        final ArrayList<TravelExpenseModel> travelExpenseList = new ArrayList<TravelExpenseModel>();
                        // The server's app version string is saved to the "APP_VERSION"
                        // preferences under "app_version" for use elsewhere; a missing key throws
                        // and stops the import.
                        String appversion = ob.getString("appversion");
                        SharedPreferences appVersionPrefs = activity.getSharedPreferences("APP_VERSION", Context.MODE_PRIVATE);
                        try {
                            SharedPreferences.Editor editor = appVersionPrefs.edit();
                            editor.putString("app_version", appversion);
                            editor.apply();
                        } catch (NullPointerException e) {
                            e.getMessage();
                        }
                        for (int i = 0; i < travelExpenseArray.length(); i++) {
                            JSONObject c = travelExpenseArray.getJSONObject(i);
                            // The expense visual is stored as "" and the status as "0", like the
                            // other rows loaded here, rather than taken from the response.
                            travelExpenseList.add(new TravelExpenseModel(c.getString("id"),
                                    c.getString("start_datetime"),
                                    c.getString("from_town"),
                                    c.getString("to_town"),
                                    c.getString("days"),
                                    c.getString("selectedType"),
                                    c.getString("expense_amount"),
                                    "",
                                    c.getString("datetime"),
                                    "0"));

                        }
                        posDB.createTravelExpense(travelExpenseList);
                        quizArray = ob.getJSONArray("quizes");
                        // Quiz tables are written one row at a time through separate PosDB calls,
                        // not as a list, and every field, sync flag included, is copied from the
                        // response.
                        for (int i = 0; i < quizArray.length(); i++) {
                            JSONObject c = quizArray.getJSONObject(i);
                            posDB.CreateQuize(c.getString("id"), c.getString("start_date"),
                                    c.getString("end_date"), c.getString("title"),
                                    c.getString("active"), c.getString("submit_time"), c.getString("sync"));
                        }

                        quizDetailArray = ob.getJSONArray("quiz_details");
                        for (int i = 0; i < quizDetailArray.length(); i++) {
                            JSONObject c = quizDetailArray.getJSONObject(i);
                            posDB.CreateQuizeDetails(c.getString("id"),
                                    c.getString("qid"), c.getString("question"), c.getString("ans1"),
                                    c.getString("ans2"), c.getString("ans3"), c.getString("ans4"),
                                    c.getString("correct"), c.getString("sync"));
                        }

                        quizAnswerArray = ob.getJSONArray("quize_answers");
                        for (int i = 0; i < quizAnswerArray.length(); i++) {
                            JSONObject c = quizAnswerArray.getJSONObject(i);
                            // Quiz answers carry the employee id and the quiz id; their details,
                            // below, link to a quiz detail through qdid and to the quiz through
                            // quiz_id.
                            posDB.CreateQuizeAnswer(c.getString("id"),
                                    c.getString("eid"), c.getString("qid"),
                                    c.getString("result"), c.getString("sync"));
                        }

                        quizAnswerDetailArray = ob.getJSONArray("quize_answer_detail");
                        for (int i = 0; i < quizAnswerDetailArray.length(); i++) {
                            JSONObject c = quizAnswerDetailArray.getJSONObject(i);
                            posDB.CreateQuizeAnswerDetails(c.getString("id"),
                                    c.getString("eid"), c.getString("qdid"),
                                    c.getString("result"), c.getString("sync"),
                                    c.getString("quiz_id"));
                        }

                        settingsArray = ob.getJSONArray("values_settings");
                        for (int i = 0; i < settingsArray.length(); i++) {
                            JSONObject c = settingsArray.getJSONObject(i);
                            // Settings rows pass twenty-three strings positionally to
                            // createSalesman_Settings, so the order here must match that method's
                            // parameter order exactly.
                            posDB.createSalesman_Settings(c.getString("eid"),
                                    c.getString("admin_email"),
                                    c.getString("admin_phone"),
                                    c.getString("tracking_en"),
                                    c.getString("tracking_timein"),
                                    c.getString("tracking_timeout"),
                                    c.getString("tracking_offline"),
                                    c.getString("tracking_duration"),
                                    c.getString("notify_alert"),
                                    c.getString("notify_vibrate"),
                                    c.getString("notify_sound"),
                                    c.getString("notify_light"),
                                    c.getString("notify_email"),
                                    c.getString("notify_phone"),
                                    c.getString("access_route"),
                                    c.getString("access_report"),
                                    c.getString("access_customer"),
                                    c.getString("access_sync"),
                                    c.getString("access_order"),
                                    c.getString("access_inventory"),
                                    c.getString("access_logout"),
                                    c.getString("min_discount"),
                                    c.getString("max_discount"));
                        }

                        // The keys are read exactly as spelled, including "AtivityName"; getString
                        // throws if the server spells a key differently.
                        eventActivityArray = ob.getJSONArray("Activity");
                        for (int i = 0; i < eventActivityArray.length(); i++) {
                            JSONObject c = eventActivityArray.getJSONObject(i);
                            String id = c.getString("ActivityCode");
                            String name = c.getString("AtivityName");
                            posDB.CreateActivity(id, name);
                        }

                        conductedByArray = ob.getJSONArray("ConductedBy");
                        for (int i = 0; i < conductedByArray.length(); i++) {
                            JSONObject c = conductedByArray.getJSONObject(i);
                            String id = c.getString("Code");
                            String name = c.getString("Name");
                            posDB.CreateConductedBy(id, name);
                        }

                        adHocEventArray = ob.getJSONArray("AdhocEvent");
                        for (int i = 0; i < adHocEventArray.length(); i++) {
                            JSONObject c = adHocEventArray.getJSONObject(i);
                            String id = c.getString("Code");
                            String name = c.getString("Name");
                            posDB.CreateOther(id, name);
                        }

                        // Each row links a problem, a product and a crop by their codes, all three
                        // stored as strings.
                        cropProblemProductArray = ob.getJSONArray("CropProblemProduct");
                        for (int i = 0; i < cropProblemProductArray.length(); i++) {
                            JSONObject c = cropProblemProductArray.getJSONObject(i);
                            String problemCode = c.getString("ProblemCode");
                            String productCode = c.getString("ProductCode");
                            String cropCode = c.getString("CropCode");
                            posDB.CreateCropProblemProduct(problemCode, productCode, cropCode);
                        }

                        problemArray = ob.getJSONArray("Problems");
                        for (int i = 0; i < problemArray.length(); i++) {
                            JSONObject c = problemArray.getJSONObject(i);
                            String id = c.getString("ProblemCode");
                            String name = c.getString("ProblemName");
                            posDB.CreateProblem(id, name);
                        }

                        // "value_inventory" is the same array as productArray; here only id and
                        // name are stored through CreateProduct, and the full product rows are
                        // built further down.
                        productNameArray = ob.getJSONArray("value_inventory");
                        for (int i = 0; i < productNameArray.length(); i++) {
                            JSONObject c = productNameArray.getJSONObject(i);
                            String id = c.getString("id");
                            String name = c.getString("name");
                            posDB.CreateProduct(id, name);
                        }

                        dealerArray = ob.getJSONArray("values_distributor");
                        for (int i = 0; i < dealerArray.length(); i++) {
                            JSONObject c = dealerArray.getJSONObject(i);
                            String id = c.getString("id");
                            // The dealer name comes from the "key" field of each distributor
                            // entry.
                            String name = c.getString("key");
                            posDB.CreateDealer(id, name);
                        }

                        cropArray = ob.getJSONArray("Crops");
                        for (int i = 0; i < cropArray.length(); i++) {
                            JSONObject c = cropArray.getJSONObject(i);
                            String id = c.getString("CropCode");
                            String name = c.getString("CropName");
                            posDB.CreateCrops(id, name);
                        }

                        pocketArray = ob.getJSONArray("Pockets");
                        for (int i = 0; i < pocketArray.length(); i++) {
                            JSONObject c = pocketArray.getJSONObject(i);
                            String id = c.getString("PocketCode");
                            String name = c.getString("PocketName");

                            posDB.CreatePocket(id, name);
                        }

                        departmentArray = ob.getJSONArray("values_department");
                        for (int i = 0; i < departmentArray.length(); i++) {
                            JSONObject c = departmentArray.getJSONObject(i);
                            String id = c.getString("id");
                            String name = c.getString("value");
                            posDB.CreateDoctorDepartment(id, name);
                        }

                        for (int i = 0; i < growerArray.length(); i++) {
                            JSONObject c = growerArray.getJSONObject(i);
                            // Growers are stored with sixteen fields from the response plus a
                            // fixed "0" status.
                            posDB.createGrower(c.getString("grower_id"),
                                    c.getString("grower_name"),
                                    c.getString("grower_cnic"),
                                    c.getString("grower_gr1"),
                                    c.getString("grower_gr2"),
                                    c.getString("grower_gr_add"),
                                    c.getString("grower_pkt"),
                                    c.getString("grower_t_land"),
                                    c.getString("grower_cr1"),
                                    c.getString("grower_cr1_area"),
                                    c.getString("grower_cr2"),
                                    c.getString("grower_cr2_area"),
                                    c.getString("grower_cr3"),
                                    c.getString("grower_cr3_area"),
                                    c.getString("grower_dlr"),
                                    c.getString("date_time"),
                                    "0");
                        }

                        fasArray = ob.getJSONArray("fas_values");
                        for (int i = 0; i < fasArray.length(); i++) {
                            JSONObject c = fasArray.getJSONObject(i);
                            // FAS rows likewise take fourteen response fields and a fixed "0"
                            // status.
                            posDB.createFAS(c.getString("fas_id"),
                                    c.getString("fas_grower_num"),
                                    c.getString("fas_crop_code"),
                                    c.getString("fas_crop_other"),
                                    c.getString("fas_crop_area"),
                                    c.getString("fas_problem"),
                                    c.getString("fas_problem_other"),
                                    c.getString("fas_pkt"),
                                    c.getString("fas_farmer_sol"),
                                    c.getString("fas_farmer_sol_other"),
                                    c.getString("fas_bayer_sol"),
                                    c.getString("fas_purchase_intent"),
                                    c.getString("fas_dealer"),
                                    c.getString("fas_datetime"),
                                    "0");
                        }

                        adHocArray = ob.getJSONArray("grower_ad_hoc_values");
                        for (int i = 0; i < adHocArray.length(); i++) {
                            JSONObject c = adHocArray.getJSONObject(i);
                            posDB.createAdHoc(c.getString("ad_hoc_id"),
                                    c.getString("ad_hoc_type"),
                                    c.getString("ad_hoc_dealer"),
                                    c.getString("ad_hoc_comment"),
                                    c.getString("ad_hoc_datetime"),
                                    "0");
                        }

                        manyEventsArray = ob.getJSONArray("many_events_values");
                        for (int i = 0; i < manyEventsArray.length(); i++) {
                            JSONObject c = manyEventsArray.getJSONObject(i);
                            // Participants arrive as a nested array and are flattened into one
                            // string of "person=person_name" lines; two people give
                            // "p1=Name1\np2=Name2\n", and an empty array gives "".
                            JSONArray persons = c.getJSONArray("many_events_values_details");
                            String participants = "";
                            for (int j = 0; j < persons.length(); j++) {
                                JSONObject cd = persons.getJSONObject(j);
                                participants = participants + cd.getString("person") + "=" + cd.getString("person_name") + "\n";
                            }
                            posDB.createManyEvents(c.getString("id"),
                                    c.getString("act_name"),
                                    c.getString("plans_status"),
                                    c.getString("venue"),
                                    c.getString("date"),
                                    c.getString("start_time"),
                                    c.getString("end_time"),
                                    c.getString("crop"),
                                    c.getString("product"),
                                    c.getString("conducted_by"),
                                    c.getString("dealer1"),
                                    c.getString("dealer2"),
                                    c.getString("pkt"),
                                    c.getString("num_of_participants"),
                                    participants,
                                    c.getString("datetime"),
                                    "0");
                        }

                        dailyConsumptionArray = ob.getJSONArray("daily_consumption_values");
                        for (int i = 0; i < dailyConsumptionArray.length(); i++) {
                            JSONObject c = dailyConsumptionArray.getJSONObject(i);
                            // Consumed items are flattened the same way into "item=qty" lines, one
                            // per detail.
                            JSONArray persons = c.getJSONArray("daily_consumption_details");
                            String items = "";
                            for (int j = 0; j < persons.length(); j++) {
                                JSONObject cd = persons.getJSONObject(j);
                                items = items + cd.getString("item") + "=" + cd.getString("qty") + "\n";
                            }
                            posDB.createdailyconsumption(c.getString("id"),
                                    c.getString("dealer_name"),
                                    c.getString("entered_date"),
                                    c.getString("pkt"),
                                    items,
                                    c.getString("datetime"),
                                    "0");
                        }

                        doctorTimingArray = ob.getJSONArray("doctor_timing");
                        for (int i = 0; i < doctorTimingArray.length(); i++) {
                            JSONObject c = doctorTimingArray.getJSONObject(i);
                            // Doctor timings are stored as plain id/value pairs.
                            posDB.insertDoctorTiming(c.getString("id"), c.getString("value"));
                        }
                        for (int i = 0; i < doctorArray.length(); i++) {
                            JSONObject c = doctorArray.getJSONObject(i);
                            // Doctor rows take twenty-three constructor arguments, with a fixed
                            // "0" in the eighteenth slot between longitude and reg_code; the
                            // "timming_type" key is read with that spelling.
                            doctorList.add(new DoctorModel(c.getString("did"),
                                    c.getString("fname"),
                                    c.getString("company_name"),
                                    c.getString("phone"),
                                    c.getString("phone2"),
                                    c.getString("doctor_type"),
                                    c.getString("doctor_speciality"),
                                    c.getString("doctor_qualification"),
                                    c.getString("hospital_id"),
                                    c.getString("address"),
                                    c.getString("nic"),
                                    c.getString("email"),
                                    c.getString("brick_id"),
                                    c.getString("city"),
                                    c.getString("area_name"),
                                    c.getString("latitude"),
                                    c.getString("longitude"),
                                    "0",
                                    c.getString("reg_code"),
                                    c.getString("clinic_type"),
                                    c.getString("dob"),
                                    c.getString("timming_type"),
                                    c.getString("department_id")));
                        }
                        // The whole doctor list is written in one call after parsing, so a bad row
                        // throws before any doctor is stored.
                        posDB.createDoctor(doctorList);

                        for (int i = 0; i < pharmacyArray.length(); i++) {
                            JSONObject c = pharmacyArray.getJSONObject(i);
                            pharmacyList.add(new PharmacyModel(c.getString("id"),
                                    c.getString("company_name"),
                                    c.getString("fname"),
                                    c.getString("phone"),
                                    c.getString("phone2"),
                                    c.getString("pharmacy_type"),
                                    c.getString("address"),
                                    c.getString("nic"),
                                    c.getString("brick_id"),
                                    c.getString("city"),
                                    c.getString("area_name"),
                                    c.getString("latitude"),
                                    c.getString("longitude"),
                                    "0"));
                        }
                        posDB.createPharmacy(pharmacyList);

                        for (int i = 0; i < productArray.length(); i++) {
                            JSONObject c = productArray.getJSONObject(i);
                            // Product rows carry id, name, type id, sale price and catalogue.
                            productList.add(new ProductModel(c.getString("id"),
                                    c.getString("name"),
                                    c.getString("type_id"),
                                    c.getString("sale_price"),
                                    c.getString("catalogue")));
                            //create the folder if not exists
                            String targetPdfDirectory = Environment.getExternalStorageDirectory() + "/testthreepdf/";
                            File f = new File(targetPdfDirectory);
                            // mkdir creates only the last folder of the path and returns false
                            // when it already exists, which is ignored.
                            f.mkdir();

                            File file = new File(f, c.getString("id") + ".pdf");
                            try {
                                // An empty "<product id>.pdf" file is created for each product;
                                // createNewFile returns false and leaves an existing file
                                // untouched, and an IOException only prints a stack trace.
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }


                        posDB.createProducts(productList);

                        for (int i = 0; i < workPlanDetailArray.length(); i++) {
                            JSONObject c = workPlanDetailArray.getJSONObject(i);
                            // Detail rows take the int 0 as their status, unlike the string "0"
                            // used elsewhere, and keep the server's "done" value in the last slot.
                            workPlanDetailList.add(new WorkPlanDetailsModel(c.getString("work_plan_id"),
                                    c.getString("brick_id"),
                                    c.getString("joint_call"),
                                    c.getString("joint_call2"),
                                    c.getString("datetime"),
                                    c.getString("uid"),
                                    c.getString("user_type"),
                                    c.getString("product1"),
                                    c.getString("product2"),
                                    c.getString("product3"),
                                    c.getString("remarks"),
                                    c.getString("submit_datetime"),
                                    0,
                                    c.getString("done")));
                        }
                        posDB.createWorkPlanDetails(workPlanDetailList);

                        for (int i = 0; i < workPlanArray.length(); i++) {
                            JSONObject c = workPlanArray.getJSONObject(i);
                            // Work plan headers get a fixed "0" status and keep the server's
                            // approved flag.
                            workPlanList.add(new WorkPlanModel(c.getString("id"),
                                    c.getString("start_date"),
                                    c.getString("end_date"),
                                    c.getString("submit_date"),
                                    c.getString("approved"),
                                    "0"));
                        }
                        posDB.createWorkPlan(workPlanList);

                        // The speciality, product type, grade, qualification and brick tables that
                        // follow all share the same id/name shape.
                        for (int i = 0; i < specialityArray.length(); i++) {
                            JSONObject c = specialityArray.getJSONObject(i);
                            specialityList.add(new DoctorSpecialityModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createDoctorSpeciality(specialityList);

                        for (int i = 0; i < productTypeArray.length(); i++) {
                            JSONObject c = productTypeArray.getJSONObject(i);
                            productTypeList.add(new ProductTypeModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createProductType(productTypeList);

                        for (int i = 0; i < gradeArray.length(); i++) {
                            JSONObject c = gradeArray.getJSONObject(i);
                            gradeList.add(new DoctorGradeModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createDoctorGrade(gradeList);

                        for (int i = 0; i < qualificationArray.length(); i++) {
                            JSONObject c = qualificationArray.getJSONObject(i);
                            qualificationList.add(new DoctorQualificationModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createDoctorQualification(qualificationList);

                        for (int i = 0; i < brickArray.length(); i++) {
                            JSONObject c = brickArray.getJSONObject(i);
                            brickList.add(new BrickModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createBricks(brickList);

                        for (int i = 0; i < expenseArray.length(); i++) {
                            JSONObject c = expenseArray.getJSONObject(i);
                            // Expenses keep both the doctor and pharmacy ids with the
                            // doctor-or-pharmacy flag, and lat, lon and map_name as the server
                            // sends them.
                            expenseList.add(new ExpenseModel(c.getString("id"),
                                    c.getString("brick_id"),
                                    c.getString("doctor_pharmacy"),
                                    c.getString("doctor_id"),
                                    c.getString("pharmacy_id"),
                                    c.getString("mexpense_type"),
                                    c.getString("amount"),
                                    c.getString("remarks"),
                                    c.getString("datetime"),
                                    c.getString("lat"),
                                    c.getString("lon"),
                                    c.getString("map_name"),
                                    "0"));
                        }
                        posDB.createExpense(expenseList);

                        for (int i = 0; i < expenseTypeArray.length(); i++) {
                            JSONObject c = expenseTypeArray.getJSONObject(i);
                            expenseTypeList.add(new ExpenseTypeModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createExpenseType(expenseTypeList);

                        for (int i = 0; i < doctorPharmacyArray.length(); i++) {
                            JSONObject c = doctorPharmacyArray.getJSONObject(i);
                            // Doctor-pharmacy links keep the doctor id, the pharmacy id and a
                            // percentage string.
                            doctorPharmacyList.add(new DoctorPharmacyModel(c.getString("id"),
                                    c.getString("did"),
                                    c.getString("pid"),
                                    c.getString("percentage")));
                        }
                        posDB.createDoctorPharmacy(doctorPharmacyList);

                        for (int i = 0; i < clinicTypeArray.length(); i++) {
                            JSONObject c = clinicTypeArray.getJSONObject(i);
                            // Clinic types from the server are stored in the sitting-type table.
                            sittingTypeList.add(new DoctorSittingTypeModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createDoctorSittingType(sittingTypeList);

                        for (int i = 0; i < hospitalArray.length(); i++) {
                            JSONObject c = hospitalArray.getJSONObject(i);
                            hospitalList.add(new HospitalModel(c.getString("id"),
                                    c.getString("name"),
                                    c.getString("address"),
                                    c.getString("total_beds"),
                                    c.getString("region"),
                                    c.getString("datetime")));
                        }
                        posDB.createHospital(hospitalList);

                        for (int i = 0; i < pharmacyTypeArray.length(); i++) {
                            JSONObject c = pharmacyTypeArray.getJSONObject(i);
                            phTypeList.add(new PharmacyTypeModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createPharmacyType(phTypeList);

                        for (int i = 0; i < doctorCallDetailArray.length(); i++) {
                            JSONObject c = doctorCallDetailArray.getJSONObject(i);
                            dcrdetailList.add(new DoctorCRDetailsModel(c.getString("id"),
                                    c.getString("cid"),
                                    c.getString("product1"),
                                    c.getString("product2"),
                                    c.getString("product3"),
                                    c.getString("doctor_intention"),
                                    c.getString("pharmacy_recommend"),
                                    "0"));
                        }
                        posDB.createDoctorCRDetails(dcrdetailList);

                        for (int i = 0; i < pharmacyCallDetailArray.length(); i++) {
                            JSONObject c = pharmacyCallDetailArray.getJSONObject(i);
                            pcrdetailList.add(new PharmacyCRDetailsModel(c.getString("id"),
                                    c.getString("cid"),
                                    c.getString("pid"),
                                    c.getString("qty"),
                                    c.getString("remarks"),
                                    "0"));
                        }
                        posDB.createPharmacyCRDetails(pcrdetailList);

                        // Clock-in rows are read after all doctor, pharmacy and call-report detail
                        // tables, so a missing "values_clockin" leaves those tables written but
                        // none of the rest.
                        clockInArray = ob.getJSONArray("values_clockin");

                        for (int i = 0; i < clockInArray.length(); i++) {
                            JSONObject c = clockInArray.getJSONObject(i);

                            String clockIn = c.getString("clock_in");
                            String clockOut = c.getString("clock_out");


                            // The text "null", in any case, is stored as "0"; for example "NULL"
                            // becomes "0" while "09:00" is kept.
                            if (clockIn.equalsIgnoreCase("null")) {
                                clockIn = "0";
                            }

                            if (clockOut.equalsIgnoreCase("null")) {
                                clockOut = "0";
                            }


                            posDB.createClockInTime(c.getString("iid"), clockIn, clockOut);
                        }

                        // getTimeInLogic is read once into clock_in_time and again for the test
                        // below; a non-empty result marks the user as timed in and stores that
                        // time, an empty one sets the flag to "0".
                        String clock_in_time = posDB.getTimeInLogic();

                        if (!posDB.getTimeInLogic().equalsIgnoreCase(""))
                        {

                            posDB.updateMobUserTimeIn(posDB.getMobEmpId(), "1");
                            posDB.updateMobUserTimeInTIME(posDB.getMobEmpId(), clock_in_time);

                        } else {
                            posDB.updateMobUserTimeIn(posDB.getMobEmpId(), "0");
                        }

                        for (int i = 0; i < jointCallArray.length(); i++) {
                            JSONObject c = jointCallArray.getJSONObject(i);
                            jointcallList.add(new JointCallModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createJointCall(jointcallList);

                        for (int i = 0; i < doctorIntentionArray.length(); i++) {
                            JSONObject c = doctorIntentionArray.getJSONObject(i);
                            docIntentList.add(new DoctorIntentionModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createDoctorIntention(docIntentList);

                        // These five values are declared once and reused by both the demo plot
                        // loop and the activity loop below.
                        String docId = "0";
                        String phId = "0";
                        String lat = "0";
                        String lon = "0";
                        String mapname = "";
                        for (int i = 0; i < callReportArray.length(); i++) {
                            JSONObject c = callReportArray.getJSONObject(i);
                            // Call report headers take fifteen response fields and a fixed "0"
                            // status.
                            callReportList.add(new CallReportModel(
                                    c.getString("id"),
                                    c.getString("eid"),
                                    c.getString("datetime"),
                                    c.getString("brick_id"),
                                    c.getString("user_type"),
                                    c.getString("uid"),
                                    c.getString("joint_call"),
                                    c.getString("joint_call2"),
                                    c.getString("planned"),
                                    c.getString("monthly_plan"),
                                    c.getString("area_name"),
                                    c.getString("latitude"),
                                    c.getString("longitude"),
                                    c.getString("remarks"),
                                    c.getString("submit_datetime"),
                                    "0"));
                        }
                        posDB.createCReport(callReportList);
                        for (int i = 0; i < demoPlotArray.length(); i++) {

                            JSONObject ce = demoPlotArray.getJSONObject(i);
                            if (ce.getString("user_type").equals("1")) {
                                docId = ce.getString("uid");
                            } else if (ce.getString("user_type").equals("2")) {
                                phId = ce.getString("uid");
                            }

                            try {
                                // A missing latitude, longitude or map name falls back to "0", "0"
                                // and "" here instead of stopping the import.
                                lat = ce.getString("latitude");
                            } catch (JSONException ex) {
                                ex.getMessage();
                                lat = "0";
                            }

                            try {
                                lon = ce.getString("longitude");
                            } catch (JSONException ex) {
                                ex.getMessage();
                                lon = "0";
                            }

                            try {
                                mapname = ce.getString("mapname");
                            } catch (JSONException ex) {
                                ex.getMessage();
                                mapname = "";
                            }

                            demoCallReportList.add(new DemoCallReportModel(ce.getString("id"),
                                    ce.getString("brick_id"),
                                    ce.getString("user_type"),
                                    "",
                                    phId,
                                    "",
                                    ce.getString("remarks"),
                                    ce.getString("datetime"),
                                    lat,
                                    lon,
                                    mapname,
                                    "0",
                                    ce.getString("submit_date"),
                                    docId));


                        }
                        posDB.createDemoPlotReporting(demoCallReportList);
                        // Demo plot product lines link to their plot by demo_plot_id and are
                        // written after the plots themselves.
                        for (int j = 0; j < demoPlotDetailArray.length(); j++) {
                            JSONObject cp = demoPlotDetailArray.getJSONObject(j);
                            demoproductslist.add(new DemoPlotProductModel(cp.getString("id"),
                                    cp.getString("demo_plot_id"),
                                    cp.getString("product_id"),
                                    cp.getString("qty")));
                        }
                        posDB.createDemoPlotDetails(demoproductslist);

                        for (int i = 0; i < townTravelArray.length(); i++) {
                            JSONObject c = townTravelArray.getJSONObject(i);
                            // Town travel rows keep both town ids and the one-way, two-way and
                            // stay values as strings.
                            towntravelList.add(new TownTravelModel(c.getString("id"),
                                    c.getString("town_id1"),
                                    c.getString("town_id2"),
                                    c.getString("one_way"),
                                    c.getString("two_way"),
                                    c.getString("stay_accom")));
                        }
                        posDB.createTownTravel(towntravelList);

                        for (int i = 0; i < activityTypeArray.length(); i++) {
                            JSONObject c = activityTypeArray.getJSONObject(i);
                            activityTypeList.add(new ActivityTypeModel(c.getString("id"), c.getString("name")));
                        }
                        posDB.createActivityType(activityTypeList);


                        for (int i = 0; i < activityReportArray.length(); i++) {

                            JSONObject ca = activityReportArray.getJSONObject(i);

                            // Each branch sets both ids, so nothing carries over between rows:
                            // user_type "1" with uid "12" gives doctor "12" and pharmacy "0", "2"
                            // gives the reverse, and any other type gives "0" for both.
                            if (ca.getString("user_type").equals("1")) {
                                docId = ca.getString("uid");
                                phId = "0";
                            } else if (ca.getString("user_type").equals("2")) {
                                phId = ca.getString("uid");
                                docId = "0";
                            } else {
                                docId = "0";
                                phId = "0";
                            }

                            try {
                                lat = ca.getString("latitude");
                            } catch (JSONException ex) {
                                ex.getMessage();
                                lat = "0";
                            }

                            try {
                                lon = ca.getString("longitude");
                            } catch (JSONException ex) {
                                ex.getMessage();
                                lon = "0";
                            }

                            try {
                                mapname = ca.getString("mapname");
                            } catch (JSONException ex) {
                                ex.getMessage();
                                mapname = "";
                            }
                            String amount = "0";

                            // The amount is optional in the response and defaults to "0" when
                            // missing.
                            try {
                                amount = ca.getString("amount");
                            } catch (JSONException ex) {
                                amount = "0";
                            }
                            // Activities are stored with an empty image and a fixed "0" status in
                            // the last slot.
                            activityList.add(new ActivityModel(ca.getString("id"),
                                    ca.getString("activity_type"),
                                    ca.getString("brick_id"),
                                    ca.getString("user_type"),
                                    docId,
                                    phId,
                                    amount,
                                    ca.getString("remarks"),
                                    ca.getString("datetime"),
                                    lat,
                                    lon,
                                    mapname,
                                    "",
                                    ca.getString("submit_date"),
                                    "0"));
                        }
                        posDB.createActivity(activityList);


                        // Stopping the service before starting it means it goes through a new
                        // start after the import, and does not just receive a start command on an
                        // instance already running.
                        activity.stopService(new Intent(activity, BackgroundService.class));
                        activity.startService(new Intent(activity, BackgroundService.class));

                        Intent intent = new Intent(activity, DrawerActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity of the task, so
                        // DrawerActivity becomes its only screen and Back cannot return to the
                        // sync screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);

                    } else {
                        Toast.makeText(activity,"try to refresh again ",Toast.LENGTH_SHORT).show();
                    }
                    // Reached for both code "1" and other codes, so the dialog is hidden whether
                    // or not data was imported.
                    loader.HideLoader();
                } catch (IOException e) {
                    loader.HideLoader();
                    e.printStackTrace();
                } catch (JSONException e) {
                    loader.HideLoader();
                    // A JSON error asks the user to refresh; any tables written before the error
                    // remain.
                    Toast.makeText(activity,"try to refresh again ",Toast.LENGTH_SHORT).show();
                    e.getMessage();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loader.HideLoader();
            }
        });
    }

    /**
     * Posts a doctor payload built by the caller together with the mobile user id; the server
     * answers with the complete doctor list, which replaces the local doctor table.
     */
    private void createDoctor(String doctor) {
        api.create_doctor(posDB.getMobUserId(), doctor, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                try {

                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.getBody().in()));
                    String responseString = reader.readLine();
                    JSONObject responseObject = new JSONObject(responseString);
                    UrlLinks.KEY_SUCCESS = responseObject.getString("code");

                    // Only code "1" touches the database; any other code shows "Invalid Details"
                    // and keeps the current doctors.
                    if (UrlLinks.KEY_SUCCESS.equals("1")) {
                        ArrayList<DoctorModel> doctorList = new ArrayList<DoctorModel>();
                        JSONArray array = responseObject.getJSONArray("value_doctor");
                        // All local doctors are deleted before the rows are parsed, and the full
                        // list from the response is written back in one createDoctor call.
                        posDB.deleteDoctor();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject c = array.getJSONObject(i);
                            // Same twenty-three argument mapping as in fetchAllData, including the
                            // fixed "0" between longitude and reg_code.
                            doctorList.add(new DoctorModel(c.getString("did"),
                                    c.getString("fname"),
                                    c.getString("company_name"),
                                    c.getString("phone"),
                                    c.getString("phone2"),
                                    c.getString("doctor_type"),
                                    c.getString("doctor_speciality"),
                                    c.getString("doctor_qualification"),
                                    c.getString("hospital_id"),
                                    c.getString("address"),
                                    c.getString("nic"),
                                    c.getString("email"),
                                    c.getString("brick_id"),
                                    c.getString("city"),
                                    c.getString("area_name"),
                                    c.getString("latitude"),
                                    c.getString("longitude"), "0",
                                    c.getString("reg_code"),
                                    c.getString("clinic_type"),
                                    c.getString("dob"),
                                    c.getString("timming_type"),
                                    c.getString("department_id")));
                        }
                        posDB.createDoctor(doctorList);
                        Toast.makeText(activity, "Doctor Added Successfully", Toast.LENGTH_SHORT).show();
                        // On success DrawerActivity is opened and the current screen finished, so
                        // Back does not return to the doctor form.
                        activity.startActivity(new Intent(activity, DrawerActivity.class));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "Invalid Details", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException ex) {
                    ex.getMessage();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // HideLoader is called after both success and error outcomes of the response.
                if (loader != null)
                    loader.HideLoader();
            }

            @Override
            public void failure(RetrofitError error) {
                error.getMessage();
                loader.HideLoader();
            }
        });
    }

    private void createPharmacy(String pharmacy) {
        // Posts a pharmacy payload with the mobile user id and, on code "1", replaces the local
        // pharmacy table with the list the server returns.
        api.create_pharmacy(posDB.getMobUserId(), pharmacy, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.getBody().in()));
                    String responseString = reader.readLine();
                    // The JSON is taken from the second line of the body; the first line read is
                    // discarded.
                    responseString = reader.readLine();


                    JSONObject responseObject = new JSONObject(responseString);
                    UrlLinks.KEY_SUCCESS = responseObject.getString("code");

                    // Unlike createDoctor, a code other than "1" shows no message and only hides
                    // the dialog below.
                    if (UrlLinks.KEY_SUCCESS.equals("1")) {
                        ArrayList<PharmacyModel> pharmacyList = new ArrayList<PharmacyModel>();
                        JSONArray array = responseObject.getJSONArray("value_pharmacy");
                        // Local pharmacies are deleted first, then rebuilt from "value_pharmacy"
                        // with a fixed "0" status.
                        posDB.deletePharmacy();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject c = array.getJSONObject(i);
                            pharmacyList.add(new PharmacyModel(c.getString("id"),
                                    c.getString("company_name"),
                                    c.getString("fname"),
                                    c.getString("phone"),
                                    c.getString("phone2"),
                                    c.getString("pharmacy_type"),
                                    c.getString("address"),
                                    c.getString("nic"),
                                    c.getString("brick_id"),
                                    c.getString("city"),
                                    c.getString("area_name"),
                                    c.getString("latitude"),
                                    c.getString("longitude"), "0"));
                        }
                        posDB.createPharmacy(pharmacyList);
                        activity.startActivity(new Intent(activity, DrawerActivity.class));
                        activity.finish();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after success and after either caught exception, so the dialog is hidden
                // in every outcome of the response.
                loader.HideLoader();
            }

            @Override
            public void failure(RetrofitError error) {
                loader.HideLoader();
            }
        });
    }

    private String GetValues(String... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String param : params) {
            stringBuilder
                    .append(param)
                    .append("@@");
        }

        stringBuilder
                .append("##");

        return stringBuilder.toString();
    }

    /**
     * Like GetValues but with "--" after each value and a single "-" at the end, so ("1", "2")
     * gives "1--2---".
     */
    private String GetValues2(String... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String param : params) {
            stringBuilder
                    .append(param)
                    .append("--");
        }
        stringBuilder
                .append("-");

        return stringBuilder.toString();
    }

    /**
     * Builds a demo plot record: the given fields joined by "@@", then one
     * "demo_plot_id--product_id--qty---" block per product from the database, then "##". For id
     * "4" with one product 9 of quantity 2 the tail is "4--9--2---##".
     */
    private String GetValuesForDemoPlot(String... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String param : params) {
            stringBuilder
                    .append(param)
                    .append("@@");
        }

        // params[0] must be the numeric reporting id; Integer.valueOf throws NumberFormatException
        // otherwise.
        ArrayList<DemoPlotProductModel> demoPlotProducts = posDB.getAllDemoPlotDetailsForSync(Integer.valueOf(params[0]));
        for (DemoPlotProductModel product : demoPlotProducts) {
            stringBuilder.append(product.getDemo_plot_id());
            stringBuilder.append("--");

            stringBuilder.append(product.getProduct_id());
            stringBuilder.append("--");

            stringBuilder.append(product.getQty());
            stringBuilder.append("---");

        }

        stringBuilder.append("##");

        return stringBuilder.toString();
    }

    private String GetValuesForDemoPlotDetails(String... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String param : params) {
            stringBuilder
                    .append(param)
                    .append("--");
        }

        return stringBuilder.toString();
    }

    /**
     * Builds a pharmacy call-report record: the given fields joined by "@@", a "---" marker, each
     * detail's product id followed by "---", then "##". With product ids 5 and 7 the tail is
     * "@@---5---7---##", and with no details it is "@@---##".
     */
    private String GetValuesForPharmacy(String... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String param : params) {
            stringBuilder
                    .append(param)
                    .append("@@");
        }

        // The details are looked up with the report id as a String, not parsed to an int.
        ArrayList<PharmacyCRDetailsModel> details = posDB.getAllPharmacyCRDetailsForSync(params[0]);
        stringBuilder.append("---");
        for (PharmacyCRDetailsModel detail : details) {
            stringBuilder.append(detail.getPid());
            stringBuilder.append("---");
        }

        stringBuilder
                .append("##");

        return stringBuilder.toString();
    }

    /**
     * Builds a doctor call-report record: the given fields joined by "@@", then each detail's nine
     * fields (id, cid, three product ids, intention, recommendation, image, status), each also
     * followed by "@@", then "##".
     */
    private String GetValuesForDoc(String... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String param : params) {
            stringBuilder
                    .append(param)
                    .append("@@");
        }

        // Each detail adds nine "@@" fields, so one detail row adds nine fields and two add
        // eighteen.
        ArrayList<DoctorCRDetailsModel> details = posDB.getAllDocCRDetailsForSync(params[0]);
        for (DoctorCRDetailsModel detail : details) {
            stringBuilder.append(detail.getId());
            stringBuilder.append("@@");

            stringBuilder.append(detail.getCid());
            stringBuilder.append("@@");

            stringBuilder.append(detail.getPid());
            stringBuilder.append("@@");

            stringBuilder.append(detail.getPid2());
            stringBuilder.append("@@");

            stringBuilder.append(detail.getPid3());
            stringBuilder.append("@@");

            stringBuilder.append(detail.getDoctor_intention());
            stringBuilder.append("@@");

            stringBuilder.append(detail.getPharmacy_recommend());
            stringBuilder.append("@@");

            stringBuilder.append(detail.getDoctor_image());
            stringBuilder.append("@@");

            stringBuilder.append(detail.getStatus_update());
            stringBuilder.append("@@");
        }

        stringBuilder
                .append("##");

        return stringBuilder.toString();
    }

    /**
     * Builds a work plan record: six header fields joined by "@@", one GetValues2 block of
     * thirteen fields per detail, then "##".
     */
    private String GetValuesForWDetails(String... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String param : params) {
            stringBuilder
                    .append(param)
                    .append("@@");
        }

        // params[0] is the plan id and is parsed with Integer.valueOf to fetch its details, as in
        // the JSON loop of doInBackground.
        ArrayList<WorkPlanDetailsModel> details = posDB.getAllWorkPlanDetailsForSync(Integer.valueOf(params[0]));
        for (WorkPlanDetailsModel workPlanDetailsModel : details) {
            // The detail status is an int and is passed through String.valueOf, so 0 becomes "0"
            // inside the block.
            stringBuilder.append(GetValues2(workPlanDetailsModel.getWork_plan_id(),
                    workPlanDetailsModel.getWork_plan_brick(),
                    workPlanDetailsModel.getWork_plan_joint1(),
                    workPlanDetailsModel.getWork_plan_joint2(),
                    workPlanDetailsModel.getWork_plan_datetime(),
                    workPlanDetailsModel.getWork_plan_uType(),
                    workPlanDetailsModel.getWork_plan_uid(),
                    workPlanDetailsModel.getProduct1(),
                    workPlanDetailsModel.getProduct2(),
                    workPlanDetailsModel.getProduct3(),
                    workPlanDetailsModel.getRemarks(),
                    workPlanDetailsModel.getSubmit_date_time(),
                    String.valueOf(workPlanDetailsModel.getStatus_update())));

        }

        stringBuilder
                .append("##");

        return stringBuilder.toString();
    }

}
