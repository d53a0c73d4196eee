/*
 * Aggregates the state of one clock-in activity from four parts: an ActClockInfoDTO with the
 * activity's attributes, a list of ClockInCalendarBean months, a list of TargetListDTO rows and
 * one TargetProgressDTO. The outer class only stores references to these parts, and each reads
 * null until its setter runs, so a reader must check a part before descending into it. No method
 * derives one part from another, so each part has to be set on its own.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ClockInDetailBean {
    private ActClockInfoDTO actClockInfo;
    /**
     * Uses the shared calendar type, the same element type that
     * ClockInSettlementBean.calendarSportDataList holds.
     */
    private List<ClockInCalendarBean> calendarSportDataList;
    private List<TargetListDTO> targetList;
    private TargetProgressDTO targetProgress;

    public ActClockInfoDTO getActClockInfo() {
        return actClockInfo;
    }

    public List<ClockInCalendarBean> getCalendarSportDataList() {
        return calendarSportDataList;
    }

    public List<TargetListDTO> getTargetList() {
        return targetList;
    }

    public TargetProgressDTO getTargetProgress() {
        return targetProgress;
    }

    public void setActClockInfo(ActClockInfoDTO actClockInfo) {
        this.actClockInfo = actClockInfo;
    }

    public void setCalendarSportDataList(List<ClockInCalendarBean> calendarSportDataList) {
        this.calendarSportDataList = calendarSportDataList;
    }

    public void setTargetList(List<TargetListDTO> targetList) {
        this.targetList = targetList;
    }

    public void setTargetProgress(TargetProgressDTO targetProgress) {
        this.targetProgress = targetProgress;
    }

    /**
     * Flat attribute set for the activity: two int fields and ten strings, with the start and end
     * times kept as unparsed strings.
     */
    public static class ActClockInfoDTO {
        private int actStage;
        private int completeStatus;
        private String endTime;
        private String id;
        private String machineId;
        private String machineTypeCode;
        private String machineTypeId;
        private String name;
        private String posterFileUrl;
        private String sceneCode;
        /**
         * A String here, while ContestDetailBean.MySportDetailRepDTO types its sportType field as
         * int, so values cannot pass between the two without conversion.
         */
        private String sportType;
        private String startTime;

        public int getActStage() {
            return actStage;
        }

        public int getCompleteStatus() {
            return completeStatus;
        }

        public String getId() {
            return id;
        }

        public String getMachineId() {
            return machineId;
        }

        public String getMachineTypeCode() {
            return machineTypeCode;
        }

        public String getMachineTypeId() {
            return machineTypeId;
        }

        public String getName() {
            return name;
        }

        public String getPosterFileUrl() {
            return posterFileUrl;
        }

        /**
         * The accessor pair is named raceEndTime while the field is endTime, so a mapper that
         * reads fields sees endTime and one that follows bean accessors sees raceEndTime; renaming
         * either side changes which name the data binds to.
         */
        public String getRaceEndTime() {
            return endTime;
        }

        public String getRaceStartTime() {
            return startTime;
        }

        public String getSceneCode() {
            return sceneCode;
        }

        public String getSportType() {
            return sportType;
        }

        public void setActStage(int actStage) {
            this.actStage = actStage;
        }

        public void setCompleteStatus(int completeStatus) {
            this.completeStatus = completeStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public void setMachineTypeCode(String machineTypeCode) {
            this.machineTypeCode = machineTypeCode;
        }

        public void setMachineTypeId(String machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosterFileUrl(String posterFileUrl) {
            this.posterFileUrl = posterFileUrl;
        }

        public void setRaceEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * The same naming split applies to the start time: this setter fills the field startTime.
         */
        public void setRaceStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
        }

        public void setSportType(String sportType) {
            this.sportType = sportType;
        }
    }

    /**
     * A separate type from ClockInSettlementBean.TargetProgressDTO despite identical fields, so an
     * instance of one cannot be assigned to the other.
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

    /**
     * relVal and targetVal are doubles and targetType is an int; nothing here compares relVal
     * against targetVal, so any progress check is left to the caller. For example, relVal 3.5 and
     * targetVal 5.0 are stored as they are, with no derived ratio.
     */
    public static class TargetListDTO {
        private double relVal;
        private int targetType;
        private double targetVal;

        public double getRelVal() {
            return relVal;
        }

        public int getTargetType() {
            return targetType;
        }

        public double getTargetVal() {
            return targetVal;
        }

        public void setRelVal(double relVal) {
            this.relVal = relVal;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setTargetVal(double targetVal) {
            this.targetVal = targetVal;
        }
    }
}
