/*
 * Each method opens a picker seeded with the current moment. Only when the user confirms does it
 * format the choice and overwrite the target's text, so cancelling leaves the text unchanged. The
 * class keeps no state, so one instance can serve any number of fields.
 */
package com.galletec.Prosafe.Resources;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time pickers that write the chosen value into a TextView: dates as "yyyy-MM-dd",
 * times as "HH:mm". Both pickers open on the current date and time.
 */
public class SetDateTime {

    public SetDateTime() {
    }

    public void setDate(Context context, final TextView target) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // The picker's month is zero-based like Calendar's, so it passes straight into
                // set: month 0 formats as "01".
                chosen.set(year, month, dayOfMonth);
                target.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(chosen.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setTime(Context context, final TextView target) {
        Calendar now = Calendar.getInstance();
        // The true argument selects the 24-hour picker to match the HH pattern, so 2 pm arrives as
        // 14 and shows as "14:00".
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar chosen = Calendar.getInstance();
                // Only hour and minute are replaced. Seconds and date stay from the current
                // moment, but the "HH:mm" pattern drops them.
                chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                chosen.set(Calendar.MINUTE, minute);
                target.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(chosen.getTime()));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
