// Stand-in for MPAndroidChart, written from the app's callers.
package com.github.mikephil.charting.highlight;

/** A selected entry: its values, its place in pixels, and its data set. */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;
    private float xPx = Float.NaN;
    private float yPx = Float.NaN;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** Pixel place of the entry, known once the chart has drawn it. */
    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }

    /** Where the marker is drawn. */
    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }

    public void setDraw(float x, float y) {
        this.xPx = x;
        this.yPx = y;
        this.drawX = x;
        this.drawY = y;
    }
}
