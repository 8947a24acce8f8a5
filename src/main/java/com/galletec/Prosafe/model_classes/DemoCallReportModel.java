/*
 * Mutable record of one demo plot report, fourteen Strings set positionally by the constructor.
 * The thirteen reporting fields have getters and setters, while the grower id has only a getter,
 * so it is fixed once the object is built. No value is parsed or validated.
 */
package com.galletec.Prosafe.model_classes;

public class DemoCallReportModel {
    /**
     * All reporting fields share the demo_plot_reporting_ prefix, and their accessors repeat it
     * exactly.
     */
    private String demo_plot_reporting_id;
    private String demo_plot_reporting_brick;
    /**
     * Held apart from the separate doctor and pharmacy fields; nothing here keeps them in
     * agreement.
     */
    private String demo_plot_reporting_doctor_pharmacy;
    private String demo_plot_reporting_doctor;
    private String demo_plot_reporting_pharmacy;
    private String demo_plot_reporting_product_type;
    private String demo_plot_reporting_remarks;
    private String demo_plot_reporting_datetime;
    /**
     * Coordinates are stored as given text; a caller converting them must handle null or
     * non-numeric values.
     */
    private String demo_plot_reporting_latitude;
    private String demo_plot_reporting_longitude;
    private String demo_plot_reporting_mapname;
    /**
     * demo_plot_reporting_update and demo_plot_reporting_submit_date are distinct from
     * demo_plot_reporting_datetime; setting one changes no other.
     */
    private String demo_plot_reporting_update;
    private String demo_plot_reporting_submit_date;

    /**
     * Reads demo_plot_grower_id; the accessor name differs from the field name, so callers use
     * getDemo_grower_id, and there is no matching setter.
     */
    public String getDemo_grower_id() {
        return demo_plot_grower_id;
    }

    /**
     * Assigned only in the constructor, so a wrong grower id requires building a new object.
     */
    private String demo_plot_grower_id;

    /**
     * Fourteen positional Strings in field order with the grower id last; swapped arguments still
     * compile because all share one type, and null is stored as is.
     */
    public DemoCallReportModel(String demo_plot_reporting_id, String demo_plot_reporting_brick, String demo_plot_reporting_doctor_pharmacy, String demo_plot_reporting_doctor, String demo_plot_reporting_pharmacy, String demo_plot_reporting_product_type, String demo_plot_reporting_remarks, String demo_plot_reporting_datetime, String demo_plot_reporting_latitude, String demo_plot_reporting_longitude, String demo_plot_reporting_mapname, String demo_plot_reporting_update, String demo_plot_reporting_submit_date, String demo_plot_grower_id) {
        this.demo_plot_reporting_id = demo_plot_reporting_id;
        this.demo_plot_reporting_brick = demo_plot_reporting_brick;
        this.demo_plot_reporting_doctor_pharmacy = demo_plot_reporting_doctor_pharmacy;
        this.demo_plot_reporting_doctor = demo_plot_reporting_doctor;
        this.demo_plot_reporting_pharmacy = demo_plot_reporting_pharmacy;
        this.demo_plot_reporting_product_type = demo_plot_reporting_product_type;
        this.demo_plot_reporting_remarks = demo_plot_reporting_remarks;
        this.demo_plot_reporting_datetime = demo_plot_reporting_datetime;
        this.demo_plot_reporting_latitude = demo_plot_reporting_latitude;
        this.demo_plot_reporting_longitude = demo_plot_reporting_longitude;
        this.demo_plot_reporting_mapname = demo_plot_reporting_mapname;
        this.demo_plot_reporting_update = demo_plot_reporting_update;
        this.demo_plot_reporting_submit_date = demo_plot_reporting_submit_date;
        this.demo_plot_grower_id = demo_plot_grower_id;
    }

    /**
     * Getters return the stored String reference; since Strings are immutable, changes go only
     * through setters.
     */
    public String getDemo_plot_reporting_id() {
        return demo_plot_reporting_id;
    }

