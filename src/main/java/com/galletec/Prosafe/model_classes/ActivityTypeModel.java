/*
 * Read-only pair of a text id and a display name, set once by the constructor and never changed
 * afterwards.
 */
package com.galletec.Prosafe.model_classes;

/**
 * Id and name of an activity type (server list value_activity_type).
 */
public class ActivityTypeModel {
    private String id;
    private String name;

    public ActivityTypeModel(String id, String name) {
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
