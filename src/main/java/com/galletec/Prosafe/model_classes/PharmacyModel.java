/*
 * Holds one pharmacy's details as plain strings and only stores what it is given, with no parsing
 * or checks. There are two constructors: the fourteen-argument one leaves Pharmacy_Code null, and
 * the fifteen-argument one also fills it. Every other field has a getter and setter. Pharmacy_Code
 * can only be read, through getPharm_reg_code, and can be set only at construction.
 */
package com.galletec.Prosafe.model_classes;

public class PharmacyModel {

    private String pharm_id;
    private String pharm_name;
    private String pharm_chemist_name;
    private String pharm_phone;
    private String pharm_phone_2;
    private String pharm_type;
    private String pharm_address;
    private String pharm_cnic;
    private String pharm_brick;
    private String pharm_city;
    private String pharm_area;
    private String pharm_latitude;
    private String pharm_longitude;
    /**
     * The "0" default applies only until a constructor runs, and both constructors assign this
     * field from their argument, including null. So any object built here holds whatever the
     * caller passed.
     */
    private  String pharm_update = "0";
    /**
     * Only the fifteen-argument constructor assigns this field, and no setter exists for it.
     * Objects built with the shorter constructor keep it null for their whole life.
     */
    private String Pharmacy_Code;

    /**
     * All fourteen parameters are Strings. Passing them in the wrong order still compiles and
     * silently puts values in the wrong fields, for example a phone number into pharm_type, so
     * callers must follow this exact sequence.
     */
    public PharmacyModel(String pharm_id, String pharm_name, String pharm_chemist_name, String pharm_phone, String pharm_phone_2, String pharm_type, String pharm_address, String pharm_cnic, String pharm_brick, String pharm_city, String pharm_area, String pharm_latitude, String pharm_longitude,String pharm_update) {
        this.pharm_id = pharm_id;
        this.pharm_name = pharm_name;
        this.pharm_chemist_name = pharm_chemist_name;
        this.pharm_phone = pharm_phone;
        this.pharm_phone_2 = pharm_phone_2;
        this.pharm_type = pharm_type;
        this.pharm_address = pharm_address;
        this.pharm_cnic = pharm_cnic;
        this.pharm_brick = pharm_brick;
        this.pharm_city = pharm_city;
        this.pharm_area = pharm_area;
        this.pharm_latitude = pharm_latitude;
        this.pharm_longitude = pharm_longitude;
        this.pharm_update = pharm_update;
    }

    /**
     * Same field order as the shorter constructor, with Pharmacy_Code appended last. It is the
     * only way to give an object a non-null code.
     */
    public PharmacyModel(String pharm_id, String pharm_name, String pharm_chemist_name, String pharm_phone, String pharm_phone_2, String pharm_type, String pharm_address, String pharm_cnic, String pharm_brick, String pharm_city, String pharm_area, String pharm_latitude, String pharm_longitude, String pharm_update,String Pharmacy_Code) {
        this.pharm_id = pharm_id;
        this.pharm_name = pharm_name;
        this.pharm_chemist_name = pharm_chemist_name;
        this.pharm_phone = pharm_phone;
        this.pharm_phone_2 = pharm_phone_2;
        this.pharm_type = pharm_type;
        this.pharm_address = pharm_address;
        this.pharm_cnic = pharm_cnic;
        this.pharm_brick = pharm_brick;
        this.pharm_city = pharm_city;
        this.pharm_area = pharm_area;
        this.pharm_latitude = pharm_latitude;
        this.pharm_longitude = pharm_longitude;
        this.pharm_update = pharm_update;
        this.Pharmacy_Code = Pharmacy_Code;
    }

    public String getPharm_id() {
        return pharm_id;
    }

    public void setPharm_id(String pharm_id) {
        this.pharm_id = pharm_id;
    }

    public String getPharm_name() {
        return pharm_name;
    }

    public void setPharm_name(String pharm_name) {
        this.pharm_name = pharm_name;
    }

    public String getPharm_chemist_name() {
        return pharm_chemist_name;
    }

    public void setPharm_chemist_name(String pharm_chemist_name) {
        this.pharm_chemist_name = pharm_chemist_name;
    }

    public String getPharm_phone() {
        return pharm_phone;
    }

    public void setPharm_phone(String pharm_phone) {
        this.pharm_phone = pharm_phone;
    }

    public String getPharm_phone_2() {
        return pharm_phone_2;
    }

    public void setPharm_phone_2(String pharm_phone_2) {
        this.pharm_phone_2 = pharm_phone_2;
    }

    public String getPharm_type() {
        return pharm_type;
    }

    public void setPharm_type(String pharm_type) {
        this.pharm_type = pharm_type;
    }

    public String getPharm_address() {
        return pharm_address;
    }

    public void setPharm_address(String pharm_address) {
        this.pharm_address = pharm_address;
    }

    public String getPharm_cnic() {
        return pharm_cnic;
    }

    public void setPharm_cnic(String pharm_cnic) {
        this.pharm_cnic = pharm_cnic;
    }

    public String getPharm_brick() {
        return pharm_brick;
    }

    public void setPharm_brick(String pharm_brick) {
        this.pharm_brick = pharm_brick;
    }

    public String getPharm_city() {
        return pharm_city;
    }

    public void setPharm_city(String pharm_city) {
        this.pharm_city = pharm_city;
    }

    public String getPharm_area() {
        return pharm_area;
    }

    public void setPharm_area(String pharm_area) {
        this.pharm_area = pharm_area;
    }

    /**
     * Latitude and longitude stay Strings here, unlike the Double coordinates in
     * TrackLocationModel. Anything doing distance or map work must parse them and handle text that
     * is not a number.
     */
    public String getPharm_latitude() {
        return pharm_latitude;
    }

    public void setPharm_latitude(String pharm_latitude) {
        this.pharm_latitude = pharm_latitude;
    }

    public String getPharm_longitude() {
        return pharm_longitude;
    }

    /**
     * Returns Pharmacy_Code, which is null unless the object came from the fifteen-argument
     * constructor.
     */
    public String getPharm_reg_code(){
        return Pharmacy_Code;
    }

    public void setPharm_longitude(String pharm_longitude) {
        this.pharm_longitude = pharm_longitude;
    }

    public String getPharm_update() {
        return pharm_update;
    }

    public void setPharm_update(String pharm_update) {
        this.pharm_update = pharm_update;
    }

    @Override
    public String toString() {
        // Concatenates each field inside quotes, with a null field printing as 'null'.
        // Pharmacy_Code is not included, so two objects differing only in code print identically.
        return "PharmacyModel{" +
                "pharm_id='" + pharm_id + '\'' +
                ", pharm_name='" + pharm_name + '\'' +
                ", pharm_chemist_name='" + pharm_chemist_name + '\'' +
                ", pharm_phone='" + pharm_phone + '\'' +
                ", pharm_phone_2='" + pharm_phone_2 + '\'' +
                ", pharm_type='" + pharm_type + '\'' +
                ", pharm_address='" + pharm_address + '\'' +
                ", pharm_cnic='" + pharm_cnic + '\'' +
                ", pharm_brick='" + pharm_brick + '\'' +
                ", pharm_city='" + pharm_city + '\'' +
                ", pharm_area='" + pharm_area + '\'' +
                ", pharm_latitude='" + pharm_latitude + '\'' +
                ", pharm_longitude='" + pharm_longitude + '\'' +
                ", pharm_update='" + pharm_update + '\'' +
                '}';
    }
}
