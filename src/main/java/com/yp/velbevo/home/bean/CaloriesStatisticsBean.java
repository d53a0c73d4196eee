/*
 * Holds a calorie statistics result as a three-level tree: top-level maxima, a list of dated
 * entries, and under each entry a list of individual sport records. Objects are filled through
 * setters and read through getters. None of the methods compute, validate or copy anything, so
 * each list a getter returns is the same reference that was set, and it stays null until its
 * setter runs.
 */
package com.yp.velbevo.home.bean;

import java.util.List;

public class CaloriesStatisticsBean {

    /**
     * Stored independently of data: nothing here derives it from the entries' fatCount values, so
     * it stays 0 unless set.
     */
    private float max;
    private int maxDuration;
    private List<DataDTO> data;

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One dated entry; fatCount and durationCount are held as numbers, while the per-record values
     * in the nested type are text.
     */
    public static class DataDTO {

        private float fatCount;
        private int durationCount;
        private String sportDate;
        /**
         * Plain mutable flag, false by default, and never changed by any code in this class.
         */
        private boolean select;
        private List<StatsSubDTO> statsSub;

        public float getFatCount() {
            return fatCount;
        }

        public void setFatCount(float fatCount) {
            this.fatCount = fatCount;
        }

        public int getDurationCount() {
            return durationCount;
        }

        public void setDurationCount(int durationCount) {
            this.durationCount = durationCount;
        }

        public String getSportDate() {
            return sportDate;
        }

        public void setSportDate(String sportDate) {
            this.sportDate = sportDate;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<StatsSubDTO> getStatsSub() {
            return statsSub;
        }

        public void setStatsSub(List<StatsSubDTO> statsSub) {
            this.statsSub = statsSub;
        }

        /**
         * Flat record of a single sport session; unlike the yearly bean's version, it carries its
         * own sportTime and has no nested list.
         */
        public static class StatsSubDTO {

            private String sportTime;
            private String machineName;
            private String machineCode;
            private String sportType;
            /**
             * fatVal and duration are Strings, so numeric use such as summing them needs parsing,
             * and Float.parseFloat throws on a null or non-numeric value.
             */
            private String fatVal;
            private String duration;

            public String getSportTime() {
                return sportTime;
            }

            public void setSportTime(String sportTime) {
                this.sportTime = sportTime;
            }

            public String getMachineName() {
                return machineName;
            }

            public void setMachineName(String machineName) {
                this.machineName = machineName;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public String getSportType() {
                return sportType;
            }

            public void setSportType(String sportType) {
                this.sportType = sportType;
            }

            public String getFatVal() {
                return fatVal;
            }

            public void setFatVal(String fatVal) {
                this.fatVal = fatVal;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
