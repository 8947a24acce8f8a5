/*
 * Carries one doctor's profile as plain strings: contact details, grade, speciality,
 * qualification, sitting, location fields, coordinates and an update marker, plus five extra
 * fields filled only by the longer constructor. Values are stored unparsed, so whoever reads
 * coordinates, phone numbers or the update marker must convert or check them. Most fields have a
 * getter and a setter, but the five extra ones have only getters, so they can be set only through
 * the 23-argument constructor.
 */
package com.galletec.Prosafe.model_classes;

public class DoctorModel {
    private String doc_id;
    private String doc_name;
    private String doc_clinic_name;
    private String doc_phone;
    private String doc_phone_2;
    private String doc_grade;
    private String doc_speciality;
    private String doc_qualification;
    private String doc_sitting;
    private String doc_address;
    private String doc_cnic;
    private String doc_email;
    private String doc_brick;
    private String doc_city;
    private String doc_area;
    /**
     * Latitude and longitude are kept as text. Parse them, for example with Double.parseDouble,
     * before any arithmetic; an empty or non-numeric value then throws NumberFormatException, and
     * a null value throws NullPointerException.
     */
    private String doc_latitude;
    private String doc_longitude;
    /**
     * The "0" initializer runs before either constructor body, and both constructors then assign
     * their doc_update argument. The field therefore always ends up equal to that argument, null
     * included.
     */
    private String doc_update="0";
    /**
     * These four fields have package-private access rather than private access. Other classes in
     * model_classes can read and write them directly, while code outside the package reaches them
     * only through their getters.
     */
    String doc_reg_code;
    String doc_clinic_type;
    String doc_dob;
    String doc_timing;
    /**
     * Like the four fields above, this is set only by the 23-argument constructor and read through
     * getDoc_department; it has no setter.
     */
    private String doc_department;

    /**
     * 18-argument form: fills doc_id through doc_update and leaves doc_reg_code, doc_clinic_type,
     * doc_dob, doc_timing and doc_department null.
     */
    public DoctorModel(String doc_id, String doc_name, String doc_clinic_name, String doc_phone, String doc_phone_2, String doc_grade, String doc_speciality, String doc_qualification, String doc_sitting, String doc_address, String doc_cnic, String doc_email, String doc_brick, String doc_city, String doc_area, String doc_latitude, String doc_longitude, String doc_update) {
        this.doc_id = doc_id;
        this.doc_name = doc_name;
        this.doc_clinic_name = doc_clinic_name;
        this.doc_phone = doc_phone;
        this.doc_phone_2 = doc_phone_2;
        this.doc_grade = doc_grade;
        this.doc_speciality = doc_speciality;
        this.doc_qualification = doc_qualification;
        this.doc_sitting = doc_sitting;
        this.doc_address = doc_address;
        this.doc_cnic = doc_cnic;
        this.doc_email = doc_email;
        this.doc_brick = doc_brick;
        this.doc_city = doc_city;
        this.doc_area = doc_area;
        this.doc_latitude = doc_latitude;
        this.doc_longitude = doc_longitude;
        this.doc_update = doc_update;
    }
    /**
     * 23-argument form: the first 18 parameters match the shorter constructor in the same order,
     * followed by reg code, clinic type, date of birth, timing and department. Every parameter is
     * a String, so the compiler cannot catch two swapped arguments; keep call sites aligned with
     * this order.
     */
    public DoctorModel(String doc_id, String doc_name, String doc_clinic_name, String doc_phone, String doc_phone_2, String doc_grade, String doc_speciality, String doc_qualification, String doc_sitting, String doc_address, String doc_cnic, String doc_email, String doc_brick, String doc_city, String doc_area, String doc_latitude, String doc_longitude, String doc_update, String doc_reg_code, String doc_clinic_type, String doc_dob, String doc_timing, String doc_department) {
        this.doc_id = doc_id;
        this.doc_name = doc_name;
        this.doc_clinic_name = doc_clinic_name;
        this.doc_phone = doc_phone;
        this.doc_phone_2 = doc_phone_2;
        this.doc_grade = doc_grade;
        this.doc_speciality = doc_speciality;
        this.doc_qualification = doc_qualification;
        this.doc_sitting = doc_sitting;
        this.doc_address = doc_address;
        this.doc_cnic = doc_cnic;
        this.doc_email = doc_email;
        this.doc_brick = doc_brick;
        this.doc_city = doc_city;
        this.doc_area = doc_area;
        this.doc_latitude = doc_latitude;
        this.doc_longitude = doc_longitude;
        this.doc_update = doc_update;
         this.doc_reg_code = doc_reg_code;
         this.doc_clinic_type = doc_clinic_type;
         this.doc_dob = doc_dob;
        this.doc_timing = doc_timing;
        this.doc_department = doc_department;
    }

