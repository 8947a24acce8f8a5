/*
 * Adds the tap action to the three-line rows of ListViewAdapter3row_farmer_adhoc. The base getView
 * inflates or reuses the row and fills its text, and this class then attaches or clears the row's
 * click listener. Each bind captures that position's map as a final local, so a listener always
 * reads the visit it was bound with, even after the view is reused.
 */
package com.galletec.Prosafe.Adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galletec.Prosafe.Fragments.DoctorScheduledVisitPDFFragment;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.Constants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The visits of one work plan (rows of PosDB.getWorkPlanDetailsByDate), three lines a row. A tap
 * on a doctor visit (user_type "1") opens DoctorScheduledVisitPDFFragment in R.id.frame with that
 * visit's doctor, brick, joint calls, plan id and products, and the tap time as the start time.
 */
public class Adapter3Row extends ListViewAdapter3row_farmer_adhoc {

    public Adapter3Row(Activity activity, ArrayList<HashMap<String, String>> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        final HashMap<String, String> visit = data.get(position);
        // The listener is cleared for rows that are not doctor visits, because a recycled view
        // would otherwise keep the listener of the doctor visit it last showed. A missing
        // user_type reads as null and also gets no listener.
        row.setOnClickListener(!"1".equals(visit.get("user_type")) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("doctorId", orZero(visit.get("uid")));
                bundle.putString("brickId", orZero(visit.get("brick_id")));
                bundle.putString("jointCall1", orZero(visit.get("joint_call")));
                bundle.putString("jointCall2", orZero(visit.get("joint_call2")));
                // orZero makes a missing or blank plan id parse as 0 instead of failing.
                bundle.putInt("monthly_plan", Integer.parseInt(orZero(visit.get("work_plan_id"))));
                bundle.putString("product1", visit.get("product1_name"));
                bundle.putString("product2", visit.get("product2_name"));
                bundle.putString("product3", visit.get("product3_name"));
                bundle.putString("startTime", Constants.getDateTime());
                // The cast of context needs the Activity given to the constructor to be a
                // FragmentActivity. replace removes whatever fragment R.id.frame holds before it
                // adds the visit screen.
                Fragment fragment = DoctorScheduledVisitPDFFragment.newInstance();
                fragment.setArguments(bundle);
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame, fragment, DoctorScheduledVisitPDFFragment.TAG).commit();
            }
        });
        return row;
    }

    /** The visit screen parses these ids as ints, so a missing id is sent as "0". */
    private static String orZero(String id) {
        return id == null || id.trim().isEmpty() ? "0" : id;
    }
}
