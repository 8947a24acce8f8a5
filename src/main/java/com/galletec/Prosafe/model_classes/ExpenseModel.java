/*
 * Records one expense entry as strings: id, brick, expense_doctor_pharmacy alongside separate
 * doctor and pharmacy fields, type, amount, remarks, datetime, coordinates, map name, update
 * marker and an optional image. The two constructors differ only in whether Image is set. Values
 * are kept unparsed, so the reader must convert amounts, datetimes and coordinates. Most fields
 * have a getter and a setter, but Image has only getExpense_Image and no setter.
 */
package com.galletec.Prosafe.model_classes;

public class ExpenseModel {
    private String expense_id;
    private String expense_brick;
    private String expense_doctor_pharmacy;
    private String expense_doctor;
    private String expense_pharmacy;
    private String expense_type;
    /**
     * Held as text, so parse it (for example with new BigDecimal(amount)) before summing.
     * Concatenating the strings "150" and "50" gives "15050", not 200.
     */
    private String expense_amount;
    private String expense_remarks;
    /**
     * Kept as the caller's text with no format imposed. Comparing or sorting these strings orders
     * them correctly only if every caller uses the same zero-padded pattern.
     */
    private String expense_datetime;
    private String expense_latitude;
    private String expense_longitude;
    private String expense_mapname;
    private String expense_update;
    /**
     * Capitalised, unlike the other fields. It is set only by the 14-argument constructor and read
     * through getExpense_Image, so it stays null for objects built with the 13-argument form and
     * cannot be changed afterwards.
     */
    private String Image;

    /**
     * 13-argument form: assigns every field except Image.
     */
    public ExpenseModel(String expense_id, String expense_brick, String expense_doctor_pharmacy, String expense_doctor, String expense_pharmacy, String expense_type, String expense_amount, String expense_remarks, String expense_datetime, String expense_latitude, String expense_longitude, String expense_mapname, String expense_update) {
        this.expense_id = expense_id;
        this.expense_brick = expense_brick;
        this.expense_doctor_pharmacy = expense_doctor_pharmacy;
        this.expense_doctor = expense_doctor;
        this.expense_pharmacy = expense_pharmacy;
        this.expense_type = expense_type;
        this.expense_amount = expense_amount;
        this.expense_remarks = expense_remarks;
        this.expense_datetime = expense_datetime;
        this.expense_latitude = expense_latitude;
        this.expense_longitude = expense_longitude;
        this.expense_mapname = expense_mapname;
        this.expense_update = expense_update;
    }

    /**
     * Takes the same 13 parameters in the same order, with image appended last. As every parameter
     * is a String, argument order is the only thing linking each value to its field.
     */
    public ExpenseModel(String expense_id, String expense_brick, String expense_doctor_pharmacy, String expense_doctor, String expense_pharmacy, String expense_type, String expense_amount, String expense_remarks, String expense_datetime, String expense_latitude, String expense_longitude, String expense_mapname, String expense_update, String image) {
        this.expense_id = expense_id;
        this.expense_brick = expense_brick;
        this.expense_doctor_pharmacy = expense_doctor_pharmacy;
        this.expense_doctor = expense_doctor;
        this.expense_pharmacy = expense_pharmacy;
        this.expense_type = expense_type;
        this.expense_amount = expense_amount;
        this.expense_remarks = expense_remarks;
        this.expense_datetime = expense_datetime;
        this.expense_latitude = expense_latitude;
        this.expense_longitude = expense_longitude;
        this.expense_mapname = expense_mapname;
        this.expense_update = expense_update;
        this.Image = image;
    }

    public String getExpense_id() {
        return expense_id;
    }

    public void setExpense_id(String expense_id) {
        this.expense_id = expense_id;
    }

    public String getExpense_brick() {
        return expense_brick;
    }

    public void setExpense_brick(String expense_brick) {
        this.expense_brick = expense_brick;
    }

    public String getExpense_doctor_pharmacy() {
        return expense_doctor_pharmacy;
    }

    public void setExpense_doctor_pharmacy(String expense_doctor_pharmacy) {
        this.expense_doctor_pharmacy = expense_doctor_pharmacy;
    }

    public String getExpense_doctor() {
        return expense_doctor;
    }

    public void setExpense_doctor(String expense_doctor) {
        this.expense_doctor = expense_doctor;
    }

    public String getExpense_pharmacy() {
        return expense_pharmacy;
    }

    public void setExpense_pharmacy(String expense_pharmacy) {
        this.expense_pharmacy = expense_pharmacy;
    }

    public String getExpense_type() {
        return expense_type;
    }

    public void setExpense_type(String expense_type) {
        this.expense_type = expense_type;
    }

    public String getExpense_amount() {
        return expense_amount;
    }

    public void setExpense_amount(String expense_amount) {
        this.expense_amount = expense_amount;
    }

    public String getExpense_remarks() {
        return expense_remarks;
    }

    public void setExpense_remarks(String expense_remarks) {
        this.expense_remarks = expense_remarks;
    }

    public String getExpense_datetime() {
        return expense_datetime;
    }

    public void setExpense_datetime(String expense_datetime) {
        this.expense_datetime = expense_datetime;
    }

    public String getExpense_latitude() {
        return expense_latitude;
    }

    public void setExpense_latitude(String expense_latitude) {
        this.expense_latitude = expense_latitude;
    }

    public String getExpense_longitude() {
        return expense_longitude;
    }

    public void setExpense_longitude(String expense_longitude) {
        this.expense_longitude = expense_longitude;
    }

    public String getExpense_mapname() {
        return expense_mapname;
    }

    public void setExpense_mapname(String expense_mapname) {
        this.expense_mapname = expense_mapname;
    }

    public String getExpense_update() {
        return expense_update;
    }
    /**
     * Named with an expense_ prefix, unlike the field it reads. Returns null unless the
     * 14-argument constructor supplied an image.
     */
    public String getExpense_Image() {
        return Image;
    }

    public void setExpense_update(String expense_update) {
        this.expense_update = expense_update;
    }

    /**
     * Builds a key='value' debug string from expense_id through expense_update, printing null for
     * unset fields.
     */
    @Override
    public String toString() {
        return "ExpenseModel{" +
                "expense_id='" + expense_id + '\'' +
                ", expense_brick='" + expense_brick + '\'' +
                ", expense_doctor_pharmacy='" + expense_doctor_pharmacy + '\'' +
                ", expense_doctor='" + expense_doctor + '\'' +
                ", expense_pharmacy='" + expense_pharmacy + '\'' +
                ", expense_type='" + expense_type + '\'' +
                ", expense_amount='" + expense_amount + '\'' +
                ", expense_remarks='" + expense_remarks + '\'' +
                ", expense_datetime='" + expense_datetime + '\'' +
                ", expense_latitude='" + expense_latitude + '\'' +
                ", expense_longitude='" + expense_longitude + '\'' +
                ", expense_mapname='" + expense_mapname + '\'' +
                ", expense_update='" + expense_update + '\'' +
                '}';
    }
}