    public String getDoc_id() {
        return doc_id;
    }
    public String getDoc_department() {
        return doc_department;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public void setDoc_name(String doc_name) {
        this.doc_name = doc_name;
    }

    public String getDoc_clinic_name() {
        return doc_clinic_name;
    }

    public void setDoc_clinic_name(String doc_clinic_name) {
        this.doc_clinic_name = doc_clinic_name;
    }

    public String getDoc_phone() {
        return doc_phone;
    }

    public void setDoc_phone(String doc_phone) {
        this.doc_phone = doc_phone;
    }

    public String getDoc_phone_2() {
        return doc_phone_2;
    }

    public void setDoc_phone_2(String doc_phone_2) {
        this.doc_phone_2 = doc_phone_2;
    }

    public String getDoc_grade() {
        return doc_grade;
    }

    public void setDoc_grade(String doc_grade) {
        this.doc_grade = doc_grade;
    }

    public String getDoc_speciality() {
        return doc_speciality;
    }

    public void setDoc_speciality(String doc_speciality) {
        this.doc_speciality = doc_speciality;
    }

    public String getDoc_qualification() {
        return doc_qualification;
    }

    public void setDoc_qualification(String doc_qualification) {
        this.doc_qualification = doc_qualification;
    }

    public String getDoc_sitting() {
        return doc_sitting;
    }

    public void setDoc_sitting(String doc_sitting) {
        this.doc_sitting = doc_sitting;
    }

    public String getDoc_address() {
        return doc_address;
    }

    public void setDoc_address(String doc_address) {
        this.doc_address = doc_address;
    }

    public String getDoc_cnic() {
        return doc_cnic;
    }

    public void setDoc_cnic(String doc_cnic) {
        this.doc_cnic = doc_cnic;
    }

    public String getDoc_email() {
        return doc_email;
    }

    public void setDoc_email(String doc_email) {
        this.doc_email = doc_email;
    }

    public String getDoc_brick() {
        return doc_brick;
    }

    public void setDoc_brick(String doc_brick) {
        this.doc_brick = doc_brick;
    }

    public String getDoc_city() {
        return doc_city;
    }

    public void setDoc_city(String doc_city) {
        this.doc_city = doc_city;
    }

    public String getDoc_area() {
        return doc_area;
    }

    public void setDoc_area(String doc_area) {
        this.doc_area = doc_area;
    }

    public String getDoc_latitude() {
        return doc_latitude;
    }

    public void setDoc_latitude(String doc_latitude) {
        this.doc_latitude = doc_latitude;
    }

    public String getDoc_longitude() {
        return doc_longitude;
    }

    public void setDoc_longitude(String doc_longitude) {
        this.doc_longitude = doc_longitude;
    }


    /**
     * Returns a String, so test it against the "0" marker with equals("0") rather than ==.
     */
    public String getDoc_update() {
        return doc_update;
    }
    /**
     * This getter and the ones for the other constructor-only fields return null on objects built
     * with the 18-argument constructor, so null-check the result before using it.
     */
    public String getDoc_reg_code() {
        return doc_reg_code;
    }
    public String getDoc_timing() {
        return doc_timing;
    }

    public String getDoc_clinic_type() {
        return doc_clinic_type;
    }
    public String getDoc_dob() {
        return doc_dob;
    }

    public void setDoc_update(String doc_update) {
        this.doc_update = doc_update;
    }

    /**
     * The debug string lists doc_id through doc_update in declaration order, each value in single
     * quotes, and prints null for unset fields.
     */
    @Override
    public String toString() {
        return "DoctorModel{" +
                "doc_id='" + doc_id + '\'' +
                ", doc_name='" + doc_name + '\'' +
                ", doc_clinic_name='" + doc_clinic_name + '\'' +
                ", doc_phone='" + doc_phone + '\'' +
                ", doc_phone_2='" + doc_phone_2 + '\'' +
                ", doc_grade='" + doc_grade + '\'' +
                ", doc_speciality='" + doc_speciality + '\'' +
                ", doc_qualification='" + doc_qualification + '\'' +
                ", doc_sitting='" + doc_sitting + '\'' +
                ", doc_address='" + doc_address + '\'' +
                ", doc_cnic='" + doc_cnic + '\'' +
                ", doc_email='" + doc_email + '\'' +
                ", doc_brick='" + doc_brick + '\'' +
                ", doc_city='" + doc_city + '\'' +
                ", doc_area='" + doc_area + '\'' +
                ", doc_latitude='" + doc_latitude + '\'' +
                ", doc_longitude='" + doc_longitude + '\'' +
                ", doc_update='" + doc_update + '\'' +
                '}';
    }
}
