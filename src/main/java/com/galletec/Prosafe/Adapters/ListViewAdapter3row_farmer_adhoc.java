package com.galletec.Prosafe.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galletec.Prosafe.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Three lines a row, from the keys REPORT_FIRST_COLUMN, REPORT_SECOND_COLUMN and
 * REPORT_THIRD_COLUMN. A row is inflated whenever convertView is null, because the list sizing
 * helpers call getView(i, null, list).
 */
public class ListViewAdapter3row_farmer_adhoc extends BaseAdapter {
    Activity activity;
    ArrayList<HashMap<String, String>> list;

    public ListViewAdapter3row_farmer_adhoc(Activity activity, ArrayList<HashMap<String, String>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter3row, parent, false);
        }
        HashMap<String, String> row = list.get(position);
        ((TextView) convertView.findViewById(R.id.column1)).setText(row.get("REPORT_FIRST_COLUMN"));
        ((TextView) convertView.findViewById(R.id.column2)).setText(row.get("REPORT_SECOND_COLUMN"));
        ((TextView) convertView.findViewById(R.id.column3)).setText(row.get("REPORT_THIRD_COLUMN"));
        return convertView;
    }
}
