/*
 * Mutable holder: objectName is a public field that callers can read or reassign directly.
 */
package com.galletec.Prosafe.model_classes;

/**
 * One autocomplete suggestion; objectName is the text shown.
 */
public class MyObject {
    public String objectName;

    public MyObject(String objectName) {
        this.objectName = objectName;
    }
}
