/*
 * Pairs a doctor qualification id with its name as two mutable strings. Like the grade, sitting
 * and speciality models, it holds no logic and does not override equals or hashCode.
 */
package com.galletec.Prosafe.model_classes;

public class DoctorQualificationModel {
    private String doc_qual_id;
    private String doc_qual_name;

    public DoctorQualificationModel(String doc_qual_id, String doc_qual_name) {
        this.doc_qual_id = doc_qual_id;
        this.doc_qual_name = doc_qual_name;
    }

    public String getDoc_qual_id() {
        return doc_qual_id;
    }

    public void setDoc_qual_id(String doc_qual_id) {
        this.doc_qual_id = doc_qual_id;
    }

    public String getDoc_qual_name() {
        return doc_qual_name;
    }

    public void setDoc_qual_name(String doc_qual_name) {
        this.doc_qual_name = doc_qual_name;
    }
}
