/*
 * Read-only pair of a doctor intention's text id and display name. Both are fixed at construction
 * and only read after that.
 */
package com.galletec.Prosafe.model_classes;

/**
 * Id and name of a doctor intention (server list value_doctor_intention).
 */
public class DoctorIntentionModel {
    private String id;
    private String name;

    public DoctorIntentionModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
