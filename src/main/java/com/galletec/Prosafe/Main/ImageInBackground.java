package com.galletec.Prosafe.Main;

/**
 * Holds the doctor's photo for the visit being recorded, which DoctorScheduledVisitPDFFragment
 * saves with the doctor call. It starts as "" so that a visit without a photo stores "" rather
 * than "null".
 */
public class ImageInBackground {

    public static String doctorImage = "";
}
