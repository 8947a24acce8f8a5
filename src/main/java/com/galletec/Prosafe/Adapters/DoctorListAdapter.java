package com.galletec.Prosafe.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galletec.Prosafe.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per doctor in three columns: "name", "phone" (the hospital) and "area" (the brick).
 * A row is inflated whenever convertView is null, because the list sizing helpers call
 * getView(i, null, list).
 */
public class DoctorListAdapter extends BaseAdapter {
    Context context;
    ArrayList<HashMap<String, String>> data;

    public DoctorListAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.doctor_list_adapter, parent, false);
        }
        HashMap<String, String> row = data.get(position);
        ((TextView) convertView.findViewById(R.id.column1)).setText(row.get("name"));
        ((TextView) convertView.findViewById(R.id.column2)).setText(row.get("phone"));
        ((TextView) convertView.findViewById(R.id.column3)).setText(row.get("area"));
        return convertView;
    }
}
