/*
 * StandInServer: a stand-in for the app's PHP server (UrlLinks.DOMAIN, http://.../order/order3/), for the
 * tests and the README's start command. It is not part of the app.
 *
 * It serves the paths RetrofitWebService declares, on 127.0.0.1, from tables it keeps in memory: one
 * list of JSON rows per array that sync_all_data_chk_call_reporting.php returns, seeded from
 * stubs/data/seed.json (one employee with a password and a few rows of every table). Uploads are stored
 * into those tables, so they come back on the next download. Catalogue PDFs are served from stubs/data.
 * Form bodies are application/x-www-form-urlencoded; every reply is one line of JSON, except the
 * pharmacy reply of sync_everything.php, which the app reads from the second line. An unknown path gets
 * 404, a wrong method 405, a malformed body 400.
 *
 * Rows that belong to one employee carry "emp_id" (the seed sets it, uploads get the poster's); they are
 * returned only to that employee, and "emp_id" is left out of replies. Rows without it are shared.
 *
 * Run alone: java -cp target/test-classes:<android-all jar> stubs.server.StandInServer [port]
 * The data folder is stubs/data under the working directory, or the system property stubs.data.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    public static final String PATH = "/order/order3/";
    private static final String CATALOGUE = "catalogue/";

    /** The code sync_everything_call_reporting.php answers; anything but 1 stores nothing. */
    public volatile int syncEverythingCode = 1;

    private static final List<String> ENDPOINTS = Arrays.asList("check_user.php",
            "sync_all_data_chk_call_reporting.php", "sync_product.php", "sync_everything_call_reporting.php",
            "sync_everything.php", "salesman_checkin_random.php", "salesman_checkin_offline_call_reporting.php",
            "sync_attendance.php");

    /** The 48 arrays of sync_all_data (LoginActivity/SyncData.fetchAllData). */
    private static final List<String> DOWNLOAD = Arrays.asList(
            "value_doctor", "value_pharmacy", "value_inventory", "value_work_plan_detail", "value_work_plan",
            "value_doctor_speciality", "value_product_type", "value_doctor_grade", "value_doctor_qualification",
            "value_brick", "value_expense", "value_mexpense_type", "value_doctor_pharmacy", "value_clinic_type",
            "value_hospital", "value_pharmacy_type", "value_callreport_doctor", "value_callreport_pharmacy",
            "value_joint_call", "value_doctor_intention", "value_call_report", "value_demo_plot",
            "value_demo_plot_detail", "value_town_travel", "value_activity_type", "value_activity_type_report",
            "grower_values", "travel_expense_value", "Activity", "quizes", "quiz_details", "quize_answers",
            "quize_answer_detail", "ConductedBy", "AdhocEvent", "Problems", "CropProblemProduct",
            "values_distributor", "Crops", "Pockets", "values_department", "fas_values", "grower_ad_hoc_values",
            "many_events_values", "daily_consumption_values", "doctor_timing", "values_clockin", "values_settings");

    /** Keys the app reads from each uploadable table ("?" = read only if present); the first is the row key. */
    private static final Map<String, String[]> KEYS = new HashMap<>();
    /** Nested arrays: table -> {nested key, sub keys...}. */
    private static final Map<String, String[]> NESTED = new HashMap<>();
    /** Detail rows posted inside their parent: parent table -> {nested key, detail table, key naming the parent}. */
    private static final Map<String, String[]> DETAILS = new HashMap<>();
    /** sync_everything_call_reporting.php field -> table it is stored into. */
    private static final Map<String, String> UPLOAD = new LinkedHashMap<>();

    static {
        keys("value_doctor", "did fname company_name phone phone2 doctor_type doctor_speciality doctor_qualification"
                + " hospital_id address nic email brick_id city area_name latitude longitude reg_code clinic_type dob"
                + " timming_type department_id");
        keys("value_pharmacy", "id company_name fname phone phone2 pharmacy_type address nic brick_id city area_name"
                + " latitude longitude");
        keys("value_work_plan", "id start_date end_date submit_date approved");
        keys("value_work_plan_detail", "work_plan_id brick_id joint_call joint_call2 datetime uid user_type product1"
                + " product2 product3 remarks submit_datetime done");
        keys("value_call_report", "id eid datetime brick_id user_type uid joint_call joint_call2 planned monthly_plan"
                + " area_name latitude longitude remarks submit_datetime");
        keys("value_callreport_doctor", "id cid product1 product2 product3 doctor_intention pharmacy_recommend");
        keys("value_callreport_pharmacy", "id cid pid qty remarks");
        keys("value_demo_plot", "id brick_id user_type ?uid remarks datetime submit_date ?latitude ?longitude ?mapname");
        keys("value_demo_plot_detail", "id demo_plot_id product_id qty");
        keys("value_expense", "id brick_id doctor_pharmacy doctor_id pharmacy_id mexpense_type amount remarks datetime"
                + " lat lon map_name");
        keys("travel_expense_value", "id start_datetime from_town to_town days selectedType expense_amount datetime");
        keys("value_activity_type_report", "id activity_type brick_id user_type ?uid remarks datetime submit_date"
                + " ?latitude ?longitude ?mapname ?amount");
        keys("grower_values", "grower_id grower_name grower_cnic grower_gr1 grower_gr2 grower_gr_add grower_pkt"
                + " grower_t_land grower_cr1 grower_cr1_area grower_cr2 grower_cr2_area grower_cr3 grower_cr3_area"
                + " grower_dlr date_time");
        keys("fas_values", "fas_id fas_grower_num fas_crop_code fas_crop_other fas_crop_area fas_problem"
                + " fas_problem_other fas_pkt fas_farmer_sol fas_farmer_sol_other fas_bayer_sol fas_purchase_intent"
                + " fas_dealer fas_datetime");
        keys("grower_ad_hoc_values", "ad_hoc_id ad_hoc_type ad_hoc_dealer ad_hoc_comment ad_hoc_datetime");
        keys("many_events_values", "id act_name plans_status venue date start_time end_time crop product conducted_by"
                + " dealer1 dealer2 pkt num_of_participants datetime");
        keys("daily_consumption_values", "id dealer_name entered_date pkt datetime");
        keys("quize_answers", "id qid eid result");
        keys("quize_answer_detail", "id eid qdid result quiz_id");
        keys("value_hospital", "id name address total_beds region datetime");
        NESTED.put("many_events_values", new String[]{"many_events_values_details", "person", "person_name"});
        NESTED.put("daily_consumption_values", new String[]{"daily_consumption_details", "item", "qty"});
        DETAILS.put("value_work_plan", new String[]{"work_plan_details_values", "value_work_plan_detail", "work_plan_id"});
        DETAILS.put("value_demo_plot", new String[]{"details", "value_demo_plot_detail", "demo_plot_id"});
        String[] up = {"work_plan_value", "value_work_plan", "callreport_doctor_value", "value_call_report",
                "callreport_pharmacy_value", "value_call_report", "demo_plot_value", "value_demo_plot",
                "expense_value", "value_expense", "travel_expense_value", "travel_expense_value",
                "activity_type_report_value", "value_activity_type_report", "grower_values", "grower_values",
                "fas_values", "fas_values", "many_events_values", "many_events_values", "daily_consumption_values",
                "daily_consumption_values", "ad_hoc_values", "grower_ad_hoc_values", "doctor_values", "value_doctor",
                "pharmacy_values", "value_pharmacy", "callreport_doctor_details", "value_callreport_doctor",
                "callreport_pharmacy_details", "value_callreport_pharmacy", "quize_answers_details",
                "quize_answer_detail", "quize_answers", "quize_answers", "hospital_lists", "value_hospital"};
        for (int i = 0; i < up.length; i += 2) UPLOAD.put(up[i], up[i + 1]);
    }

    private static void keys(String table, String keys) {
        KEYS.put(table, keys.split(" "));
    }

    private final Path dataDir;
    private final String appVersion;
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private HttpServer http;

    public StandInServer() throws IOException {
        this(Paths.get(System.getProperty("stubs.data", "stubs/data")));
    }

    public StandInServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        try {
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(dataDir.resolve("seed.json")),
                    StandardCharsets.UTF_8));
            appVersion = seed.getString("appversion");
            tables.put("users", rows(seed.getJSONArray("users")));
            JSONObject t = seed.getJSONObject("tables");
            for (String key : DOWNLOAD) tables.put(key, t.has(key) ? rows(t.getJSONArray(key)) : new ArrayList<>());
        } catch (JSONException e) {
            throw new IOException("bad seed.json: " + e.getMessage(), e);
        }
        tables.put("checkin_random", new ArrayList<>());
        tables.put("offline_track", new ArrayList<>());
    }

    /** Starts on 127.0.0.1 at a free port; returns the base URL (http://127.0.0.1:port/order/order3/). */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PATH, this::handle);
        http.start();
        return baseUrl();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** A copy of a table's rows: a sync_all_data key, "users", "checkin_random" or "offline_track". */
    public synchronized List<JSONObject> table(String key) {
        List<JSONObject> rows = tables.get(key);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private static final class BadRequest extends Exception {
        BadRequest(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring(PATH.length());
            String method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + port();
            if (name.startsWith(CATALOGUE)) {
                if (!method.equals("GET") && !method.equals("POST")) send(ex, 405, "text/plain", "method not allowed");
                else catalogue(ex, name.substring(CATALOGUE.length()));
                return;
            }
            if (!ENDPOINTS.contains(name)) {
                send(ex, 404, "text/plain", "not found: " + name);
                return;
            }
            if (!method.equals("POST")) {
                send(ex, 405, "text/plain", "method not allowed");
                return;
            }
            Map<String, String> f = form(ex);
            String reply;
            synchronized (this) {
                reply = answer(name, f, host);
            }
            send(ex, 200, "application/json; charset=UTF-8", reply + "\n");
        } catch (BadRequest e) {
            send(ex, 400, "text/plain", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException, BadRequest {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (!body.isEmpty() && (type == null || !type.toLowerCase().startsWith("application/x-www-form-urlencoded")))
            throw new BadRequest("body is not application/x-www-form-urlencoded");
        Map<String, String> f = new HashMap<>();
        if (body.isEmpty()) return f;
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!f.containsKey(k)) f.put(k, v);
            }
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            throw new BadRequest("malformed form body: " + e.getMessage());
        }
        return f;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String field(Map<String, String> f, String key) throws BadRequest {
        String v = f.get(key);
        if (v == null) throw new BadRequest("missing field " + key);
        return v;
    }

    /** Serves a product's catalogue PDF; only files a product names are served. */
    private void catalogue(HttpExchange ex, String file) throws IOException {
        boolean known = false;
        synchronized (this) {
            for (JSONObject p : tables.get("value_inventory")) known |= p.optString("catalogue").equals(file);
        }
        Path path = dataDir.resolve(file);
        if (!known || file.contains("/") || !Files.isRegularFile(path)) {
            send(ex, 404, "text/plain", "not found: " + file);
            return;
        }
        byte[] bytes = Files.readAllBytes(path);
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- endpoints -------------------------------------------------------------------------------

    private String answer(String name, Map<String, String> f, String host) throws Exception {
        if (name.equals("check_user.php")) return checkUser(field(f, "user"), field(f, "pass"));
        String emp = field(f, "emp_id");
        boolean known = user(emp) != null;
        switch (name) {
            case "sync_all_data_chk_call_reporting.php": {
                if (!known) return code("0").toString();
                JSONObject o = code("1").put("appversion", appVersion);
                for (String key : DOWNLOAD) o.put(key, rowsFor(key, emp, host));
                return o.toString();
            }
            case "sync_product.php": {
                if (!known) return code("0").toString();
                JSONArray products = rowsFor("value_inventory", emp, host), inventory = new JSONArray();
                for (int i = 0; i < products.length(); i++) {
                    JSONObject p = products.getJSONObject(i);
                    inventory.put(new JSONObject().put("inventid", p.get("id")).put("name", p.get("name"))
                            .put("typeid", p.get("type_id")).put("sp", p.get("sale_price"))
                            .put("img", p.get("catalogue")));
                }
                return code("1").put("values_inventory", inventory).toString();
            }
            case "sync_everything_call_reporting.php": {
                List<Op> ops = new ArrayList<>();
                for (Map.Entry<String, String> e : UPLOAD.entrySet())
                    if (f.containsKey(e.getKey())) stage(ops, e.getKey(), f.get(e.getKey()), e.getValue());
                if (!known) return code("0").toString();
                if (syncEverythingCode == 1) apply(ops, emp);
                return code(String.valueOf(syncEverythingCode)).toString();
            }
            case "sync_everything.php":
                return syncEverything(f, emp, known, host);
            case "salesman_checkin_random.php": {
                JSONObject p = new JSONObject().put("lat", number(field(f, "lat"))).put("long", number(field(f, "long")))
                        .put("current_loc", field(f, "current_loc")).put("datetime", field(f, "datetime"));
                if (!known) return code("0").toString();
                put("checkin_random", p, emp, null);
                return code("1").toString();
            }
            case "salesman_checkin_offline_call_reporting.php": {
                List<JSONObject> points;
                try {
                    points = rows(new JSONObject(field(f, "offline_values")).getJSONArray("offline_track"));
                } catch (JSONException e) {
                    throw new BadRequest("offline_values: " + e.getMessage());
                }
                if (!known) return code("0").toString();
                for (JSONObject p : points) {
                    p.remove("status_update");
                    put("offline_track", p, emp, null);
                }
                return code("1").toString();
            }
            default: // sync_attendance.php
                if (!known) return code("0").toString();
                return code("1").put("values_clockin", rowsFor("values_clockin", emp, host)).toString();
        }
    }

    private String checkUser(String user, String pass) throws JSONException {
        for (JSONObject u : tables.get("users")) {
            if (u.optString("email_add").equals(user) && u.optString("pass").equals(pass)) {
                JSONObject v = new JSONObject(u.toString());
                v.remove("pass");
                return code("1").put("values", new JSONArray().put(v)).toString();
            }
        }
        return code("0").toString();
    }

    /** create_doctor, create_pharmacy and the two callerless overloads share this path. */
    private String syncEverything(Map<String, String> f, String emp, boolean known, String host) throws Exception {
        if (f.containsKey("doctor_value")) {
            List<String[]> records = records(f.get("doctor_value"), 18);
            if (!known) return code("0").toString();
            for (String[] r : records) addDoctor(r, emp);
            return code("1").put("value_doctor", rowsFor("value_doctor", emp, host)).toString();
        }
        if (f.containsKey("pharmacy_value")) {
            List<String[]> records = records(f.get("pharmacy_value"), 12);
            // SyncData.createPharmacy skips the first line of the reply and parses the second.
            if (!known) return "\n" + code("0");
            for (String[] r : records) addPharmacy(r, emp);
            return "\n" + code("1").put("value_pharmacy", rowsFor("value_pharmacy", emp, host));
        }
        if (f.containsKey("work_plan_value")) {
            List<Op> ops = new ArrayList<>();
            stage(ops, "work_plan_value", f.get("work_plan_value"), "value_work_plan");
            if (!known) return code("0").toString();
            apply(ops, emp);
            return code("1").toString();
        }
        if (f.containsKey("time_in")) {
            if (!known) return code("0").toString();
            put("values_clockin", new JSONObject().put("iid", nextId("values_clockin", "iid"))
                    .put("clock_in", f.get("time_in")).put("clock_out", JSONObject.NULL), emp, null);
            return code("1").toString();
        }
        throw new BadRequest("sync_everything.php needs doctor_value, pharmacy_value, work_plan_value or time_in");
    }

    /**
     * Splits "v@@v@@...@@tail##" records (DoctorRegFragment.GetValues): at least min values, then a tail,
     * which for a doctor is "---pid---pid" (submitDoctorPharmacy) and for a pharmacy is empty.
     */
    private static List<String[]> records(String text, int min) throws BadRequest {
        if (!text.endsWith("##")) throw new BadRequest("record does not end with ##");
        List<String[]> out = new ArrayList<>();
        for (String record : text.substring(0, text.length() - 2).split("##", -1)) {
            String[] parts = record.split("@@", -1);
            if (parts.length < min + 1) throw new BadRequest("record has " + (parts.length - 1) + " values, needs " + min);
            out.add(parts);
        }
        return out;
    }

    /**
     * Doctor record as DoctorRegFragment.submitDoctor builds it: name, hospital id, phone, phone2, grade,
     * speciality, qualification, clinic type, nic, address, email, brick, city, area, latitude, longitude,
     * status, image, then "---pharmacy id" per linked pharmacy.
     */
    private void addDoctor(String[] r, String emp) throws Exception {
        String tail = r[r.length - 1];
        List<String> pharmacies = new ArrayList<>();
        if (!tail.isEmpty()) {
            if (!tail.startsWith("---")) throw new BadRequest("bad pharmacy list: " + tail);
            for (String pid : tail.substring(3).split("---", -1)) {
                if (!pid.matches("\\d+")) throw new BadRequest("bad pharmacy id: " + pid);
                pharmacies.add(pid);
            }
        }
        String did = nextId("value_doctor", "did");
        String hospital = r[1];
        for (JSONObject h : tables.get("value_hospital")) if (h.optString("id").equals(r[1])) hospital = h.optString("name");
        JSONObject d = new JSONObject().put("did", did).put("fname", r[0]).put("company_name", hospital)
                .put("phone", r[2]).put("phone2", r[3]).put("doctor_type", r[4]).put("doctor_speciality", r[5])
                .put("doctor_qualification", r[6]).put("hospital_id", r[1]).put("address", r[9]).put("nic", r[8])
                .put("email", r[10]).put("brick_id", r[11]).put("city", r[12]).put("area_name", r[13])
                .put("latitude", r[14]).put("longitude", r[15]).put("reg_code", "").put("clinic_type", r[7])
                .put("dob", "").put("timming_type", "").put("department_id", "");
        put("value_doctor", d, emp, "did");
        for (String pid : pharmacies)
            put("value_doctor_pharmacy", new JSONObject().put("id", nextId("value_doctor_pharmacy", "id"))
                    .put("did", did).put("pid", pid).put("percentage", "0"), emp, "id");
    }

    /**
     * Pharmacy record (no screen of the app builds one): company name, owner name, phone, phone2, pharmacy type,
     * address, nic, brick, city, area, latitude, longitude, each followed by "@@", then "##".
     */
    private void addPharmacy(String[] r, String emp) throws Exception {
        String[] k = KEYS.get("value_pharmacy");
        JSONObject p = new JSONObject().put("id", nextId("value_pharmacy", "id"));
        for (int i = 1; i < k.length; i++) p.put(k[i], r[i - 1]);
        put("value_pharmacy", p, emp, "id");
    }

    // ---- tables ----------------------------------------------------------------------------------

    /** One staged change: put row (upsert by key, or append if key is null), or, with row null, delete key=value. */
    private static final class Op {
        final String table, key, value;
        final JSONObject row;

        Op(String table, String key, String value, JSONObject row) {
            this.table = table;
            this.key = key;
            this.value = value;
            this.row = row;
        }
    }

    /** Parses one posted JSON array of rows into ops for table; throws BadRequest before anything is stored. */
    private static void stage(List<Op> ops, String field, String text, String table) throws BadRequest {
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject src = array.getJSONObject(i);
                JSONObject row = project(src, table);
                String[] keys = KEYS.get(table);
                ops.add(new Op(table, keys[0], row.getString(keys[0]), row));
                String[] d = DETAILS.get(table);
                if (d != null && src.has(d[0])) {
                    String parent = row.getString(keys[0]);
                    ops.add(new Op(d[1], d[2], parent, null));
                    JSONArray details = src.getJSONArray(d[0]);
                    for (int j = 0; j < details.length(); j++) {
                        JSONObject detail = details.getJSONObject(j);
                        if (!detail.has(d[2])) detail.put(d[2], parent);
                        ops.add(new Op(d[1], null, null, project(detail, d[1])));
                    }
                }
            }
        } catch (JSONException e) {
            throw new BadRequest(field + ": " + e.getMessage());
        }
    }

    /** Copies the keys the app reads; a missing required key makes the upload malformed. */
    private static JSONObject project(JSONObject in, String table) throws JSONException, BadRequest {
        JSONObject out = new JSONObject();
        for (String k : KEYS.get(table)) {
            boolean optional = k.startsWith("?");
            String key = optional ? k.substring(1) : k;
            if (in.has(key)) out.put(key, in.get(key));
            else if (!optional) throw new BadRequest(table + " row lacks " + key + ": " + in);
        }
        String[] nested = NESTED.get(table);
        if (nested != null) {
            JSONArray list = in.getJSONArray(nested[0]), copy = new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i), c = new JSONObject();
                for (int j = 1; j < nested.length; j++) c.put(nested[j], item.get(nested[j]));
                copy.put(c);
            }
            out.put(nested[0], copy);
        }
        // The app stores a quiz row's "sync" as sent; a stored row is synced.
        if (table.startsWith("quize_answer")) out.put("sync", "0");
        return out;
    }

    private void apply(List<Op> ops, String emp) throws JSONException {
        for (Op op : ops) {
            if (op.row == null) {
                List<JSONObject> rows = tables.get(op.table);
                for (Iterator<JSONObject> it = rows.iterator(); it.hasNext(); ) {
                    JSONObject r = it.next();
                    if (r.optString(op.key).equals(op.value) && r.optString("emp_id").equals(emp)) it.remove();
                }
            } else {
                put(op.table, op.row, emp, op.key);
            }
        }
    }

    /** Stores row for emp, replacing emp's row with the same value of key (if key is not null). */
    private void put(String table, JSONObject row, String emp, String key) throws JSONException {
        row.put("emp_id", emp);
        List<JSONObject> rows = tables.get(table);
        if (key != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).optString(key).equals(row.optString(key)) && rows.get(i).optString("emp_id").equals(emp)) {
                    rows.set(i, row);
                    return;
                }
            }
        }
        rows.add(row);
    }

    /** The rows of table that emp may see, without "emp_id"; catalogue file names become URLs. */
    private JSONArray rowsFor(String table, String emp, String host) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject row : tables.get(table)) {
            if (row.has("emp_id") && !row.optString("emp_id").equals(emp)) continue;
            JSONObject r = new JSONObject(row.toString());
            r.remove("emp_id");
            if (table.equals("value_inventory") && !r.optString("catalogue").equals("null"))
                r.put("catalogue", "http://" + host + PATH + CATALOGUE + r.optString("catalogue"));
            out.put(r);
        }
        return out;
    }

    private String nextId(String table, String key) {
        long max = 0;
        for (JSONObject row : tables.get(table)) {
            try {
                max = Math.max(max, Long.parseLong(row.optString(key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    private JSONObject user(String emp) {
        for (JSONObject u : tables.get("users")) if (u.optString("empid").equals(emp)) return u;
        return null;
    }

    private static JSONObject code(String code) throws JSONException {
        return new JSONObject().put("code", code);
    }

    private static String number(String v) throws BadRequest {
        try {
            Double.parseDouble(v);
            return v;
        } catch (NumberFormatException e) {
            throw new BadRequest("not a number: " + v);
        }
    }

    private static List<JSONObject> rows(JSONArray array) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getJSONObject(i));
        return out;
    }
}
