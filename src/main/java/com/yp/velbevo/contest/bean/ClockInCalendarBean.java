/*
 * Describes one month of per-day entries: a monthDate string and a list of nested
 * DataQualifiedListDTO rows, each with a day string and two int fields. ClockInDetailBean and
 * ClockInSettlementBean both hold lists of this type, so a field change here alters the data both
 * of them carry.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ClockInCalendarBean {

    private String monthDate;
    private List<DataQualifiedListDTO> dataQualifiedList;

    public String getMonthDate() {
        return monthDate;
    }

    public List<DataQualifiedListDTO> getDataQualifiedList() {
        return dataQualifiedList;
    }

    public void setDataQualifiedList(List<DataQualifiedListDTO> dataQualifiedList) {
        this.dataQualifiedList = dataQualifiedList;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public static class DataQualifiedListDTO {

        private String dayDate;
        /**
         * An int rather than a boolean, so any value is kept exactly as set; nothing here maps it
         * to true or false.
         */
        private int isQualified;
        private int weekDate;

        public String getDayDate() {
            return dayDate;
        }

        public int getIsQualified() {
            return isQualified;
        }

        public int getWeekDate() {
            return weekDate;
        }

        public void setDayDate(String dayDate) {
            this.dayDate = dayDate;
        }

        public void setIsQualified(int isQualified) {
            this.isQualified = isQualified;
        }

        public void setWeekDate(int weekDate) {
            this.weekDate = weekDate;
        }
    }
}
