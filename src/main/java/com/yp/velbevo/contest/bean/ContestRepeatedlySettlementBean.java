/*
 * Groups the data of one settlement result: activity details, reward lists, the user's rank data,
 * the user's sport records and a summary of totals. The outer class and its four nested static
 * classes are plain holders with getters and setters and no logic. Rank data reuses
 * ContestRankingBean, both for full lists and for the user's own entries. Lists and nested objects
 * are kept and returned by reference. Any field never set stays null, or 0 for numbers.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable. Only the ContestRankingBean
 * entries inside it do.
 */
public class ContestRepeatedlySettlementBean {

    private String actName;
    private String actPosterPicUrl;
    private String actSharePicUrl;
    /**
     * Plain strings kept in the list order they were set in.
     */
    private List<String> actTags;
    /**
     * A single string; no start or end is split out or parsed.
     */
    private String actTime;
    /**
     * All four reward lists share RaceRewardRepDTO. Nothing in this class links a reward list to a
     * ranking list, so callers choose the matching pair by field name.
     */
    private List<RaceRewardRepDTO> calorieRaceRewardRep;
    private List<RaceRewardRepDTO> paceRaceRewardRep;
    private List<RaceRewardRepDTO> raceRewardRep;
    private List<RaceRewardRepDTO> stepRaceRewardRep;
    /**
     * One object holding every ranking list together with the user's own entry for each.
     */
    private UserSportRankRepDTO userSportRankRep;
    /**
     * Individual sport records, returned in whatever order the list was set with.
     */
    private List<UserSportRecordSubDTO> userSportRecordSub;
    /**
     * Its fields are not computed from userSportRecordSub, so the totals and the records can
     * disagree if they are set independently.
     */
    private UserSportStatDTO userSportStat;

    public String getActName() {
        return actName;
    }

    public String getActPosterPicUrl() {
        return actPosterPicUrl;
    }

    public String getActSharePicUrl() {
        return actSharePicUrl;
    }

    public List<String> getActTags() {
        return actTags;
    }

    public String getActTime() {
        return actTime;
    }

    public List<RaceRewardRepDTO> getCalorieRaceRewardRep() {
        return calorieRaceRewardRep;
    }

    public List<RaceRewardRepDTO> getPaceRaceRewardRep() {
        return paceRaceRewardRep;
    }

    public List<RaceRewardRepDTO> getRaceRewardRep() {
        return raceRewardRep;
    }

    public List<RaceRewardRepDTO> getStepRaceRewardRep() {
        return stepRaceRewardRep;
    }

    public UserSportRankRepDTO getUserSportRankRep() {
        return userSportRankRep;
    }

    public List<UserSportRecordSubDTO> getUserSportRecordSub() {
        return userSportRecordSub;
    }

    public UserSportStatDTO getUserSportStat() {
        return userSportStat;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActPosterPicUrl(String actPosterPicUrl) {
        this.actPosterPicUrl = actPosterPicUrl;
    }

    public void setActSharePicUrl(String actSharePicUrl) {
        this.actSharePicUrl = actSharePicUrl;
    }

    public void setActTags(List<String> actTags) {
        this.actTags = actTags;
    }

    public void setActTime(String actTime) {
        this.actTime = actTime;
    }

    public void setCalorieRaceRewardRep(List<RaceRewardRepDTO> calorieRaceRewardRep) {
        this.calorieRaceRewardRep = calorieRaceRewardRep;
    }

    public void setPaceRaceRewardRep(List<RaceRewardRepDTO> paceRaceRewardRep) {
        this.paceRaceRewardRep = paceRaceRewardRep;
    }

    public void setRaceRewardRep(List<RaceRewardRepDTO> raceRewardRep) {
        this.raceRewardRep = raceRewardRep;
    }

    public void setStepRaceRewardRep(List<RaceRewardRepDTO> stepRaceRewardRep) {
        this.stepRaceRewardRep = stepRaceRewardRep;
    }

    public void setUserSportRankRep(UserSportRankRepDTO userSportRankRep) {
        this.userSportRankRep = userSportRankRep;
    }

    public void setUserSportRecordSub(List<UserSportRecordSubDTO> userSportRecordSub) {
        this.userSportRecordSub = userSportRecordSub;
    }

    public void setUserSportStat(UserSportStatDTO userSportStat) {
        this.userSportStat = userSportStat;
    }

    /**
     * By name, each ranking list has a matching single entry: calorieSub with myCalorieRank,
     * compSub with myCompRank, paceSub with myPaceRank and stepSub with myStepRank. Each my entry
     * is a separate reference and is never looked up in its list, so it stays null unless set,
     * even when the user appears in the list.
     */
    public static class UserSportRankRepDTO {
        private List<ContestRankingBean> calorieSub;
        private List<ContestRankingBean> compSub;
        private ContestRankingBean myCalorieRank;
        private ContestRankingBean myCompRank;
        private ContestRankingBean myPaceRank;
        private ContestRankingBean myStepRank;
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
     * Totals as stored. calorie is an int here while ContestRankingBean keeps calorie as a double,
     * so copying from there needs an explicit cast that drops the fraction; for example, 123.7
     * becomes 123.
     */
    public static class UserSportStatDTO {
        private int calorie;
        private double distance;
        private int duration;
        /**
         * Stored on its own; it is not the size of userSportRecordSub.
         */
        private int sportNum;

        public int getCalorie() {
            return calorie;
        }

        public double getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }

        public int getSportNum() {
            return sportNum;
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

        public void setSportNum(int sportNum) {
            this.sportNum = sportNum;
        }
    }

    /**
     * One sport record. createTime is a raw string and sportType a plain int, and neither is
     * checked.
     */
    public static class UserSportRecordSubDTO {
        private int calorie;
        private String createTime;
        private double distance;
        private int duration;
        private String sportRecordId;
        private int sportType;

        public int getCalorie() {
            return calorie;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }

        public String getSportRecordId() {
            return sportRecordId;
        }

        public int getSportType() {
            return sportType;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setSportRecordId(String sportRecordId) {
            this.sportRecordId = sportRecordId;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }
    }

    /**
     * One reward tier. startRank and endRank are stored as separate ints, with no check that
     * startRank is not greater than endRank.
     */
    public static class RaceRewardRepDTO {
        private String actRewardId;
        private String content;
        private int endRank;
        private String name;
        private String picUrl;
        private String relId;
        private int startRank;
        /**
         * type, unitNum and userRewardStatus are plain ints, so any value is accepted. An unset
         * field reads as 0, the same as a real zero.
         */
        private int type;
        private int unitNum;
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
