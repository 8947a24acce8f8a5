/*
 * Read-only id and name of a joint-call partner. Both are strings, assigned only in the
 * constructor.
 */
package com.galletec.Prosafe.model_classes;

/**
 * Id and name of a joint-call partner (server list value_joint_call).
 */
public class JointCallModel {
    private String id;
    private String name;

    public JointCallModel(String id, String name) {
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
