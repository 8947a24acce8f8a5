/*
 * Pairs a doctor speciality id with its name. Both values are plain strings stored as passed, so
 * null or empty inputs are kept, and the class offers no lookup by id.
 */
package com.galletec.Prosafe.model_classes;

public class DoctorSpecialityModel {
    private String doc_spec_id;
    private String doc_spec_name;

    public DoctorSpecialityModel(String doc_spec_id, String doc_spec_name) {
        this.doc_spec_id = doc_spec_id;
        this.doc_spec_name = doc_spec_name;
    }

    public String getDoc_spec_id() {
        return doc_spec_id;
    }

    public void setDoc_spec_id(String doc_spec_id) {
        this.doc_spec_id = doc_spec_id;
    }

    public String getDoc_spec_name() {
        return doc_spec_name;
    }

    public void setDoc_spec_name(String doc_spec_name) {
        this.doc_spec_name = doc_spec_name;
    }
}
