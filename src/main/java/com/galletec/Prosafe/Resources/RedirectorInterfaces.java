/*
 * A single-method callback, so the id arrives as a String and not as a number.
 */
package com.galletec.Prosafe.Resources;

/**
 * Lets a doctor list hand the tapped doctor's id to the page that shows it.
 */
public interface RedirectorInterfaces {
    void DoctorListClickListen(String id);
}
