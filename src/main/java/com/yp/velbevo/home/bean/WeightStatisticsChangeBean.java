/*
 * Wraps a single public boolean, change, which defaults to false.
 */
package com.yp.velbevo.home.bean;

public class WeightStatisticsChangeBean {
    public boolean change;
}
