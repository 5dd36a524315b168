/*
 * Shows a date picker, a 24-hour time picker and a text line that mirrors the picked value as
 * year/month/day hh:mm. setDateTime seeds both pickers and the text. It also installs listeners
 * that update the shared year-to-minute fields and rebuild the whole text from them, so a date
 * change keeps the picked time and a time change keeps the date. Callers hook the cancel and
 * confirm views and read the result from getSelectedTime.
 */
package com.pelmevex.app69098.classify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.pelmevex.app69098.R;

/**
 * desc 选取时间的dialog
 */

public class TimePickerDialog extends Dialog {
    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView timeText;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * month is kept 1-based, as passed to setDateTime; only the DatePicker itself uses 0-based
     * months.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public TimePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.item_classify_timepicker);
        datePicker = (DatePicker) findViewById(R.id.dp_day);
        timePicker = (TimePicker) findViewById(R.id.tp_time);
        timeText = (TextView) findViewById(R.id.tv_time);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        timePicker.setIs24HourView(true);
    }

    public void setDateTime(final int year, final int month, final int day, final int hour, final int minute) {
        // Hour and minute are padded to two digits, so 9 and 5 print as 09:05; year, month and day
        // are not padded.
        final String hourCopy = hour < 10 ? "0" + hour : String.valueOf(hour);
        final String minuteCopy = minute < 10 ? "0" + minute : String.valueOf(minute);
        final String dateTime = year + "/" + month + "/" + day + " " + hourCopy + ":" + minuteCopy;
        timeText.setText(dateTime);
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;

        // DatePicker months start at 0, hence month - 1 here and + 1 in the listener.
        datePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                TimePickerDialog.this.year = year;
                TimePickerDialog.this.month = monthOfYear + 1; // monthOfYear 从0开始
                TimePickerDialog.this.day = dayOfMonth;

                String hourText = TimePickerDialog.this.hour < 10 ? "0" + TimePickerDialog.this.hour : String.valueOf(TimePickerDialog.this.hour);
                String minuteText = TimePickerDialog.this.minute < 10 ? "0" + TimePickerDialog.this.minute : String.valueOf(TimePickerDialog.this.minute);
                String transientTime = TimePickerDialog.this.year + "/" + TimePickerDialog.this.month + "/" + TimePickerDialog.this.day + " " + hourText + ":" + minuteText;
                timeText.setText(transientTime);
            }
        });

        // setHour and setMinute exist from API 23; older versions use the deprecated
        // setCurrentHour and setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(hour);
            timePicker.setMinute(minute);
        } else {
            timePicker.setCurrentHour(hour);
            timePicker.setCurrentMinute(minute);
        }

        // The listener is attached after the pickers are seeded, so on the first call the values
        // set above do not pass through it; the text was already written above.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minuteOfHour) {
                TimePickerDialog.this.hour = hourOfDay;
                TimePickerDialog.this.minute = minuteOfHour;
                String hourCopy = TimePickerDialog.this.hour < 10 ? "0" + TimePickerDialog.this.hour : String.valueOf(TimePickerDialog.this.hour);
                String minuteCopy = TimePickerDialog.this.minute < 10 ? "0" + TimePickerDialog.this.minute : String.valueOf(TimePickerDialog.this.minute);
                String transientTime = TimePickerDialog.this.year + "/" + TimePickerDialog.this.month + "/" + TimePickerDialog.this.day + " " + hourCopy + ":" + minuteCopy;
                timeText.setText(transientTime);
            }
        });
        // setDateTime also shows the dialog, so callers open it through this method.
        show();
    }



    public TextView getCancelButton() {
        return cancelButton;
    }

    public TextView getConfirmButton() {
        return confirmButton;

    }

    /**
     * Returns the displayed text rather than the fields, so the result has the same format and
     * padding as the text line.
     */
    public String getSelectedTime() {
        return timeText.getText().toString();
    }
}
