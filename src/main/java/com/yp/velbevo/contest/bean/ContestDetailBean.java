/*
 * Assembles the detail view of one contest from scalar activity fields and three nested parts:
 * UserSportRankRepDTO with ranking entries, MySportDetailRepDTO with the user's own totals and
 * per-session records, and a list of RaceRewardRepDTO reward tiers. Each part is a separate object
 * reached through its getter and may be null until set, so readers should check before descending.
 * The classes only store values; no ranks, totals or reward eligibility are computed here.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ContestDetailBean {

    private String actName;
    private int actStage;
    /**
     * isSport is an int, not a boolean, and is stored without any check against whether
     * mySportDetailRep is present.
     */
    private int isSport;
    private String posterPicUrl;
    /**
     * Both race times are strings kept as given; unlike ClockInDetailBean.ActClockInfoDTO, the
     * field and accessor names match here.
     */
    private String raceEndTime;
    private String raceStartTime;
    private UserSportRankRepDTO userSportRankRep;
    private MySportDetailRepDTO mySportDetailRep;
    private List<RaceRewardRepDTO> raceRewardRep;

    public String getActName() {
        return actName;
    }

    public int getActStage() {
        return actStage;
    }

    public int getIsSport() {
        return isSport;
    }

    public MySportDetailRepDTO getMySportDetailRep() {
        return mySportDetailRep;
    }

    public String getPosterPicUrl() {
        return posterPicUrl;
    }

    public String getRaceEndTime() {
        return raceEndTime;
    }

    public List<RaceRewardRepDTO> getRaceRewardRep() {
        return raceRewardRep;
    }

    public String getRaceStartTime() {
        return raceStartTime;
    }

    public UserSportRankRepDTO getUserSportRankRep() {
        return userSportRankRep;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActStage(int actStage) {
        this.actStage = actStage;
    }

    public void setIsSport(int isSport) {
        this.isSport = isSport;
    }

    public void setMySportDetailRep(MySportDetailRepDTO mySportDetailRep) {
        this.mySportDetailRep = mySportDetailRep;
    }

    public void setPosterPicUrl(String posterPicUrl) {
        this.posterPicUrl = posterPicUrl;
    }

    public void setRaceEndTime(String raceEndTime) {
        this.raceEndTime = raceEndTime;
    }

    public void setRaceRewardRep(List<RaceRewardRepDTO> raceRewardRep) {
        this.raceRewardRep = raceRewardRep;
    }

    public void setRaceStartTime(String raceStartTime) {
        this.raceStartTime = raceStartTime;
    }

    public void setUserSportRankRep(UserSportRankRepDTO userSportRankRep) {
        this.userSportRankRep = userSportRankRep;
    }

    /**
     * For each of four groups named calorie, comp, pace and step, pairs one ContestRankingBean for
     * the user with a list of ContestRankingBean entries. The user's entry is held separately, and
     * nothing checks whether it also appears in the matching list.
     */
    public static class UserSportRankRepDTO {

        private ContestRankingBean myCalorieRank;
        private ContestRankingBean myCompRank;
        private ContestRankingBean myPaceRank;
        private ContestRankingBean myStepRank;
        /**
         * The four lists are independent references; an empty or null list in one group does not
         * affect the others.
         */
        private List<ContestRankingBean> calorieSub;
        private List<ContestRankingBean> compSub;
        private List<ContestRankingBean> paceSub;
        private List<ContestRankingBean> stepSub;

        public List<ContestRankingBean> getCalorieSub() {
            return calorieSub;
        }

        public List<ContestRankingBean> getCompSub() {
            return compSub;
        }

        public ContestRankingBean getMyCalorieRank() {
            return myCalorieRank;
        }

        public ContestRankingBean getMyCompRank() {
            return myCompRank;
        }

        public ContestRankingBean getMyPaceRank() {
            return myPaceRank;
        }

        public ContestRankingBean getMyStepRank() {
            return myStepRank;
        }

        public List<ContestRankingBean> getPaceSub() {
            return paceSub;
        }

        public List<ContestRankingBean> getStepSub() {
            return stepSub;
        }

        public void setCalorieSub(List<ContestRankingBean> calorieSub) {
            this.calorieSub = calorieSub;
        }

        public void setCompSub(List<ContestRankingBean> compSub) {
            this.compSub = compSub;
        }

        public void setMyCalorieRank(ContestRankingBean myCalorieRank) {
            this.myCalorieRank = myCalorieRank;
        }

        public void setMyCompRank(ContestRankingBean myCompRank) {
            this.myCompRank = myCompRank;
        }

        public void setMyPaceRank(ContestRankingBean myPaceRank) {
            this.myPaceRank = myPaceRank;
        }

        public void setMyStepRank(ContestRankingBean myStepRank) {
            this.myStepRank = myStepRank;
        }

        public void setPaceSub(List<ContestRankingBean> paceSub) {
            this.paceSub = paceSub;
        }

        public void setStepSub(List<ContestRankingBean> stepSub) {
            this.stepSub = stepSub;
        }

    }

    /**
     * The user's own figures: an id string, machine and scene strings, int counts, two float
     * distance values and a list of per-session SportRecordsDTO. Totals such as calorieNum are
     * stored, not summed from sportRecords, so they can disagree with the list; records with
     * calorie 100 and 150 do not make calorieNum 250 unless the caller sets it.
     */
    public static class MySportDetailRepDTO {

        private String actRecordId;
        private int calorieNum;
        /**
         * distanceClv and distanceNum are floats, so they can carry fractions that the int fields
         * sportClv and sportNum cannot.
         */
        private float distanceClv;
        private float distanceNum;
        private int durationNum;
        /**
         * These three strings share names with fields of ClockInDetailBean.ActClockInfoDTO but are
         * not linked to them, so each bean has to be filled separately.
         */
        private String machineTypeCode;
        private String machineTypeId;
        private String sceneCode;
        private int sportClv;
        private int sportNum;
        /**
         * An int here, whereas ClockInDetailBean.ActClockInfoDTO keeps sportType as a String.
         */
        private int sportType;
        private List<SportRecordsDTO> sportRecords;

        public String getActRecordId() {
            return actRecordId;
        }

        public int getCalorieNum() {
            return calorieNum;
        }

        public float getDistanceClv() {
            return distanceClv;
        }

        public float getDistanceNum() {
            return distanceNum;
        }

        public int getDurationNum() {
            return durationNum;
        }

        public String getMachineTypeCode() {
            return machineTypeCode;
        }

        public String getMachineTypeId() {
            return machineTypeId;
        }

        public String getSceneCode() {
            return sceneCode;
        }

        public int getSportClv() {
            return sportClv;
        }

        public int getSportNum() {
            return sportNum;
        }

        public List<SportRecordsDTO> getSportRecords() {
            return sportRecords;
        }

        public int getSportType() {
            return sportType;
        }

        public void setActRecordId(String actRecordId) {
            this.actRecordId = actRecordId;
        }

        public void setCalorieNum(int calorieNum) {
            this.calorieNum = calorieNum;
        }

        public void setDistanceClv(float distanceClv) {
            this.distanceClv = distanceClv;
        }

        public void setDistanceNum(float distanceNum) {
            this.distanceNum = distanceNum;
        }

        public void setDurationNum(int durationNum) {
            this.durationNum = durationNum;
        }

        public void setMachineTypeCode(String machineTypeCode) {
            this.machineTypeCode = machineTypeCode;
        }

        public void setMachineTypeId(String machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public void setSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
        }

        public void setSportClv(int sportClv) {
            this.sportClv = sportClv;
        }

        public void setSportNum(int sportNum) {
            this.sportNum = sportNum;
        }

        public void setSportRecords(List<SportRecordsDTO> sportRecords) {
            this.sportRecords = sportRecords;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }

        /**
         * One session entry. Its distance is a double, wider than the float distanceNum on the
         * parent, so copying a session distance into the parent narrows it to float precision.
         */
        public static class SportRecordsDTO {

            private int calorie;
            private double distance;
            private int duration;

            public int getCalorie() {
                return calorie;
            }

            public double getDistance() {
                return distance;
            }

            public int getDuration() {
                return duration;
            }

            public void setCalorie(int calorie) {
                this.calorie = calorie;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }
        }
    }

    /**
     * One reward tier with two int rank bounds, raw int type and status fields, and string ids.
     * Nothing checks startRank <= endRank, and nothing decides whether a given rank falls between
     * them; a caller testing rank 3 against startRank 1 and endRank 5 must evaluate 1 <= 3 <= 5
     * itself.
     */
    public static class RaceRewardRepDTO {

        private String actRewardId;
        private String content;
        private int endRank;
        private String name;
        private String picUrl;
        private String relId;
        private int startRank;
        private int type;
        /**
         * unitNum is an int stored as given, with no minimum; zero or negative values pass through
         * unchanged.
         */
        private int unitNum;
        /**
         * userRewardStatus is a raw int, and no code here ties its value to the other fields of
         * the tier.
         */
        private int userRewardStatus;

        public String getActRewardId() {
            return actRewardId;
        }

        public String getContent() {
            return content;
        }

        public int getEndRank() {
            return endRank;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRelId() {
            return relId;
        }

        public int getStartRank() {
            return startRank;
        }

        public int getType() {
            return type;
        }

        public int getUnitNum() {
            return unitNum;
        }

        public int getUserRewardStatus() {
            return userRewardStatus;
        }

        public void setActRewardId(String actRewardId) {
            this.actRewardId = actRewardId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEndRank(int endRank) {
            this.endRank = endRank;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }

        public void setStartRank(int startRank) {
            this.startRank = startRank;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnitNum(int unitNum) {
            this.unitNum = unitNum;
        }

        public void setUserRewardStatus(int userRewardStatus) {
            this.userRewardStatus = userRewardStatus;
        }
    }
}
