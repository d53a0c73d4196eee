/*
 * Holds one settlement result as plain data: activity text fields and tags, five chart series all
 * typed ContestChartBean, a list of reward tiers, one sport-detail record and a ranking block.
 * Three static nested classes model the nested parts. The outer class reaches them only through
 * its fields, so each nested object can be built and set on its own. No method computes or checks
 * anything: every getter returns its stored field and every setter overwrites it. Unset references
 * stay null and unset numbers stay 0 or 0.0. Lists and nested objects are shared by reference and
 * never copied.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ContestSettlementBean {
    private String actName;
    private String actPosterPicUrl;
    private String actSharePicUrl;
    private List<String> actTags;
    private String actTime;
    /**
     * Each of the five chart fields (heart rate, pace, speed, step, stride) holds one
     * ContestChartBean object rather than a java.util.List, despite the word List in their names.
     */
    private ContestChartBean heartRateChartPointList;
    private ContestChartBean paceChartPointList;
    /**
     * Null until setRaceRewardRep is called, so callers must check for null before iterating; an
     * empty list and null are different states here.
     */
    private List<RaceRewardRepDTO> raceRewardRep;
    private ContestChartBean speedChartPointList;
    private SportDetailRepDTO sportDetailRep;
    private ContestChartBean stepChartPointList;
    private ContestChartBean strideChartPointList;
    private UserSportRankRepDTO userSportRankRep;

    /**
     * One reward entry: a rank window held as startRank and endRank, identifying strings, a
     * picture URL, and int type, unit count and user status codes. This class enforces no range on
     * any of them.
     */
    public static class RaceRewardRepDTO {
        private String actRewardId;
        private String content;
        /**
         * Nothing ties endRank to startRank, so an endRank of 3 with a startRank of 5 is stored
         * unchanged. Any test of whether a rank falls in the window must handle reversed bounds,
         * and the 0 defaults, itself.
         */
        private int endRank;
        private String name;
        private String picUrl;
        private String relId;
        private int startRank;
        private int type;
        private int unitNum;
        private int userRewardStatus;

        public String getActRewardId() {
            return this.actRewardId;
        }

        public String getContent() {
            return this.content;
        }

        public int getEndRank() {
            return this.endRank;
        }

        public String getName() {
            return this.name;
        }

        public String getPicUrl() {
            return this.picUrl;
        }

        public String getRelId() {
            return this.relId;
        }

        public int getStartRank() {
            return this.startRank;
        }

        public int getType() {
            return this.type;
        }

        public int getUnitNum() {
            return this.unitNum;
        }

        public int getUserRewardStatus() {
            return this.userRewardStatus;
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

    /**
     * Per-user sport summary that mixes types: avgPace and startTime are strings, avgSpeed and
     * distance are doubles, and the counts, durations and score are ints.
     */
    public static class SportDetailRepDTO {
        private String avgPace;
        private double avgSpeed;
        private int calorie;
        private double distance;
        /**
         * Two separate duration fields exist, and setting one never updates the other. A caller
         * that fills only durationSecond leaves duration at 0.
         */
        private int duration;
        private int durationSecond;
        private int settleScore;
        private String startTime;
        /**
         * stepFreq and stepSpm are likewise independent fields with no conversion between them.
         */
        private int stepFreq;
        private int stepSpm;
        private int totalSteps;
        private String userAvatarUrl;
        private String userId;
        private String userName;

        public String getAvgPace() {
            return this.avgPace;
        }

        public double getAvgSpeed() {
            return this.avgSpeed;
        }

        public int getCalorie() {
            return this.calorie;
        }

        public double getDistance() {
            return this.distance;
        }

        public int getDuration() {
            return this.duration;
        }

        public int getDurationSecond() {
            return this.durationSecond;
        }

        public int getSettleScore() {
            return this.settleScore;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public int getStepFreq() {
            return this.stepFreq;
        }

        public int getStepSpm() {
            return this.stepSpm;
        }

        public int getTotalSteps() {
            return this.totalSteps;
        }

        public String getUserAvatarUrl() {
            return this.userAvatarUrl;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getUserName() {
            return this.userName;
        }

        public void setAvgPace(String avgPace) {
            this.avgPace = avgPace;
        }

        public void setAvgSpeed(double avgSpeed) {
            this.avgSpeed = avgSpeed;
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

        public void setDurationSecond(int durationSecond) {
            this.durationSecond = durationSecond;
        }

        public void setSettleScore(int settleScore) {
            this.settleScore = settleScore;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStepFreq(int stepFreq) {
            this.stepFreq = stepFreq;
        }

        public void setStepSpm(int stepSpm) {
            this.stepSpm = stepSpm;
        }

        public void setTotalSteps(int totalSteps) {
            this.totalSteps = totalSteps;
        }

        public void setUserAvatarUrl(String userAvatarUrl) {
            this.userAvatarUrl = userAvatarUrl;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Ranking block: for each of four prefixes (calorie, comp, pace, step) it keeps one list and
     * one single ContestRankingBean, eight fields in all.
     */
    public static class UserSportRankRepDTO {
        /**
         * The four list fields pair with the four my*Rank fields by name only. Nothing here keeps
         * them consistent, so a single entry need not appear in its matching list.
         */
        private List<ContestRankingBean> calorieSub;
        private List<ContestRankingBean> compSub;
        private ContestRankingBean myCalorieRank;
        private ContestRankingBean myCompRank;
        private ContestRankingBean myPaceRank;
        private ContestRankingBean myStepRank;
        private List<ContestRankingBean> paceSub;
        private List<ContestRankingBean> stepSub;

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * object's state. The same holds for every list getter in this file.
         */
        public List<ContestRankingBean> getCalorieSub() {
            return this.calorieSub;
        }

        public List<ContestRankingBean> getCompSub() {
            return this.compSub;
        }

        public ContestRankingBean getMyCalorieRank() {
            return this.myCalorieRank;
        }

        public ContestRankingBean getMyCompRank() {
            return this.myCompRank;
        }

        public ContestRankingBean getMyPaceRank() {
            return this.myPaceRank;
        }

        public ContestRankingBean getMyStepRank() {
            return this.myStepRank;
        }

        public List<ContestRankingBean> getPaceSub() {
            return this.paceSub;
        }

        public List<ContestRankingBean> getStepSub() {
            return this.stepSub;
        }

        /**
         * Stores the caller's list reference, so later edits made by the caller show through this
         * object; passing null clears the field.
         */
        public void setCalorieSub(List<ContestRankingBean> list) {
            this.calorieSub = list;
        }

        public void setCompSub(List<ContestRankingBean> list) {
            this.compSub = list;
        }

        public void setMyCalorieRank(ContestRankingBean contestRankingBean) {
            this.myCalorieRank = contestRankingBean;
        }

        public void setMyCompRank(ContestRankingBean contestRankingBean) {
            this.myCompRank = contestRankingBean;
        }

        public void setMyPaceRank(ContestRankingBean contestRankingBean) {
            this.myPaceRank = contestRankingBean;
        }

        public void setMyStepRank(ContestRankingBean contestRankingBean) {
            this.myStepRank = contestRankingBean;
        }

        public void setPaceSub(List<ContestRankingBean> list) {
            this.paceSub = list;
        }

        public void setStepSub(List<ContestRankingBean> list) {
            this.stepSub = list;
        }
    }

    public String getActName() {
        return this.actName;
    }

    public String getActPosterPicUrl() {
        return this.actPosterPicUrl;
    }

    public String getActSharePicUrl() {
        return this.actSharePicUrl;
    }

    /**
     * Returns null, not an empty list, when the tags were never set.
     */
    public List<String> getActTags() {
        return this.actTags;
    }

    public String getActTime() {
        return this.actTime;
    }

    public ContestChartBean getHeartRateChartPointList() {
        return this.heartRateChartPointList;
    }

    public ContestChartBean getPaceChartPointList() {
        return this.paceChartPointList;
    }

    public List<RaceRewardRepDTO> getRaceRewardRep() {
        return this.raceRewardRep;
    }

    public ContestChartBean getSpeedChartPointList() {
        return this.speedChartPointList;
    }

    public SportDetailRepDTO getSportDetailRep() {
        return this.sportDetailRep;
    }

    public ContestChartBean getStepChartPointList() {
        return this.stepChartPointList;
    }

    public ContestChartBean getStrideChartPointList() {
        return this.strideChartPointList;
    }

    public UserSportRankRepDTO getUserSportRankRep() {
        return this.userSportRankRep;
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

    public void setActTags(List<String> list) {
        this.actTags = list;
    }

    public void setActTime(String actTime) {
        this.actTime = actTime;
    }

    public void setHeartRateChartPointList(ContestChartBean contestChartBean) {
        this.heartRateChartPointList = contestChartBean;
    }

    public void setPaceChartPointList(ContestChartBean contestChartBean) {
        this.paceChartPointList = contestChartBean;
    }

    /**
     * Null and empty lists are both accepted and stored as given.
     */
    public void setRaceRewardRep(List<RaceRewardRepDTO> list) {
        this.raceRewardRep = list;
    }

    public void setSpeedChartPointList(ContestChartBean contestChartBean) {
        this.speedChartPointList = contestChartBean;
    }

    /**
     * Replaces the whole nested detail object; the new object is not merged with any earlier
     * value.
     */
    public void setSportDetailRep(SportDetailRepDTO sportDetailRepDTO) {
        this.sportDetailRep = sportDetailRepDTO;
    }

    public void setStepChartPointList(ContestChartBean contestChartBean) {
        this.stepChartPointList = contestChartBean;
    }

    public void setStrideChartPointList(ContestChartBean contestChartBean) {
        this.strideChartPointList = contestChartBean;
    }

    public void setUserSportRankRep(UserSportRankRepDTO userSportRankRepDTO) {
        this.userSportRankRep = userSportRankRepDTO;
    }
}
