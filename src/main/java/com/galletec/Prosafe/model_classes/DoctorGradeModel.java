/*
 * Pairs a doctor grade id with its display name as two mutable strings set at construction. It
 * does no lookup or checks and does not override equals, so two objects with the same values are
 * still different objects.
 */
package com.galletec.Prosafe.model_classes;

public class DoctorGradeModel {
    private String doc_grade_id;
    private String doc_grade_name;

    public DoctorGradeModel(String doc_grade_id, String doc_grade_name) {
        this.doc_grade_id = doc_grade_id;
        this.doc_grade_name = doc_grade_name;
    }

    public String getDoc_grade_id() {
        return doc_grade_id;
    }

    public void setDoc_grade_id(String doc_grade_id) {
        this.doc_grade_id = doc_grade_id;
    }

    public String getDoc_grade_name() {
        return doc_grade_name;
    }

    public void setDoc_grade_name(String doc_grade_name) {
        this.doc_grade_name = doc_grade_name;
    }
}
