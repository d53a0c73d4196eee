/*
 * Holds four exercise totals: calories, day count, duration and number of sessions. All four are
 * strings, so callers must parse them before doing arithmetic, and a null or non-numeric value
 * makes the parse call throw. The field set matches MyWeekTargetDataBean.SportDataDTO.
 */
package com.yp.velbevo.my.bean;

public class SportsStatisticsBean {

    private String calorieCount;
    private String dayCount;
    private String duration;
    private String sportCount;

    public String getCalorieCount() {
        return calorieCount;
    }

    public String getDayCount() {
        return dayCount;
    }

    public String getDuration() {
        return duration;
    }

    public String getSportCount() {
        return sportCount;
    }

    public void setCalorieCount(String calorieCount) {
        this.calorieCount = calorieCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSportCount(String sportCount) {
        this.sportCount = sportCount;
    }
}
