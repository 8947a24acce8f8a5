/*
 * Pairs a pharmacy type's id with its display name, both kept as strings exactly as passed to the
 * constructor. Getters, setters and a toString listing both fields are all it offers.
 */
package com.galletec.Prosafe.model_classes;

public class PharmacyTypeModel {

    private String pharm_type_id;
    private String pharm_type_name;

    public PharmacyTypeModel(String pharm_type_id, String pharm_type_name) {
        this.pharm_type_id = pharm_type_id;
        this.pharm_type_name = pharm_type_name;
    }

    public String getPharm_type_id() {
        return pharm_type_id;
    }

    public void setPharm_type_id(String pharm_type_id) {
        this.pharm_type_id = pharm_type_id;
    }

    public String getPharm_type_name() {
        return pharm_type_name;
    }

    public void setPharm_type_name(String pharm_type_name) {
        this.pharm_type_name = pharm_type_name;
    }

    @Override
    public String toString() {
        // The result looks like PharmacyTypeModel{pharm_type_id='x', pharm_type_name='y'}, with
        // null values printed as 'null'.
        return "PharmacyTypeModel{" +
                "pharm_type_id='" + pharm_type_id + '\'' +
                ", pharm_type_name='" + pharm_type_name + '\'' +
                '}';
    }
}
