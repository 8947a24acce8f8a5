/*
 * Declares the Retrofit form-POST calls the app makes to its server: each method sends its
 * arguments as URL-encoded form fields to a path relative to the configured endpoint and,
 * returning void, runs asynchronously with the raw Response handed to the Callback. Field names
 * come from the @Field annotations, not from the Java parameter names or their order.
 */
package com.galletec.Prosafe.WebService_URLs;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RetrofitWebService {

    @FormUrlEncoded
    @POST("/check_user.php")
    void sign_in(@Field("user") String user, @Field("pass") String pass, @Field("imei") String imei, @Field("usertype") String userType, Callback<Response> callback);

    /**
     * All 21 values are Strings, so swapping two arguments at a call site still compiles and
     * silently sends each value under the other's field name.
     */
    @FormUrlEncoded
    @POST("/sync_everything_call_reporting.php")
    void sync_everything(@Field("emp_id") String empId,
                         @Field("user_type") String userType,
                         @Field("work_plan_value") String workPlanValue,
                         @Field("callreport_doctor_value") String callreportDoctorValue,
                         @Field("callreport_pharmacy_value") String callreportPharmacyValue,
                         @Field("demo_plot_value") String demoPlotValue,
                         @Field("expense_value") String expenseValue,
                         @Field("travel_expense_value") String travelExpenseValue,
                         @Field("activity_type_report_value") String activityTypeReportValue,
                         @Field("grower_values") String growerValues,
                         @Field("fas_values") String fasValues,
                         @Field("many_events_values") String manyEventsValues,
                         @Field("daily_consumption_values") String dailyConsumptionValues,
                         @Field("ad_hoc_values") String adHocValues,
                         @Field("doctor_values") String doctorValues,
                         @Field("pharmacy_values") String pharmacyValues,
                         @Field("callreport_doctor_details") String callreportDoctorDetails,
                         @Field("callreport_pharmacy_details") String callreportPharmacyDetails,
                         @Field("quize_answers_details") String quizeAnswersDetails,
                         @Field("quize_answers") String quizeAnswers,
                         @Field("hospital_lists") String hospitalLists,Callback<Response> callback);

    /**
     * This call and the next two send only emp_id; whatever comes back is read from the Response
     * by the callback.
     */
    @FormUrlEncoded
    @POST("/sync_all_data_chk_call_reporting.php")
    void sync_all_data(@Field("emp_id") String empId, Callback<Response> callback);

    @FormUrlEncoded
    @POST("/sync_attendance.php")
    void syncTimeSheet(@Field("emp_id") String empId, Callback<Response> callback);


    @FormUrlEncoded
    @POST("/sync_product.php")
    void sync_catalog(@Field("emp_id") String empId,Callback<Response> callback);

    /**
     * Coordinates and the timestamp travel as Strings under lat, long and datetime, so the caller
     * fixes their format.
     */
    @FormUrlEncoded
    @POST("/salesman_checkin_random.php")
    void checkin_random(@Field("emp_id") String empId,
                        @Field("lat") String lat,
                        @Field("long") String longitude,
                        @Field("current_loc") String currentLoc,
                        @Field("datetime") String datetime,
                        Callback<Response> callback);

    /**
     * create_doctor, create_pharmacy, the two-field sync_everything and sync_everythingTimeIn all
     * post to the same path and differ only in which field accompanies emp_id.
     */
    @FormUrlEncoded
    @POST("/sync_everything.php")
    void create_doctor(@Field("emp_id") String empId,
                        @Field("doctor_value") String doctor_value,
                        Callback<Response> callback);



    @FormUrlEncoded
    @POST("/sync_everything.php")
    void create_pharmacy(@Field("emp_id") String empId,
                        @Field("pharmacy_value") String pharmacy_value,
                        Callback<Response> callback);


    /**
     * Overloads the 21-field sync_everything by arity but targets a different path, so picking the
     * wrong overload changes the endpoint as well as the fields.
     */
    @FormUrlEncoded
    @POST("/sync_everything.php")
    void sync_everything(@Field("emp_id") String empId,
                         @Field("work_plan_value") String workPlanValue,Callback<Response> callback);

    @FormUrlEncoded
    @POST("/sync_everything.php")
    void sync_everythingTimeIn(@Field("emp_id") String empId,
                         @Field("time_in") String timeIn,Callback<Response> callback);

    /**
     * The JSONObject is sent as a form field value, which Retrofit writes in its string form.
     */
    @FormUrlEncoded
    @POST("/salesman_checkin_offline_call_reporting.php")
    void checkin_offline(@Field("emp_id") String empId,
                         @Field("offline_values") JSONObject offlineValues,
                         Callback<Response> callback);
}
