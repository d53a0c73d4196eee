/*
 * Gathers the result of one clock-in: int totals, a reward description in three strings, an int
 * isReceive field, a TargetProgressDTO and a list of ClockInCalendarBean months. Every member is a
 * plain field with a getter and setter, so nothing is computed or checked; ints read 0 and
 * references read null until set.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ClockInSettlementBean {

    private String actClockName;
    /**
     * calorie, distance and duration are ints, so whoever sets them has to round or truncate any
     * fractional value; ContestDetailBean.MySportDetailRepDTO keeps distanceNum as a float
     * instead.
     */
    private int calorie;
    private String clockRecordId;
    private int completeStatus;
    private int distance;
    private int duration;
    /**
     * An int stored as given; no code here limits its range or ties it to the reward fields.
     */
    private int isReceive;
    private String posterFileUrl;
    private String rewardContent;
    private String rewardName;
    private String rewardPicUrl;
    private int sportNum;
    private TargetProgressDTO targetProgress;
    private List<ClockInCalendarBean> calendarSportDataList;

    public String getActClockName() {
        return actClockName;
    }

    public List<ClockInCalendarBean> getCalendarSportDataList() {
        return calendarSportDataList;
    }

    public int getCalorie() {
        return calorie;
    }

    public String getClockRecordId() {
        return clockRecordId;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public String getPosterFileUrl() {
        return posterFileUrl;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardPicUrl() {
        return rewardPicUrl;
    }

    public int getSportNum() {
        return sportNum;
    }

    public TargetProgressDTO getTargetProgress() {
        return targetProgress;
    }

    public void setActClockName(String actClockName) {
        this.actClockName = actClockName;
    }

    /**
     * Keeps the caller's list object rather than a copy, so edits the caller makes afterwards show
     * through getCalendarSportDataList().
     */
    public void setCalendarSportDataList(List<ClockInCalendarBean> calendarSportDataList) {
        this.calendarSportDataList = calendarSportDataList;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setClockRecordId(String clockRecordId) {
        this.clockRecordId = clockRecordId;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public void setPosterFileUrl(String posterFileUrl) {
        this.posterFileUrl = posterFileUrl;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardPicUrl(String rewardPicUrl) {
        this.rewardPicUrl = rewardPicUrl;
    }

    public void setSportNum(int sportNum) {
        this.sportNum = sportNum;
    }

    public void setTargetProgress(TargetProgressDTO targetProgress) {
        this.targetProgress = targetProgress;
    }

    /**
     * Declared separately from ClockInDetailBean.TargetProgressDTO with the same count and
     * qualified ints; the two are distinct types, so code that handles both needs separate paths
     * or a field-by-field copy.
     */
    public static class TargetProgressDTO {

        private int count;
        private int qualified;

        public int getCount() {
            return count;
        }

        public int getQualified() {
            return qualified;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setQualified(int qualified) {
            this.qualified = qualified;
        }
    }
}
