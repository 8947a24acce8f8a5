package com.galletec.Prosafe.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Adapters.ListViewAdapter3row_farmer_adhoc;
import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;

/**
 * Read-only list of stored daily consumption reports, in the pattern of AdHocFragmentList; loaded
 * each time the view is created.
 */
public class DailyConsumptionListFragment extends Fragment {

    public static final String TAG = "DailyConsumptionListFragment";
    ListView ReportListView;
    PosDB db;

    public static DailyConsumptionListFragment newInstance() {
        return new DailyConsumptionListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        db = new PosDB(getActivity()).getInstance(getActivity());
        View v = inflater.inflate(R.layout.fragment_ad_hoc_list, container, false);
        ReportListView = v.findViewById(R.id.PatientOrderListView);

        ListViewAdapter3row_farmer_adhoc adapter = new ListViewAdapter3row_farmer_adhoc(getActivity(),
                db.getDailyConsumptionList());

        ReportListView.setAdapter(adapter);

        return v;
    }
}
