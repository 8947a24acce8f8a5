/*
 * Mutable pair of a brick id and name, both Strings, set by the constructor and changeable through
 * setters; no validation, and null is stored as given.
 */
package com.galletec.Prosafe.model_classes;

public class BrickModel {
    private String brick_id;
    private String brick_name;

    public BrickModel(String brick_id, String brick_name) {
        this.brick_id = brick_id;
        this.brick_name = brick_name;
    }

    public String getBrick_id() {
        return brick_id;
    }

    public void setBrick_id(String brick_id) {
        this.brick_id = brick_id;
    }

    public String getBrick_name() {
        return brick_name;
    }

    public void setBrick_name(String brick_name) {
        this.brick_name = brick_name;
    }
}
