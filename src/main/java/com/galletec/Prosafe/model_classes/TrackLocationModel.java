/*
 * Stores one recorded position with an id, name, timestamp string and status string. The two
 * constructors differ in what they fill: the full one sets all six fields, and the three-argument
 * one sets only the coordinates and timestamp. Coordinates are boxed Doubles, so they can be null
 * and must be checked before unboxing.
 */
package com.galletec.Prosafe.model_classes;

public class TrackLocationModel {


    private String loc_id;
    private String loc_name;
    /**
     * These are Double objects rather than primitives, so reading one into a double when it is
     * null throws a NullPointerException.
     */
    private Double loc_latitude;
    private Double loc_longitude;
    private String loc_datetime;
    private String loc_status_update;

    /**
     * The parameter order is id, latitude, longitude, name, which differs from the field
     * declaration order where name comes second. Callers must match this signature, not the field
     * list.
     */
    public TrackLocationModel(String loc_id, Double loc_latitude, Double loc_longitude, String loc_name, String loc_datetime, String loc_status_update) {
        this.loc_id = loc_id;
        this.loc_latitude = loc_latitude;
        this.loc_longitude = loc_longitude;
        this.loc_name = loc_name;
        this.loc_datetime = loc_datetime;
        this.loc_status_update = loc_status_update;
    }

    /**
     * It leaves loc_id, loc_name and loc_status_update null, so code reading those from such an
     * object must handle null.
     */
    public TrackLocationModel(Double loc_latitude, Double loc_longitude, String loc_datetime) {
        this.loc_latitude = loc_latitude;
        this.loc_longitude = loc_longitude;
        this.loc_datetime = loc_datetime;
    }

    public String getLoc_id() {
        return loc_id;
    }

    public void setLoc_id(String loc_id) {
        this.loc_id = loc_id;
    }

    public Double getLoc_latitude() {
        return loc_latitude;
    }

    public void setLoc_latitude(Double loc_latitude) {
        this.loc_latitude = loc_latitude;
    }

    public Double getLoc_longitude() {
        return loc_longitude;
    }

    public void setLoc_longitude(Double loc_longitude) {
        this.loc_longitude = loc_longitude;
    }

    public String getLoc_name() {
        return loc_name;
    }

    public void setLoc_name(String loc_name) {
        this.loc_name = loc_name;
    }

    public String getLoc_datetime() {
        return loc_datetime;
    }

    public void setLoc_datetime(String loc_datetime) {
        this.loc_datetime = loc_datetime;
    }

    public String getLoc_status_update() {
        return loc_status_update;
    }

    public void setLoc_status_update(String loc_status_update) {
        this.loc_status_update = loc_status_update;
    }
}
