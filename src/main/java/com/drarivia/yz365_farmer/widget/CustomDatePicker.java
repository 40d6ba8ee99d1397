package com.drarivia.yz365_farmer.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Picks a date (and, if enabled, a time) between a begin and an end time with the system picker
 * dialogs, and reports the chosen moment in milliseconds.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long beginTime;
    private final long endTime;
    private boolean cancelable = true;
    private boolean canShowPreciseTime = true;
    private boolean scrollLoop = true;
    private boolean canShowAnim = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        this.beginTime = beginTimestamp;
        this.endTime = endTimestamp;
    }

    /** Whether a tap outside or the back key closes the picker. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Whether hour and minute are picked after the date. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /** Wheel looping; the system picker dialogs decide this themselves, so it is only kept. */
    public void setScrollLoop(boolean canLoop) {
        this.scrollLoop = canLoop;
    }

    /** Show animation; the system picker dialogs decide this themselves, so it is only kept. */
    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /** Opens the picker at {@code timestamp} (moved into the begin..end range). */
    public void show(long timestamp) {
        final Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(Math.max(beginTime, Math.min(timestamp, endTime)));
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            selected.set(year, month, dayOfMonth);
            if (canShowPreciseTime) {
                TimePickerDialog timeDialog = new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                    selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    selected.set(Calendar.MINUTE, minute);
                    callback.onTimeSelected(selected.getTimeInMillis());
                }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true);
                timeDialog.setCancelable(cancelable);
                timeDialog.show();
            } else {
                callback.onTimeSelected(selected.getTimeInMillis());
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(beginTime);
        dialog.getDatePicker().setMaxDate(endTime);
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
