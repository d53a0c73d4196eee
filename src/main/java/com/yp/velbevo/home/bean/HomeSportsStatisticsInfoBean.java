/*
 * Carries today's and this week's duration and fat values, plus a weight and its date, all as
 * Strings, each with a plain getter and setter.
 */
package com.yp.velbevo.home.bean;

public class HomeSportsStatisticsInfoBean {

    /**
     * Numbers are held as text, so totals or comparisons need parsing, and Float.parseFloat throws
     * on null or non-numeric input.
     */
    private String todayDuration;
    private String todayFatVal;
    private String weekDuration;
    private String weekFatVal;
    private String weight;
    /**
     * Kept separate from weight, so a caller must set both to keep them matched.
     */
    private String weightDate;

    public String getTodayDuration() {
        return todayDuration;
    }

    public void setTodayDuration(String todayDuration) {
        this.todayDuration = todayDuration;
    }

    public String getTodayFatVal() {
        return todayFatVal;
    }

    public void setTodayFatVal(String todayFatVal) {
        this.todayFatVal = todayFatVal;
    }

    public String getWeekDuration() {
        return weekDuration;
    }

    public void setWeekDuration(String weekDuration) {
        this.weekDuration = weekDuration;
    }

    public String getWeekFatVal() {
        return weekFatVal;
    }

    public void setWeekFatVal(String weekFatVal) {
        this.weekFatVal = weekFatVal;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightDate() {
        return weightDate;
    }

    public void setWeightDate(String weightDate) {
        this.weightDate = weightDate;
    }
}
