// Stand-in for the SingleDateAndTimePicker library: shows the held date; a tap picks a new day and time.
package com.github.florent37.singledateandtimepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {

    private final TextView dateView;
    private final Calendar date = Calendar.getInstance();
    private Date minDate;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateView = new TextView(context);
        addView(dateView);
        dateView.setOnClickListener(v -> pickDay());
        showDate();
    }

    public Date getDate() {
        return date.getTime();
    }

    public void selectDate(Calendar calendar) {
        if (calendar == null) return;
        date.setTime(calendar.getTime());
        showDate();
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    /**
     * Picking uses a date dialog and then a time dialog, not the library's inline wheels. The
     * minimum date limits only the day, not the time.
     */
    private void pickDay() {
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, day) -> {
            date.set(year, month, day);
            new TimePickerDialog(getContext(), (view2, hour, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hour);
                date.set(Calendar.MINUTE, minute);
                showDate();
            }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(getContext())).show();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) dialog.getDatePicker().setMinDate(minDate.getTime());
        dialog.show();
    }

    private void showDate() {
        dateView.setText(DateFormat.format("EEE d MMM  HH:mm", date));
    }
}
