// Stand-in for Android-PickerView, written from the app's callers.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for the date and time parts chosen by type (year, month, day, hour, minute, second),
 * kept within the range. Confirming reports the chosen date; parts without a wheel keep the
 * starting date's values.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar current;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] lows = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearEnd(2100);
        current = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp();
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int field = i;
                // This stub builds each chosen part as an Android NumberPicker, while the library
                // draws its own WheelView widgets.
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    setPart(field, lows[field] + newVal);
                    refresh();
                });
            }
        }
        refresh();
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets one part, bringing the day back within the new month. */
    private void setPart(int index, int value) {
        if (index == 0 || index == 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[index], value);
        }
        clamp();
    }

    /** True when every part above index equals that of the boundary. */
    private boolean sameAbove(Calendar boundary, int index) {
        for (int i = 0; i < index; i++) {
            if (current.get(FIELDS[i]) != boundary.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int low = i == 0 ? start.get(Calendar.YEAR) : current.getActualMinimum(FIELDS[i]);
            int high = i == 0 ? end.get(Calendar.YEAR) : current.getActualMaximum(FIELDS[i]);
            if (i > 0 && sameAbove(start, i)) {
                low = start.get(FIELDS[i]);
            }
            if (i > 0 && sameAbove(end, i)) {
                high = end.get(FIELDS[i]);
            }
            lows[i] = low;
            if (wheels[i] == null) {
                continue;
            }
            String label = mPickerOptions.timeLabels != null && i < mPickerOptions.timeLabels.length
                    ? mPickerOptions.timeLabels[i] : "";
            String[] labels = new String[Math.max(high - low + 1, 1)];
            for (int k = 0; k < labels.length; k++) {
                int shown = low + k + (i == 1 ? 1 : 0);
                labels[k] = (i == 0 ? String.valueOf(shown) : String.format("%02d", shown)) + (label == null ? "" : label);
            }
            setLabels(wheels[i], labels, current.get(FIELDS[i]) - low, mPickerOptions.cyclic);
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), submit);
        }
    }
}
