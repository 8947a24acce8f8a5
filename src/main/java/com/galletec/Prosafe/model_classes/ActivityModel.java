/*
 * Mutable record of one activity entry, all fifteen values held as Strings with no parsing or
 * validation, filled once through the positional constructor and then read or changed through
 * plain getters and setters.
 */
package com.galletec.Prosafe.model_classes;

public class ActivityModel {
    private String id;
    private String activity_type;
    private String activity_brick;
    /**
     * Kept separately from activity_doctor and activity_pharmacy; nothing here keeps the three
     * consistent with each other.
     */
    private String activity_doctor_pharmacy;
    private String activity_doctor;
    private String activity_pharmacy;
    /**
     * A String, so no numeric check happens here; a caller parsing it must handle null or
     * malformed text.
     */
    private String activity_amount;
    private String activity_remarks;
    private String activity_datetime;
    /**
     * Latitude and longitude are stored as text exactly as given, so precision and format are
     * whatever the caller supplied.
     */
    private String activity_latitude;
    private String activity_longitude;
    private String activity_mapname;
    private String activity_image;
    private String activity_select_date;
    private String activity__status_update;

    /**
     * Takes fifteen Strings in the same order as the fields; because every argument has the same
     * type, a swapped pair compiles and lands in the wrong field, and null is stored as is.
     */
    public ActivityModel(String id, String activity_type, String activity_brick, String activity_doctor_pharmacy, String activity_doctor, String activity_pharmacy, String activity_amount, String activity_remarks, String activity_datetime, String activity_latitude, String activity_longitude, String activity_mapname, String activity_image, String activity_select_date, String activity__status_update) {
        this.id = id;
        this.activity_type = activity_type;
        this.activity_brick = activity_brick;
        this.activity_doctor_pharmacy = activity_doctor_pharmacy;
        this.activity_doctor = activity_doctor;
        this.activity_pharmacy = activity_pharmacy;
        this.activity_amount = activity_amount;
        this.activity_remarks = activity_remarks;
        this.activity_datetime = activity_datetime;
        this.activity_latitude = activity_latitude;
        this.activity_longitude = activity_longitude;
        this.activity_mapname = activity_mapname;
        this.activity_image = activity_image;
        this.activity_select_date = activity_select_date;
        this.activity__status_update = activity__status_update;
    }



    /**
     * Getters return the stored reference; Strings are immutable, so a caller cannot alter the
     * model through a returned value, only through a setter.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters overwrite without checks, so a record can be changed after construction, including
     * to null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivity_brick() {
        return activity_brick;
    }

    public void setActivity_brick(String activity_brick) {
        this.activity_brick = activity_brick;
    }

    public String getActivity_doctor_pharmacy() {
        return activity_doctor_pharmacy;
    }

    public void setActivity_doctor_pharmacy(String activity_doctor_pharmacy) {
        this.activity_doctor_pharmacy = activity_doctor_pharmacy;
    }

    public String getActivity_doctor() {
        return activity_doctor;
    }

    public void setActivity_doctor(String activity_doctor) {
        this.activity_doctor = activity_doctor;
    }

    public String getActivity_pharmacy() {
        return activity_pharmacy;
    }

    public void setActivity_pharmacy(String activity_pharmacy) {
        this.activity_pharmacy = activity_pharmacy;
    }

    public String getActivity_amount() {
        return activity_amount;
    }

    public void setActivity_amount(String activity_amount) {
        this.activity_amount = activity_amount;
    }

    public String getActivity_remarks() {
        return activity_remarks;
    }

    public void setActivity_remarks(String activity_remarks) {
        this.activity_remarks = activity_remarks;
    }

    public String getActivity_datetime() {
        return activity_datetime;
    }

    public void setActivity_datetime(String activity_datetime) {
        this.activity_datetime = activity_datetime;
    }

    /**
     * A caller converting this to a number must handle null and non-numeric text itself.
     */
    public String getActivity_latitude() {
        return activity_latitude;
    }

    public void setActivity_latitude(String activity_latitude) {
        this.activity_latitude = activity_latitude;
    }

    public String getActivity_longitude() {
        return activity_longitude;
    }

    public void setActivity_longitude(String activity_longitude) {
        this.activity_longitude = activity_longitude;
    }

    public String getActivity_mapname() {
        return activity_mapname;
    }

    public void setActivity_mapname(String activity_mapname) {
        this.activity_mapname = activity_mapname;
    }

    public String getActivity_image() {
        return activity_image;
    }

    public void setActivity_image(String activity_image) {
        this.activity_image = activity_image;
    }

    /**
     * activity_select_date and activity_datetime are separate fields; setting one never updates
     * the other.
     */
    public String getActivity_select_date() {
        return activity_select_date;
    }

    public void setActivity_select_date(String activity_select_date) {
        this.activity_select_date = activity_select_date;
    }

    /**
     * The accessor names keep the field's double underscore, so callers must spell them the same
     * way.
     */
    public String getActivity__status_update() {
        return activity__status_update;
    }

    public void setActivity__status_update(String activity__status_update) {
        this.activity__status_update = activity__status_update;
    }

}
