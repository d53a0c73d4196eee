/*
 * Holds a team settlement result: activity fields like the single-user settlement, team name,
 * order number and user count, two totals of the same UserSportStatDTO type, a reward list, a list
 * of per-user rank rows and a list of sport records. Its nested RaceRewardRepDTO and
 * UserSportRankRepDTO are distinct types from the same-named classes in ContestSettlementBean, so
 * objects of one cannot be passed to the other's setters. As elsewhere, accessors only store and
 * return fields, so lists and nested objects are shared by reference.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ContestTeamSettlementBean {
    private String actName;
    private String actPosterPicUrl;
    private String actSharePicUrl;
    private List<String> actTags;
    private String actTime;
    private List<RaceRewardRepDTO> raceRewardRep;
    private String teamName;
    /**
     * Defaults to 0 when unset; no range is checked.
     */
    private int teamOrderNumber;
    /**
     * teamSportStat and userSportStat share a type but are separate fields. Passing the same
     * instance to both setters makes later edits to one visible through the other.
     */
    private UserSportStatDTO teamSportStat;
    private int teamUserNum;
    /**
     * A list of flat per-user rows here, whereas ContestSettlementBean keeps a single ranking
     * object under the same name.
     */
    private List<UserSportRankRepDTO> userSportRankRep;
    private List<UserSportRecordSubDTO> userSportRecordSub;
    private UserSportStatDTO userSportStat;

    /**
     * Same shape as the reward entry in ContestSettlementBean except that relId is typed Object.
     */
    public static class RaceRewardRepDTO {
        private String actRewardId;
        private String content;
        private int endRank;
        private String name;
        private String picUrl;
        /**
         * Accepts any type, so callers must check the runtime type before casting. Casting to
         * String throws ClassCastException if the field holds, for example, a Double.
         */
        private Object relId;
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

        public Object getRelId() {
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

        public void setRelId(Object relId) {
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
     * One per-user rank row: totals for calorie, distance and duration, an isSelf marker, an order
     * number, tsNum, and user identity strings.
     */
    public static class UserSportRankRepDTO {
        private int calorie;
        private double distance;
        private int duration;
        private int isSelf;
        /**
         * orderNumber is stored as given and never tied to the row's position in userSportRankRep,
         * so the list need not be sorted by it.
         */
        private int orderNumber;
        private int tsNum;
        private String userAvatarUrl;
        private String userId;
        private String userName;

        public int getCalorie() {
            return this.calorie;
        }

        public double getDistance() {
            return this.distance;
        }

        public int getDuration() {
            return this.duration;
        }

        public int getIsSelf() {
            return this.isSelf;
        }

        public int getOrderNumber() {
            return this.orderNumber;
        }

        public int getTsNum() {
            return this.tsNum;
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

    /**
     * One sport record: an id, a creation time string, an int sportType code and that record's
     * calorie, distance and duration.
     */
    public static class UserSportRecordSubDTO {
        private int calorie;
        private String createTime;
        private double distance;
        private int duration;
        private String sportRecordId;
        /**
         * An int code with no range enforced; unset records read 0.
         */
        private int sportType;

        public int getCalorie() {
            return this.calorie;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public double getDistance() {
            return this.distance;
        }

        public int getDuration() {
            return this.duration;
        }

        public String getSportRecordId() {
            return this.sportRecordId;
        }

        public int getSportType() {
            return this.sportType;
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
     * A totals group shared by the team and user stat fields.
     */
    public static class UserSportStatDTO {
        private int calorie;
        private double distance;
        private int duration;
        /**
         * sportNum is stored, not counted, so it need not equal the size of userSportRecordSub.
         */
        private int sportNum;

        public int getCalorie() {
            return this.calorie;
        }

        public double getDistance() {
            return this.distance;
        }

        public int getDuration() {
            return this.duration;
        }

        public int getSportNum() {
            return this.sportNum;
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

    public String getActName() {
        return this.actName;
    }

    public String getActPosterPicUrl() {
        return this.actPosterPicUrl;
    }

    public String getActSharePicUrl() {
        return this.actSharePicUrl;
    }

    public List<String> getActTags() {
        return this.actTags;
    }

    public String getActTime() {
        return this.actTime;
    }

    public List<RaceRewardRepDTO> getRaceRewardRep() {
        return this.raceRewardRep;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public int getTeamOrderNumber() {
        return this.teamOrderNumber;
    }

    public UserSportStatDTO getTeamSportStat() {
        return this.teamSportStat;
    }

    /**
     * Not derived from userSportRankRep, so the stored count and the list size can differ.
     */
    public int getTeamUserNum() {
        return this.teamUserNum;
    }

    public List<UserSportRankRepDTO> getUserSportRankRep() {
        return this.userSportRankRep;
    }

    public List<UserSportRecordSubDTO> getUserSportRecordSub() {
        return this.userSportRecordSub;
    }

    public UserSportStatDTO getUserSportStat() {
        return this.userSportStat;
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

    public void setRaceRewardRep(List<RaceRewardRepDTO> list) {
        this.raceRewardRep = list;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamOrderNumber(int teamOrderNumber) {
        this.teamOrderNumber = teamOrderNumber;
    }

    /**
     * The parameter is named userSportStatDTO, but it is stored into teamSportStat; userSportStat
     * is left untouched.
     */
    public void setTeamSportStat(UserSportStatDTO userSportStatDTO) {
        this.teamSportStat = userSportStatDTO;
    }

    public void setTeamUserNum(int teamUserNum) {
        this.teamUserNum = teamUserNum;
    }

    public void setUserSportRankRep(List<UserSportRankRepDTO> list) {
        this.userSportRankRep = list;
    }

    public void setUserSportRecordSub(List<UserSportRecordSubDTO> list) {
        this.userSportRecordSub = list;
    }

    /**
     * Overwrites only the user totals; teamSportStat keeps its previous value.
     */
    public void setUserSportStat(UserSportStatDTO userSportStatDTO) {
        this.userSportStat = userSportStatDTO;
    }
}
