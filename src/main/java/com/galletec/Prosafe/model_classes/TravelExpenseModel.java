/*
 * Holds one travel expense entry made of ten strings. These include the travel date, the from and
 * to towns, a day count, the travel type, an amount, an expense_visual value, a submission
 * timestamp and a status value. The constructor fills every field and setters replace them one at
 * a time. No field is parsed or validated, so numeric and date meaning lives entirely with the
 * callers.
 */
package com.galletec.Prosafe.model_classes;

public class TravelExpenseModel {

    private String id;
    private String datetime;
    private String from_town;
    private String to_town;
    /**
     * days is a String, so a total built from it, for example days "3" against a per-day rate,
     * needs parsing first and fails on non-numeric text.
     */
    private String days;
    private String travel_type;
    /**
     * expense_amount is also a String. Summing amounts such as "1200" and "300" needs parsing,
     * because concatenating them gives "1200300".
     */
    private String expense_amount;
    private String expense_visual;
    private String submit_datetime;
    private String status_update;

    /**
     * Ten String parameters in field order. Because every type is the same, misordered arguments
     * such as from_town and to_town swapped compile silently.
     */
    public TravelExpenseModel(String id, String datetime, String from_town, String to_town, String days, String travel_type, String expense_amount, String expense_visual, String submit_datetime, String status_update) {
        this.id = id;
        this.datetime = datetime;
        this.from_town = from_town;
        this.to_town = to_town;
        this.days = days;
        this.travel_type = travel_type;
        this.expense_amount = expense_amount;
        this.expense_visual = expense_visual;
        this.submit_datetime = submit_datetime;
        this.status_update = status_update;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getFrom_town() {
        return from_town;
    }

    public void setFrom_town(String from_town) {
        this.from_town = from_town;
    }

    public String getTo_town() {
        return to_town;
    }

    public void setTo_town(String to_town) {
        this.to_town = to_town;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTravel_type() {
        return travel_type;
    }

    public void setTravel_type(String travel_type) {
        this.travel_type = travel_type;
    }

    public String getExpense_amount() {
        return expense_amount;
    }

    public void setExpense_amount(String expense_amount) {
        this.expense_amount = expense_amount;
    }

    public String getExpense_visual() {
        return expense_visual;
    }

    public void setExpense_visual(String expense_visual) {
        this.expense_visual = expense_visual;
    }

    public String getSubmit_datetime() {
        return submit_datetime;
    }

    public void setSubmit_datetime(String submit_datetime) {
        this.submit_datetime = submit_datetime;
    }

    public String getStatus_update() {
        return status_update;
    }

    public void setStatus_update(String status_update) {
        this.status_update = status_update;
    }
}
