// Stand-in for MPAndroidChart, written from the app's callers.
package com.github.mikephil.charting.utils;

/** A point in pixels (or a pixel offset). */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
