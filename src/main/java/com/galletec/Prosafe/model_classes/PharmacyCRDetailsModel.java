/*
 * Read-only product line of a pharmacy call report, every value held as text and never changed
 * after construction.
 */
package com.galletec.Prosafe.model_classes;

/**
 * Product line of a pharmacy call report: cid is the call report id, pid the product id.
 * status_update is "0" for downloaded rows and "1" for rows made on the device.
 */
public class PharmacyCRDetailsModel {
    private String id;
    private String cid;
    private String pid;
    /**
     * qty and remarks are stored as given, with no check for empty or non-numeric text.
     */
    private String qty;
    private String remarks;
    /**
     * A string, so compare it with "1" using equals rather than == to pick out the rows made on
     * the device.
     */
    private String status_update;

    public PharmacyCRDetailsModel(String id, String cid, String pid, String qty, String remarks, String status_update) {
        this.id = id;
        this.cid = cid;
        this.pid = pid;
        this.qty = qty;
        this.remarks = remarks;
        this.status_update = status_update;
    }

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getPid() {
        return pid;
    }

    public String getQty() {
        return qty;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus_update() {
        return status_update;
    }
}
