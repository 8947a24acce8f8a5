/*
 * Read-only id and name of an expense type. Both are strings set once in the constructor and never
 * changed.
 */
package com.galletec.Prosafe.model_classes;

/**
 * Id and name of an expense type (server list value_mexpense_type).
 */
public class ExpenseTypeModel {
    private String id;
    private String name;

    public ExpenseTypeModel(String id, String name) {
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
