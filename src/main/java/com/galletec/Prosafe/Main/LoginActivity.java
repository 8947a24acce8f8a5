/*
 * Signs a field user in against a web service, then copies that user's server data into the local
 * database before opening the main drawer screen. A login click shows the shared Loader and calls
 * login, which checks the fields and pings a host on a worker thread; on API 23 and above it also
 * asks for READ_PHONE_STATE, and onRequestPermissionsResult then calls SignIn. SignIn posts the
 * credentials, a device identifier and the stored user type, and on code 1 writes the profile with
 * createMobUser and starts fetchAllData for the returned employee id. fetchAllData parses one
 * large JSON response into many tables, queues a catalogue request and then calls onLoginSuccess,
 * which saves the name and id, starts BackgroundService and replaces the task with DrawerActivity.
 * The Loader, the PosDB handle, the profile fields and the static KEY_SUCCESS are shared by all
 * these callbacks.
 */
package com.galletec.Prosafe.Main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galletec.Prosafe.ConfigCamera.HiddenCameraUtils;
import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.Constants;
import com.galletec.Prosafe.Resources.Loader;
import com.galletec.Prosafe.WebService_URLs.Downloader;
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
import com.galletec.Prosafe.model_classes.TravelExpenseModel;
import com.galletec.Prosafe.model_classes.WorkPlanDetailsModel;
import com.galletec.Prosafe.model_classes.WorkPlanModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends AppCompatActivity{
    /**
     * onActivityResult closes this screen only when a result with this request code comes back as
     * RESULT_OK; any other request code or result code leaves the login form open.
     */
    private static final int REQUEST_SIGNUP = 0;
    private static final String TAG = "LoginActivity";
    private EditText _emailText;
    private EditText _passwordText;
    private Button _loginButton;
    private Button _forgetPasswordButton;

    /**
     * Profile fields filled from each entry of the sign-in response and handed to createMobUser;
     * they stay null until SignIn has read at least one entry.
     */
    String lname,comp,phone,phone2;

    /**
     * One Loader serves the whole flow: the login click shows it, and each failure branch, the
     * no-network path, a permission denial and the end of the data sync hide it again.
     */
    private Loader loader;

    private PosDB posDB;
    /**
     * Static, so a value written by one LoginActivity instance is still there for the next one;
     * fetchAllData and the catalogue callback overwrite it with the code field of each response
     * they parse, replacing its initial text.
     */
    private static String KEY_SUCCESS = "code";

    private Button _imeiButton;
    /**
     * id starts at 0 and fname at the empty string until SignIn reads a profile entry;
     * fetchAllData later passes both to onLoginSuccess, so they hold the last entry read.
     */
    int id = 0;
    String fname = "", cell, email, add, city, state, country, zip, profilePhoto, changePhoto;
    /**
     * Assigned in onLoginSuccess with the intent that starts BackgroundService; being public and
     * static, it stays reachable after this activity has been finished.
     */
    public static Intent backServiceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        _emailText = findViewById(R.id.input_email);
        _passwordText = findViewById(R.id.input_password);
        _loginButton = findViewById(R.id.btn_login);
        _imeiButton = findViewById(R.id.btn_imei);
        ImageView logo = findViewById(R.id.app_logo_IV);

        // The logo view shows the installed application icon, read from the package manager for
        // this app's own ApplicationInfo, rather than a fixed drawable resource.
        Drawable icon = getPackageManager().getApplicationIcon(getApplicationInfo());
        logo.setImageDrawable(icon);

        loader = new Loader();
        // Runtime permissions exist only from API 23; on older versions the declared permissions
        // are granted at install. The answer to this request arrives in onRequestPermissionsResult
        // under request code 1.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        }
        // When HiddenCameraUtils reports that drawing over other apps is not allowed, it is asked
        // to open that permission's settings screen; the rest of the form is set up whatever the
        // outcome.
        if(!HiddenCameraUtils.canOverDrawOtherApps(this)) {
            HiddenCameraUtils.openDrawOverPermissionSetting(this);
        }
        //database
        posDB =new PosDB(this).getInstance(getApplicationContext());

        _loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loader is shown before any check runs, so every exit path of login and of
                // the network callbacks it starts has to hide it again.
                loader.showDialog(LoginActivity.this);
                login();
            }
        });
        _imeiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and above no dialog is built here: request code 2 leads to case 2 of
                // onRequestPermissionsResult, which shows the identifier only when the permission
                // is granted. Below API 23 the permission is already held, so the dialog is shown
                // at once.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
                }else{
                    MaterialDialog imei_dailog = new MaterialDialog.Builder(LoginActivity.this)
                            .title("Show IMEI").content(getIMEI())
                            .positiveText("OK").build();
                    // The dialog window gets the dark primary colour as its background before it
                    // is shown, the same styling used for the other dialogs in this class.
                    imei_dailog.getWindow().setBackgroundDrawableResource(R.color.PrimaryDarkColor);
                    imei_dailog.show();
                }
            }
        });
    }
    /**
     * This checks the input, then the network on a background thread. On API 23 and above sign-in
     * continues in onRequestPermissionsResult case 3 after READ_PHONE_STATE is answered; below 23
     * it signs in directly.
     */
    public void login() {
        // onLoginFailed hides the loader that the click handler showed and re-enables the button,
        // so a rejected form does not leave the loader on screen.
        if (!validate()) {
            onLoginFailed();
            return;
        }
        // The sign-in calls further down read the text fields again instead of these locals, so
        // the values actually sent are those in the fields when sign-in starts, after the ping.
        final String email = _emailText.getText().toString();
        String password = _passwordText.getText().toString();

        // The ping can take seconds, so it runs off the main thread and its answer is handled on
        // it, unless the screen has been closed meanwhile.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // networkAvailable blocks until the ping process exits, which is why it runs on
                // this worker thread; only its boolean result crosses back to the UI thread.
                final boolean available = networkAvailable();
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        if (available) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 3);
                            }else {
                                // This code already runs on the UI thread, and
                                // Activity.runOnUiThread then executes the runnable immediately
                                // instead of posting it to the message queue.
                                LoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The user type comes from the app's shared preference
                                        // file and defaults to "0" when nothing has been stored
                                        // under that key yet.
                                        SharedPreferences pref = getSharedPreferences("prosafe_sharedpref", MODE_PRIVATE);
                                        String user_type = pref.getString("user_type", "0");
                                        SignIn(loader, _emailText.getText().toString(), _passwordText.getText().toString(), getIMEI(),user_type);
                                    }
                                });
                            }
                        } else {
                            // Without a reachable host the loader is hidden and the no-connection
                            // dialog is shown; no request is sent to the server and the user can
                            // try again.
                            loader.HideLoader();
                            NoInternetDialog(LoginActivity.this);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match before this screen closes; a cancelled or
        // differently coded result is ignored without any message.
        if (requestCode == REQUEST_SIGNUP) {
            if (resultCode == RESULT_OK) {
                this.finish();
            }
        }
    }
    /**
     * Runs once the main sync has been handled; it saves the user's name and id, starts the
     * background service and opens the drawer screen in a fresh task, leaving no login screen
     * behind.
     */
    public void onLoginSuccess(String id, String name) {
        _loginButton.setEnabled(true);
        // finish only schedules this activity's destruction, so the rest of the method still runs
        // and can start the service and the next screen from this context.
        finish();
        backServiceIntent = new Intent(this, BackgroundService.class);
        Intent intent = new Intent(LoginActivity.this, DrawerActivity.class);
        // The name and id go to the MY_PREF file as strings; an id of 42, for example, is stored
        // as "42". apply writes asynchronously and does not block the UI thread.
        SharedPreferences.Editor editor = getSharedPreferences("MY_PREF", MODE_PRIVATE).edit();
        editor.putString("name", name);
        editor.putString("id", id);
        editor.apply();

        // From API 26 a background app must use startForegroundService, and the started service is
        // then expected to call startForeground within a few seconds; older versions use plain
        // startService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(backServiceIntent);
            Toast.makeText(LoginActivity.this, "Start in Foreground", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(LoginActivity.this, "Start in Background", Toast.LENGTH_SHORT).show();
            startService(backServiceIntent);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // To clean up all activities
        startActivity(intent);
    }
    public void onLoginFailed() {
        // Besides the toast, the loader is hidden and the login button re-enabled, leaving the
        // form ready for another attempt with the same or corrected input.
        Toast.makeText(getBaseContext(), "Login failed", Toast.LENGTH_LONG).show();
        loader.HideLoader();
        _loginButton.setEnabled(true);
    }
    public boolean validate() {
        // Both fields are always checked, so both error messages can show together. The email only
        // has to be non-empty; the password must be 4 to 10 characters inclusive, so "abc" fails,
        // "abcd" passes and an 11-character password fails. setError(null) clears an error left
        // from an earlier attempt.
        boolean valid = true;
        String email = _emailText.getText().toString();
        String password = _passwordText.getText().toString();

        // to validate email
        if (email.isEmpty()) {
            _emailText.setError("enter a valid email address");
            valid = false;
        } else {
            _emailText.setError(null);
        }
        // to validate password
        if (password.isEmpty() || password.length() < 4 || password.length() > 10) {
            _passwordText.setError("between 4 and 10 alphanumeric characters");
            valid = false;
        } else {
            _passwordText.setError(null);
        }
        return valid;
    }
    /**
     * Runs one ping to UrlLinks.PING_HOST through the system ping binary and waits for it to exit,
     * so it must not run on the UI thread. An exit value of 0 or 1 counts as available; any other
     * exit value, an IOException while starting the process or an interruption while waiting
     * returns false.
     */
    private boolean networkAvailable() {
         String ip = com.galletec.Prosafe.WebService_URLs.UrlLinks.PING_HOST;
        Runtime runtime = Runtime.getRuntime();
        try {
            Process ipProcess = runtime.exec("/system/bin/ping -c 1 " + ip);
            int     exitValue = ipProcess.waitFor();
            // The finished process is released before its exit value is turned into the result.
            ipProcess.destroy();
                    return (exitValue == 0 || exitValue == 1);
        } catch (IOException e) { e.printStackTrace(); }
        catch (InterruptedException e) { e.printStackTrace(); }
        return false;
    }
    // SignIn the user
    private void SignIn(final Loader loader, final String email, String password, String imei, String user_type){
        // Retrofit 1 hands the raw Response to this callback; the body is read from the first
        // argument, and failure receives transport errors and non-success HTTP answers.
        Constants.RetrofitInitializer().sign_in(email, password,imei, user_type, new retrofit.Callback<Response>() {
            @Override
            public void success(Response res, Response response) {
                try{
                    if (res.getBody()!=null) {
                        // Only the first line of the body is read, so the JSON must arrive on a
                        // single line; a body spread over several lines is parsed from its first
                        // line alone and fails unless that line is complete JSON.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(res.getBody().in()));
                        String resp = reader.readLine();
                        String data = "";
                        JSONObject jsonRootObject = new JSONObject(resp);
                        // getString throws JSONException when code is absent, and the outer catch
                        // turns that into a toast with the loader hidden.
                        data = jsonRootObject.getString("code");
                        if (data != null) {
                            String code = jsonRootObject.getString("code");
                            // code is parsed as an integer, so "1" leads to the profile branch and
                            // "0" to the invalid-user message.
                            if (Integer.parseInt(code) == 1) {
                                try {
                                    // Each entry of values overwrites the profile fields, is
                                    // written with createMobUser and starts its own fetchAllData
                                    // for that entry's empid; a JSONException on one entry stops
                                    // the loop, and earlier entries stay written.
                                    JSONArray jsonArray = jsonRootObject.getJSONArray("values");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        fname = jsonObject.getString("fname");
                                        lname = jsonObject.getString("lname");
                                        comp = jsonObject.getString("comp_name");
                                        cell = jsonObject.getString("cell");
                                        phone = jsonObject.getString("phone");
                                        phone2 = jsonObject.getString("phone2");
                                        add = jsonObject.getString("address");
                                        city = jsonObject.getString("city");
                                        state = jsonObject.getString("state");
                                        country = jsonObject.getString("country");
                                        zip = jsonObject.getString("zip");
                                        id = jsonObject.getInt("empid");
                                        // The field is qualified because the email parameter of
                                        // SignIn shadows it inside this callback.
                                        LoginActivity.this.email = jsonObject.getString("email_add");
                                        posDB.createMobUser(id, fname, lname, comp, cell, phone, phone2,
                                                add, city, state, country, zip, LoginActivity.this.email,
                                                jsonObject.getString("profile_photo_base64"),
                                                jsonObject.getString("department_name"),
                                                jsonObject.getString("position_name"));
                                        // get all data through this method on background
                                        fetchAllData(String.valueOf(id), loader);
                                    }
                                } catch (JSONException e) {
                                    // Reached when a profile key is missing or has the wrong type;
                                    // entries handled before it keep their database rows and their
                                    // fetchAllData requests already in flight.
                                    loader.HideLoader();
                                    Toast.makeText(getApplicationContext(), "Json Exception\n" + e.toString(), Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            } else if (Integer.parseInt(code) == 0) {
                                loader.HideLoader();
                                Toast.makeText(getApplicationContext(), "Invalid user", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else{
                        // A response with no body gets a generic error message and the loader is
                        // hidden; nothing is written to the database.
                        Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        loader.HideLoader();
                    }
                } catch (IOException e) {
                    // Reading the body stream failed; the exception text is shown to the user and
                    // no profile row is written.
                    loader.HideLoader();
                    Toast.makeText(getApplicationContext(), "I/O Exception\n" + e.toString(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } catch (JSONException e) {
                    loader.HideLoader();
                    Toast.makeText(getApplicationContext(), "Json Exception\n" + e.toString(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // Called by Retrofit for network errors and non-success HTTP responses; the
                // error's text is shown in a long toast after the loader is hidden.
                loader.HideLoader();
                Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Downloads every master and transactional table for employee id and writes each into the
     * local database, then chains the catalogue sync. The getJSONArray calls for every array run
     * before any of those arrays is written. A missing key therefore throws JSONException before
     * those writes, the loader is hidden and the user is asked to refresh again.
     */
    private void fetchAllData(String id, final Loader loader){
        Constants.RetrofitInitializer().sync_all_data(id, new retrofit.Callback<Response>() {
            @Override
            public void success(Response res, Response response) {
                try{
                    // Same single-line read as in SignIn: only the first line of the body is
                    // parsed as JSON.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(res.getBody().in()));
                    String resp = reader.readLine();
                    // These five fixed rows are written before the response is parsed or its code
                    // checked, so they are stored on every successful HTTP answer, including ones
                    // that later fail to parse or carry another code.
                    posDB.CreatePurchaseIntention("1","High");
                    posDB.CreatePurchaseIntention("2","Medium");
                    posDB.CreatePurchaseIntention("3","Low");
                    posDB.CreatePlanningStatus("1","Planned");
                    posDB.CreatePlanningStatus("2","Unplanned");
                    JSONObject jsonRootObject = new JSONObject(resp);
                    // The code is compared as a string here, unlike the integer parse in SignIn,
                    // so only the exact text "1" selects the sync; "01" would fall through to the
                    // refresh message.
                    KEY_SUCCESS = jsonRootObject.getString("code");
                    if (KEY_SUCCESS.equals("1")) {

                        // Each list collects the rows of one table and is passed to a single
                        // create call after its loop, so a bad row in a list-built table leaves
                        // that whole table unwritten.
                        List<DoctorModel> doctorList = new ArrayList<>();
                        List<PharmacyModel> pharmacyList = new ArrayList<>();
                        List<ProductModel> products = new ArrayList<>();
                        List<WorkPlanDetailsModel> work_plans_detail = new ArrayList<>();
                        List<DoctorSpecialityModel> doctor_speciality = new ArrayList<>();
                        List<ProductTypeModel> product_type = new ArrayList<>();
                        List<DoctorGradeModel> doctor_grade = new ArrayList<>();
                        List<DoctorQualificationModel> doctor_qualification = new ArrayList<>();
                        List<BrickModel> brick = new ArrayList<>();
                        List<ExpenseModel> expense = new ArrayList<>();
                        List<ExpenseTypeModel> expense_type = new ArrayList<>();
                        List<DoctorPharmacyModel> doctor_pharmacy = new ArrayList<>();
                        List<DoctorSittingTypeModel> clinic_type = new ArrayList<>();
                        List<HospitalModel> hospital = new ArrayList<>();
                        List<PharmacyTypeModel> pharmacy_type = new ArrayList<>();
                        List<String> spinerbrick = new ArrayList<>();
                        List<DoctorCRDetailsModel> doctor_callreport_detail = new ArrayList<>();
                        List<PharmacyCRDetailsModel> pharmacy_callreport_detail = new ArrayList<>();
                        List<JointCallModel> joint_call = new ArrayList<>();
                        List<DoctorIntentionModel> doctor_intention = new ArrayList<>();
                        List<CallReportModel> call_report = new ArrayList<>();
                        List<DemoCallReportModel> demo_plot_report = new ArrayList<>();
                        List<WorkPlanModel> work_plan = new ArrayList<>();
                        List<DemoPlotProductModel> demo_plot_detail = new ArrayList<>();
                        List<TownTravelModel> town_travel = new ArrayList<>();
                        List<ActivityTypeModel> activity_type = new ArrayList<>();
                        List<ActivityModel> activity = new ArrayList<>();

                        // getJSONArray throws JSONException when a key is absent or holds
                        // something other than an array; that exception skips every step after it,
                        // including onLoginSuccess, and lands in the catch at the end.
                        JSONArray doctors = jsonRootObject.getJSONArray("value_doctor");
                        JSONArray pharmacies = jsonRootObject.getJSONArray("value_pharmacy");
                        JSONArray value_inventory = jsonRootObject.getJSONArray("value_inventory");
                        JSONArray value_works_plan_details = jsonRootObject.getJSONArray("value_work_plan_detail");
                        JSONArray value_works_plan = jsonRootObject.getJSONArray("value_work_plan");
                        JSONArray value_doctor_speciality = jsonRootObject.getJSONArray("value_doctor_speciality");
                        JSONArray value_product_type = jsonRootObject.getJSONArray("value_product_type");
                        JSONArray value_doctor_grade = jsonRootObject.getJSONArray("value_doctor_grade");
                        JSONArray value_doctor_qualification = jsonRootObject.getJSONArray("value_doctor_qualification");
                        JSONArray value_brick = jsonRootObject.getJSONArray("value_brick");
                        JSONArray value_expense = jsonRootObject.getJSONArray("value_expense");
                        JSONArray value_mexpense_type = jsonRootObject.getJSONArray("value_mexpense_type");
                        JSONArray value_doctor_pharmacy = jsonRootObject.getJSONArray("value_doctor_pharmacy");
                        JSONArray value_clinic_type = jsonRootObject.getJSONArray("value_clinic_type");
                        JSONArray value_hospital = jsonRootObject.getJSONArray("value_hospital");
                        JSONArray value_pharmacy_type = jsonRootObject.getJSONArray("value_pharmacy_type");
                        JSONArray value_spinerbrick = jsonRootObject.getJSONArray("value_doctor_pharmacy");
                        JSONArray value_doctor_callreport_detail = jsonRootObject.getJSONArray("value_callreport_doctor");
                        JSONArray value_pharmacy_callreport_detail = jsonRootObject.getJSONArray("value_callreport_pharmacy");
                        JSONArray value_joint_call = jsonRootObject.getJSONArray("value_joint_call");
                        JSONArray value_doctor_intention = jsonRootObject.getJSONArray("value_doctor_intention");
                        JSONArray value_call_report = jsonRootObject.getJSONArray("value_call_report");
                        JSONArray value_demo_plot = jsonRootObject.getJSONArray("value_demo_plot");
                        JSONArray value_demo_plot_detail = jsonRootObject.getJSONArray("value_demo_plot_detail");
                        JSONArray value_town_travel = jsonRootObject.getJSONArray("value_town_travel");
                        JSONArray value_activity_type = jsonRootObject.getJSONArray("value_activity_type");
                        JSONArray value_activity = jsonRootObject.getJSONArray("value_activity_type_report");
                        JSONArray value_grower = jsonRootObject.getJSONArray("grower_values");
                        JSONArray travel_expense_value = jsonRootObject.getJSONArray("travel_expense_value");
                        // appversion must be present as well; it is stored in the APP_VERSION
                        // preference file under app_version, and apply writes it asynchronously.
                        String app_version =jsonRootObject.getString("appversion");
                        SharedPreferences appversion = getSharedPreferences("APP_VERSION", Context.MODE_PRIVATE);
                        try{
                            SharedPreferences.Editor edit =appversion.edit();
                            edit.putString("app_version",app_version);
                            edit.apply();
                        }catch (NullPointerException e){
                            e.getMessage();
                        }

                        // The Activity array is fetched here but written only after the travel
                        // expense rows and the four quiz tables.
                        JSONArray value_activity2 = jsonRootObject.getJSONArray("Activity");
                        List<TravelExpenseModel> travel_expense = new ArrayList<>();

                        // Travel expense rows are collected here and written with
                        // createTravelExpense only after the four quiz tables, so a quiz parsing
                        // error drops them. Each row gets a fixed "" before datetime and a fixed
                        // "0" as its last argument.
                        for (int i=0; i < travel_expense_value.length(); i++) {
                            JSONObject jsonObject = travel_expense_value.getJSONObject(i);
                            String id = jsonObject.getString("id");
                            String start_datetime = jsonObject.getString("start_datetime");
                            String from_town = jsonObject.getString("from_town");
                            String to_town = jsonObject.getString("to_town");
                            String days = jsonObject.getString("days");
                            String selectedType = jsonObject.getString("selectedType");
                            String expense_amount = jsonObject.getString("expense_amount");
                            String datetime = jsonObject.getString("datetime");

                            travel_expense.add(new TravelExpenseModel(id,start_datetime,from_town,to_town,days,selectedType,expense_amount,"",datetime,"0"));
                        }

                        // Unlike the list-built tables, the quiz tables are written row by row
                        // while parsing, so an error partway through keeps the rows already
                        // written.
                        JSONArray value_quize_list= jsonRootObject.getJSONArray("quizes");
                        for (int i=0; i < value_quize_list.length(); i++) {
                            JSONObject jsonObject = value_quize_list.getJSONObject(i);
                            String value_id= jsonObject.getString("id");
                            String value_start_date = jsonObject.getString("start_date");
                            String value_end_date =jsonObject.getString("end_date");
                            String value_title = jsonObject.getString("title");
                            String value_active = jsonObject.getString("active");
                            String value_submit_time = jsonObject.getString("submit_time");
                            String value_sync = jsonObject.getString("sync");
                            posDB.CreateQuize(value_id,value_start_date,value_end_date,value_title,value_active,value_submit_time,value_sync);

                        }

                        JSONArray value_quize_details_list = jsonRootObject.getJSONArray("quiz_details");
                        for(int i=0; i<value_quize_details_list.length();i++){
                            JSONObject jsonObject = value_quize_details_list.getJSONObject(i);
                            String value_id= jsonObject.getString("id");
                            String value_quiz_id = jsonObject.getString("qid");
                            String value_question =jsonObject.getString("question");
                            String value_ans1 = jsonObject.getString("ans1");
                            String value_ans2 = jsonObject.getString("ans2");
                            String value_ans3 = jsonObject.getString("ans3");
                            String value_ans4 = jsonObject.getString("ans4");
                            String value_correct = jsonObject.getString("correct");
                            String value_sync = jsonObject.getString("sync");
                            posDB.CreateQuizeDetails(value_id,value_quiz_id,value_question,value_ans1,value_ans2,value_ans3,value_ans4,value_correct,value_sync);

                        }

                        // The ids are read in the order id, qid, eid but passed to
                        // CreateQuizeAnswer as id, eid, qid.
                        JSONArray value_quize_answer = jsonRootObject.getJSONArray("quize_answers");
                        for(int i=0; i<value_quize_answer.length();i++){
                            JSONObject jsonObject = value_quize_answer.getJSONObject(i);
                            String value_id= jsonObject.getString("id");
                            String value_quize_id = jsonObject.getString("qid");
                            String value_eid =jsonObject.getString("eid");
                            String value_result = jsonObject.getString("result");
                            String value_sync = jsonObject.getString("sync");

                            posDB.CreateQuizeAnswer(value_id,value_eid,value_quize_id,value_result,value_sync);
                        }

                        JSONArray value_quize_answer_details = jsonRootObject.getJSONArray("quize_answer_detail");
                        for(int i=0; i<value_quize_answer_details.length();i++){
                            JSONObject jsonObject = value_quize_answer_details.getJSONObject(i);
                            String value_id= jsonObject.getString("id");
                            // The eid key supplies the value passed second, and quiz_id, read
                            // last, is passed last to CreateQuizeAnswerDetails.
                            String value_quize_answer_id = jsonObject.getString("eid");
                            String value_quize_qdid =jsonObject.getString("qdid");
                            String value_result = jsonObject.getString("result");
                            String value_sync = jsonObject.getString("sync");
                            String value_quize_id = jsonObject.getString("quiz_id");
                            posDB.CreateQuizeAnswerDetails(value_id,value_quize_answer_id,value_quize_qdid,value_result,value_sync,value_quize_id);
                        }

                        posDB.createTravelExpense(travel_expense);

                        for (int i=0; i < value_activity2.length(); i++) {
                            JSONObject jsonObject = value_activity2.getJSONObject(i);
                            // The keys are matched exactly as written, ActivityCode and
                            // AtivityName; a response spelled any other way throws JSONException
                            // at this point.
                            String activity_code = jsonObject.getString("ActivityCode");
                            String activity_name = jsonObject.getString("AtivityName");

                            posDB.CreateActivity(activity_code, activity_name);
                        }

                        // ConductedBy and AdhocEvent rows share the same Code and Name shape; the
                        // first set goes to CreateConductedBy and the second to CreateOther.
                        JSONArray value_conductedby = jsonRootObject.getJSONArray("ConductedBy");
                        for (int i=0; i < value_conductedby.length(); i++) {
                            JSONObject jsonObject = value_conductedby.getJSONObject(i);
							String code = jsonObject.getString("Code");
                            String name = jsonObject.getString("Name");

                           posDB.CreateConductedBy(code, name);
                        }
                        JSONArray value_adhocevent = jsonRootObject.getJSONArray("AdhocEvent");
                        for (int i=0; i < value_adhocevent.length(); i++) {
                            JSONObject jsonObject = value_adhocevent.getJSONObject(i);
                            String code = jsonObject.getString("Code");
                            String name = jsonObject.getString("Name");

                            posDB.CreateOther(code, name);
                        }

                        JSONArray value_problems = jsonRootObject.getJSONArray("Problems");
                        // Problems is fetched first, but the crop, problem and product links are
                        // written before the problem names themselves.
                        JSONArray value_cropproblemproduct = jsonRootObject.getJSONArray("CropProblemProduct");

                        for (int i=0; i < value_cropproblemproduct.length(); i++) {
                            JSONObject jsonObject = value_cropproblemproduct.getJSONObject(i);
                            String problemcode = jsonObject.getString("ProblemCode");
                            String productcode = jsonObject.getString("ProductCode");
                            String cropcode = jsonObject.getString("CropCode");

                            posDB.CreateCropProblemProduct(problemcode, productcode, cropcode);
                        }

                        for (int i=0; i < value_problems.length(); i++) {
                            JSONObject jsonObject = value_problems.getJSONObject(i);
                            String problemcode = jsonObject.getString("ProblemCode");
                            String problemname = jsonObject.getString("ProblemName");

                            posDB.CreateProblem(problemcode, problemname);
                        }

                        JSONArray values_distributor = jsonRootObject.getJSONArray("values_distributor");
                        for (int i = 0; i < values_distributor.length(); i++) {
                            JSONObject jsonObject = values_distributor.getJSONObject(i);
                            String distributor_id = jsonObject.getString("id");
                            // The distributor name is read from the key field and stored with
                            // CreateDealer next to its id.
                            String distributor_name = jsonObject.getString("key");
                            posDB.CreateDealer(distributor_id,distributor_name);
                        }

                        JSONArray value_crops = jsonRootObject.getJSONArray("Crops");
                        for (int i=0; i < value_crops.length(); i++) {
                            JSONObject jsonObject = value_crops.getJSONObject(i);
                            String crop_code = jsonObject.getString("CropCode");
                            String crop_name = jsonObject.getString("CropName");
                            posDB.CreateCrops(crop_code, crop_name);
                        }

                        JSONArray value_pockets = jsonRootObject.getJSONArray("Pockets");
                        for (int i=0; i < value_pockets.length(); i++) {
                            JSONObject jsonObject = value_pockets.getJSONObject(i);
                            String pocket_code = jsonObject.getString("PocketCode");
                            String pocket_name = jsonObject.getString("PocketName");
                            posDB.CreatePocket(pocket_code, pocket_name);
                        }

                        JSONArray value_department = jsonRootObject.getJSONArray("values_department");
                        for (int i=0; i < value_department.length(); i++) {
                            JSONObject jsonObject = value_department.getJSONObject(i);
                            String id = jsonObject.getString("id");
                            // Departments carry their display name under value, as the doctor
                            // timing rows further down do.
                            String name = jsonObject.getString("value");

                            posDB.CreateDoctorDepartment(id, name);
                        }

                        for (int i=0; i < value_grower.length(); i++) {
                            JSONObject jsonObject = value_grower.getJSONObject(i);

                            // Each grower row is written immediately with a trailing "0", as are
                            // the FAS, ad hoc, many-events and daily consumption rows that follow.
                            posDB.createGrower(jsonObject.getString("grower_id"),
                                    jsonObject.getString("grower_name"),
                                    jsonObject.getString("grower_cnic"),
                                    jsonObject.getString("grower_gr1"),
                                    jsonObject.getString("grower_gr2"),
                                    jsonObject.getString("grower_gr_add"),
                                    jsonObject.getString("grower_pkt"),
                                    jsonObject.getString("grower_t_land"),
                                    jsonObject.getString("grower_cr1"),
                                    jsonObject.getString("grower_cr1_area"),
                                    jsonObject.getString("grower_cr2"),
                                    jsonObject.getString("grower_cr2_area"),
                                    jsonObject.getString("grower_cr3"),
                                    jsonObject.getString("grower_cr3_area"),
                                    jsonObject.getString("grower_dlr"),
                                    jsonObject.getString("date_time"),
                                    "0"
                            );

                        }

                        JSONArray fas_value = jsonRootObject.getJSONArray("fas_values");
                        for (int i=0; i < fas_value.length(); i++) {
                            JSONObject jsonObject = fas_value.getJSONObject(i);

                            posDB.createFAS(jsonObject.getString("fas_id"),
                                    jsonObject.getString("fas_grower_num"),
                                    jsonObject.getString("fas_crop_code"),
                                    jsonObject.getString("fas_crop_other"),
                                    jsonObject.getString("fas_crop_area"),
                                    jsonObject.getString("fas_problem"),
                                    jsonObject.getString("fas_problem_other"),
                                    jsonObject.getString("fas_pkt"),
                                    jsonObject.getString("fas_farmer_sol"),
                                    jsonObject.getString("fas_farmer_sol_other"),
                                    jsonObject.getString("fas_bayer_sol"),
                                    jsonObject.getString("fas_purchase_intent"),
                                    jsonObject.getString("fas_dealer"),
                                    jsonObject.getString("fas_datetime"),
                                    "0"
                            );

                        }

                        JSONArray ad_hoc_values = jsonRootObject.getJSONArray("grower_ad_hoc_values");
                        for (int i = 0; i < ad_hoc_values.length(); i++) {
                            JSONObject jsonObject = ad_hoc_values.getJSONObject(i);

                            posDB.createAdHoc(jsonObject.getString("ad_hoc_id"),
                                    jsonObject.getString("ad_hoc_type"),
                                    jsonObject.getString("ad_hoc_dealer"),
                                    jsonObject.getString("ad_hoc_comment"),
                                    jsonObject.getString("ad_hoc_datetime"),
                                    "0"
                            );

                        }

                        JSONArray many_events_values = jsonRootObject.getJSONArray("many_events_values");

                        for (int i = 0; i < many_events_values.length(); i++) {
                            JSONObject jsonObject = many_events_values.getJSONObject(i);
                            // Participants are flattened into one text value, one
                            // person=person_name line per detail. Details (5, "A") and (9, "B")
                            // give "5=A\n9=B\n"; an empty detail array gives "".
                            String multi_participants = "";

                            JSONArray many_event_details = jsonObject.getJSONArray("many_events_values_details");

                            for (int k = 0; k < many_event_details.length(); k++) {
                                JSONObject jsonObjectmanydetails = many_event_details.getJSONObject(k);
                                multi_participants = multi_participants +
                                        jsonObjectmanydetails.getString("person") +
                                        "=" + jsonObjectmanydetails.getString("person_name") + "\n";

                            }

                            posDB.createManyEvents(jsonObject.getString("id"),
                                    jsonObject.getString("act_name"),
                                    jsonObject.getString("plans_status"),
                                    jsonObject.getString("venue"),
                                    jsonObject.getString("date"),
                                    jsonObject.getString("start_time"),
                                    jsonObject.getString("end_time"),
                                    jsonObject.getString("crop"),
                                    jsonObject.getString("product"),
                                    jsonObject.getString("conducted_by"),
                                    jsonObject.getString("dealer1"),
                                    jsonObject.getString("dealer2"),
                                    jsonObject.getString("pkt"),
                                    jsonObject.getString("num_of_participants"),
                                    multi_participants,
                                    jsonObject.getString("datetime"),
                                    "0"
                            );

                        }

                        JSONArray daily_consumption_value = jsonRootObject.getJSONArray("daily_consumption_values");
                        for(int i=0; i<daily_consumption_value.length();i++){
                            JSONObject jsonObject = daily_consumption_value.getJSONObject(i);
                            // Same flattening as the events: items (3, "10") and (4, "2") give
                            // "3=10\n4=2\n", stored as a single field of the daily consumption
                            // row.
                            String multi_daily_consumption_items = "";

                            JSONArray many_daily_details = jsonObject.getJSONArray("daily_consumption_details");

                            for (int j = 0; j < many_daily_details.length(); j++) {
                                JSONObject jsonObjectdailyitems = many_daily_details.getJSONObject(j);
                                multi_daily_consumption_items = multi_daily_consumption_items +
                                        jsonObjectdailyitems.getString("item") +
                                        "=" + jsonObjectdailyitems.getString("qty") + "\n";

                            }

                            posDB.createdailyconsumption(jsonObject.getString("id"),
                            jsonObject.getString("dealer_name"),
                            jsonObject.getString("entered_date"),
                            jsonObject.getString("pkt"),
                                    multi_daily_consumption_items,
                                    jsonObject.getString("datetime"),
                                    "0"
                            );


                        }

                        JSONArray doctor_timming = jsonRootObject.getJSONArray("doctor_timing");
                        for(int i=0; i<doctor_timming.length();i++){
                            JSONObject jsonObject = doctor_timming.getJSONObject(i);
                            String timming_id = jsonObject.getString("id");
			    String timming_type = jsonObject.getString("value");   

                            // Doctor timing rows are written one by one with their id and value,
                            // not collected into a list.
                            posDB.insertDoctorTiming(timming_id,timming_type);
                        }

                        for (int i = 0; i < doctors.length(); i++) {
                            JSONObject object = doctors.getJSONObject(i);
                            // Each doctor is built with a fixed "0" right after longitude; the
                            // whole list is written by createDoctor once the loop ends.
                            doctorList.add(new DoctorModel(object.getString("did"),
                                    object.getString("fname"),
                                    object.getString("company_name"),
                                    object.getString("phone"),
                                    object.getString("phone2"),
                                    object.getString("doctor_type"),
                                    object.getString("doctor_speciality"),
                                    object.getString("doctor_qualification"),
                                    object.getString("hospital_id"),
                                    object.getString("address"),
                                    object.getString("nic"),
                                    object.getString("email"),
                                    object.getString("brick_id"),
                                    object.getString("city"),
                                    object.getString("area_name"),
                                    object.getString("latitude"),
                                    object.getString("longitude"), "0",
                                    object.getString("reg_code"),
                                    object.getString("clinic_type"),
                                    object.getString("dob"),
                                    object.getString("timming_type"),
                                    object.getString("department_id")));
                        }
                        posDB.createDoctor(doctorList);
                        // Pharmacies follow the same pattern, with a fixed "0" as the last
                        // constructor argument and one createPharmacy call for the list.
                        for (int i = 0; i < pharmacies.length(); i++) {
                            JSONObject object = pharmacies.getJSONObject(i);
                            pharmacyList.add(new PharmacyModel(object.getString("id"),
                                    object.getString("company_name"),
                                    object.getString("fname"),
                                    object.getString("phone"),
                                    object.getString("phone2"),
                                    object.getString("pharmacy_type"),
                                    object.getString("address"),
                                    object.getString("nic"),
                                    object.getString("brick_id"),
                                    object.getString("city"),
                                    object.getString("area_name"),
                                    object.getString("latitude"),
                                    object.getString("longitude"), "0"));
                        }
                        posDB.createPharmacy(pharmacyList);
                        // insert inventory to local db

                        for (int i = 0; i < value_inventory.length(); i++) {
                            // Besides the product model, an empty "<id>.pdf" file is created for
                            // each product in the catalogue folder; the catalogue sync below uses
                            // the same file names.
                            JSONObject pro = value_inventory.getJSONObject(i);
                            products.add(new ProductModel(pro.getString("id"),
                                    pro.getString("name"),
                                    pro.getString("type_id"),
                                    pro.getString("sale_price"),
                                    pro.getString("catalogue")));
                            // The folder lives on shared external storage; mkdir returns false
                            // without throwing when it already exists, so repeated calls per
                            // product leave it unchanged.
                            String path= Environment.getExternalStorageDirectory()+"/testthreepdf/";
                            File folder=new File(path);
                            folder.mkdir();

                            // catalogFile returns null when the id would resolve outside the
                            // folder, and such products get no file; createNewFile does nothing
                            // when the file already exists.
                            File catalogueFile = catalogFile(folder, pro.getString("id"));
                            if (catalogueFile != null) {
                                try {
                                    catalogueFile.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        posDB.createProducts(products);

                        // get inventory data to update in local db
                        JSONArray value_inventory_update = jsonRootObject.getJSONArray("value_inventory");

                        // The same inventory array is walked a second time, and each product is
                        // also written as an id and name pair through CreateProduct.
                        for (int i = 0; i < value_inventory_update.length(); i++) {

                            JSONObject pro = value_inventory_update.getJSONObject(i);
                            String product_id = pro.getString("id");
                            String product_name = pro.getString("name");
                            posDB.CreateProduct(product_id, product_name);

                        }

                        for (int i = 0; i < value_works_plan_details.length(); i++) {
                            JSONObject object = value_works_plan_details.getJSONObject(i);
                            work_plans_detail.add(new WorkPlanDetailsModel(object.getString("work_plan_id"),
                                    object.getString("brick_id"),
                                    object.getString("joint_call"),
                                    object.getString("joint_call2"),
                                    object.getString("datetime"),
                                    object.getString("uid"),
                                    object.getString("user_type"),
                                    object.getString("product1"),
                                    object.getString("product2"),
                                    object.getString("product3"),
                                    object.getString("remarks"),
                                    object.getString("submit_datetime"),
                                    0, object.getString("done")));
                        }
                        posDB.createWorkPlanDetails(work_plans_detail);

                        for (int i = 0; i < value_works_plan.length(); i++) {
                            JSONObject object = value_works_plan.getJSONObject(i);
                            work_plan.add(new WorkPlanModel(object.getString("id"),
                                    object.getString("start_date"),
                                    object.getString("end_date"),
                                    object.getString("submit_date"),
                                    object.getString("approved"),"0"));
                        }
                        posDB.createWorkPlan(work_plan);

                        for (int i = 0; i < value_doctor_speciality.length(); i++) {
                            JSONObject object = value_doctor_speciality.getJSONObject(i);
                            doctor_speciality.add(new DoctorSpecialityModel(object.getString("id"),
                                    object.getString("name")));
                        }

                        // org.json returns the text "null" for a JSON null, so absent clock times
                        // become "0" before createClockInTime stores them.
                        JSONArray clock_in = jsonRootObject.getJSONArray("values_clockin");
                        for(int i=0; i<clock_in.length();i++) {
                            JSONObject jsonObject = clock_in.getJSONObject(i);
                            String iid = jsonObject.getString("iid");
                            String in_time= jsonObject.getString("clock_in");
                            String out_time= jsonObject.getString("clock_out");
                            if(in_time.equalsIgnoreCase("null")){in_time="0";}
                            if(out_time.equalsIgnoreCase("null")){out_time="0";}
                            posDB.createClockInTime(iid,in_time,out_time);
                        }
                        // getTimeInLogic decides the time-in state: a non-empty value sets the
                        // user's time-in flag to "1" and stores that value as the time; an empty
                        // one sets the flag to "0". It is called twice, once for the value and
                        // once for the test.
                        String logic= posDB.getTimeInLogic();
                        if(!posDB.getTimeInLogic().equalsIgnoreCase("")){
                            posDB.updateMobUserTimeIn(posDB.getMobEmpId(),"1");
                            posDB.updateMobUserTimeInTIME(posDB.getMobEmpId(),logic);
                        }else{
                            posDB.updateMobUserTimeIn(posDB.getMobEmpId(),"0");
                        }
                        // Doctor specialities parsed before the clock-in rows are written only
                        // now, after the time-in state is set.
                        posDB.createDoctorSpeciality(doctor_speciality);

                        // Product types, grades, qualifications and bricks below are all id and
                        // name pairs, each written in one call after its loop.
                        for (int i = 0; i < value_product_type.length(); i++) {
                            JSONObject object = value_product_type.getJSONObject(i);
                            product_type.add(new ProductTypeModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createProductType(product_type);

                        for (int i = 0; i < value_doctor_grade.length(); i++) {
                            JSONObject object = value_doctor_grade.getJSONObject(i);
                            doctor_grade.add(new DoctorGradeModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createDoctorGrade(doctor_grade);

                        for (int i = 0; i < value_doctor_qualification.length(); i++) {
                            JSONObject object = value_doctor_qualification.getJSONObject(i);
                            doctor_qualification.add(new DoctorQualificationModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createDoctorQualification(doctor_qualification);

                        for (int i = 0; i < value_brick.length(); i++) {
                            JSONObject object = value_brick.getJSONObject(i);
                            brick.add(new BrickModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createBricks(brick);

                        for (int i = 0; i < value_expense.length(); i++) {
                            JSONObject object = value_expense.getJSONObject(i);
                            expense.add(new ExpenseModel(object.getString("id"),
                                    object.getString("brick_id"),
                                    object.getString("doctor_pharmacy"),
                                    object.getString("doctor_id"),
                                    object.getString("pharmacy_id"),
                                    object.getString("mexpense_type"),
                                    object.getString("amount"),
                                    object.getString("remarks"),
                                    object.getString("datetime"),
                                    object.getString("lat"),
                                    object.getString("lon"),
                                    object.getString("map_name"), "0"));
                        }
                        // Expense rows carry twelve fields from the response and a fixed "0" as
                        // their last argument.
                        posDB.createExpense(expense);
                        for (int i = 0; i < value_mexpense_type.length(); i++) {
                            JSONObject object = value_mexpense_type.getJSONObject(i);
                            expense_type.add(new ExpenseTypeModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createExpenseType(expense_type);

                        for (int i = 0; i < value_doctor_pharmacy.length(); i++) {
                            JSONObject object = value_doctor_pharmacy.getJSONObject(i);
                            doctor_pharmacy.add(new DoctorPharmacyModel(object.getString("id"),
                                    object.getString("did"),
                                    object.getString("pid"),
                                    object.getString("percentage")));
                        }
                        // Doctor to pharmacy links keep id, did, pid and percentage as strings and
                        // are written in one call.
                        posDB.createDoctorPharmacy(doctor_pharmacy);

                        for (int i = 0; i < value_clinic_type.length(); i++) {
                            JSONObject object = value_clinic_type.getJSONObject(i);
                            clinic_type.add(new DoctorSittingTypeModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createDoctorSittingType(clinic_type);

                        for (int i = 0; i < value_hospital.length(); i++) {
                            JSONObject object = value_hospital.getJSONObject(i);
                            hospital.add(new HospitalModel(object.getString("id"),
                                    object.getString("name"),
                                    object.getString("address"),
                                    object.getString("total_beds"),
                                    object.getString("region"),
                                    object.getString("datetime")));
                        }
                        // Hospitals are stored with their address, bed count, region and datetime
                        // exactly as the response gives them.
                        posDB.createHospital(hospital);
                        for (int i = 0; i < value_pharmacy_type.length(); i++) {
                            JSONObject object = value_pharmacy_type.getJSONObject(i);
                            pharmacy_type.add(new PharmacyTypeModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createPharmacyType(pharmacy_type);
                        for (int i = 0; i < value_doctor_callreport_detail.length(); i++) {
                            JSONObject object = value_doctor_callreport_detail.getJSONObject(i);
                            doctor_callreport_detail.add(new DoctorCRDetailsModel(object.getString("id"),
                                    object.getString("cid"),
                                    object.getString("product1"),
                                    object.getString("product2"),
                                    object.getString("product3"),
                                    object.getString("doctor_intention"),
                                    object.getString("pharmacy_recommend"), "0"));
                        }
                        // Doctor call report details carry a fixed "0" last, as the pharmacy call
                        // report details below do.
                        posDB.createDoctorCRDetails(doctor_callreport_detail);

                        for (int i = 0; i < value_pharmacy_callreport_detail.length(); i++) {
                            JSONObject object = value_pharmacy_callreport_detail.getJSONObject(i);
                            pharmacy_callreport_detail.add(new PharmacyCRDetailsModel(object.getString("id"),
                                    object.getString("cid"),
                                    object.getString("pid"),
                                    object.getString("qty"),
                                    object.getString("remarks"), "0"));
                        }
                        posDB.createPharmacyCRDetails(pharmacy_callreport_detail);

                        for (int i = 0; i < value_joint_call.length(); i++) {
                            JSONObject object = value_joint_call.getJSONObject(i);
                            joint_call.add(new JointCallModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createJointCall(joint_call);

                        for (int i = 0; i < value_doctor_intention.length(); i++) {
                            JSONObject object = value_doctor_intention.getJSONObject(i);
                            doctor_intention.add(new DoctorIntentionModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createDoctorIntention(doctor_intention);

                        for (int i = 0; i < value_call_report.length(); i++) {
                            JSONObject object = value_call_report.getJSONObject(i);
                            call_report.add(new CallReportModel(object.getString("id"),
                                    object.getString("eid"),
                                    object.getString("datetime"),
                                    object.getString("brick_id"),
                                    object.getString("user_type"),
                                    object.getString("uid"),
                                    object.getString("joint_call"),
                                    object.getString("joint_call2"),
                                    object.getString("planned"),
                                    object.getString("monthly_plan"),
                                    object.getString("area_name"),
                                    object.getString("latitude"),
                                    object.getString("longitude"),
                                    object.getString("remarks"),
                                    object.getString("submit_datetime"), "0"));
                        }
                        // Call reports carry fifteen fields from the response plus a fixed "0",
                        // written in one createCReport call.
                        posDB.createCReport(call_report);

                        // Marketing and Medical are reset for each row, so a row carries only its
                        // own uid, under its own user_type, and "0" in the other.
                        for (int i = 0; i < value_demo_plot.length(); i++) {
                            JSONObject object = value_demo_plot.getJSONObject(i);
                            String Marketing="0";
                            String Medical="0";
                            String latitude="0";
                            String longitude="0";
                            String mapname="";
                            // A user_type of "1" puts uid in Marketing and "2" puts it in Medical;
                            // any other value leaves both "0". For example user_type "2" with uid
                            // "15" gives Medical "15" and Marketing "0".
                            if (object.getString("user_type").equals("1")) {
                                Marketing = object.getString("uid");
                            }else if (object.getString("user_type").equals("2")) {
                                Medical = object.getString("uid");
                            }
                            // latitude, longitude and mapname are optional: a missing key leaves
                            // "0", "0" and "" in place, while a JSON null arrives as the text
                            // "null".
                            try {
                                latitude=object.getString("latitude");
                            }catch(JSONException e){
                                e.getMessage();
                            }
                            try {
                                longitude=object.getString("longitude");
                            }catch(JSONException e){
                                e.getMessage();
                            }
                            try {
                                mapname=object.getString("mapname");
                            }catch(JSONException e){
                                e.getMessage();
                            }

                            // Medical is passed fifth, between two empty strings, and Marketing as
                            // the very last argument.
                            demo_plot_report.add(new DemoCallReportModel(object.getString("id"),
                                    object.getString("brick_id"),
                                    object.getString("user_type"),
                                    "", Medical, "",
                                    object.getString("remarks"),
                                    object.getString("datetime"),
                                    latitude,
                                    longitude,
                                    mapname,
                                    "0",
                                    object.getString("submit_date"),
                                    Marketing));
                        }
                        posDB.createDemoPlotReporting(demo_plot_report);

                        // Demo plot details link a demo plot id to a product id and quantity and
                        // are written in one call.
                        for (int i = 0; i < value_demo_plot_detail.length(); i++) {
                            JSONObject object = value_demo_plot_detail.getJSONObject(i);
                            demo_plot_detail.add(new DemoPlotProductModel(object.getString("id"),
                                    object.getString("demo_plot_id"),
                                    object.getString("product_id"),
                                    object.getString("qty")));
                        }
                        posDB.createDemoPlotDetails(demo_plot_detail);

                        // Town travel rows keep both town ids and the one-way, two-way and stay
                        // values as strings.
                        for (int i = 0; i < value_town_travel.length(); i++) {
                            JSONObject object = value_town_travel.getJSONObject(i);
                            town_travel.add(new TownTravelModel(object.getString("id"),
                                    object.getString("town_id1"),
                                    object.getString("town_id2"),
                                    object.getString("one_way"),
                                    object.getString("two_way"),
                                    object.getString("stay_accom")));
                        }
                        posDB.createTownTravel(town_travel);

                        for (int i = 0; i < value_activity_type.length(); i++) {
                            JSONObject object = value_activity_type.getJSONObject(i);
                            activity_type.add(new ActivityTypeModel(object.getString("id"),
                                    object.getString("name")));
                        }
                        posDB.createActivityType(activity_type);

                        // Each settings entry is written at once while parsing, with every value
                        // passed through as the string the response holds.
                        JSONArray values_settings = jsonRootObject.getJSONArray("values_settings");
                        for (int i = 0; i < values_settings.length(); i++) {
                            JSONObject object = values_settings.getJSONObject(i);
                            posDB.createSalesman_Settings(object.getString("eid"),
                                    object.getString("admin_email"),
                                    object.getString("admin_phone"),
                                    object.getString("tracking_en"),
                                    object.getString("tracking_timein"),
                                    object.getString("tracking_timeout"),
                                    object.getString("tracking_offline"),
                                    object.getString("tracking_duration"),
                                    object.getString("notify_alert"),
                                    object.getString("notify_vibrate"),
                                    object.getString("notify_sound"),
                                    object.getString("notify_light"),
                                    object.getString("notify_email"),
                                    object.getString("notify_phone"),
                                    object.getString("access_route"),
                                    object.getString("access_report"),
                                    object.getString("access_customer"),
                                    object.getString("access_sync"),
                                    object.getString("access_order"),
                                    object.getString("access_inventory"),
                                    object.getString("access_logout"),
                                    object.getString("min_discount"),
                                    object.getString("max_discount"));
                        }

                        for (int i = 0; i < value_activity.length(); i++) {
                            JSONObject object = value_activity.getJSONObject(i);
                            // These values are reset for each row, as the demo plot values
                            // above are. A missing coordinate, map name or amount falls back to its
                            // default.
                            String activity_UnMarketing="0";
                            String activity_UnMedical="0";
                            String activity_latitude="0";
                            String activity_longitude="0";
                            String activity_map_name="";
                            String amount = "0";
                            // Same user_type split as the demo plots; for example user_type "1"
                            // with uid "8" gives UnMarketing "8" and UnMedical "0".
                            if (object.getString("user_type").equals("1")) {
                                activity_UnMarketing = object.getString("uid");
                            }else if (object.getString("user_type").equals("2")) {
                                activity_UnMedical = object.getString("uid");
                            }

                            try {
                                activity_latitude=object.getString("latitude");
                            }catch(JSONException e){
                                e.getMessage();
                            }
                            try {
                                activity_longitude=object.getString("longitude");
                            }catch(JSONException e){
                                e.getMessage();
                            }
                            try {
                                activity_map_name=object.getString("mapname");
                            }catch(JSONException e){
                                e.getMessage();
                            }
                            try {
                                // amount is optional as well and stays "0" when the key is
                                // missing; unlike the other three, its catch block is empty.
                                amount=object.getString("amount");
                            }catch(JSONException e){

                            }
                            // An empty string is passed before datetime and a fixed "0" as the
                            // last argument.
                            activity.add(new ActivityModel(object.getString("id"),
                                    object.getString("activity_type"),
                                    object.getString("brick_id"),
                                    object.getString("user_type"), activity_UnMarketing, activity_UnMedical,
                                    amount,
                                    object.getString("remarks"),
                                    object.getString("submit_date"),
                                    activity_latitude,
                                    activity_longitude,
                                    activity_map_name,
                                    "",
                                    object.getString("datetime"),
                                    "0"));
                        }

                        posDB.createActivity(activity);

                        // The catalogue request is only queued here; the outer handler goes
                        // straight on to onLoginSuccess, so this callback may run after the drawer
                        // screen has started and this activity has been finished.
                        Constants.RetrofitInitializer().sync_catalog(posDB.getMobEmpId(),new retrofit.Callback<Response>() {
                            @Override
                            public void success(Response res, Response response) {
                                try {
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(res.getBody().in()));
                                    String resp = reader.readLine();
                                    JSONObject jsonObject = new JSONObject(resp);
                                    // KEY_SUCCESS is overwritten again, now with the catalogue
                                    // response's code.
                                    KEY_SUCCESS = jsonObject.getString("code");
                                    if (KEY_SUCCESS.equals("1")) {
                                        // delete previous data
                                        posDB.deleteProducts();
                                        // insert images and data
                                        JSONArray value_inventory = jsonObject.getJSONArray("values_inventory");
                                        // The catalogue uses other key names than the sync
                                        // (inventid, typeid, sp, img), and the old product rows
                                        // are already deleted, so a JSONException in this loop
                                        // leaves the product table empty.
                                        List<ProductModel> products = new ArrayList<>();
                                        for (int i = 0; i < value_inventory.length(); i++) {
                                            JSONObject object = value_inventory.getJSONObject(i);
                                            products.add(new ProductModel(object.getString("inventid"),
                                                    object.getString("name"),
                                                    object.getString("typeid"),
                                                    object.getString("sp"),
                                                    object.getString("img")));

                                            // Same folder and file naming as the first inventory
                                            // pass, so each id maps to the same "<id>.pdf" created
                                            // there.
                                            String path= Environment.getExternalStorageDirectory()+"/testthreepdf/";
                                            File folder=new File(path);
                                            folder.mkdir();
                                            File catalogueFile = catalogFile(folder, object.getString("inventid"));
                                            if (catalogueFile != null) {
                                                try {
                                                    catalogueFile.createNewFile();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                // When img is not the text "null", Downloader is
                                                // started with the image URL and the file path as
                                                // its two arguments.
                                                if(!object.getString("img").equals("null")){
                                                     new Downloader().execute(object.getString("img"),String.valueOf(catalogueFile));
                                                }
                                            }
                                        }

                                        // insert to local db
                                        posDB.createProducts(products);

                                        // The loader is hidden on the UI thread here and again
                                        // below, so it ends hidden whether the code was "1",
                                        // something else, or an exception was caught.
                                        LoginActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loader.HideLoader();
                                            }
                                        });

                                    }
                                } catch (Exception e) {
                                    // Any exception, whether a missing key or a failed read, only
                                    // shows the refresh message; products deleted before it stay
                                    // deleted.
                                    Toast.makeText(getApplicationContext(), "try to refresh again ", Toast.LENGTH_SHORT).show();
                                }
                                LoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loader.HideLoader();
                                    }
                                });

                            }
                            @Override
                            public void failure(RetrofitError error) {
                                // A failed catalogue request only hides the loader; the data
                                // written by the main sync stays in place.
                                LoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loader.HideLoader();
                                    }
                                });
                            }
                        });

                    }else {
                        // Whatever the code, control then reaches onLoginSuccess with the id and
                        // fname that SignIn set.
                        Toast.makeText(LoginActivity.this, "try to refresh again ", Toast.LENGTH_SHORT).show();
                    }
                    onLoginSuccess(String.valueOf(id),fname);
                    loader.HideLoader();
                } catch(IOException e){
                    // A read error hides the loader without a message; like the JSONException
                    // branch, it skips onLoginSuccess and leaves the user on the login form.
                    loader.HideLoader();
                    e.printStackTrace();
                } catch (JSONException e) {
                    loader.HideLoader();
                    Toast.makeText(LoginActivity.this, "try to refresh again ", Toast.LENGTH_SHORT).show();
                    e.getMessage();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // Failure of the main sync request hides the loader with no message; the profile
                // row written by SignIn stays in the database.
                loader.HideLoader();
            }
        });
    }

    /**
     * Builds "<id>.pdf" inside dir and returns it only when its canonical path still starts with
     * dir's canonical path plus a separator. For id "12" the file is dir/12.pdf and is returned;
     * for id "../x" it resolves outside dir and null comes back, as it does when canonicalisation
     * throws.
     */
    private static File catalogFile(File dir, String id) {
        File file = new File(dir, id + ".pdf");
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * With READ_PHONE_STATE granted, API 29 and above use Settings.Secure.ANDROID_ID, since
     * ordinary apps cannot read the hardware device id from that version; older versions call
     * getDeviceId. Without the permission a fixed message is returned instead, and that text
     * becomes the dialog content.
     */
    public String getIMEI() {
        String deviceUniqueIdentifier = "";
        final TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                deviceUniqueIdentifier = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }else{
                deviceUniqueIdentifier = tm.getDeviceId();
            }
        }else{
            deviceUniqueIdentifier = "No Permission Allow";
        }
        return deviceUniqueIdentifier;
    }
    /**
     * Shows a dismissible dialog telling the user to check the connection.
     */
    public void NoInternetDialog(Activity activity) {
        // The dialog uses white title, content and button colours and dismisses itself when OK is
        // pressed.
        MaterialDialog internetDialog = new MaterialDialog.Builder(activity)
                .title("Sorry")
                .titleColor(getResources().getColor(R.color.white))
                .content("Please Check Your Internet Connection")
                .contentColor(getResources().getColor(R.color.white))
                .positiveText("OK")
                .autoDismiss(true)
                .positiveColor(getResources().getColor(R.color.white))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();
        // The window background is set to the dark primary colour before showing, matching the
        // identifier dialog.
        internetDialog.getWindow().setBackgroundDrawableResource(R.color.PrimaryDarkColor);
        internetDialog.show();

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request codes match the requestPermissions calls: 1 from onCreate, 2 from the
        // identifier button and 3 from login.
        switch (requestCode) {
            case 1:
                // grantResults[0] is the answer for SEND_SMS, the first permission requested in
                // onCreate; neither branch changes any state.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else if (grantResults.length > 0) {
                    int READ_PHONE_STATE = grantResults[0];
                }
                break;

            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    MaterialDialog imei_dailog = new MaterialDialog.Builder(LoginActivity.this)
                            .title("Show IMEI").content(getIMEI())
                            .positiveText("OK").build();
                    // getWindow can return null, so the background is only set when a window
                    // exists.
                    if(imei_dailog.getWindow() != null) {
                        imei_dailog.getWindow().setBackgroundDrawableResource(R.color.PrimaryDarkColor);
                    }
                    imei_dailog.show();

                } else {
                    // A denial shows a long toast instead of the dialog.
                    Toast.makeText(LoginActivity.this, "Unable to get IMEI. Phone State Permission not Granted", Toast.LENGTH_LONG).show();
                }
                break;

            case 3:
                // Only the first result is checked because request code 3 asks for
                // READ_PHONE_STATE alone.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences pref = getSharedPreferences("prosafe_sharedpref", MODE_PRIVATE);
                            String user_type = pref.getString("user_type", "0");
                            if (loader == null) {
                                loader.showDialog(LoginActivity.this);
                            }
                            // The fields are read again here, and getIMEI now runs with the
                            // permission granted, so it returns an identifier rather than the
                            // fallback text.
                            SignIn(loader, _emailText.getText().toString(), _passwordText.getText().toString(), getIMEI(), user_type);
                        }
                    });
                } else {
                    // A denial ends the attempt: the loader shown by the click handler is hidden
                    // and nothing is sent to the server.
                    loader.HideLoader();
                    Toast.makeText(LoginActivity.this, "Unable to continue. Phone State Permission not Granted", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

}
