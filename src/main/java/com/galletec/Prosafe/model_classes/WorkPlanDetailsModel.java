/*
 * Describes one line of a work plan: brick, two joint fields, date, user id and type, three
 * product slots, remarks, a submission timestamp, an Integer status and a Done flag. The
 * constructor sets all of these except work_plan_time, which starts as "Select Time" and changes
 * only through its setter. Every field has a getter and a setter, and no method checks or derives
 * values.
 */
package com.galletec.Prosafe.model_classes;

public class WorkPlanDetailsModel {

    private String work_plan_id;
    private String work_plan_brick;
    private String work_plan_joint1;
    private String work_plan_joint2;
    private String work_plan_datetime;
    private String work_plan_uid;
    private String work_plan_uType;
    /**
     * The "0" default is replaced in the constructor by the Done argument, even when that is null,
     * so it never survives construction.
     */
    private String Done = "0";
    /**
     * The constructor does not touch this field, so every new object starts with the literal
     * "Select Time" until setWork_plan_time is called. Code checking whether a time was chosen has
     * to compare against that text.
     */
    private String work_plan_time = "Select Time";
    private String product1;
    private String product2;
    private String product3;
    private String remarks;
    private String submit_date_time;
    /**
     * Unlike the other fields this is an Integer, and it can be null if the caller passes null.
     * Unboxing it to int would then throw.
     */
    private Integer status_update;

    /**
     * Done is the last parameter even though the field is declared before the products. The
     * parameters run through the details, then status_update as Integer, then Done as String,
     * which is the only type break in the list.
     */
    public WorkPlanDetailsModel(String work_plan_id, String work_plan_brick, String work_plan_joint1, String work_plan_joint2, String work_plan_datetime, String work_plan_uid, String work_plan_uType, String product1, String product2, String product3, String remarks, String submit_date_time, Integer status_update,String Done) {
        this.work_plan_id = work_plan_id;
        this.work_plan_brick = work_plan_brick;
        this.work_plan_joint1 = work_plan_joint1;
        this.work_plan_joint2 = work_plan_joint2;
        this.work_plan_datetime = work_plan_datetime;
        this.work_plan_uid = work_plan_uid;
        this.work_plan_uType = work_plan_uType;
        this.Done = Done;
        this.product1 = product1;
        this.product2 = product2;
        this.product3 = product3;
        this.remarks = remarks;
        this.submit_date_time = submit_date_time;
        this.status_update = status_update;
    }

    public String getWork_plan_id() {
        return work_plan_id;
    }

    public void setWork_plan_id(String work_plan_id) {
        this.work_plan_id = work_plan_id;
    }

    public String getWork_plan_brick() {
        return work_plan_brick;
    }

    public void setWork_plan_brick(String work_plan_brick) {
        this.work_plan_brick = work_plan_brick;
    }

    public String getWork_plan_joint1() {
        return work_plan_joint1;
    }

    public void setWork_plan_joint1(String work_plan_joint1) {
        this.work_plan_joint1 = work_plan_joint1;
    }

    public String getWork_plan_joint2() {
        return work_plan_joint2;
    }

    public void setWork_plan_joint2(String work_plan_joint2) {
        this.work_plan_joint2 = work_plan_joint2;
    }

    public String getWork_plan_datetime() {
        return work_plan_datetime;
    }

    public void setWork_plan_datetime(String work_plan_datetime) {
        this.work_plan_datetime = work_plan_datetime;
    }

    public String getWork_plan_uid() {
        return work_plan_uid;
    }

    public void setWork_plan_uid(String work_plan_uid) {
        this.work_plan_uid = work_plan_uid;
    }

    public String getWork_plan_uType() {
        return work_plan_uType;
    }

    public void setWork_plan_uType(String work_plan_uType) {
        this.work_plan_uType = work_plan_uType;
    }

    public String getProduct1() {
        return product1;
    }

    public void setProduct1(String product1) {
        this.product1 = product1;
    }

    public String getProduct2() {
        return product2;
    }

    public void setProduct2(String product2) {
        this.product2 = product2;
    }

    public String getProduct3() {
        return product3;
    }

    public void setProduct3(String product3) {
        this.product3 = product3;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSubmit_date_time() {
        return submit_date_time;
    }

    public void setSubmit_date_time(String submit_date_time) {
        this.submit_date_time = submit_date_time;
    }

    public Integer getStatus_update() {
        return status_update;
    }

    public void setStatus_update(Integer status_update) {
        this.status_update = status_update;
    }

    public String getDone() {
        return Done;
    }

    /**
     * The parameter is lowercase done and the field is capital Done, so the plain assignment
     * reaches the field without needing this.
     */
    public void setDone(String done) {
        Done = done;
    }

    public String getWork_plan_time() {
        return work_plan_time;
    }

    public void setWork_plan_time(String work_plan_time) {
        this.work_plan_time = work_plan_time;
    }
}
