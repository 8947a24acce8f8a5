/*
 * Declares an empty class with no fields or methods beyond those inherited from Object.
 */
package com.galletec.Prosafe.model_classes;

public class DoctorPharmacy {
}
