/*
 * Configures DoctorListAdapter with the adapter3row layout and the REPORT_* keys, which PosDB's
 * list queries return as column aliases. Adapter3Row extends this class to add the tap action.
 */
package com.galletec.Prosafe.Adapters;

import android.app.Activity;

import com.galletec.Prosafe.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Three lines a row, from the keys REPORT_FIRST_COLUMN, REPORT_SECOND_COLUMN and
 * REPORT_THIRD_COLUMN, drawn by the doctor list's adapter.
 */
public class ListViewAdapter3row_farmer_adhoc extends DoctorListAdapter {

    public ListViewAdapter3row_farmer_adhoc(Activity activity, ArrayList<HashMap<String, String>> list) {
        super(activity, list, R.layout.adapter3row, "REPORT_FIRST_COLUMN", "REPORT_SECOND_COLUMN", "REPORT_THIRD_COLUMN");
    }
}
