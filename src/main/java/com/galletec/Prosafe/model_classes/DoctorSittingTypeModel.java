/*
 * Pairs a sitting-type id with its name as two strings set by the constructor and changeable by
 * setters. There is no validation, and because equals is not overridden, only object identity
 * counts as equality.
 */
package com.galletec.Prosafe.model_classes;

public class DoctorSittingTypeModel {
    private String doc_sitting_id;
    private String doc_sitting_name;

    public DoctorSittingTypeModel(String doc_sitting_id, String doc_sitting_name) {
        this.doc_sitting_id = doc_sitting_id;
        this.doc_sitting_name = doc_sitting_name;
    }

    public String getDoc_sitting_id() {
        return doc_sitting_id;
    }

    public void setDoc_sitting_id(String doc_sitting_id) {
        this.doc_sitting_id = doc_sitting_id;
    }

    public String getDoc_sitting_name() {
        return doc_sitting_name;
    }

    public void setDoc_sitting_name(String doc_sitting_name) {
        this.doc_sitting_name = doc_sitting_name;
    }
}
