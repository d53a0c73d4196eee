/*
 * Holds a team's contest result as plain fields with getters and setters: team totals, ranking
 * data and a per-user list sit in three nested classes, and nothing here computes, checks or
 * converts any value.
 */
package com.yp.velbevo.contest.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization writes every non-transient field, so every object these fields hold
 * at run time must also be Serializable; the nested DTO classes below declare it for this.
 */
public class ContestTeamSportsDataDetailBean implements Serializable {

    /**
     * An int field reads as 0 until set, so a stage of 0 cannot be told apart from one that was
     * never filled in.
     */
    private int actStage;
    private String posterPicUrl;
    /**
     * Both race times are kept as raw strings; nothing in this class parses them or checks that
     * the start comes before the end.
     */
    private String raceEndTime;
    private String raceStartTime;
    private String teamName;
    /**
     * The accessors for this field are named getTeamResultInfoSub and setTeamResultInfoSub. Bean
     * introspection therefore sees a property called teamResultInfoSub, while anything that maps
     * by field name sees teamRaceDetailSub, so renaming either side changes what such tools match.
     */
    private TeamResultInfoSubDTO teamRaceDetailSub;
    private TeamSportRankRepDTO teamSportRankRep;
    /**
     * Null until set; the setter stores the given list and the getter hands back that same
     * reference, so a caller's changes to it show up here.
     */
    private List<UserSportRankListDTO> userSportRankList;
    /**
     * Like the other int fields, both counts default to 0 when no value is assigned.
     */
    private int teamNum;
    private int teamUserNum;

    public int getActStage() {
        return actStage;
    }

    public String getPosterPicUrl() {
        return posterPicUrl;
    }

    public String getRaceEndTime() {
        return raceEndTime;
    }

    public String getRaceStartTime() {
        return raceStartTime;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTeamNum() {
        return teamNum;
    }

    /**
     * Reads teamRaceDetailSub despite the different method name.
     */
    public TeamResultInfoSubDTO getTeamResultInfoSub() {
        return teamRaceDetailSub;
    }

    public TeamSportRankRepDTO getTeamSportRankRep() {
        return teamSportRankRep;
    }

    public int getTeamUserNum() {
        return teamUserNum;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if no list was ever set.
     */
    public List<UserSportRankListDTO> getUserSportRankList() {
        return userSportRankList;
    }

    public void setActStage(int actStage) {
        this.actStage = actStage;
    }

    public void setPosterPicUrl(String posterPicUrl) {
        this.posterPicUrl = posterPicUrl;
    }

    public void setRaceEndTime(String raceEndTime) {
        this.raceEndTime = raceEndTime;
    }

    public void setRaceStartTime(String raceStartTime) {
        this.raceStartTime = raceStartTime;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public void setTeamResultInfoSub(TeamResultInfoSubDTO teamRaceDetailSub) {
        this.teamRaceDetailSub = teamRaceDetailSub;
    }

    public void setTeamSportRankRep(TeamSportRankRepDTO teamSportRankRep) {
        this.teamSportRankRep = teamSportRankRep;
    }

    public void setTeamUserNum(int teamUserNum) {
        this.teamUserNum = teamUserNum;
    }

    public void setUserSportRankList(List<UserSportRankListDTO> userSportRankList) {
        this.userSportRankList = userSportRankList;
    }

    /**
     * Calorie, duration and sport count are ints, so fractional values cannot be held here; only
     * the two distances are doubles.
     */
    public static class TeamResultInfoSubDTO implements Serializable  {
        private int calorie;
        private int duration;
        private int sportNum;
        /**
         * The real and target distances are stored independently; no ratio or remaining distance
         * is computed from them in this class.
         */
        private double relDistance;
        private double tarDistance;

        public int getCalorie() {
            return calorie;
        }

        public int getDuration() {
            return duration;
        }

        public double getRelDistance() {
            return relDistance;
        }

        public int getSportNum() {
            return sportNum;
        }

        public double getTarDistance() {
            return tarDistance;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setRelDistance(double relDistance) {
            this.relDistance = relDistance;
        }

        public void setSportNum(int sportNum) {
            this.sportNum = sportNum;
        }

        public void setTarDistance(double tarDistance) {
            this.tarDistance = tarDistance;
        }
    }

    /**
     * Only compSub and myCompRank have concrete types. The six Object fields take whatever value
     * is assigned, so readers must check the runtime type before casting. Their serializability
     * depends on that runtime value.
     */
    public static class TeamSportRankRepDTO implements Serializable  {
        private Object calorieSub;
        /**
         * compSub holds a list of ranking entries, and myCompRank holds a single entry of the same
         * type.
         */
        private List<ContestRankingBean> compSub;
        private Object myCalorieRank;
        private ContestRankingBean myCompRank;
        private Object mySpeedRank;
        private Object myStaminaRank;
        private Object speedSub;
        private Object staminaSub;

        public Object getCalorieSub() {
            return calorieSub;
        }

        public List<ContestRankingBean> getCompSub() {
            return compSub;
        }

        public Object getMyCalorieRank() {
            return myCalorieRank;
        }

        public ContestRankingBean getMyCompRank() {
            return myCompRank;
        }

        public Object getMySpeedRank() {
            return mySpeedRank;
        }

        public Object getMyStaminaRank() {
            return myStaminaRank;
        }

        public Object getSpeedSub() {
            return speedSub;
        }

        public Object getStaminaSub() {
            return staminaSub;
        }

        public void setCalorieSub(Object calorieSub) {
            this.calorieSub = calorieSub;
        }

        public void setCompSub(List<ContestRankingBean> compSub) {
            this.compSub = compSub;
        }

        public void setMyCalorieRank(Object myCalorieRank) {
            this.myCalorieRank = myCalorieRank;
        }

        public void setMyCompRank(ContestRankingBean myCompRank) {
            this.myCompRank = myCompRank;
        }

        public void setMySpeedRank(Object mySpeedRank) {
            this.mySpeedRank = mySpeedRank;
        }

        public void setMyStaminaRank(Object myStaminaRank) {
            this.myStaminaRank = myStaminaRank;
        }

        public void setSpeedSub(Object speedSub) {
            this.speedSub = speedSub;
        }

        public void setStaminaSub(Object staminaSub) {
            this.staminaSub = staminaSub;
        }
    }

    /**
     * Describes one element of the outer class's userSportRankList, with each user's totals, rank
     * position and display data.
     */
    public static class UserSportRankListDTO implements Serializable  {
        private int calorie;
        private double distance;
        private int duration;
        /**
         * Kept as an int rather than a boolean; no check here restricts it to particular values.
         */
        private int isSelf;
        /**
         * The rank number is stored as given; the order of entries in the list is not tied to it
         * by anything in this class.
         */
        private int orderNumber;
        private int tsNum;
        private String userAvatarUrl;
        private String userId;
        private String userName;

        public int getCalorie() {
            return calorie;
        }

        public double getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public int getTsNum() {
            return tsNum;
        }

        public String getUserAvatarUrl() {
            return userAvatarUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setTsNum(int tsNum) {
            this.tsNum = tsNum;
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
}
