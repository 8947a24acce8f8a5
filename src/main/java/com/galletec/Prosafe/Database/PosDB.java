/*
 * Wraps one SQLite file behind SQLiteOpenHelper: onCreate builds the schema from CREATE_TABLES,
 * and onUpgrade drops and rebuilds it. Writes go through values, replace, replaceRows and
 * putLookup. Reads go through maps, json, column and queryString, which turn NULL into "" so
 * callers see no nulls. The create methods fill the tables from a download, and the record screens
 * add and edit rows. List screens read maps whose REPORT_*_COLUMN aliases feed the three-line
 * adapters. A sync reads the unsent rows as JSON before deleteAllRecordsSync clears the tables,
 * and callers share one helper through getInstance.
 */
package com.galletec.Prosafe.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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
import com.galletec.Prosafe.model_classes.MyObject;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The app's local SQLite store.
 * <p>
 * Every record table has a status column (status_update, or sync for the quizzes): "0" marks a row
 * that came from the server, "1" a row made or edited on the device and not yet uploaded. The
 * "ForSync" and "Json" getters return the "1" rows only. After a successful upload
 * deleteAllRecordsSync() empties the tables and the download writes them again with "0".
 * <p>
 * Ids are the server's text ids; rows are written by id with REPLACE, so a repeated download does not
 * double them. Pure id/name lists share the table lookup, told apart by kind.
 */
public class PosDB extends SQLiteOpenHelper {

    /**
     * Name of the database file in the app's private storage.
     */
    private static final String DATABASE_NAME = "prosafe.db";
    /**
     * Raising this makes onUpgrade drop every table, so rows not yet uploaded are lost on that
     * upgrade.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Values of the status columns: SYNCED for rows written from a download, UNSYNCED for rows to
     * upload.
     */
    private static final String SYNCED = "0";
    private static final String UNSYNCED = "1";
    /**
     * DOCTOR and PHARMACY are user_type values, also compared with the doctor_pharmacy columns.
     * DOCTOR has the same text as UNSYNCED but is a different flag.
     */
    private static final String DOCTOR = "1";
    private static final String PHARMACY = "2";
    /** Autocomplete entry for a participant who is not a stored farmer; getFarmerCode maps it to "OTH". */
    private static final String OTHER_FARMER = "Other";

    // kinds of the lookup table
    private static final String SPECIALITY = "speciality";
    private static final String GRADE = "grade";
    private static final String QUALIFICATION = "qualification";
    private static final String SITTING_TYPE = "sitting_type";
    private static final String DOCTOR_TIMING = "doctor_timing";
    private static final String DEPARTMENT = "department";
    private static final String DOCTOR_INTENTION = "doctor_intention";
    private static final String BRICK = "brick";
    private static final String PHARMACY_TYPE = "pharmacy_type";
    private static final String PRODUCT_TYPE = "product_type";
    private static final String EXPENSE_TYPE = "expense_type";
    private static final String JOINT_CALL = "joint_call";
    private static final String ACTIVITY_TYPE = "activity_type";
    private static final String PURCHASE_INTENTION = "purchase_intention";
    private static final String PLANNING_STATUS = "planning_status";
    private static final String EVENT_ACTIVITY = "event_activity";
    private static final String CONDUCTED_BY = "conducted_by";
    private static final String CROP = "crop";
    private static final String PROBLEM = "problem";
    private static final String DEALER = "dealer";
    private static final String POCKET = "pocket";
    private static final String ADHOC_TYPE = "adhoc_type";
    /**
     * Product codes for the form spinners live in lookup under this kind, apart from the product
     * table's catalogue ids; crop products are joined through these codes.
     */
    private static final String PRODUCT_CODE = "product_code";

    /**
     * Run in order by onCreate. Server ids are kept as TEXT. lookup's key (kind, id) lets the same
     * id exist under different kinds. The UNIQUE key on work_plan_detail is what REPLACE uses to
     * find a duplicate visit. track_location alone takes its ids from SQLite's AUTOINCREMENT.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE mob_user (emp_id TEXT PRIMARY KEY, fname TEXT, lname TEXT, comp_name TEXT, cell TEXT, phone TEXT, phone2 TEXT, address TEXT, city TEXT, state TEXT, country TEXT, zip TEXT, email TEXT, profile_photo TEXT, department_name TEXT, position_name TEXT, time_in TEXT DEFAULT '0', time_in_time TEXT DEFAULT '')",
            "CREATE TABLE settings (eid TEXT PRIMARY KEY, admin_email TEXT, admin_phone TEXT, tracking_en TEXT, tracking_timein TEXT, tracking_timeout TEXT, tracking_offline TEXT, tracking_duration TEXT, notify_alert TEXT, notify_vibrate TEXT, notify_sound TEXT, notify_light TEXT, notify_email TEXT, notify_phone TEXT, access_route TEXT, access_report TEXT, access_customer TEXT, access_sync TEXT, access_order TEXT, access_inventory TEXT, access_logout TEXT, min_discount TEXT, max_discount TEXT)",
            "CREATE TABLE clock_in (iid TEXT PRIMARY KEY, clock_in TEXT, clock_out TEXT)",
            "CREATE TABLE track_location (id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, area_name TEXT, datetime TEXT, status_update TEXT DEFAULT '1')",
            "CREATE TABLE lookup (kind TEXT NOT NULL, id TEXT NOT NULL, name TEXT, PRIMARY KEY (kind, id))",
            "CREATE TABLE doctor (id TEXT PRIMARY KEY, name TEXT, clinic_name TEXT, phone TEXT, phone2 TEXT, grade_id TEXT, speciality_id TEXT, qualification_id TEXT, hospital_id TEXT, address TEXT, cnic TEXT, email TEXT, brick_id TEXT, city TEXT, area TEXT, latitude TEXT, longitude TEXT, status_update TEXT, reg_code TEXT, clinic_type_id TEXT, dob TEXT, timing_id TEXT, department_id TEXT)",
            "CREATE TABLE hospital (id TEXT PRIMARY KEY, name TEXT, address TEXT, total_beds TEXT, region TEXT, datetime TEXT, status_update TEXT DEFAULT '0')",
            "CREATE TABLE doctor_pharmacy (id TEXT PRIMARY KEY, doctor_id TEXT, pharmacy_id TEXT, percentage TEXT)",
            "CREATE TABLE pharmacy (id TEXT PRIMARY KEY, name TEXT, chemist_name TEXT, phone TEXT, phone2 TEXT, pharmacy_type_id TEXT, address TEXT, cnic TEXT, brick_id TEXT, city TEXT, area TEXT, latitude TEXT, longitude TEXT, status_update TEXT, pharmacy_code TEXT)",
            "CREATE TABLE product (id TEXT PRIMARY KEY, name TEXT, type_id TEXT, sale_price TEXT, catalogue TEXT)",
            "CREATE TABLE crop_problem_product (problem_code TEXT, product_code TEXT, crop_code TEXT, PRIMARY KEY (problem_code, product_code, crop_code))",
            "CREATE TABLE work_plan (id TEXT PRIMARY KEY, start_date TEXT, end_date TEXT, submit_date TEXT, approved TEXT, status_update TEXT)",
            "CREATE TABLE work_plan_detail (_id INTEGER PRIMARY KEY AUTOINCREMENT, work_plan_id TEXT, brick_id TEXT, joint_call TEXT, joint_call2 TEXT, datetime TEXT, uid TEXT, user_type TEXT, product1 TEXT, product2 TEXT, product3 TEXT, remarks TEXT, submit_datetime TEXT, status_update INTEGER, done TEXT, UNIQUE (work_plan_id, datetime, user_type, uid))",
            "CREATE TABLE call_report (id TEXT PRIMARY KEY, eid TEXT, datetime TEXT, brick_id TEXT, user_type TEXT, uid TEXT, joint_call TEXT, joint_call2 TEXT, planned TEXT, monthly_plan TEXT, area_name TEXT, latitude TEXT, longitude TEXT, remarks TEXT, submit_datetime TEXT, status_update TEXT, image TEXT)",
            "CREATE TABLE doctor_cr_detail (id TEXT PRIMARY KEY, cid TEXT, product1 TEXT, product2 TEXT, product3 TEXT, doctor_intention TEXT, pharmacy_recommend TEXT, doctor_image TEXT, status_update TEXT)",
            "CREATE TABLE pharmacy_cr_detail (id TEXT PRIMARY KEY, cid TEXT, pid TEXT, qty TEXT, remarks TEXT, status_update TEXT)",
            "CREATE TABLE expense (id TEXT PRIMARY KEY, brick_id TEXT, doctor_pharmacy TEXT, doctor_id TEXT, pharmacy_id TEXT, expense_type TEXT, amount TEXT, remarks TEXT, datetime TEXT, latitude TEXT, longitude TEXT, map_name TEXT, status_update TEXT, image TEXT)",
            "CREATE TABLE travel_expense (id TEXT PRIMARY KEY, datetime TEXT, from_town TEXT, to_town TEXT, days TEXT, travel_type TEXT, expense_amount TEXT, expense_visual TEXT, submit_datetime TEXT, status_update TEXT)",
            "CREATE TABLE town_travel (id TEXT PRIMARY KEY, town_id1 TEXT, town_id2 TEXT, one_way TEXT, two_way TEXT, stay_accom TEXT)",
            "CREATE TABLE activity_report (id TEXT PRIMARY KEY, activity_type TEXT, brick_id TEXT, doctor_pharmacy TEXT, doctor_id TEXT, pharmacy_id TEXT, amount TEXT, remarks TEXT, datetime TEXT, latitude TEXT, longitude TEXT, mapname TEXT, image TEXT, select_date TEXT, status_update TEXT)",
            "CREATE TABLE demo_plot (id TEXT PRIMARY KEY, brick_id TEXT, doctor_pharmacy TEXT, doctor_id TEXT, pharmacy_id TEXT, product_type TEXT, remarks TEXT, datetime TEXT, latitude TEXT, longitude TEXT, mapname TEXT, status_update TEXT, submit_date TEXT, grower_id TEXT)",
            "CREATE TABLE demo_plot_detail (id TEXT PRIMARY KEY, demo_plot_id TEXT, product_id TEXT, qty TEXT)",
            "CREATE TABLE quiz (id TEXT PRIMARY KEY, start_date TEXT, end_date TEXT, title TEXT, active TEXT, submit_time TEXT, sync TEXT)",
            "CREATE TABLE quiz_detail (id TEXT PRIMARY KEY, quiz_id TEXT, question TEXT, ans1 TEXT, ans2 TEXT, ans3 TEXT, ans4 TEXT, correct TEXT, sync TEXT)",
            "CREATE TABLE quiz_answer (id TEXT PRIMARY KEY, eid TEXT, quiz_id TEXT, result TEXT, sync TEXT)",
            "CREATE TABLE quiz_answer_detail (id TEXT PRIMARY KEY, eid TEXT, quiz_detail_id TEXT, result TEXT, sync TEXT, quiz_id TEXT)",
            "CREATE TABLE many_events (id TEXT PRIMARY KEY, activity TEXT, planning_status TEXT, venue TEXT, date TEXT, start_time TEXT, end_time TEXT, crop TEXT, product TEXT, conducted_by TEXT, dealer1 TEXT, dealer2 TEXT, pocket TEXT, participants_count TEXT, participants TEXT, datetime TEXT, status_update TEXT)",
            "CREATE TABLE daily_consumption (id TEXT PRIMARY KEY, dealer TEXT, entered_date TEXT, pocket TEXT, items TEXT, datetime TEXT, status_update TEXT)",
            "CREATE TABLE ad_hoc (id TEXT PRIMARY KEY, type TEXT, dealer TEXT, comment TEXT, datetime TEXT, status_update TEXT)",
            "CREATE TABLE grower (id TEXT PRIMARY KEY, name TEXT, cnic TEXT, gr1 TEXT, gr2 TEXT, gr_add TEXT, pocket TEXT, total_land TEXT, cr1 TEXT, cr1_area TEXT, cr2 TEXT, cr2_area TEXT, cr3 TEXT, cr3_area TEXT, dealer TEXT, datetime TEXT, status_update TEXT)",
            "CREATE TABLE fas (id TEXT PRIMARY KEY, grower_num TEXT, crop_code TEXT, crop_other TEXT, crop_area TEXT, problem TEXT, problem_other TEXT, pocket TEXT, farmer_sol TEXT, farmer_sol_other TEXT, bayer_sol TEXT, purchase_intent TEXT, dealer TEXT, datetime TEXT, status_update TEXT)",
    };

    /** Tables that the download fills again after a sync: all but mob_user and track_location. */
    private static final String[] DOWNLOADED_TABLES = {
            "settings", "clock_in", "lookup", "doctor", "hospital", "doctor_pharmacy", "pharmacy", "product",
            "crop_problem_product", "work_plan", "work_plan_detail", "call_report", "doctor_cr_detail",
            "pharmacy_cr_detail", "expense", "travel_expense", "town_travel", "activity_report", "demo_plot",
            "demo_plot_detail", "quiz", "quiz_detail", "quiz_answer", "quiz_answer_detail", "many_events",
            "daily_consumption", "ad_hoc", "grower", "fas",
    };

