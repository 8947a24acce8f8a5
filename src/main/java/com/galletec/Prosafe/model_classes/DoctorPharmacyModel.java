/*
 * Links one doctor id to one pharmacy id under its own record id, together with a percentage. All
 * four values are strings set by the constructor and changeable through setters. Nothing checks
 * that the ids exist or that the percentage is numeric.
 */
package com.galletec.Prosafe.model_classes;

public class DoctorPharmacyModel {
    private String doc_pharm_id;
    private String doc_pharm_doc_id;
    private String doc_pharm_ph_id;
    /**
     * Stored as the given text. Callers must parse it before doing arithmetic, and no range such
     * as 0 to 100 is enforced here.
     */
    private String percentage;

    public DoctorPharmacyModel(String doc_pharm_id, String doc_pharm_doc_id, String doc_pharm_ph_id, String percentage) {
        this.doc_pharm_id = doc_pharm_id;
        this.doc_pharm_doc_id = doc_pharm_doc_id;
        this.doc_pharm_ph_id = doc_pharm_ph_id;
        this.percentage = percentage;
    }

    public String getDoc_pharm_id() {
        return doc_pharm_id;
    }

    public void setDoc_pharm_id(String doc_pharm_id) {
        this.doc_pharm_id = doc_pharm_id;
    }

    public String getDoc_pharm_doc_id() {
        return doc_pharm_doc_id;
    }

    public void setDoc_pharm_doc_id(String doc_pharm_doc_id) {
        this.doc_pharm_doc_id = doc_pharm_doc_id;
    }

    public String getDoc_pharm_ph_id() {
        return doc_pharm_ph_id;
    }

    public void setDoc_pharm_ph_id(String doc_pharm_ph_id) {
        this.doc_pharm_ph_id = doc_pharm_ph_id;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    @Override
    public String toString() {
        return "DoctorPharmacyModel{" +
                "doc_pharm_id='" + doc_pharm_id + '\'' +
                ", doc_pharm_doc_id='" + doc_pharm_doc_id + '\'' +
                ", doc_pharm_ph_id='" + doc_pharm_ph_id + '\'' +
                '}';
    }
}
