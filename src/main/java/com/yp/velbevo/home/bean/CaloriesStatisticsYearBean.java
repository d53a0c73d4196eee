/*
 * Holds yearly calorie statistics in the same top-level shape as the plain statistics bean: maxima
 * plus a list of dated entries. It differs one level deeper, where each entry's sub-list groups
 * records by machine and each machine holds its own list of sport records. Every member is a field
 * with a getter and setter that store and return references as given, with no defaults beyond
 * Java's null, 0 and false.
 */
package com.yp.velbevo.home.bean;

import java.util.List;

public class CaloriesStatisticsYearBean {

    /**
     * Set by the caller; no method here keeps it in step with the fatCount of the entries in data.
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
     * Has the same fields as the plain bean's entry type but is a separate class, so an instance
     * of one cannot be assigned to the other.
     */
    public static class DataDTO {

        private float fatCount;
        private int durationCount;
        private String sportDate;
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
         * Groups records by machine: machineCode and machineName identify the group, and
         * machineSport lists its records; that list is null until setMachineSport is called.
         */
        public static class StatsSubDTO {

            private String machineCode;
            private String machineName;
            private List<MachineSportDTO> machineSport;

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public String getMachineName() {
                return machineName;
            }

            public void setMachineName(String machineName) {
                this.machineName = machineName;
            }

            public List<MachineSportDTO> getMachineSport() {
                return machineSport;
            }

            public void setMachineSport(List<MachineSportDTO> machineSport) {
                this.machineSport = machineSport;
            }

            /**
             * Single record inside a machine group; it has no time or machine fields of its own,
             * so those must be read from the enclosing group.
             */
            public static class MachineSportDTO {

                private String duration;
                private String fatVal;
                private String sportType;

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getFatVal() {
                    return fatVal;
                }

                public void setFatVal(String fatVal) {
                    this.fatVal = fatVal;
                }

                public String getSportType() {
                    return sportType;
                }

                public void setSportType(String sportType) {
                    this.sportType = sportType;
                }
            }
        }
    }
}