    /**
     * Setters overwrite without checks, including with null.
     */
    public void setDemo_plot_reporting_id(String demo_plot_reporting_id) {
        this.demo_plot_reporting_id = demo_plot_reporting_id;
    }

    public String getDemo_plot_reporting_brick() {
        return demo_plot_reporting_brick;
    }

    public void setDemo_plot_reporting_brick(String demo_plot_reporting_brick) {
        this.demo_plot_reporting_brick = demo_plot_reporting_brick;
    }

    public String getDemo_plot_reporting_doctor_pharmacy() {
        return demo_plot_reporting_doctor_pharmacy;
    }

    public void setDemo_plot_reporting_doctor_pharmacy(String demo_plot_reporting_doctor_pharmacy) {
        this.demo_plot_reporting_doctor_pharmacy = demo_plot_reporting_doctor_pharmacy;
    }

    public String getDemo_plot_reporting_doctor() {
        return demo_plot_reporting_doctor;
    }

    public void setDemo_plot_reporting_doctor(String demo_plot_reporting_doctor) {
        this.demo_plot_reporting_doctor = demo_plot_reporting_doctor;
    }

    public String getDemo_plot_reporting_pharmacy() {
        return demo_plot_reporting_pharmacy;
    }

    public void setDemo_plot_reporting_pharmacy(String demo_plot_reporting_pharmacy) {
        this.demo_plot_reporting_pharmacy = demo_plot_reporting_pharmacy;
    }

    public String getDemo_plot_reporting_product_type() {
        return demo_plot_reporting_product_type;
    }

    /**
     * The product type is free text; no list of allowed values is enforced here.
     */
    public void setDemo_plot_reporting_product_type(String demo_plot_reporting_product_type) {
        this.demo_plot_reporting_product_type = demo_plot_reporting_product_type;
    }

    public String getDemo_plot_reporting_remarks() {
        return demo_plot_reporting_remarks;
    }

    public void setDemo_plot_reporting_remarks(String demo_plot_reporting_remarks) {
        this.demo_plot_reporting_remarks = demo_plot_reporting_remarks;
    }

    public String getDemo_plot_reporting_datetime() {
        return demo_plot_reporting_datetime;
    }

    public void setDemo_plot_reporting_datetime(String demo_plot_reporting_datetime) {
        this.demo_plot_reporting_datetime = demo_plot_reporting_datetime;
    }

    public String getDemo_plot_reporting_latitude() {
        return demo_plot_reporting_latitude;
    }

    public void setDemo_plot_reporting_latitude(String demo_plot_reporting_latitude) {
        this.demo_plot_reporting_latitude = demo_plot_reporting_latitude;
    }

    public String getDemo_plot_reporting_longitude() {
        return demo_plot_reporting_longitude;
    }

    public void setDemo_plot_reporting_longitude(String demo_plot_reporting_longitude) {
        this.demo_plot_reporting_longitude = demo_plot_reporting_longitude;
    }

    /**
     * mapname is stored beside the coordinates but never derived from them here.
     */
    public String getDemo_plot_reporting_mapname() {
        return demo_plot_reporting_mapname;
    }

    public void setDemo_plot_reporting_mapname(String demo_plot_reporting_mapname) {
        this.demo_plot_reporting_mapname = demo_plot_reporting_mapname;
    }

    /**
     * Returns whatever was last stored; this class gives the value no meaning of its own.
     */
    public String getDemo_plot_reporting_update() {
        return demo_plot_reporting_update;
    }

    public void setDemo_plot_reporting_update(String demo_plot_reporting_update) {
        this.demo_plot_reporting_update = demo_plot_reporting_update;
    }

    public String getDemo_plot_reporting_submit_date() {
        return demo_plot_reporting_submit_date;
    }

    /**
     * Last setter in the class; demo_plot_grower_id has none, so it cannot be changed this way.
     */
    public void setDemo_plot_reporting_submit_date(String demo_plot_reporting_submit_date) {
        this.demo_plot_reporting_submit_date = demo_plot_reporting_submit_date;
    }
}
