/*
 * Builds its whole layout in code: a coloured bar with cancel, title and sure texts, over a row of
 * five NumberPickers for year, month, day, hour and minute, each followed by a unit label. The
 * wheels start at currentMillseconds, and the year range is derived from maxMillseconds. Every
 * wheel change calls fitDays, so the day wheel's maximum follows the chosen year and month. Sure
 * reads the wheels back into a Calendar and passes the result, capped at maxMillseconds, to the
 * callback. Builder writes the settings straight into the fields of one instance before the view
 * is created.
 */
package com.sl.animalquarantine.view.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sl.animalquarantine.view.pickerview.data.Type;

import java.util.Calendar;

/**
 * A date-and-time picker shown as a dialog: a title bar (cancel, title, sure) over wheels for year, month,
 * day, hour and minute, each followed by its unit text. Sure hands the chosen moment, never later than the
 * maximum, to the callback as milliseconds. Made with {@link Builder}.
 */
public class TimePickerDialog extends DialogFragment {

    /** Receives the chosen moment. */
    public interface OnDateSetListener {
        /**
         * millseconds is the chosen moment, already capped at the maximum set on the builder.
         */
        void onDateSet(TimePickerDialog timePickerView, long millseconds);
    }

    private OnDateSetListener callBack;
    private String cancelText = "取消";
    private String sureText = "确定";
    private String titleText = "";
    private final String[] unitTexts = {"年", "月", "日", "时", "分"};
    private boolean cyclic = true;
    /**
     * Long.MAX_VALUE means no maximum; the year wheel then runs from the current year to ten years
     * later.
     */
    private long maxMillseconds = Long.MAX_VALUE;
    /**
     * Taken when the dialog object is created unless the builder replaces it; the wheels start at
     * this moment.
     */
    private long currentMillseconds = System.currentTimeMillis();
    private int themeColor = Color.DKGRAY;
    private int normalColor = Color.GRAY;
    /**
     * Unit label size, passed to TextView.setTextSize and so read in sp.
     */
    private int textSize = 12;

    /**
     * Year, month, day, hour and minute, in the same order as unitTexts. The wheels are only
     * filled in onCreateView, so fitDays and chosenMillseconds depend on the view having been
     * created.
     */
    private final NumberPicker[] wheels = new NumberPicker[5];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getActivity());
        // themeColor colours only the title bar; the bar texts are always white.
        bar.setBackgroundColor(themeColor);
        TextView cancel = barText(cancelText, 0);
        TextView title = barText(titleText, 1);
        TextView sure = barText(sureText, 0);
        bar.addView(cancel);
        bar.addView(title);
        bar.addView(sure);
        root.addView(bar);

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentMillseconds);
        // With a maximum, the year wheel spans the maximum's year and the ten years before it;
        // without one, it spans the current year up to ten years later.
        int maxYear = maxMillseconds == Long.MAX_VALUE ? now.get(Calendar.YEAR) + 10 : yearOf(maxMillseconds);
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        // The day wheel starts at 1..31 and is narrowed by fitDays once all the wheels exist.
        int[][] ranges = {{maxYear - 10, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        int[] values = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(getActivity());
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            // Clamps each start value into its range, so a current year outside the year range
            // starts at the nearest end.
            wheels[i].setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], values[i])));
            // When cyclic is set, scrolling past either end wraps to the other end.
            wheels[i].setWrapSelectorWheel(cyclic);
            // Every wheel refits the day range, since both the year and the month decide how long
            // a month is.
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            row.addView(wheels[i]);
            TextView unit = new TextView(getActivity());
            unit.setText(unitTexts[i]);
            unit.setTextColor(normalColor);
            unit.setTextSize(textSize);
            row.addView(unit);
        }
        // Called after the loop because fitDays reads the year and month wheels, which must exist
        // first.
        fitDays();
        root.addView(row);

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (callBack != null) {
                // Caps the answer at the maximum, because the wheels can still show moments later
                // than it within the maximum's year.
                callBack.onDateSet(this, Math.min(chosenMillseconds(), maxMillseconds));
            }
            dismiss();
        });
        return root;
    }

    /** The moment the wheels show. */
    private long chosenMillseconds() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The month wheel runs 1..12 while Calendar months start at 0. clear() leaves seconds and
        // milliseconds at 0, and the default time zone applies.
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(), wheels[3].getValue(), wheels[4].getValue());
        return c.getTimeInMillis();
    }

    /** Keeps the day wheel within the chosen month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Using day 1 keeps the date from rolling into the next month before the maximum is read;
        // for example, month 2 of a leap year gives 29.
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private TextView barText(String text, int weight) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(30, 24, 30, 24);
        // Weight 0 wraps the text; weight 1 with zero width lets the title take all the space left
        // between the two buttons.
        view.setLayoutParams(new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private static int yearOf(long millseconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millseconds);
        return c.get(Calendar.YEAR);
    }

    public static class Builder {
        /**
         * Each setter writes straight into this one instance and build returns it, so one builder
         * yields one dialog.
         */
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sureText = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            dialog.titleText = text;
            return this;
        }

        public Builder setYearText(String text) {
            dialog.unitTexts[0] = text;
            return this;
        }

        public Builder setMonthText(String text) {
            dialog.unitTexts[1] = text;
            return this;
        }

        public Builder setDayText(String text) {
            dialog.unitTexts[2] = text;
            return this;
        }

        public Builder setHourText(String text) {
            dialog.unitTexts[3] = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            dialog.unitTexts[4] = text;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        /** Type.ALL is the only kind: year to minute. */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            dialog.normalColor = color;
            return this;
        }

        /** The wheels are the platform's NumberPickers, which draw their selected item themselves. */
        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            dialog.textSize = size;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
