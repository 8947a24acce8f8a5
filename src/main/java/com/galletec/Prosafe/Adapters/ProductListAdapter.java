/*
 * Adds no behaviour: PosDB.getAllProducts aliases the product columns to the doctor keys, so the
 * doctor layout and binding serve unchanged.
 */
package com.galletec.Prosafe.Adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per product in the doctor list's three columns: "name", "phone" (the product type) and
 * "area" (the price).
 */
public class ProductListAdapter extends DoctorListAdapter {

    public ProductListAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        super(context, data);
    }
}
