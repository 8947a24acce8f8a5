/*
 * Mutable record of one call report held entirely as Strings, built by one of two positional
 * constructors that differ only in whether the image is supplied, then read and edited through
 * getters and setters. Nothing here parses dates, coordinates or ids.
 */
package com.galletec.Prosafe.model_classes;

public class CallReportModel {
    private String id;
    /**
     * id, eid and uid are three separate values; no code here relates them.
     */
    private String eid;
    private String datetime;
    private String brick_id;
    private String user_type;
    private String uid;
    /**
     * The two joint-call values are independent fields; an empty or null second one is stored as
     * given.
     */
    private String joint_call_1;
    private String joint_call_2;
    private String planned;
    private String monthly_plan;
    private String area_name;
    private String latitude;
    private String longitude;
    private String remarks;
    private String submit_datetime;
    private String status_update;

    /**
     * Stays null for records built with the sixteen-argument constructor until setImage is called.
     */
    private String image;

    /**
     * Sixteen positional Strings in field order; since all share one type, swapped arguments
     * compile and are stored in the wrong fields.
     */
    public CallReportModel(String id, String eid, String datetime, String brick_id, String user_type, String uid, String joint_call_1, String joint_call_2, String planned, String monthly_plan, String area_name, String latitude, String longitude, String remarks, String submit_datetime, String status_update) {
        this.id = id;
        this.eid = eid;
        this.datetime = datetime;
        this.brick_id = brick_id;
        this.user_type = user_type;
        this.uid = uid;
        this.joint_call_1 = joint_call_1;
        this.joint_call_2 = joint_call_2;
        this.planned = planned;
        this.monthly_plan = monthly_plan;
        this.area_name = area_name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.remarks = remarks;
        this.submit_datetime = submit_datetime;
        this.status_update = status_update;
    }

    /**
     * Same order as the sixteen-argument constructor with image appended last; a new field has to
     * be added to both constructors, or records built through the one left out will hold null for
     * it.
     */
    public CallReportModel(String id, String eid, String datetime, String brick_id, String user_type, String uid,
                           String joint_call_1, String joint_call_2, String planned, String monthly_plan,
                           String area_name, String latitude, String longitude, String remarks, String submit_datetime,
                           String status_update, String image) {
        this.id = id;
        this.eid = eid;
        this.datetime = datetime;
        this.brick_id = brick_id;
        this.user_type = user_type;
        this.uid = uid;
        this.joint_call_1 = joint_call_1;
        this.joint_call_2 = joint_call_2;
        this.planned = planned;
        this.monthly_plan = monthly_plan;
        this.area_name = area_name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.remarks = remarks;
        this.submit_datetime = submit_datetime;
        this.status_update = status_update;
        this.image = image;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * brick_id is kept as text and is not checked here against any brick list.
     */
    public String getBrick_id() {
        return brick_id;
    }

    public void setBrick_id(String brick_id) {
        this.brick_id = brick_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getJoint_call_1() {
        return joint_call_1;
    }

    public void setJoint_call_1(String joint_call_1) {
        this.joint_call_1 = joint_call_1;
    }

    public String getJoint_call_2() {
        return joint_call_2;
    }

    public void setJoint_call_2(String joint_call_2) {
        this.joint_call_2 = joint_call_2;
    }

    public String getPlanned() {
        return planned;
    }

    public void setPlanned(String planned) {
        this.planned = planned;
    }

    public String getMonthly_plan() {
        return monthly_plan;
    }

    public void setMonthly_plan(String monthly_plan) {
        this.monthly_plan = monthly_plan;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * Latitude and longitude are returned as stored text; converting them to numbers, and handling
     * null, is left to the caller.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * submit_datetime is separate from datetime; setting one never changes the other.
     */
    public String getSubmit_datetime() {
        return submit_datetime;
    }

    public void setSubmit_datetime(String submit_datetime) {
        this.submit_datetime = submit_datetime;
    }

    /**
     * status_update is free text here; any meaning of its values lies with the code that sets it.
     */
    public String getStatus_update() {
        return status_update;
    }

    public void setStatus_update(String status_update) {
        this.status_update = status_update;
    }

    /**
     * Returns null for a report created without an image unless setImage was called since.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
