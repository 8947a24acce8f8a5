/*
 * Adds no behaviour; it inherits DoctorListHeaderAdapter's bold, disabled title rows for the
 * product list's column titles.
 */
package com.galletec.Prosafe.Adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Column titles above the product list, drawn as the doctor list's titles.
 */
public class ProductListHeaderAdapter extends DoctorListHeaderAdapter {

    public ProductListHeaderAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        super(context, data);
    }
}