    /**
     * onUpgrade drops exactly these tables. A table in CREATE_TABLES but not here would survive
     * the drop, and onCreate's CREATE TABLE for it would then fail with "table already exists".
     */
    private static final String[] ALL_TABLES = {"mob_user", "track_location", "settings", "clock_in", "lookup",
            "doctor", "hospital", "doctor_pharmacy", "pharmacy", "product", "crop_problem_product", "work_plan",
            "work_plan_detail", "call_report", "doctor_cr_detail", "pharmacy_cr_detail", "expense",
            "travel_expense", "town_travel", "activity_report", "demo_plot", "demo_plot_detail", "quiz",
            "quiz_detail", "quiz_answer", "quiz_answer_detail", "many_events", "daily_consumption", "ad_hoc",
            "grower", "fas"};

    /**
     * The shared helper, read and replaced only inside the synchronized getInstance.
     */
    private static PosDB instance;
    /**
     * Holding the application context rather than an Activity keeps the helper from pinning a
     * screen in memory; getInstance compares it to decide whether to reuse the helper.
     */
    private final Context appContext;

    /** Cheap: the database is opened on first use, not here. */
    public PosDB(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);
        // Falls back to the given context when getApplicationContext returns null.
        Context app = c.getApplicationContext();
        appContext = app != null ? app : c;
    }

    /** One helper per application. */
    public static synchronized PosDB getInstance(Context c) {
        Context app = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        // A new helper is built only on the first call or when the application context differs.
        // Calls from an Activity and a Service of the same app resolve to the same application
        // context, so they share one instance.
        if (instance == null || instance.appContext != app) {
            if (instance != null) {
                // Closing the old helper first releases its open database connection before a
                // second one is made.
                instance.close();
            }
            instance = new PosDB(app);
        }
        return instance;
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss", the record datetime. */
    public static String getDateTime() {
        // A new SimpleDateFormat on every call, since that class is not safe to share between
        // threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration: every table is dropped and rebuilt empty, whatever the old and new
        // versions are.
        for (String table : ALL_TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    // ---------------------------------------------------------------------------------------------
    // User, settings, attendance, tracking

    /** Keeps a single user row: the signed-in employee. */
    public void createMobUser(int empId, String fname, String lname, String compName, String cell, String phone,
                              String phone2, String address, String city, String state, String country, String zip,
                              String email, String profilePhoto, String departmentName, String positionName) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // Delete and insert share one transaction, so if the insert fails the delete is rolled
        // back and the previous user stays.
        try {
            db.delete("mob_user", null, null);
            // Each sign-in resets time_in to "0" and time_in_time to "".
            db.insert("mob_user", null, values("emp_id", String.valueOf(empId), "fname", fname, "lname", lname,
                    "comp_name", compName, "cell", cell, "phone", phone, "phone2", phone2, "address", address,
                    "city", city, "state", state, "country", country, "zip", zip, "email", email,
                    "profile_photo", profilePhoto, "department_name", departmentName, "position_name", positionName,
                    "time_in", "0", "time_in_time", ""));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The signed-in employee's id, or "" when nobody is signed in. */
    public String getMobEmpId() {
        // createMobUser keeps at most one row, so LIMIT 1 only guards against an empty table,
        // which gives "".
        return queryString("SELECT emp_id FROM mob_user LIMIT 1", new String[0], "");
    }

    /** The id sent as emp_id to the server: the same employee id as getMobEmpId. */
    public String getMobUserId() {
        return getMobEmpId();
    }

    public void updateMobUserTimeIn(String empId, String flag) {
        // An emp_id that matches no row changes nothing; the flag is stored exactly as given.
        getWritableDatabase().update("mob_user", values("time_in", flag), "emp_id = ?", new String[]{empId});
    }

    public void updateMobUserTimeInTIME(String empId, String time) {
        getWritableDatabase().update("mob_user", values("time_in_time", time), "emp_id = ?", new String[]{empId});
    }

    public void createSalesman_Settings(String eid, String adminEmail, String adminPhone, String trackingEn,
                                       String trackingTimein, String trackingTimeout, String trackingOffline,
                                       String trackingDuration, String notifyAlert, String notifyVibrate,
                                       String notifySound, String notifyLight, String notifyEmail, String notifyPhone,
                                       String accessRoute, String accessReport, String accessCustomer,
                                       String accessSync, String accessOrder, String accessInventory,
                                       String accessLogout, String minDiscount, String maxDiscount) {
        // Keyed by eid, so each employee has one settings row and a repeated download overwrites
        // it.
        replace("settings", values("eid", eid, "admin_email", adminEmail, "admin_phone", adminPhone,
                "tracking_en", trackingEn, "tracking_timein", trackingTimein, "tracking_timeout", trackingTimeout,
                "tracking_offline", trackingOffline, "tracking_duration", trackingDuration,
                "notify_alert", notifyAlert, "notify_vibrate", notifyVibrate, "notify_sound", notifySound,
                "notify_light", notifyLight, "notify_email", notifyEmail, "notify_phone", notifyPhone,
                "access_route", accessRoute, "access_report", accessReport, "access_customer", accessCustomer,
                "access_sync", accessSync, "access_order", accessOrder, "access_inventory", accessInventory,
                "access_logout", accessLogout, "min_discount", minDiscount, "max_discount", maxDiscount));
    }

    /**
     * Minutes between two location sends: the settings' tracking_duration (the signed-in employee's
     * row first). BackgroundService parses it as an int, so anything that is not a positive number
     * gives the default of 15.
     */
    public String getSyncDuration() {
        // The comparison (eid = ?) gives 1 for the signed-in employee's row and 0 for the others,
        // so DESC puts that row first. If no row matches, including when nobody is signed in and
        // the id is "", some other employee's row is used.
        String duration = queryString("SELECT tracking_duration FROM settings ORDER BY (eid = ?) DESC LIMIT 1",
                new String[]{getMobEmpId()}, "");
        try {
            // Example: " 30 " trims and parses to 30 and returns "30", while "0", "-5", "abc" and
            // "" all return "15".
            int minutes = Integer.parseInt(duration.trim());
            if (minutes > 0) {
                return String.valueOf(minutes);
            }
        } catch (NumberFormatException e) {
            // not a number: default below
        }
        return "15";
    }

    public void createClockInTime(String iid, String clockIn, String clockOut) {
        // Keyed by iid, so writing the same iid again overwrites its clock-in and clock-out.
        replace("clock_in", values("iid", iid, "clock_in", clockIn, "clock_out", clockOut));
    }

    /** The clock-in time of the open attendance (clocked in, not out), the latest one; "" if none. */
    public String getTimeInLogic() {
        // "Open" means clock_in is neither "0" nor "" and clock_out is exactly "0"; a NULL
        // clock_out does not match. CAST makes iid "10" sort above "9", so the numerically newest
        // attendance wins.
        return queryString("SELECT clock_in FROM clock_in WHERE clock_in <> ? AND clock_in <> ? AND clock_out = ?"
                        + " ORDER BY CAST(iid AS INTEGER) DESC, clock_in DESC LIMIT 1",
                new String[]{"0", "", "0"}, "");
    }

    /** Location points stored while offline, oldest first. */
    public ArrayList<TrackLocationModel> getOfflineTrackLocation() {
        ArrayList<TrackLocationModel> list = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so ordering by id returns points in the order they were
        // stored.
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT id, latitude, longitude, area_name, datetime, status_update FROM track_location ORDER BY id",
                null);
        try {
            while (c.moveToNext()) {
                // The isNull checks keep a missing coordinate as null, because getDouble would
                // read a NULL as 0.0.
                list.add(new TrackLocationModel(c.getString(0),
                        c.isNull(1) ? null : c.getDouble(1),
                        c.isNull(2) ? null : c.getDouble(2),
                        c.getString(3), c.getString(4), c.getString(5)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Stores a location point that could not be sent, for the next send_location to upload. */
    public long createOfflineTrackLocation(TrackLocationModel model) {
        // A model without a status is stored as UNSYNCED, ready for upload.
        ContentValues cv = values("area_name", model.getLoc_name(), "datetime", model.getLoc_datetime(),
                "status_update", model.getLoc_status_update() != null ? model.getLoc_status_update() : UNSYNCED);
        // The coordinates are put outside values(), which takes only strings.
        cv.put("latitude", model.getLoc_latitude());
        cv.put("longitude", model.getLoc_longitude());
        // Returns the new autoincrement id, which deleteLocation takes back as text.
        return getWritableDatabase().insert("track_location", null, cv);
    }

    /** Deletes one stored location point, once it has been uploaded. */
    public void deleteLocation(String id) {
        getWritableDatabase().delete("track_location", "id = ?", new String[]{id});
    }

    // ---------------------------------------------------------------------------------------------
    // Doctors and hospitals

    public void createDoctor(List<DoctorModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DoctorModel d : list) {
            // The status is copied from the model, so each downloaded doctor keeps the flag the
            // download gives it.
            rows.add(values("id", d.getDoc_id(), "name", d.getDoc_name(), "clinic_name", d.getDoc_clinic_name(),
                    "phone", d.getDoc_phone(), "phone2", d.getDoc_phone_2(), "grade_id", d.getDoc_grade(),
                    "speciality_id", d.getDoc_speciality(), "qualification_id", d.getDoc_qualification(),
                    "hospital_id", d.getDoc_sitting(), "address", d.getDoc_address(), "cnic", d.getDoc_cnic(),
                    "email", d.getDoc_email(), "brick_id", d.getDoc_brick(), "city", d.getDoc_city(),
                    "area", d.getDoc_area(), "latitude", d.getDoc_latitude(), "longitude", d.getDoc_longitude(),
                    "status_update", d.getDoc_update(), "reg_code", d.getDoc_reg_code(),
                    "clinic_type_id", d.getDoc_clinic_type(), "dob", d.getDoc_dob(), "timing_id", d.getDoc_timing(),
                    "department_id", d.getDoc_department()));
        }
        // The whole batch is written in one transaction, and an existing id is overwritten rather
        // than doubled.
        replaceRows("doctor", rows);
    }

    public void deleteDoctor() {
        // Removes every doctor, including edits still marked UNSYNCED.
        getWritableDatabase().delete("doctor", null, null);
    }

    public int getMaxDoctorID() {
        // Compared as numbers, so ids "9" and "10" give 10.
        return maxId("doctor");
    }

    /**
     * One map per doctor: "id", "name", "phone" (the hospital's name) and "area" (the brick's name),
     * ordered by name. getSelectedDoctorID gives the ids in the same order.
     */
    public ArrayList<HashMap<String, String>> getAllDoctor() {
        // COALESCE falls back to the doctor's own clinic_name when no hospital matches, and to the
        // raw brick id when the brick is not in lookup. Sorting by name and then id gives a fixed
        // order even for equal names, which getSelectedDoctorID relies on.
        return maps("SELECT d.id AS id, d.name AS name, COALESCE(h.name, d.clinic_name) AS phone,"
                + " COALESCE(b.name, d.brick_id) AS area FROM doctor d"
                + " LEFT JOIN hospital h ON h.id = d.hospital_id"
                + " LEFT JOIN lookup b ON b.kind = ? AND b.id = d.brick_id"
                + " ORDER BY d.name COLLATE NOCASE, d.id", BRICK);
    }

    public ArrayList<String> getSelectedDoctorID() {
        // Built from getAllDoctor, so index i here is the doctor at row i of that list. The whole
        // join runs again on each call.
        ArrayList<String> ids = new ArrayList<>();
        for (HashMap<String, String> doctor : getAllDoctor()) {
            ids.add(doctor.get("id"));
        }
        return ids;
    }

    public String getSelectedDoctorNameByID(int id) {
        // These getters return "" when no doctor has the id or the column is NULL. The int id is
        // matched as text, so 15 finds "15" but not "015".
        return doctorColumn(id, "name");
    }

    public String getSelectedDoctorPhoneByID(int id) {
        return doctorColumn(id, "phone");
    }

    public String getSelectedDoctorPhone2ByID(int id) {
        return doctorColumn(id, "phone2");
    }

    public String getSelectedDoctorCnicByID(int id) {
        return doctorColumn(id, "cnic");
    }

    public String getSelectedDoctorAddressByID(int id) {
        return doctorColumn(id, "address");
    }

    public String getSelectedDoctorEmailByID(int id) {
        return doctorColumn(id, "email");
    }

    public String getSelectedDoctorCityByID(int id) {
        return doctorColumn(id, "city");
    }

    public String getSelectedDoctorAreaByID(int id) {
        return doctorColumn(id, "area");
    }

    /** The doctor's hospital id (the clinic name column holds it for doctors registered here); "0" if unknown. */
    public String getSelectedDoctorClinicNameByID(int id) {
        // hospital_id wins when it is a whole number; otherwise clinic_name is tried. Example:
        // hospital_id "" and clinic_name "12" give "12", hospital_id "7" gives "7", and neither
        // numeric gives "0".
        String hospitalId = doctorIdColumn(id, "hospital_id");
        return !hospitalId.equals("0") ? hospitalId : doctorIdColumn(id, "clinic_name");
    }

    public String getDOctorHospitalName(String hospitalId) {
        // Returns "" when no hospital has the id.
        return queryString("SELECT name FROM hospital WHERE id = ?", new String[]{hospitalId}, "");
    }

    public String getDOctorHopitalID(String hospitalName) {
        // An exact, case-sensitive name match; among equal names the first stored wins, and "0"
        // means none.
        return queryString("SELECT id FROM hospital WHERE name = ? ORDER BY rowid", new String[]{hospitalName}, "0");
    }

    /** Edits a doctor (marked for upload); returns the number of rows changed. */
    public long updateDoctor(int id, String name, String hospitalId, String phone, String phone2, int gradeId,
                             int specialityId, int qualificationId, int sittingTypeId, String cnic, String address,
                             String email, int brickId, String city, String area, double latitude, double longitude,
                             int status) {
        // hospitalId is written to both hospital_id and clinic_name, which
        // getSelectedDoctorClinicNameByID and getAllDoctor's fallback read. The sitting type goes
        // to clinic_type_id, the column that getSelectedDoctorSittingTypeByID reads. The status is
        // stored as its decimal text, so 1 becomes "1", which the upload getters match.
        ContentValues cv = values("name", name, "hospital_id", hospitalId, "clinic_name", hospitalId,
                "phone", phone, "phone2", phone2, "grade_id", String.valueOf(gradeId),
                "speciality_id", String.valueOf(specialityId), "qualification_id", String.valueOf(qualificationId),
                "clinic_type_id", String.valueOf(sittingTypeId), "cnic", cnic, "address", address, "email", email,
                "brick_id", String.valueOf(brickId), "city", city, "area", area,
                "latitude", String.valueOf(latitude), "longitude", String.valueOf(longitude),
                "status_update", String.valueOf(status));
        // Returns 0 when no doctor has the id.
        return getWritableDatabase().update("doctor", cv, "id = ?", new String[]{String.valueOf(id)});
    }

    public ArrayList<HashMap<String, String>> getAllDoctorSpeciality() {
        // These lists come back in lookup rowid order as maps with "id" and "name".
        return lookupMaps(SPECIALITY);
    }

    public ArrayList<HashMap<String, String>> getAllDoctorGrade() {
        return lookupMaps(GRADE);
    }

    public ArrayList<HashMap<String, String>> getAllDoctorQualification() {
        return lookupMaps(QUALIFICATION);
    }

    public ArrayList<HashMap<String, String>> getAllDoctorSittingType() {
        return lookupMaps(SITTING_TYPE);
    }

    // Edit-dialog drop-downs: the doctor's saved id ("0" if none), the other entries' names and ids
    // in the same order, and the saved entry's name.

    public String getSelectedDoctorSpecialityByID(int doctorId) {
        return doctorIdColumn(doctorId, "speciality_id");
    }

    public ArrayList<String> getDoctorSpecialityNameForDropDown(int excludeId) {
        // Only the entry whose id equals excludeId is left out. Example: speciality ids 1, 2, 3, 4
        // with excludeId 3 give ids [1, 2, 4], with names in the same order. An excludeId of 0
        // leaves out nothing unless an entry has id "0".
        return lookupColumnExcept(SPECIALITY, "name", excludeId);
    }

    public ArrayList<String> getDoctorSpecialityIdForDropDown(int excludeId) {
        return lookupColumnExcept(SPECIALITY, "id", excludeId);
    }

    public String getSelectedDoctorSpecialityWithID(int specialityId) {
        // Returns "" when the id is not in this kind.
        return lookupName(SPECIALITY, String.valueOf(specialityId));
    }

    public String getSelectedDoctorGradeByID(int doctorId) {
        return doctorIdColumn(doctorId, "grade_id");
    }

    public ArrayList<String> getDoctorGradeNameForDropDown(int excludeId) {
        return lookupColumnExcept(GRADE, "name", excludeId);
    }

    public ArrayList<String> getDoctorGradeIdForDropDown(int excludeId) {
        return lookupColumnExcept(GRADE, "id", excludeId);
    }

    public String getSelectedDoctorGradeWithID(int gradeId) {
        return lookupName(GRADE, String.valueOf(gradeId));
    }

    public String getSelectedDoctorQualificationByID(int doctorId) {
        return doctorIdColumn(doctorId, "qualification_id");
    }

    public ArrayList<String> getDoctorQualificationNameForDropDown(int excludeId) {
        return lookupColumnExcept(QUALIFICATION, "name", excludeId);
    }

    public ArrayList<String> getDoctorQualificationIdForDropDown(int excludeId) {
        return lookupColumnExcept(QUALIFICATION, "id", excludeId);
    }

    public String getSelectedDoctorQualificationWithID(int qualificationId) {
        return lookupName(QUALIFICATION, String.valueOf(qualificationId));
    }

    public String getSelectedDoctorSittingTypeByID(int doctorId) {
        return doctorIdColumn(doctorId, "clinic_type_id");
    }

    public ArrayList<String> getDoctorSittingTypeNameForDropDown(int excludeId) {
        return lookupColumnExcept(SITTING_TYPE, "name", excludeId);
    }

    public ArrayList<String> getDoctorSittingTypeIdForDropDown(int excludeId) {
        return lookupColumnExcept(SITTING_TYPE, "id", excludeId);
    }

    public String getSelectedDoctorSittingTypeWithID(int sittingTypeId) {
        return lookupName(SITTING_TYPE, String.valueOf(sittingTypeId));
    }

    public String getSelectedDoctorBrickByID(int doctorId) {
        return doctorIdColumn(doctorId, "brick_id");
    }

    public ArrayList<String> getBrickNameForDropDown(int excludeId) {
        return lookupColumnExcept(BRICK, "name", excludeId);
    }

    public ArrayList<String> getBrickIdForDropDown(int excludeId) {
        return lookupColumnExcept(BRICK, "id", excludeId);
    }

    public String getSelectedBrickWithID(int brickId) {
        return lookupName(BRICK, String.valueOf(brickId));
    }

    /** Clinic types are the downloaded value_clinic_type list, stored as the sitting types. */
    public ArrayList<String> getClinicTypeList() {
        // Same order as getClinicTypeList's source, and getClinicTypeID returns "0" for a name it
        // does not find.
        return lookupColumn(SITTING_TYPE, "name");
    }

    public String getClinicTypeID(String name) {
        return lookupId(SITTING_TYPE, name);
    }

    public void insertDoctorTiming(String id, String value) {
        // One replace per entry, so a repeated id overwrites its name.
        putLookup(DOCTOR_TIMING, id, value);
    }

    public ArrayList<String> getDoctorTimingList() {
        return lookupColumn(DOCTOR_TIMING, "name");
    }

    public String getDOctorTimingID(String value) {
        return lookupId(DOCTOR_TIMING, value);
    }

    public void CreateDoctorDepartment(String id, String name) {
        putLookup(DEPARTMENT, id, name);
    }

    /** Starts with the placeholder "Department", which the form treats as "not chosen". */
    public ArrayList<String> getDoctorDepartmentList() {
        // The placeholder shifts every real department one index down from its lookup position.
        ArrayList<String> list = lookupColumn(DEPARTMENT, "name");
        list.add(0, "Department");
        return list;
    }

    public String getDOctorDepartmentID(String name) {
        // The placeholder name resolves to "0", unless a stored department has that very name.
        return lookupId(DEPARTMENT, name);
    }

    public void createDoctorSpeciality(List<DoctorSpecialityModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DoctorSpecialityModel m : list) {
            // Each lookup kind is written with (kind, id) as key, so a repeated download keeps one
            // row per id. REPLACE deletes and reinserts the row, so a rewritten entry moves to the
            // end of the rowid order.
            rows.add(lookupValues(SPECIALITY, m.getDoc_spec_id(), m.getDoc_spec_name()));
        }
        // One transaction for the whole list.
        replaceRows("lookup", rows);
    }

    public void createDoctorGrade(List<DoctorGradeModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DoctorGradeModel m : list) {
            rows.add(lookupValues(GRADE, m.getDoc_grade_id(), m.getDoc_grade_name()));
        }
        replaceRows("lookup", rows);
    }

    public void createDoctorQualification(List<DoctorQualificationModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DoctorQualificationModel m : list) {
            rows.add(lookupValues(QUALIFICATION, m.getDoc_qual_id(), m.getDoc_qual_name()));
        }
        replaceRows("lookup", rows);
    }

    public void createDoctorSittingType(List<DoctorSittingTypeModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DoctorSittingTypeModel m : list) {
            rows.add(lookupValues(SITTING_TYPE, m.getDoc_sitting_id(), m.getDoc_sitting_name()));
        }
        replaceRows("lookup", rows);
    }

    public void createDoctorIntention(List<DoctorIntentionModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DoctorIntentionModel m : list) {
            rows.add(lookupValues(DOCTOR_INTENTION, m.getId(), m.getName()));
        }
        replaceRows("lookup", rows);
    }

    public ArrayList<DoctorIntentionModel> getAllDocIntention() {
        ArrayList<DoctorIntentionModel> list = new ArrayList<>();
        // The lookup maps are converted into models, in rowid order.
        for (HashMap<String, String> m : lookupMaps(DOCTOR_INTENTION)) {
            list.add(new DoctorIntentionModel(m.get("id"), m.get("name")));
        }
        return list;
    }

    public void createDoctorPharmacy(List<DoctorPharmacyModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DoctorPharmacyModel m : list) {
            // Keyed by the link's own id, so the same doctor and pharmacy pair can appear under
            // different ids.
            rows.add(values("id", m.getDoc_pharm_id(), "doctor_id", m.getDoc_pharm_doc_id(),
                    "pharmacy_id", m.getDoc_pharm_ph_id(), "percentage", m.getPercentage()));
        }
        replaceRows("doctor_pharmacy", rows);
    }

    public void createHospital(List<HospitalModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (HospitalModel m : list) {
            rows.add(values("id", m.getId(), "name", m.getName(), "address", m.getAddress(),
                    "total_beds", m.getTotal_beds(), "region", m.getRegion(), "datetime", m.getDatetime(),
                    "status_update", SYNCED));
        }
        replaceRows("hospital", rows);
    }

    public ArrayList<HospitalModel> getAllHospitals() {
        ArrayList<HospitalModel> list = new ArrayList<>();
        // SELECT * makes the map keys the column names that the model constructor reads.
        for (HashMap<String, String> m : maps("SELECT * FROM hospital ORDER BY name COLLATE NOCASE")) {
            list.add(new HospitalModel(m.get("id"), m.get("name"), m.get("address"), m.get("total_beds"),
                    m.get("region"), m.get("datetime")));
        }
        return list;
    }

    public List<MyObject> GetDoctorAutoCompleteData(CharSequence text) {
        // like() wraps the text in %, so this is a substring match; SQLite's LIKE ignores case for
        // ASCII letters.
        return names("SELECT name FROM doctor WHERE name LIKE ? ORDER BY name COLLATE NOCASE", like(text));
    }

    public List<MyObject> GetDoctorAutoCompleteData(CharSequence text, int brickId) {
        // brick_id is compared as text with the int's decimal form.
        return names("SELECT name FROM doctor WHERE name LIKE ? AND brick_id = ? ORDER BY name COLLATE NOCASE",
                like(text), String.valueOf(brickId));
    }

    public String getDoctorId(String name) {
        // Returns "0" when no doctor has the name; among equal names the first stored wins.
        return queryString("SELECT id FROM doctor WHERE name = ? ORDER BY rowid", new String[]{name}, "0");
    }

    /** Doctors registered or edited here, with the keys of the download's value_doctor. */
    public JSONArray getAllDoctorData() {
        // Only UNSYNCED rows are included, for example doctors edited through updateDoctor with
        // status 1.
        return json("SELECT id AS did, name AS fname, clinic_name AS company_name, phone, phone2,"
                + " grade_id AS doctor_type, speciality_id AS doctor_speciality,"
                + " qualification_id AS doctor_qualification, hospital_id, address, cnic AS nic, email, brick_id,"
                + " city, area AS area_name, latitude, longitude, reg_code, clinic_type_id AS clinic_type, dob,"
                + " timing_id AS timming_type, department_id, status_update"
                + " FROM doctor WHERE status_update = ?", UNSYNCED);
    }

    public JSONArray getAllUnsyncedHospitalJson() {
        return json("SELECT id, name, address, total_beds, region, datetime, status_update"
                + " FROM hospital WHERE status_update = ?", UNSYNCED);
    }

    // ---------------------------------------------------------------------------------------------
    // Pharmacies and bricks

    public void createPharmacy(List<PharmacyModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (PharmacyModel p : list) {
            // pharmacy_code is filled from the model's registration code.
            rows.add(values("id", p.getPharm_id(), "name", p.getPharm_name(),
                    "chemist_name", p.getPharm_chemist_name(), "phone", p.getPharm_phone(),
                    "phone2", p.getPharm_phone_2(), "pharmacy_type_id", p.getPharm_type(),
                    "address", p.getPharm_address(), "cnic", p.getPharm_cnic(), "brick_id", p.getPharm_brick(),
                    "city", p.getPharm_city(), "area", p.getPharm_area(), "latitude", p.getPharm_latitude(),
                    "longitude", p.getPharm_longitude(), "status_update", p.getPharm_update(),
                    "pharmacy_code", p.getPharm_reg_code()));
        }
        replaceRows("pharmacy", rows);
    }

    public void deletePharmacy() {
        getWritableDatabase().delete("pharmacy", null, null);
    }

    public ArrayList<HashMap<String, String>> getAllPharmacyName() {
        return maps("SELECT id, name FROM pharmacy ORDER BY name COLLATE NOCASE");
    }

    /** Pharmacies of one brick; brick 0 (none resolved) gives an empty list. */
    public ArrayList<HashMap<String, String>> getPharmacyNameByBrick(int brickId) {
        // Returning early means pharmacies stored with brick_id "0" never show for an unresolved
        // brick.
        if (brickId == 0) {
            return new ArrayList<>();
        }
        // Sorted by name, case-insensitively.
        return maps("SELECT id, name FROM pharmacy WHERE brick_id = ? ORDER BY name COLLATE NOCASE",
                String.valueOf(brickId));
    }

    public List<MyObject> GetPharmacyAutoCompleteData(CharSequence text) {
        return names("SELECT name FROM pharmacy WHERE name LIKE ? ORDER BY name COLLATE NOCASE", like(text));
    }

    public List<MyObject> GetPharmacyAutoCompleteData(CharSequence text, int brickId) {
        // Same substring match, limited to one brick given as an int.
        return names("SELECT name FROM pharmacy WHERE name LIKE ? AND brick_id = ? ORDER BY name COLLATE NOCASE",
                like(text), String.valueOf(brickId));
    }

    public String getPharmacyId(String name) {
        // Returns "0" when no pharmacy has the name.
        return queryString("SELECT id FROM pharmacy WHERE name = ? ORDER BY rowid", new String[]{name}, "0");
    }

    public void createPharmacyType(List<PharmacyTypeModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (PharmacyTypeModel m : list) {
            rows.add(lookupValues(PHARMACY_TYPE, m.getPharm_type_id(), m.getPharm_type_name()));
        }
        replaceRows("lookup", rows);
    }

    /** Pharmacies made or edited here, with the keys of the download's value_pharmacy. */
    public JSONArray getAllPharmacyData() {
        // name leaves as company_name and chemist_name as fname, the reverse of what the column
        // names suggest.
        return json("SELECT id, name AS company_name, chemist_name AS fname, phone, phone2,"
                + " pharmacy_type_id AS pharmacy_type, address, cnic AS nic, brick_id, city, area AS area_name,"
                + " latitude, longitude, status_update FROM pharmacy WHERE status_update = ?", UNSYNCED);
    }

    public void createBricks(List<BrickModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (BrickModel m : list) {
            rows.add(lookupValues(BRICK, m.getBrick_id(), m.getBrick_name()));
        }
        replaceRows("lookup", rows);
    }

    public List<MyObject> GetBrickAutoCompleteData(CharSequence text) {
        // Searches only lookup rows of the brick kind.
        return names("SELECT name FROM lookup WHERE kind = ? AND name LIKE ? ORDER BY name COLLATE NOCASE",
                BRICK, like(text));
    }

    public String getBrickId(String name) {
        // Returns "0" for an unknown brick name.
        return lookupId(BRICK, name);
    }

    // ---------------------------------------------------------------------------------------------
    // Products

    /** The product catalogue (ids, names, type, price, catalogue file address). */
    public void createProducts(List<ProductModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (ProductModel p : list) {
            // Keyed by product id, so a repeated download overwrites the catalogue entry.
            rows.add(values("id", p.getId(), "name", p.getName(), "type_id", p.getType_id(),
                    "sale_price", p.getSale_price(), "catalogue", p.getCatalogue()));
        }
        replaceRows("product", rows);
    }

    /** Empties the catalogue only; the product codes of the forms' spinners stay. */
    public void deleteProducts() {
        getWritableDatabase().delete("product", null, null);
    }

    /** Product code and name for the event and consumption forms. */
    public void CreateProduct(String id, String name) {
        // Stored in lookup, not in the product table, so deleteProducts leaves it.
        putLookup(PRODUCT_CODE, id, name);
    }

    public void createProductType(List<ProductTypeModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (ProductTypeModel m : list) {
            rows.add(lookupValues(PRODUCT_TYPE, m.getId(), m.getName()));
        }
        replaceRows("lookup", rows);
    }

    /** One map per product: "id", "name", "phone" (the type's name) and "area" (the price). */
    public ArrayList<HashMap<String, String>> getAllProducts() {
        // The type's name comes from lookup, or the raw type id when it is missing. The price
        // fills the "area" column, so ProductListAdapter shows name, type and price.
        return maps("SELECT p.id AS id, p.name AS name, COALESCE(t.name, p.type_id) AS phone, p.sale_price AS area"
                + " FROM product p LEFT JOIN lookup t ON t.kind = ? AND t.id = p.type_id"
                + " ORDER BY p.name COLLATE NOCASE", PRODUCT_TYPE);
    }

    /** The id of the product with this name (or, failing that, with this id); "" if there is none. */
    public String getProductId(String productName) {
        // The name match is preferred. Example: if one product is named "12" and another has id
        // "12", the one named "12" is returned.
        return queryString("SELECT id FROM product WHERE name = ? OR id = ? ORDER BY (name = ?) DESC LIMIT 1",
                new String[]{productName, productName, productName}, "");
    }

    public ArrayList<String> getProductForSpinner() {
        // Index i of this list and of getProductCode is the same lookup row.
        return lookupColumn(PRODUCT_CODE, "name");
    }

    public ArrayList<String> getProductCode() {
        return lookupColumn(PRODUCT_CODE, "id");
    }

    /** Names of the products listed for a crop; the codes come in the same order. */
    public ArrayList<String> getProductForSpinnerBasedOnCrop(String cropCode) {
        // The IN subquery returns each product once, even when several problems of the crop list
        // it, in rowid order. An unknown crop gives an empty list.
        return column(cropProductsSql("name"), PRODUCT_CODE, cropCode);
    }

    public ArrayList<String> getProductCodeForSpinnerBasedOnCrop(String cropCode) {
        return column(cropProductsSql("id"), PRODUCT_CODE, cropCode);
    }

    public void CreateCropProblemProduct(String problemCode, String productCode, String cropCode) {
        // The triple is the key, so storing the same combination twice keeps one row.
        replace("crop_problem_product", values("problem_code", problemCode, "product_code", productCode,
                "crop_code", cropCode));
    }

    // ---------------------------------------------------------------------------------------------
    // Work plans

    public void createWorkPlan(List<WorkPlanModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (WorkPlanModel m : list) {
            // The status is taken from the model as given.
            rows.add(values("id", m.getId(), "start_date", m.getStart_date(), "end_date", m.getEnd_date(),
                    "submit_date", m.getSubmit_date(), "approved", m.getApproved(),
                    "status_update", m.getStatus_update()));
        }
        replaceRows("work_plan", rows);
    }

    /** One visit per work plan, date, visited type and visited id; a repeated download replaces it. */
    public void createWorkPlanDetails(List<WorkPlanDetailsModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (WorkPlanDetailsModel m : list) {
            ContentValues cv = values("work_plan_id", m.getWork_plan_id(), "brick_id", m.getWork_plan_brick(),
                    "joint_call", m.getWork_plan_joint1(), "joint_call2", m.getWork_plan_joint2(),
                    "datetime", m.getWork_plan_datetime(), "uid", m.getWork_plan_uid(),
                    "user_type", m.getWork_plan_uType(), "product1", m.getProduct1(), "product2", m.getProduct2(),
                    "product3", m.getProduct3(), "remarks", m.getRemarks(),
                    "submit_datetime", m.getSubmit_date_time(), "done", m.getDone());
            // status_update is an INTEGER column, and a missing status is stored as 0.
            cv.put("status_update", m.getStatus_update() != null ? m.getStatus_update() : 0);
            rows.add(cv);
        }
        // The conflict is on (work_plan_id, datetime, user_type, uid). The replaced row gets a new
        // _id, so the visit moves to the end of _id order.
        replaceRows("work_plan_detail", rows);
    }

    public ArrayList<WorkPlanModel> getAllWorkPlansForSync() {
        ArrayList<WorkPlanModel> list = new ArrayList<>();
        // Only plans marked UNSYNCED; their visits are read separately by plan id.
        for (HashMap<String, String> m : maps("SELECT * FROM work_plan WHERE status_update = ?", UNSYNCED)) {
            list.add(new WorkPlanModel(m.get("id"), m.get("start_date"), m.get("end_date"), m.get("submit_date"),
                    m.get("approved"), m.get("status_update")));
        }
        return list;
    }

    /** All visits of one work plan. */
    public ArrayList<WorkPlanDetailsModel> getAllWorkPlanDetailsForSync(int workPlanId) {
        ArrayList<WorkPlanDetailsModel> list = new ArrayList<>();
        // The int plan id is matched as text, in _id order; visits come back whatever their own
        // status.
        for (HashMap<String, String> m : maps("SELECT * FROM work_plan_detail WHERE work_plan_id = ? ORDER BY _id",
                String.valueOf(workPlanId))) {
            list.add(new WorkPlanDetailsModel(m.get("work_plan_id"), m.get("brick_id"), m.get("joint_call"),
                    m.get("joint_call2"), m.get("datetime"), m.get("uid"), m.get("user_type"), m.get("product1"),
                    m.get("product2"), m.get("product3"), m.get("remarks"), m.get("submit_datetime"),
                    toInt(m.get("status_update")), m.get("done")));
        }
        return list;
    }

    /**
     * Work plans made here, with the keys of the download's value_work_plan, each with its visits
     * (keys of value_work_plan_detail) in "work_plan_details_values".
     */
    public JSONArray getWorkPlanJson() {
        JSONArray plans = new JSONArray();
        // Each plan is built from its row map and gets its visits as a nested JSON array keyed by
        // the plan's text id.
        for (HashMap<String, String> plan : maps("SELECT id, start_date, end_date, submit_date, approved, status_update"
                + " FROM work_plan WHERE status_update = ?", UNSYNCED)) {
            JSONObject object = new JSONObject(plan);
            // Visits are included whatever their own status, so a plan always goes out with all
            // its visits.
            put(object, "work_plan_details_values", json("SELECT work_plan_id, brick_id, joint_call, joint_call2,"
                    + " datetime, uid, user_type, product1, product2, product3, remarks, submit_datetime, done,"
                    + " status_update FROM work_plan_detail WHERE work_plan_id = ? ORDER BY _id", plan.get("id")));
            plans.put(object);
        }
        return plans;
    }

    /**
     * The stored work plans, latest first: "REPORT_FIRST_COLUMN" start date, "REPORT_SECOND_COLUMN"
     * end date, and the plan's columns.
     */
    public ArrayList<HashMap<String, String>> getAllWorkPlans() {
        // Start dates are compared as text. Among plans starting the same day, CAST makes id "10"
        // sort above "9".
        return maps("SELECT id, start_date, end_date, submit_date, approved, status_update,"
                + " start_date AS REPORT_FIRST_COLUMN, end_date AS REPORT_SECOND_COLUMN"
                + " FROM work_plan ORDER BY start_date DESC, CAST(id AS INTEGER) DESC");
    }

    /**
     * The visits of the work plans starting on startDate: "REPORT_FIRST_COLUMN" the visit's date and
     * time, "REPORT_SECOND_COLUMN" the brick's name, "REPORT_THIRD_COLUMN" the doctor's or pharmacy's
     * name, the visit's columns (work_plan_id, brick_id, joint_call, joint_call2, datetime, uid,
     * user_type, product1..3, ...) and product1_name..product3_name ("" for no product).
     */
    public ArrayList<HashMap<String, String>> getWorkPlanDetailsByDate(String startDate) {
        // The inner JOIN drops visits whose plan is not stored, and plans sharing a start date are
        // merged into one list. Both doctor and pharmacy are joined on uid, and the CASE picks the
        // name by user_type, so a user_type of "1" with uid "5" shows doctor 5's name, not
        // pharmacy 5's. Other user types show the raw uid.
        return maps("SELECT d.*, d.datetime AS REPORT_FIRST_COLUMN, COALESCE(b.name, d.brick_id) AS REPORT_SECOND_COLUMN,"
                        + " CASE WHEN d.user_type = ? THEN COALESCE(doc.name, d.uid)"
                        + " WHEN d.user_type = ? THEN COALESCE(ph.name, d.uid) ELSE d.uid END AS REPORT_THIRD_COLUMN,"
                        + " COALESCE(p1.name, '') AS product1_name, COALESCE(p2.name, '') AS product2_name,"
                        + " COALESCE(p3.name, '') AS product3_name"
                        + " FROM work_plan_detail d JOIN work_plan w ON w.id = d.work_plan_id"
                        + " LEFT JOIN lookup b ON b.kind = ? AND b.id = d.brick_id"
                        + " LEFT JOIN doctor doc ON doc.id = d.uid"
                        + " LEFT JOIN pharmacy ph ON ph.id = d.uid"
                        + " LEFT JOIN product p1 ON p1.id = d.product1"
                        + " LEFT JOIN product p2 ON p2.id = d.product2"
                        + " LEFT JOIN product p3 ON p3.id = d.product3"
                        + " WHERE w.start_date = ? ORDER BY d.datetime, d._id",
                DOCTOR, PHARMACY, BRICK, startDate);
    }

    // ---------------------------------------------------------------------------------------------
    // Call reports and their details

    public void createCReport(List<CallReportModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (CallReportModel m : list) {
            // Downloaded calls keep the ids and statuses the download gives them.
            rows.add(values("id", m.getId(), "eid", m.getEid(), "datetime", m.getDatetime(),
                    "brick_id", m.getBrick_id(), "user_type", m.getUser_type(), "uid", m.getUid(),
                    "joint_call", m.getJoint_call_1(), "joint_call2", m.getJoint_call_2(), "planned", m.getPlanned(),
                    "monthly_plan", m.getMonthly_plan(), "area_name", m.getArea_name(), "latitude", m.getLatitude(),
                    "longitude", m.getLongitude(), "remarks", m.getRemarks(),
                    "submit_datetime", m.getSubmit_datetime(), "status_update", m.getStatus_update(),
                    "image", m.getImage()));
        }
        replaceRows("call_report", rows);
    }

    /** A call made here by the signed-in employee, marked for upload; returns the row id. */
    public long createDoctorCall(int id, int brickId, int doctorId, int jointCall1, int jointCall2, String datetime,
                                 String submitDatetime, int userType, int planned, double latitude, double longitude,
                                 String areaName, String remarks, String monthlyPlan, String image) {
        // The employee is always the signed-in one. A call with an existing id overwrites that
        // call, and the row id is returned.
        return replace("call_report", values("id", String.valueOf(id), "eid", getMobEmpId(), "datetime", datetime,
                "brick_id", String.valueOf(brickId), "user_type", String.valueOf(userType),
                "uid", String.valueOf(doctorId), "joint_call", String.valueOf(jointCall1),
                "joint_call2", String.valueOf(jointCall2), "planned", String.valueOf(planned),
                "monthly_plan", monthlyPlan, "area_name", areaName, "latitude", String.valueOf(latitude),
                "longitude", String.valueOf(longitude), "remarks", remarks, "submit_datetime", submitDatetime,
                "status_update", UNSYNCED, "image", image));
    }

    /** Doctor and pharmacy calls share one id space. */
    public int getMaxIdFromDoctorCall() {
        // Also used when allocating ids for pharmacy calls, since both share call_report.
        return maxId("call_report");
    }

    public int getMaxIdFromCRDetails() {
        // Numeric maximum of the detail ids, 0 when there are none.
        return maxId("doctor_cr_detail");
    }

    public void createDoctorCRDetails(List<DoctorCRDetailsModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DoctorCRDetailsModel m : list) {
            // The three product ids go to product1..product3.
            rows.add(values("id", m.getId(), "cid", m.getCid(), "product1", m.getPid(), "product2", m.getPid2(),
                    "product3", m.getPid3(), "doctor_intention", m.getDoctor_intention(),
                    "pharmacy_recommend", m.getPharmacy_recommend(), "doctor_image", m.getDoctor_image(),
                    "status_update", m.getStatus_update()));
        }
        replaceRows("doctor_cr_detail", rows);
    }

    public void createPharmacyCRDetails(List<PharmacyCRDetailsModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (PharmacyCRDetailsModel m : list) {
            rows.add(values("id", m.getId(), "cid", m.getCid(), "pid", m.getPid(), "qty", m.getQty(),
                    "remarks", m.getRemarks(), "status_update", m.getStatus_update()));
        }
        replaceRows("pharmacy_cr_detail", rows);
    }

    public ArrayList<CallReportModel> getAllCallReportsForDoctorSync() {
        // user_type "1" selects doctor calls and "2" pharmacy calls, both only when UNSYNCED.
        return unsyncedCallReports(DOCTOR);
    }

    public ArrayList<CallReportModel> getAllCallReportsForPharmacySync() {
        return unsyncedCallReports(PHARMACY);
    }

    public ArrayList<DoctorCRDetailsModel> getAllDocCRDetailsForSync(String cid) {
        ArrayList<DoctorCRDetailsModel> list = new ArrayList<>();
        // All details of the call, whatever their own status.
        for (HashMap<String, String> m : maps("SELECT * FROM doctor_cr_detail WHERE cid = ?", cid)) {
            list.add(new DoctorCRDetailsModel(m.get("id"), m.get("cid"), m.get("product1"), m.get("product2"),
                    m.get("product3"), m.get("doctor_intention"), m.get("pharmacy_recommend"), m.get("doctor_image"),
                    m.get("status_update")));
        }
        return list;
    }

    public ArrayList<PharmacyCRDetailsModel> getAllPharmacyCRDetailsForSync(String cid) {
        ArrayList<PharmacyCRDetailsModel> list = new ArrayList<>();
        // cid is matched as text against the call's id.
        for (HashMap<String, String> m : maps("SELECT * FROM pharmacy_cr_detail WHERE cid = ?", cid)) {
            list.add(new PharmacyCRDetailsModel(m.get("id"), m.get("cid"), m.get("pid"), m.get("qty"),
                    m.get("remarks"), m.get("status_update")));
        }
        return list;
    }

    /** Doctor calls made here, with the keys of the download's value_call_report. */
    public JSONArray getCallReportsForDoctorJson() {
        return callReportJson(DOCTOR);
    }

    /** Pharmacy calls made here, with the keys of the download's value_call_report. */
    public JSONArray getCallReportsForPharmacyJson() {
        return callReportJson(PHARMACY);
    }

    /** Doctor call details made here, with the keys of value_callreport_doctor; the argument is not used. */
    public JSONArray getCallReportsForDoctorDetailJson(String flag) {
        return json("SELECT id, cid, product1, product2, product3, doctor_intention, pharmacy_recommend,"
                + " doctor_image, status_update FROM doctor_cr_detail WHERE status_update = ?", UNSYNCED);
    }

    /** Pharmacy call details made here, with the keys of value_callreport_pharmacy; the argument is not used. */
    public JSONArray getCallReportsForPharmacyDetailJson(String flag) {
        return json("SELECT id, cid, pid, qty, remarks, status_update FROM pharmacy_cr_detail"
                + " WHERE status_update = ?", UNSYNCED);
    }

    public void createJointCall(List<JointCallModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (JointCallModel m : list) {
            // Joint call partners are stored as a lookup kind.
            rows.add(lookupValues(JOINT_CALL, m.getId(), m.getName()));
        }
        replaceRows("lookup", rows);
    }

    public void CreatePurchaseIntention(String id, String name) {
        // One entry per code, overwritten when written again.
        putLookup(PURCHASE_INTENTION, id, name);
    }

    public void CreatePlanningStatus(String id, String name) {
        putLookup(PLANNING_STATUS, id, name);
    }

    // ---------------------------------------------------------------------------------------------
    // Expenses and travel

    public void createExpense(List<ExpenseModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (ExpenseModel m : list) {
            // The status comes from the model, so downloaded expenses keep the download's flag.
            rows.add(values("id", m.getExpense_id(), "brick_id", m.getExpense_brick(),
                    "doctor_pharmacy", m.getExpense_doctor_pharmacy(), "doctor_id", m.getExpense_doctor(),
                    "pharmacy_id", m.getExpense_pharmacy(), "expense_type", m.getExpense_type(),
                    "amount", m.getExpense_amount(), "remarks", m.getExpense_remarks(),
                    "datetime", m.getExpense_datetime(), "latitude", m.getExpense_latitude(),
                    "longitude", m.getExpense_longitude(), "map_name", m.getExpense_mapname(),
                    "status_update", m.getExpense_update(), "image", m.getExpense_Image()));
        }
        replaceRows("expense", rows);
    }

    public ArrayList<ExpenseModel> getAllExpenseForSync() {
        ArrayList<ExpenseModel> list = new ArrayList<>();
        // SELECT * supplies every column that the model constructor reads.
        for (HashMap<String, String> m : maps("SELECT * FROM expense WHERE status_update = ?", UNSYNCED)) {
            list.add(new ExpenseModel(m.get("id"), m.get("brick_id"), m.get("doctor_pharmacy"), m.get("doctor_id"),
                    m.get("pharmacy_id"), m.get("expense_type"), m.get("amount"), m.get("remarks"), m.get("datetime"),
                    m.get("latitude"), m.get("longitude"), m.get("map_name"), m.get("status_update"),
                    m.get("image")));
        }
        return list;
    }

    /** Expenses made here, with the keys of the download's value_expense. */
    public JSONArray getAllExpenseJson() {
        // Only UNSYNCED rows; expense_type leaves as mexpense_type and the coordinates as lat and
        // lon.
        return json("SELECT id, brick_id, doctor_pharmacy, doctor_id, pharmacy_id, expense_type AS mexpense_type,"
                + " amount, remarks, datetime, latitude AS lat, longitude AS lon, map_name, image, status_update"
                + " FROM expense WHERE status_update = ?", UNSYNCED);
    }

    public void createExpenseType(List<ExpenseTypeModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (ExpenseTypeModel m : list) {
            // Expense types share lookup under their own kind.
            rows.add(lookupValues(EXPENSE_TYPE, m.getId(), m.getName()));
        }
        replaceRows("lookup", rows);
    }

    public void createTravelExpense(List<TravelExpenseModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (TravelExpenseModel m : list) {
            // Downloaded travel expenses keep the status the download gives them.
            rows.add(values("id", m.getId(), "datetime", m.getDatetime(), "from_town", m.getFrom_town(),
                    "to_town", m.getTo_town(), "days", m.getDays(), "travel_type", m.getTravel_type(),
                    "expense_amount", m.getExpense_amount(), "expense_visual", m.getExpense_visual(),
                    "submit_datetime", m.getSubmit_datetime(), "status_update", m.getStatus_update()));
        }
        replaceRows("travel_expense", rows);
    }

    public ArrayList<TravelExpenseModel> getAllTravelExpenseForSync() {
        ArrayList<TravelExpenseModel> list = new ArrayList<>();
        // Every column maps onto the model's constructor in table order.
        for (HashMap<String, String> m : maps("SELECT * FROM travel_expense WHERE status_update = ?", UNSYNCED)) {
            list.add(new TravelExpenseModel(m.get("id"), m.get("datetime"), m.get("from_town"), m.get("to_town"),
                    m.get("days"), m.get("travel_type"), m.get("expense_amount"), m.get("expense_visual"),
                    m.get("submit_datetime"), m.get("status_update")));
        }
        return list;
    }

    /** Travel expenses made here, with the keys of the download's travel_expense_value. */
    public JSONArray getAllTravelExpenseJson() {
        // The two times swap names on the way out: the stored datetime is sent as start_datetime
        // and the submit time as datetime.
        return json("SELECT id, datetime AS start_datetime, from_town, to_town, days, travel_type AS selectedType,"
                + " expense_amount, expense_visual, submit_datetime AS datetime, status_update"
                + " FROM travel_expense WHERE status_update = ?", UNSYNCED);
    }

    public void createTownTravel(List<TownTravelModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (TownTravelModel m : list) {
            // Fares between two towns, keyed by the entry's own id.
            rows.add(values("id", m.getId(), "town_id1", m.getTown_id1(), "town_id2", m.getTown_id2(),
                    "one_way", m.getOne_way(), "two_way", m.getTwo_way(), "stay_accom", m.getStay_accom()));
        }
        replaceRows("town_travel", rows);
    }

    // ---------------------------------------------------------------------------------------------
    // Activity reports

    public void createActivityType(List<ActivityTypeModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (ActivityTypeModel m : list) {
            // Activity types are a lookup kind, read back in rowid order by getAllActivityType.
            rows.add(lookupValues(ACTIVITY_TYPE, m.getId(), m.getName()));
        }
        replaceRows("lookup", rows);
    }

    public ArrayList<HashMap<String, String>> getAllActivityType() {
        return lookupMaps(ACTIVITY_TYPE);
    }

    public void createActivity(List<ActivityModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (ActivityModel m : list) {
            // The select date is kept apart from the record datetime.
            rows.add(values("id", m.getId(), "activity_type", m.getActivity_type(), "brick_id", m.getActivity_brick(),
                    "doctor_pharmacy", m.getActivity_doctor_pharmacy(), "doctor_id", m.getActivity_doctor(),
                    "pharmacy_id", m.getActivity_pharmacy(), "amount", m.getActivity_amount(),
                    "remarks", m.getActivity_remarks(), "datetime", m.getActivity_datetime(),
                    "latitude", m.getActivity_latitude(), "longitude", m.getActivity_longitude(),
                    "mapname", m.getActivity_mapname(), "image", m.getActivity_image(),
                    "select_date", m.getActivity_select_date(), "status_update", m.getActivity__status_update()));
        }
        replaceRows("activity_report", rows);
    }

    /** An activity report made here; returns the row id. */
    public long createActivity(int id, int activityType, String amount, int brickId, int doctorPharmacy, int doctorId,
                               int pharmacyId, String remarks, String datetime, double latitude, double longitude,
                               String mapName, int status, String image, String selectDate) {
        // The status is stored as its decimal text, so 1 becomes "1" and the row is picked up by
        // getAllActivityForSync. An existing id is overwritten.
        return replace("activity_report", values("id", String.valueOf(id),
                "activity_type", String.valueOf(activityType), "brick_id", String.valueOf(brickId),
                "doctor_pharmacy", String.valueOf(doctorPharmacy), "doctor_id", String.valueOf(doctorId),
                "pharmacy_id", String.valueOf(pharmacyId), "amount", amount, "remarks", remarks,
                "datetime", datetime, "latitude", String.valueOf(latitude), "longitude", String.valueOf(longitude),
                "mapname", mapName, "image", image, "select_date", selectDate,
                "status_update", String.valueOf(status)));
    }

    public int getMaxIdFromActivity() {
        // Numeric maximum, so "10" beats "9"; 0 when the table is empty.
        return maxId("activity_report");
    }

    public ArrayList<ActivityModel> getAllActivityForSync() {
        ArrayList<ActivityModel> list = new ArrayList<>();
        // Only activities still marked UNSYNCED.
        for (HashMap<String, String> m : maps("SELECT * FROM activity_report WHERE status_update = ?", UNSYNCED)) {
            list.add(new ActivityModel(m.get("id"), m.get("activity_type"), m.get("brick_id"),
                    m.get("doctor_pharmacy"), m.get("doctor_id"), m.get("pharmacy_id"), m.get("amount"),
                    m.get("remarks"), m.get("datetime"), m.get("latitude"), m.get("longitude"), m.get("mapname"),
                    m.get("image"), m.get("select_date"), m.get("status_update")));
        }
        return list;
    }

    /**
     * Activity reports made here, with the keys of the download's value_activity_type_report: uid is
     * the doctor for user_type 1, else the pharmacy; submit_date is the select date.
     */
    public JSONArray getAllActivityJson() {
        // Example: doctor_pharmacy "2", doctor_id "0" and pharmacy_id "44" give uid "44";
        // doctor_pharmacy "1" would give "0".
        return json("SELECT id, activity_type, brick_id, doctor_pharmacy AS user_type,"
                + " CASE WHEN doctor_pharmacy = ? THEN doctor_id ELSE pharmacy_id END AS uid, amount, remarks,"
                + " datetime, latitude, longitude, mapname, image, select_date AS submit_date, status_update"
                + " FROM activity_report WHERE status_update = ?", DOCTOR, UNSYNCED);
    }

    // ---------------------------------------------------------------------------------------------
    // Demo plots

    /** The doctor of a demo plot arrives in its grower id (the doctor field is always empty). */
    public void createDemoPlotReporting(List<DemoCallReportModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DemoCallReportModel m : list) {
            // grower_id is stored as it arrives, next to the doctor id.
            rows.add(values("id", m.getDemo_plot_reporting_id(), "brick_id", m.getDemo_plot_reporting_brick(),
                    "doctor_pharmacy", m.getDemo_plot_reporting_doctor_pharmacy(),
                    "doctor_id", m.getDemo_plot_reporting_doctor(), "pharmacy_id", m.getDemo_plot_reporting_pharmacy(),
                    "product_type", m.getDemo_plot_reporting_product_type(),
                    "remarks", m.getDemo_plot_reporting_remarks(), "datetime", m.getDemo_plot_reporting_datetime(),
                    "latitude", m.getDemo_plot_reporting_latitude(), "longitude", m.getDemo_plot_reporting_longitude(),
                    "mapname", m.getDemo_plot_reporting_mapname(), "status_update", m.getDemo_plot_reporting_update(),
                    "submit_date", m.getDemo_plot_reporting_submit_date(), "grower_id", m.getDemo_grower_id()));
        }
        replaceRows("demo_plot", rows);
    }

    public void createDemoPlotDetails(List<DemoPlotProductModel> list) {
        List<ContentValues> rows = new ArrayList<>();
        for (DemoPlotProductModel m : list) {
            rows.add(values("id", m.getId(), "demo_plot_id", m.getDemo_plot_id(), "product_id", m.getProduct_id(),
                    "qty", m.getQty()));
        }
        replaceRows("demo_plot_detail", rows);
    }

    public ArrayList<DemoCallReportModel> getAllDemoPlotReportingForSync() {
        ArrayList<DemoCallReportModel> list = new ArrayList<>();
        // Only demo plots still marked UNSYNCED.
        for (HashMap<String, String> m : maps("SELECT * FROM demo_plot WHERE status_update = ?", UNSYNCED)) {
            list.add(new DemoCallReportModel(m.get("id"), m.get("brick_id"), m.get("doctor_pharmacy"),
                    m.get("doctor_id"), m.get("pharmacy_id"), m.get("product_type"), m.get("remarks"),
                    m.get("datetime"), m.get("latitude"), m.get("longitude"), m.get("mapname"),
                    m.get("status_update"), m.get("submit_date"), m.get("grower_id")));
        }
        return list;
    }

    public ArrayList<DemoPlotProductModel> getAllDemoPlotDetailsForSync(int demoPlotId) {
        ArrayList<DemoPlotProductModel> list = new ArrayList<>();
        // Products of one plot, matched by the plot id as text.
        for (HashMap<String, String> m : maps("SELECT * FROM demo_plot_detail WHERE demo_plot_id = ?",
                String.valueOf(demoPlotId))) {
            list.add(new DemoPlotProductModel(m.get("id"), m.get("demo_plot_id"), m.get("product_id"), m.get("qty")));
        }
        return list;
    }

    /**
     * Demo plots made here, with the keys of the download's value_demo_plot (uid: the doctor, kept in
     * grower_id, for user_type 1, else the pharmacy), each with its products (keys of
     * value_demo_plot_detail) in "details".
     */
    public JSONArray getDemoPlotReportingJson() {
        JSONArray plots = new JSONArray();
        // NULLIF turns an empty grower_id into NULL, so COALESCE falls back to doctor_id. Example:
        // grower_id "" and doctor_id "9" give uid "9".
        for (HashMap<String, String> plot : maps("SELECT id, brick_id, doctor_pharmacy AS user_type,"
                + " CASE WHEN doctor_pharmacy = ? THEN COALESCE(NULLIF(grower_id, ''), doctor_id) ELSE pharmacy_id END"
                + " AS uid, remarks, datetime, latitude, longitude, mapname, submit_date, status_update"
                + " FROM demo_plot WHERE status_update = ?", DOCTOR, UNSYNCED)) {
            JSONObject object = new JSONObject(plot);
            // Every product of the plot is nested under "details", whatever its own state.
            put(object, "details", json("SELECT id, demo_plot_id, product_id, qty FROM demo_plot_detail"
                    + " WHERE demo_plot_id = ?", plot.get("id")));
            plots.put(object);
        }
        return plots;
    }

    // ---------------------------------------------------------------------------------------------
    // Quizzes (status column sync)

    public void CreateQuize(String id, String startDate, String endDate, String title, String active,
                            String submitTime, String sync) {
        // The sync flag is stored as the caller gives it, so downloaded quizzes can be written
        // with "0".
        replace("quiz", values("id", id, "start_date", startDate, "end_date", endDate, "title", title,
                "active", active, "submit_time", submitTime, "sync", sync));
    }

    public void CreateQuizeDetails(String id, String quizId, String question, String ans1, String ans2, String ans3,
                                   String ans4, String correct, String sync) {
        replace("quiz_detail", values("id", id, "quiz_id", quizId, "question", question, "ans1", ans1,
                "ans2", ans2, "ans3", ans3, "ans4", ans4, "correct", correct, "sync", sync));
    }

    public void CreateQuizeAnswer(String id, String eid, String quizId, String result, String sync) {
        // Answers written with sync "1" are what getQuizeAnswerJson sends.
        replace("quiz_answer", values("id", id, "eid", eid, "quiz_id", quizId, "result", result, "sync", sync));
    }

    public void CreateQuizeAnswerDetails(String id, String eid, String quizDetailId, String result, String sync,
                                         String quizId) {
        replace("quiz_answer_detail", values("id", id, "eid", eid, "quiz_detail_id", quizDetailId,
                "result", result, "sync", sync, "quiz_id", quizId));
    }

    /** Answers not yet uploaded, with the keys of the download's quize_answers. */
    public JSONArray getQuizeAnswerJson() {
        // Only answers whose sync is "1"; quiz_id leaves as qid.
        return json("SELECT id, eid, quiz_id AS qid, result, sync FROM quiz_answer WHERE sync = ?", UNSYNCED);
    }

    /** Answer details not yet uploaded, with the keys of the download's quize_answer_detail. */
    public JSONArray getQuizeAnswerDetailJson() {
        // quiz_detail_id leaves as qdid while quiz_id keeps its name.
        return json("SELECT id, eid, quiz_detail_id AS qdid, result, sync, quiz_id FROM quiz_answer_detail"
                + " WHERE sync = ?", UNSYNCED);
    }

    // ---------------------------------------------------------------------------------------------
    // Code/name lists of the event, ad hoc and consumption forms (names and codes in the same order)

    public void CreateActivity(String code, String name) {
        // Writing an existing code again moves it to the end of both its name and code lists,
        // which keeps the two aligned.
        putLookup(EVENT_ACTIVITY, code, name);
    }

    public ArrayList<String> getActivityForSpinner() {
        // Rowid order, which matches index for index with getSelectedActivityCode.
        return lookupColumn(EVENT_ACTIVITY, "name");
    }

    public ArrayList<String> getSelectedActivityCode() {
        return lookupColumn(EVENT_ACTIVITY, "id");
    }

    public ArrayList<String> getPlanningForSpinner() {
        return lookupColumn(PLANNING_STATUS, "name");
    }

    public ArrayList<String> getSelectedPlanningCode() {
        return lookupColumn(PLANNING_STATUS, "id");
    }

    public void CreateCrops(String code, String name) {
        // Crop codes are also the keys that getProductForSpinnerBasedOnCrop filters on.
        putLookup(CROP, code, name);
    }

    public ArrayList<String> getCropForSpinner() {
        return lookupColumn(CROP, "name");
    }

    public ArrayList<String> getSelectedCropCode() {
        return lookupColumn(CROP, "id");
    }

    public void CreateConductedBy(String code, String name) {
        putLookup(CONDUCTED_BY, code, name);
    }

    public ArrayList<String> getConductedByForSpinner() {
        return lookupColumn(CONDUCTED_BY, "name");
    }

    public ArrayList<String> getSelectedConductedByCode() {
        return lookupColumn(CONDUCTED_BY, "id");
    }

    public void CreateDealer(String id, String name) {
        // Dealer codes are also what the consumption and ad hoc lists resolve to names.
        putLookup(DEALER, id, name);
    }

    public ArrayList<String> getDealerForSpinner() {
        return lookupColumn(DEALER, "name");
    }

    public ArrayList<String> getSelectedDealerCode() {
        return lookupColumn(DEALER, "id");
    }

    public void CreatePocket(String code, String name) {
        putLookup(POCKET, code, name);
    }

    public ArrayList<String> getPocketForSpinner() {
        return lookupColumn(POCKET, "name");
    }

    public ArrayList<String> getSelectedPocketCode() {
        return lookupColumn(POCKET, "id");
    }

    /** Ad hoc event types. */
    public void CreateOther(String code, String name) {
        putLookup(ADHOC_TYPE, code, name);
    }

    public ArrayList<String> getOTHERTYPEForSpinner() {
        return lookupColumn(ADHOC_TYPE, "name");
    }

    public ArrayList<String> getSelectedOtherTypeCode() {
        return lookupColumn(ADHOC_TYPE, "id");
    }

    public void CreateProblem(String code, String name) {
        putLookup(PROBLEM, code, name);
    }

    // ---------------------------------------------------------------------------------------------
    // Many events (event reports)

    /** Participants are lines "person=name" (downloaded) or "F<n>=<farmer code>" (made here). */
    public long createManyEvents(String id, String activity, String planningStatus, String venue, String date,
                                 String startTime, String endTime, String crop, String product, String conductedBy,
                                 String dealer1, String dealer2, String pocket, String participantsCount,
                                 String participants, String datetime, String status) {
        // An existing id is overwritten, and the row id is returned.
        return replace("many_events", values("id", id, "activity", activity, "planning_status", planningStatus,
                "venue", venue, "date", date, "start_time", startTime, "end_time", endTime, "crop", crop,
                "product", product, "conducted_by", conductedBy, "dealer1", dealer1, "dealer2", dealer2,
                "pocket", pocket, "participants_count", participantsCount, "participants", participants,
                "datetime", datetime, "status_update", status));
    }

    public int getMaxManyEventsID() {
        // Numeric maximum of the event ids, 0 when none is stored.
        return maxId("many_events");
    }

    /** True if an event with this dealer, crop and product was already reported today. */
    public boolean GetSameTypeERSENT(String dealer1, String crop, String product) {
        // today() gives the "yyyy-MM-dd%" prefix, so only events whose datetime starts with
        // today's date count; this holds for datetimes written by getDateTime.
        return count("SELECT COUNT(*) FROM many_events WHERE dealer1 = ? AND crop = ? AND product = ?"
                + " AND datetime LIKE ?", dealer1, crop, product, today()) > 0;
    }

    /**
     * Events made here, with the keys of the download's many_events_values; the participants in
     * "many_events_values_details" as {person, person_name}.
     */
    public JSONArray getAllManyReportingJson() {
        JSONArray events = new JSONArray();
        for (HashMap<String, String> event : maps("SELECT id, activity AS act_name, planning_status AS plans_status,"
                + " venue, date, start_time, end_time, crop, product, conducted_by, dealer1, dealer2, pocket AS pkt,"
                + " participants_count AS num_of_participants, participants, datetime, status_update"
                + " FROM many_events WHERE status_update = ?", UNSYNCED)) {
            // Taking participants out of the map keeps the raw text out of the event object; it is
            // sent as a parsed array instead. Example: the line "F1=G12" becomes {person: "F1",
            // person_name: "G12"}.
            String participants = event.remove("participants");
            JSONObject object = new JSONObject(event);
            put(object, "many_events_values_details", linesToJson(participants, "person", "person_name"));
            events.put(object);
        }
        return events;
    }

    // ---------------------------------------------------------------------------------------------
    // Daily consumption

    /** Items are lines "item=qty" (downloaded) or "code = qty" (made here). */
    public long createdailyconsumption(String id, String dealer, String enteredDate, String pocket, String items,
                                       String datetime, String status) {
        // An existing id is overwritten, and the row id is returned.
        return replace("daily_consumption", values("id", id, "dealer", dealer, "entered_date", enteredDate,
                "pocket", pocket, "items", items, "datetime", datetime, "status_update", status));
    }

    public int getMaxDailyConsumptionID() {
        return maxId("daily_consumption");
    }

    /** True if a consumption report for this dealer was already made today. */
    public boolean GetSameTypeDCRSENT(String dealer) {
        // Counts today's reports for the dealer by the datetime's date prefix.
        return count("SELECT COUNT(*) FROM daily_consumption WHERE dealer = ? AND datetime LIKE ?",
                dealer, today()) > 0;
    }

    /**
     * The stored consumption reports, newest first: "REPORT_FIRST_COLUMN" the dealer's name,
     * "REPORT_SECOND_COLUMN" the entered date, "REPORT_THIRD_COLUMN" the items, and the report's columns.
     */
    public ArrayList<HashMap<String, String>> getDailyConsumptionList() {
        // TRIM drops leading and trailing newlines and spaces from the items for display, and NULL
        // items read as "". The dealer's code shows when its name is not in lookup.
        return maps("SELECT r.*, COALESCE(d.name, r.dealer) AS REPORT_FIRST_COLUMN,"
                + " r.entered_date AS REPORT_SECOND_COLUMN, TRIM(r.items, ?) AS REPORT_THIRD_COLUMN"
                + " FROM daily_consumption r LEFT JOIN lookup d ON d.kind = ? AND d.id = r.dealer"
                + " ORDER BY r.datetime DESC, CAST(r.id AS INTEGER) DESC", "\n ", DEALER);
    }

    /**
     * Reports made here, with the keys of the download's daily_consumption_values; the items in
     * "daily_consumption_details" as {item, qty}.
     */
    public JSONArray getAllDailyConsumptionJson() {
        JSONArray reports = new JSONArray();
        for (HashMap<String, String> report : maps("SELECT id, dealer AS dealer_name, entered_date, pocket AS pkt,"
                + " items, datetime, status_update FROM daily_consumption WHERE status_update = ?", UNSYNCED)) {
            // Example: the line "P1 = 5" becomes {item: "P1", qty: "5"}.
            String items = report.remove("items");
            JSONObject object = new JSONObject(report);
            put(object, "daily_consumption_details", linesToJson(items, "item", "qty"));
            reports.put(object);
        }
        return reports;
    }

    // ---------------------------------------------------------------------------------------------
    // Ad hoc events

    public long createAdHoc(String id, String type, String dealer, String comment, String datetime, String status) {
        // An existing id is overwritten, and the row id is returned.
        return replace("ad_hoc", values("id", id, "type", type, "dealer", dealer, "comment", comment,
                "datetime", datetime, "status_update", status));
    }

    public int getMaxAdHocID() {
        return maxId("ad_hoc");
    }

    /** True if an ad hoc event with this dealer ("0" for the types without one) was already sent today. */
    public boolean GetSameTypeAdHocSENT(String dealer) {
        // Counts today's ad hoc events for the dealer by the datetime's date prefix.
        return count("SELECT COUNT(*) FROM ad_hoc WHERE dealer = ? AND datetime LIKE ?", dealer, today()) > 0;
    }

    /**
     * The stored ad hoc events, newest first: "REPORT_FIRST_COLUMN" the type's name,
     * "REPORT_SECOND_COLUMN" the dealer's name (or "-"), "REPORT_THIRD_COLUMN" the date and time, and
     * the event's columns (id, type, dealer, comment, datetime, status_update).
     */
    public ArrayList<HashMap<String, String>> getAdHocList() {
        // A NULL, "" or "0" dealer shows "-". Otherwise the dealer's name is shown, or its code
        // when the name is missing, and the type falls back to its code in the same way.
        return maps("SELECT a.*, COALESCE(t.name, a.type) AS REPORT_FIRST_COLUMN,"
                + " CASE WHEN a.dealer IS NULL OR a.dealer = ? OR a.dealer = ? THEN ? ELSE COALESCE(d.name, a.dealer) END"
                + " AS REPORT_SECOND_COLUMN, a.datetime AS REPORT_THIRD_COLUMN"
                + " FROM ad_hoc a LEFT JOIN lookup t ON t.kind = ? AND t.id = a.type"
                + " LEFT JOIN lookup d ON d.kind = ? AND d.id = a.dealer"
                + " ORDER BY a.datetime DESC, CAST(a.id AS INTEGER) DESC", "", "0", "-", ADHOC_TYPE, DEALER);
    }

    /** Ad hoc events made here, with the keys of the download's grower_ad_hoc_values. */
    public JSONArray getAllAdHocJson() {
        // Every column leaves with an ad_hoc_ prefix, except status_update.
        return json("SELECT id AS ad_hoc_id, type AS ad_hoc_type, dealer AS ad_hoc_dealer, comment AS ad_hoc_comment,"
                + " datetime AS ad_hoc_datetime, status_update FROM ad_hoc WHERE status_update = ?", UNSYNCED);
    }

    // ---------------------------------------------------------------------------------------------
    // Growers (farmers) and FAS

    public void createGrower(String id, String name, String cnic, String gr1, String gr2, String grAdd, String pocket,
                             String totalLand, String cr1, String cr1Area, String cr2, String cr2Area, String cr3,
                             String cr3Area, String dealer, String dateTime, String status) {
        // Keyed by grower id, so saving a farmer again overwrites the record.
        replace("grower", values("id", id, "name", name, "cnic", cnic, "gr1", gr1, "gr2", gr2, "gr_add", grAdd,
                "pocket", pocket, "total_land", totalLand, "cr1", cr1, "cr1_area", cr1Area, "cr2", cr2,
                "cr2_area", cr2Area, "cr3", cr3, "cr3_area", cr3Area, "dealer", dealer, "datetime", dateTime,
                "status_update", status));
    }

    public void createFAS(String id, String growerNum, String cropCode, String cropOther, String cropArea,
                          String problem, String problemOther, String pocket, String farmerSol, String farmerSolOther,
                          String bayerSol, String purchaseIntent, String dealer, String datetime, String status) {
        // Keyed by the FAS id, so a repeated write overwrites it.
        replace("fas", values("id", id, "grower_num", growerNum, "crop_code", cropCode, "crop_other", cropOther,
                "crop_area", cropArea, "problem", problem, "problem_other", problemOther, "pocket", pocket,
                "farmer_sol", farmerSol, "farmer_sol_other", farmerSolOther, "bayer_sol", bayerSol,
                "purchase_intent", purchaseIntent, "dealer", dealer, "datetime", datetime, "status_update", status));
    }

    /** Farmers whose name contains the text, and the "Other" entry when it matches too. */
    public List<MyObject> GetFarmerAutoCompleteData(String text) {
        // Stored farmers come first, and "Other" is appended after them.
        List<MyObject> list = names("SELECT name FROM grower WHERE name LIKE ? ORDER BY name COLLATE NOCASE",
                like(text));
        // An empty text is contained in any string, so "Other" is always offered then; "oth" or
        // "THE" also match, case-insensitively.
        if (OTHER_FARMER.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
            list.add(new MyObject(OTHER_FARMER));
        }
        return list;
    }

    /** The farmer's id for a name from the autocomplete, "OTH" for the "Other" entry, else "0". */
    public String getFarmerCode(String displayName) {
        // A stored farmer literally named "Other" wins over the "OTH" mapping.
        String id = queryString("SELECT id FROM grower WHERE name = ? ORDER BY rowid", new String[]{displayName}, "0");
        // Example: " other " trims and matches case-insensitively, giving "OTH".
        if (id.equals("0") && displayName.trim().equalsIgnoreCase(OTHER_FARMER)) {
            return "OTH";
        }
        return id;
    }

    /** Farmers made here, with the keys of the download's grower_values. */
    public JSONArray getAllGrowerJson() {
        // Every column leaves with a grower_ prefix, except status_update and datetime, which
        // becomes date_time.
        return json("SELECT id AS grower_id, name AS grower_name, cnic AS grower_cnic, gr1 AS grower_gr1,"
                + " gr2 AS grower_gr2, gr_add AS grower_gr_add, pocket AS grower_pkt, total_land AS grower_t_land,"
                + " cr1 AS grower_cr1, cr1_area AS grower_cr1_area, cr2 AS grower_cr2, cr2_area AS grower_cr2_area,"
                + " cr3 AS grower_cr3, cr3_area AS grower_cr3_area, dealer AS grower_dlr, datetime AS date_time,"
                + " status_update FROM grower WHERE status_update = ?", UNSYNCED);
    }

    /** FAS records made here, with the keys of the download's fas_values. */
    public JSONArray getAllFASJson() {
        // Every column leaves with a fas_ prefix, except status_update.
        return json("SELECT id AS fas_id, grower_num AS fas_grower_num, crop_code AS fas_crop_code,"
                + " crop_other AS fas_crop_other, crop_area AS fas_crop_area, problem AS fas_problem,"
                + " problem_other AS fas_problem_other, pocket AS fas_pkt, farmer_sol AS fas_farmer_sol,"
                + " farmer_sol_other AS fas_farmer_sol_other, bayer_sol AS fas_bayer_sol,"
                + " purchase_intent AS fas_purchase_intent, dealer AS fas_dealer, datetime AS fas_datetime,"
                + " status_update FROM fas WHERE status_update = ?", UNSYNCED);
    }

    // ---------------------------------------------------------------------------------------------
    // Sync housekeeping

    /**
     * After a successful upload: empties every table that the download fills again. The signed-in
     * user (mob_user) and the unsent location points (track_location) stay.
     */
    public void deleteAllRecordsSync() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // One transaction, so either every listed table is emptied or none is. Any row still
        // marked "1" is lost here, so no record should be written between reading the upload and
        // this call.
        try {
            for (String table : DOWNLOADED_TABLES) {
                db.delete(table, null, null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    /** ContentValues from name/value pairs. */
    private static ContentValues values(String... pairs) {
        // pairs must alternate name and value; an odd count throws at pairs[i + 1], and a repeated
        // name keeps the later value.
        ContentValues cv = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            cv.put(pairs[i], pairs[i + 1]);
        }
        return cv;
    }

    private static ContentValues lookupValues(String kind, String id, String name) {
        return values("kind", kind, "id", id, "name", name);
    }

    /** Inserts a row, replacing the one with the same key; returns the row id (-1 on failure). */
    private long replace(String table, ContentValues cv) {
        // REPLACE deletes the row holding the same primary or unique key and inserts the new one,
        // so a column not given falls back to its default, not its old value.
        return getWritableDatabase().insertWithOnConflict(table, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void replaceRows(String table, List<ContentValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // One transaction for the batch. An empty list writes nothing, and an exception skips
        // setTransactionSuccessful, so the whole batch rolls back.
        try {
            for (ContentValues cv : rows) {
                db.insertWithOnConflict(table, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void putLookup(String kind, String id, String name) {
        replace("lookup", lookupValues(kind, id, name));
    }

    /** One map per row, keyed by column name; NULL becomes "". */
    private ArrayList<HashMap<String, String>> maps(String sql, String... args) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        // A null args array means no arguments, as in getOfflineTrackLocation.
        Cursor c = getReadableDatabase().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Keys are the result column names or aliases; if two columns share a name,
                    // the later one overwrites the earlier in the map.
                    row.put(c.getColumnName(i), c.isNull(i) ? "" : c.getString(i));
                }
                list.add(row);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The rows as a JSON array of objects keyed by column name (NULL written as ""). */
    private JSONArray json(String sql, String... args) {
        JSONArray array = new JSONArray();
        for (HashMap<String, String> row : maps(sql, args)) {
            // Every value goes into the JSON as a string, numbers included, since maps reads all
            // columns as text.
            array.put(new JSONObject(row));
        }
        return array;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // put only fails for invalid keys or values, and rethrowing unchecked spares every
            // caller a try block.
            throw new IllegalStateException(e);
        }
    }

    /** Lines "key = value" as [{keyName: key, valueName: value}], split at the first '=' and trimmed. */
    private static JSONArray linesToJson(String text, String keyName, String valueName) {
        JSONArray array = new JSONArray();
        // Examples: "F1=G12" gives key "F1" and value "G12"; "a=b=c" gives "a" and "b=c"; a line
        // without '=' becomes the key with value "". A trailing "\r" is removed by trim, and an
        // empty text gives [].
        for (String line : text.split("\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            int eq = line.indexOf('=');
            JSONObject object = new JSONObject();
            put(object, keyName, eq < 0 ? line.trim() : line.substring(0, eq).trim());
            put(object, valueName, eq < 0 ? "" : line.substring(eq + 1).trim());
            array.put(object);
        }
        return array;
    }

    /** The first column of a query. */
    private ArrayList<String> column(String sql, String... args) {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                // NULL cells become "", so name and code lists keep equal lengths.
                list.add(c.isNull(0) ? "" : c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The first column of the first row, or def when there is none or it is NULL. */
    private String queryString(String sql, String[] args, String def) {
        Cursor c = getReadableDatabase().rawQuery(sql, args);
        try {
            // def also covers a NULL in the first row, so callers never get null back.
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : def;
        } finally {
            c.close();
        }
    }

    private int count(String sql, String... args) {
        // COUNT(*) always returns one row, so the "0" default is never used here.
        return Integer.parseInt(queryString(sql, args, "0"));
    }

    /** The largest numeric id of a table, 0 when it is empty. */
    private int maxId(String table) {
        // CAST reads text ids as numbers: "9" and "10" give 10, where text order would give "9".
        // An id with no leading digits casts to 0, and MAX of an empty table is NULL, which IFNULL
        // turns into 0.
        return Integer.parseInt(queryString("SELECT IFNULL(MAX(CAST(id AS INTEGER)), 0) FROM " + table,
                new String[0], "0"));
    }

    private List<MyObject> names(String sql, String... args) {
        List<MyObject> list = new ArrayList<>();
        for (String name : column(sql, args)) {
            // Each name is wrapped in a MyObject, in the order the query returns it.
            list.add(new MyObject(name));
        }
        return list;
    }

    private static String like(CharSequence text) {
        // Example: "ali" becomes "%ali%", which matches any name containing it.
        return "%" + text + "%";
    }

    /** Today's date as the LIKE prefix of a record datetime. */
    private static String today() {
        // Only the date part, followed by %, so LIKE matches any time on that day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + "%";
    }

    private static Integer toInt(String value) {
        try {
            // Example: " 3 " gives 3, and "" or "x" give 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String doctorColumn(int id, String column) {
        // The column name is put into the SQL text, so only the constant names passed in this
        // class belong here.
        return queryString("SELECT " + column + " FROM doctor WHERE id = ?", new String[]{String.valueOf(id)}, "");
    }

    /** A doctor's id column as a whole number, "0" when it is empty or not a number. */
    private String doctorIdColumn(int id, String column) {
        String value = doctorColumn(id, column).trim();
        // Java's \d matches ASCII digits only: "12" stays "12", while "", "-1" and "3.0" all give
        // "0".
        return value.matches("\\d+") ? value : "0";
    }

    private ArrayList<HashMap<String, String>> lookupMaps(String kind) {
        // Rowid order, which is the order of the last write, since REPLACE gives a rewritten row a
        // new rowid.
        return maps("SELECT id, name FROM lookup WHERE kind = ? ORDER BY rowid", kind);
    }

    /** One column ("id" or "name") of a lookup kind, in download order. */
    private ArrayList<String> lookupColumn(String kind, String column) {
        // column is put into the SQL text and is only ever "id" or "name".
        return column("SELECT " + column + " FROM lookup WHERE kind = ? ORDER BY rowid", kind);
    }

    private ArrayList<String> lookupColumnExcept(String kind, String column, int excludeId) {
        // excludeId is compared as text, so 3 leaves out id "3" but not "03".
        return column("SELECT " + column + " FROM lookup WHERE kind = ? AND id <> ? ORDER BY rowid",
                kind, String.valueOf(excludeId));
    }

    private String lookupName(String kind, String id) {
        // Returns "" when the kind has no such id.
        return queryString("SELECT name FROM lookup WHERE kind = ? AND id = ?", new String[]{kind, id}, "");
    }

    private String lookupId(String kind, String name) {
        // Returns "0" for an unknown name; among equal names the first stored wins.
        return queryString("SELECT id FROM lookup WHERE kind = ? AND name = ? ORDER BY rowid",
                new String[]{kind, name}, "0");
    }

    private static String cropProductsSql(String column) {
        // The kind and crop code are bound as the two arguments by the callers, in that order.
        return "SELECT " + column + " FROM lookup WHERE kind = ? AND id IN"
                + " (SELECT product_code FROM crop_problem_product WHERE crop_code = ?) ORDER BY rowid";
    }

    private ArrayList<CallReportModel> unsyncedCallReports(String userType) {
        ArrayList<CallReportModel> list = new ArrayList<>();
        // The user type and UNSYNCED are bound in that order, so only calls not yet uploaded of
        // the given type are read.
        for (HashMap<String, String> m : maps("SELECT * FROM call_report WHERE user_type = ? AND status_update = ?",
                userType, UNSYNCED)) {
            list.add(new CallReportModel(m.get("id"), m.get("eid"), m.get("datetime"), m.get("brick_id"),
                    m.get("user_type"), m.get("uid"), m.get("joint_call"), m.get("joint_call2"), m.get("planned"),
                    m.get("monthly_plan"), m.get("area_name"), m.get("latitude"), m.get("longitude"),
                    m.get("remarks"), m.get("submit_datetime"), m.get("status_update"), m.get("image")));
        }
        return list;
    }

    private JSONArray callReportJson(String userType) {
        // Shared by the doctor and pharmacy uploads; only the user_type argument differs between
        // them.
        return json("SELECT id, eid, datetime, brick_id, user_type, uid, joint_call, joint_call2, planned,"
                + " monthly_plan, area_name, latitude, longitude, remarks, submit_datetime, image, status_update"
                + " FROM call_report WHERE user_type = ? AND status_update = ?", userType, UNSYNCED);
    }
}
