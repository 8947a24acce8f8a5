/*
 * Lists every saved ad hoc entry from PosDB in a ListView and then sets the list's height
 * explicitly. onCreateView builds the adapter from db.getAdHocList(), and ResizeList then measures
 * each row to work out the height.
 */
package com.galletec.Prosafe.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Adapters.ListViewAdapter3row_farmer_adhoc;
import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;

public class AdHocFragmentList extends Fragment {

    public static final String TAG = "AdHocFragmentList";
    ListView PatientListView;
    PosDB db;

    public static AdHocFragmentList newInstance() {
        return new AdHocFragmentList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        db = new PosDB(getActivity()).getInstance(getActivity());
        View v = inflater.inflate(R.layout.fragment_ad_hoc_list, container, false);
        LinearLayout rel = v.findViewById(R.id.PatientOrderlistFrag);
        PatientListView = v.findViewById(R.id.PatientOrderListView);

        ListViewAdapter3row_farmer_adhoc adapter = new ListViewAdapter3row_farmer_adhoc(getActivity(),
                db.getAdHocList());

        PatientListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ResizeList();

        return v;
    }

    /**
     * Asks the adapter for a fresh view of every row, measures it, adds the space taken by
     * dividers between rows and sets the list height to twice that sum. For example, 3 rows of 100
     * px with 2 px dividers give (300 + 4) * 2 = 608 px. If the list has no adapter, its height is
     * left unchanged.
     */
    void ResizeList()
    {
        ListAdapter listAdapter = PatientListView.getAdapter();
        if(listAdapter!=null)
        {
            int numOfVisibleItems = listAdapter.getCount();

            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numOfVisibleItems; itemPos++) {
                View item = listAdapter.getView(itemPos, null, PatientListView);
                // Passing 0 for both measure specs means UNSPECIFIED, so each row reports its
                // natural size without a width or height limit.
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // The divider count is one less than the row count, since dividers sit only between
            // rows.
            int dividerTotalHeight = PatientListView.getDividerHeight() * (numOfVisibleItems - 1);

            ViewGroup.LayoutParams params = PatientListView.getLayoutParams();
            params.height = (totalItemsHeight + dividerTotalHeight)*2;
            PatientListView.setLayoutParams(params);
            PatientListView.requestLayout();

        }
    }
}
