package com.galletec.Prosafe.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One row per map in list; each row shows the REPORT_FIRST_COLUMN and REPORT_SECOND_COLUMN values
 * and a nested list of that row's work plan details.
 */
public class WorkPlanDetailsRecyclerViewAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<HashMap<String, String>> list;
    private final PosDB posDB;
    /** Positions of the rows whose work plan details are shown. */
    private final HashSet<Integer> expanded = new HashSet<>(Collections.singleton(0));

    public WorkPlanDetailsRecyclerViewAdapter(Activity activity, ArrayList<HashMap<String, String>> list) {
        this.activity = activity;
        this.list = list;
        posDB = new PosDB(activity).getInstance(activity);


    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot fetch row data through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final WorkDetailsHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new WorkDetailsHolder();
            convertView = layoutInflater.inflate(R.layout.work_plan_details_listview_adapter, null);
            holder.start_date = convertView.findViewById(R.id.start_date_view);
            holder.dateTab = convertView.findViewById(R.id.dateTab);
            holder.WeekDays = convertView.findViewById(R.id.WeekDays);
            holder.endDate = convertView.findViewById(R.id.end_date_view);
            holder.approved_status = convertView.findViewById(R.id.approved_status);
            holder.dateTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShown() is also false when an ancestor is hidden, and in that case the
                    // click expands the list. The row's state is kept by its position.
                    if (holder.WeekDays.isShown()) {
                        expanded.remove(holder.position);
                        holder.WeekDays.setVisibility(View.GONE);
                    } else {
                        expanded.add(holder.position);
                        holder.WeekDays.setVisibility(View.VISIBLE);
                    }
                }
            });

            convertView.setTag(holder);
        } else {
            holder = (WorkDetailsHolder) convertView.getTag();
        }
        // Visibility follows the row bound now, not the view, which may have shown another row:
        // the first row starts expanded, the others collapsed, until a tap changes them.
        holder.position = position;
        if (expanded.contains(position)) {
            holder.WeekDays.setVisibility(View.VISIBLE);
        } else
            holder.WeekDays.setVisibility(View.GONE);
        // This runs one database query every time a row is bound, keyed by the row's first-column
        // value.
        ArrayList<HashMap<String, String>> workplanlist = posDB.getWorkPlanDetailsByDate(list.get(position).get("REPORT_FIRST_COLUMN"));
        holder.start_date.setText(list.get(position).get("REPORT_FIRST_COLUMN"));
        holder.endDate.setText(list.get(position).get("REPORT_SECOND_COLUMN"));

        Adapter3Row adapter3Row = new Adapter3Row(activity, workplanlist);
        adapter3Row.notifyDataSetChanged();

        holder.WeekDays.setAdapter(adapter3Row);
        adapter3Row.notifyDataSetChanged();
        // A ListView nested in another list does not size to its content, so its height is fixed
        // to the sum of its items.
        ResizeList(holder.WeekDays);

        return convertView;
    }

    private class WorkDetailsHolder {
        int position;
        ListView WeekDays;
        LinearLayout dateTab;
        private TextView endDate;
        private TextView start_date;

        private TextView approved_status;


    }

    /**
     * The input uses 24-hour "HH" and has no AM/PM marker. If parsing fails, d stays null and
     * format(d) throws.
     */
    public String convertDateTimeOnly(String date) {
        String inputPattern = "yyyy-MM-dd HH:mm";
        String outputPattern = "hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date d = null;
        try {
            d = inputFormat.parse(date);
        } catch (ParseException e) {
        }

        // The output is a 12-hour time with a marker, for example "03:30 PM".
        return outputFormat.format(d);
    }
    public String convertDate(String date) {
        String inputPattern = "yyyy-MM-dd hh:mm";
        String outputPattern = "d MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date d = null;
        try {
            d = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputFormat.format(d);
    }

    /**
     * If the input is not in "d-MMM-yyyy" form, this returns today's weekday name instead.
     */
    public String ConvertDateToDay(String date) {
        Date parsed = new Date();
        SimpleDateFormat inputFormat = new SimpleDateFormat("d-MMM-yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE");
        try {
            parsed = inputFormat.parse(date);
        } catch (ParseException e) {
        }

        return outputFormat.format(parsed);
    }

    void ResizeList(ListView myListView) {

        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter == null) {
            return;
        }
        //sum the measured heights of all items
        int totalHeight = 0;
        for (int i = 0; i < myListAdapter.getCount(); i++) {
            View listItem = myListAdapter.getView(i, null, myListView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each item reports its
            // natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        //give the list view the full height of its items and dividers
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // Dividers sit only between items, so there are count - 1 of them. For example, 3 items of
        // 50px with a 2px divider give 150 + 4 = 154.
        params.height = totalHeight + (myListView.getDividerHeight() * (myListAdapter.getCount() - 1));
        myListView.setLayoutParams(params);
        myListView.requestLayout();

    }


}
