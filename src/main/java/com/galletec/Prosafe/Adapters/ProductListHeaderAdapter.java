package com.galletec.Prosafe.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galletec.Prosafe.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Column titles above the product list: the same keys as ProductListAdapter, in bold, not clickable.
 */
public class ProductListHeaderAdapter extends ProductListAdapter {

    public ProductListHeaderAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        super(context, data);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v.findViewById(R.id.column1)).setTypeface(null, Typeface.BOLD);
        ((TextView) v.findViewById(R.id.column2)).setTypeface(null, Typeface.BOLD);
        ((TextView) v.findViewById(R.id.column3)).setTypeface(null, Typeface.BOLD);
        return v;
    }
}
