/*
 * Holds the header of one work plan: an id, start and end dates, a submission date, an approved
 * value and a status value. All are kept as strings that the constructor fills and setters
 * replace. No date ordering or approval rules are enforced, so an end_date earlier than start_date
 * is stored as given.
 */
package com.galletec.Prosafe.model_classes;

public class WorkPlanModel {

    private String id;
    private String start_date;
    private String end_date;
    private String submit_date;
    /**
     * approved is a String, not a boolean, so any test of approval compares text chosen by the
     * caller.
     */
    private String approved;
    private String status_update;

    /**
     * Six String parameters in field order. Swapping start_date and end_date compiles and is not
     * detected.
     */
    public WorkPlanModel(String id, String start_date, String end_date, String submit_date, String approved, String status_update) {
        this.id = id;
        this.start_date = start_date;
        this.end_date = end_date;
        this.submit_date = submit_date;
        this.approved = approved;
        this.status_update = status_update;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getSubmit_date() {
        return submit_date;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getStatus_update() {
        return status_update;
    }

    public void setStatus_update(String status_update) {
        this.status_update = status_update;
    }
}
