// Stand-in for the RangeSeekBar library (com.jaygoo.widget): one thumb of a RangeSeekBar.
package com.jaygoo.widget;

public class SeekBar {

    float progress;
    private String indicatorText;

    public float getProgress() {
        return progress;
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
    }
}
