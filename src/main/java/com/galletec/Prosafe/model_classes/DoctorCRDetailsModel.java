/*
 * Holds one record of string values (id, cid, pid, pid2, pid3, doctor intention, pharmacy
 * recommendation, status update and an optional doctor image), with a getter and setter for each.
 * The two constructors decide whether doctor_image is filled. Nothing is parsed or validated, so
 * every value, null included, is stored exactly as passed.
 */
package com.galletec.Prosafe.model_classes;

public class DoctorCRDetailsModel {
    private String id;
    private String cid;
    private String pid;
    private String pid2;
    private String pid3;
    private String doctor_intention;
    private String pharmacy_recommend;
    private String status_update;
    /**
     * Only the nine-argument constructor sets this. Objects built with the eight-argument
     * constructor keep it null until setDoctor_image is called.
     */
    private String doctor_image;

    /**
     * Eight-argument form: assigns every field except doctor_image, in the same order as the
     * fields are declared.
     */
    public DoctorCRDetailsModel(String id, String cid, String pid, String pid2, String pid3, String doctor_intention, String pharmacy_recommend, String status_update) {
        this.id = id;
        this.cid = cid;
        this.pid = pid;
        this.pid2 = pid2;
        this.pid3 = pid3;
        this.doctor_intention = doctor_intention;
        this.pharmacy_recommend = pharmacy_recommend;
        this.status_update = status_update;
    }
    /**
     * The image argument sits between pharmacy_recommend and status_update, not at the end, so a
     * caller moving from the eight-argument form must insert it there. Because every parameter is
     * a String, putting it last still compiles but silently swaps status_update and doctor_image.
     */
    public DoctorCRDetailsModel(String id, String cid, String pid, String pid2, String pid3, String doctor_intention, String pharmacy_recommend,String doctor_image, String status_update) {
        this.id = id;
        this.cid = cid;
        this.pid = pid;
        this.pid2 = pid2;
        this.pid3 = pid3;
        this.doctor_intention = doctor_intention;
        this.pharmacy_recommend = pharmacy_recommend;
        this.doctor_image = doctor_image;
        this.status_update = status_update;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid2() {
        return pid2;
    }

    public void setPid2(String pid2) {
        this.pid2 = pid2;
    }

    public String getPid3() {
        return pid3;
    }

    public void setPid3(String pid3) {
        this.pid3 = pid3;
    }

    public String getDoctor_intention() {
        return doctor_intention;
    }

    public void setDoctor_intention(String doctor_intention) {
        this.doctor_intention = doctor_intention;
    }

    public String getPharmacy_recommend() {
        return pharmacy_recommend;
    }

    public void setPharmacy_recommend(String pharmacy_recommend) {
        this.pharmacy_recommend = pharmacy_recommend;
    }

    public String getDoctor_image() {
        return doctor_image;
    }

    public void setDoctor_image(String doctor_image) {
        this.doctor_image = doctor_image;
    }

    public String getStatus_update() {
        return status_update;
    }

    public void setStatus_update(String status_update) {
        this.status_update = status_update;
    }

    /**
     * Builds a debug string of the form DoctorCRDetailsModel{id='..', cid='..', ...} with each
     * value wrapped in single quotes; a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "DoctorCRDetailsModel{" +
                "id='" + id + '\'' +
                ", cid='" + cid + '\'' +
                ", pid='" + pid + '\'' +
                ", pid2='" + pid2 + '\'' +
                ", pid3='" + pid3 + '\'' +
                ", doctor_intention='" + doctor_intention + '\'' +
                ", pharmacy_recommend='" + pharmacy_recommend + '\'' +
                ", status_update='" + status_update + '\'' +
                '}';
    }
}
