/*
 * Binds a list of string maps to rows of three TextViews, column1 to column3, reading one key per
 * column. The public constructor fixes the doctor layout and keys. Subclasses pass their own
 * layout and keys through the package constructor, and all of them share getView.
 */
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
    private final int layout;
    /**
     * Needs at least three entries, because getView reads keys[0] to keys[2].
     */
    private final String[] keys;

    public DoctorListAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        this(context, data, R.layout.doctor_list_adapter, "name", "phone", "area");
    }

    /** The same three columns, read from other keys into another row layout. */
    DoctorListAdapter(Context context, ArrayList<HashMap<String, String>> data, int layout, String... keys) {
        this.context = context;
        // The caller's list is kept, not copied, so changes to it show once the adapter is
        // notified.
        this.data = data;
        this.layout = layout;
        this.keys = keys;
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
        // A reused view gets all three columns set again, so no text from its previous row stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        HashMap<String, String> row = data.get(position);
        ((TextView) convertView.findViewById(R.id.column1)).setText(row.get(keys[0]));
        ((TextView) convertView.findViewById(R.id.column2)).setText(row.get(keys[1]));
        ((TextView) convertView.findViewById(R.id.column3)).setText(row.get(keys[2]));
        return convertView;
    }
}
