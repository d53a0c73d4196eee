/*
 * Holds chart data as parallel lists, x of strings and y of floats, plus avg and max floats;
 * nothing checks that x and y have equal length or that max and avg match the y values.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ContestChartBean {

    private float avg;
    private float max;
    private List<String> x;
    private List<Float> y;
    public float getAvg() {
        return avg;
    }

    public float getMax() {
        return max;
    }

    public List<String> getX() {
        return x;
    }

    public List<Float> getY() {
        return y;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setX(List<String> x) {
        this.x = x;
    }

    public void setY(List<Float> y) {
        this.y = y;
    }

}
