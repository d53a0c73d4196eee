// Stand-in for MPAndroidChart, written from the app's callers.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns an axis or entry value into its label. */
public abstract class ValueFormatter {

    /** Used where no formatter was set: the value with at most one decimal. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
