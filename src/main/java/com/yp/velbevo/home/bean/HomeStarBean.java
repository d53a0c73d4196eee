/*
 * Bundles four independent home-page sections: a top carousel list, an activity carousel list, a
 * coach list and one sport target. Each section is its own nested class, and the outer class only
 * holds references to them, so any section may be null while others are filled. Nothing here
 * sorts, filters or links the sections, so readers take each one as set and must check it for null
 * first.
 */
package com.yp.velbevo.home.bean;

import java.util.List;

public class HomeStarBean {

    /**
     * Null when never set, which differs from an empty list for callers that only call isEmpty().
     */
    private List<TopCarouselDTO> topCarousel;
    private List<ActCarouselDTO> actCarousel;
    private List<StarCoachDTO> starCoach;
    /**
     * A single object rather than a list, unlike the three sections above.
     */
    private SportTargetDTO sportTarget;

    public List<TopCarouselDTO> getTopCarousel() {
        return topCarousel;
    }

    public void setTopCarousel(List<TopCarouselDTO> topCarousel) {
        this.topCarousel = topCarousel;
    }

    public List<ActCarouselDTO> getActCarousel() {
        return actCarousel;
    }

    public void setActCarousel(List<ActCarouselDTO> actCarousel) {
        this.actCarousel = actCarousel;
    }

    public List<StarCoachDTO> getStarCoach() {
        return starCoach;
    }

    public void setStarCoach(List<StarCoachDTO> starCoach) {
        this.starCoach = starCoach;
    }

    public SportTargetDTO getSportTarget() {
        return sportTarget;
    }

    public void setSportTarget(SportTargetDTO sportTarget) {
        this.sportTarget = sportTarget;
    }

    /**
     * One top-carousel slide with three image URL fields, an int type and a String value; the
     * class neither checks type against a known set nor links it to value or relId.
     */
    public static class TopCarouselDTO {

        private String carouselId;
        private String title;
        private String subTitle;
        private String picUrl;
        private String relId;
        private int type;
        private String value;
        /**
         * commonStatus is an int with no values defined here; it is 0 when unset.
         */
        private int commonStatus;
        /**
         * sort is only stored; the list holding these slides is not reordered by it here, so a
         * caller needing that order must sort it, for example by comparing getSort() with
         * Integer.compare.
         */
        private int sort;
        private String picTwoUrl;
        private String picThreeUrl;

        /**
         * picTwoUrl and picThreeUrl sit beside picUrl as separate fields, so each may be null
         * independently of the others.
         */
        public String getPicTwoUrl() {
            return picTwoUrl;
        }

        public void setPicTwoUrl(String picTwoUrl) {
            this.picTwoUrl = picTwoUrl;
        }

        public String getPicThreeUrl() {
            return picThreeUrl;
        }

        public void setPicThreeUrl(String picThreeUrl) {
            this.picThreeUrl = picThreeUrl;
        }

        public String getCarouselId() {
            return carouselId;
        }

        public void setCarouselId(String carouselId) {
            this.carouselId = carouselId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getRelId() {
            return relId;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getCommonStatus() {
            return commonStatus;
        }

        public void setCommonStatus(int commonStatus) {
            this.commonStatus = commonStatus;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One activity slide; isJoin, isJoinTeam, actStage and actMode are int codes that this class
     * does not interpret, each 0 until set.
     */
    public static class ActCarouselDTO {

        private String carouselPicUrl;
        private int isJoin;
        private String name;
        /**
         * actTeamId and actRecordId are Strings kept next to the int flags, but no check here ties
         * them to those flags.
         */
        private String actTeamId;
        private int isJoinTeam;
        private String actRecordId;
        private int actStage;
        private int actMode;
        /**
         * The four time fields are Strings, so comparing them with the current time needs parsing
         * into a date or instant first.
         */
        private String raceEndTime;
        private String raceStartTime;
        private String joinStartTime;
        private String joinEndTime;

        public String getCarouselPicUrl() {
            return carouselPicUrl;
        }

        public void setCarouselPicUrl(String carouselPicUrl) {
            this.carouselPicUrl = carouselPicUrl;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActTeamId() {
            return actTeamId;
        }

        public void setActTeamId(String actTeamId) {
            this.actTeamId = actTeamId;
        }

        public int getIsJoinTeam() {
            return isJoinTeam;
        }

        public void setIsJoinTeam(int isJoinTeam) {
            this.isJoinTeam = isJoinTeam;
        }

        public String getActRecordId() {
            return actRecordId;
        }

        public void setActRecordId(String actRecordId) {
            this.actRecordId = actRecordId;
        }

        public int getActStage() {
            return actStage;
        }

        public void setActStage(int actStage) {
            this.actStage = actStage;
        }

        public int getActMode() {
            return actMode;
        }

        public void setActMode(int actMode) {
            this.actMode = actMode;
        }

        public String getRaceEndTime() {
            return raceEndTime;
        }

        public void setRaceEndTime(String raceEndTime) {
            this.raceEndTime = raceEndTime;
        }

        public String getRaceStartTime() {
            return raceStartTime;
        }

        public void setRaceStartTime(String raceStartTime) {
            this.raceStartTime = raceStartTime;
        }

        public String getJoinStartTime() {
            return joinStartTime;
        }

        public void setJoinStartTime(String joinStartTime) {
            this.joinStartTime = joinStartTime;
        }

        public String getJoinEndTime() {
            return joinEndTime;
        }

        public void setJoinEndTime(String joinEndTime) {
            this.joinEndTime = joinEndTime;
        }
    }

    /**
     * Coach card whose tag list, like every list here, is returned as the same reference and stays
     * null until setTags is called.
     */
    public static class StarCoachDTO {

        /**
         * userId and userName are independent Strings; nothing keeps them consistent with each
         * other.
         */
        private String userId;
        private String starPicUrl;
        private String userName;
        private List<String> tags;

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getStarPicUrl() {
            return starPicUrl;
        }

        public void setStarPicUrl(String starPicUrl) {
            this.starPicUrl = starPicUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Holds targetDuration with relDuration and targetCalorie with relCalorie, all as ints. A
     * ratio between them needs float arithmetic: relDuration 30 over targetDuration 60 gives 0 as
     * int division but 0.5 as 30f / 60, and a target of 0 makes int division throw
     * ArithmeticException.
     */
    public static class SportTargetDTO {

        private int targetDuration;
        private int relDuration;
        private int targetCalorie;
        private int relCalorie;

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }

        public int getRelDuration() {
            return relDuration;
        }

        public void setRelDuration(int relDuration) {
            this.relDuration = relDuration;
        }

        public int getTargetCalorie() {
            return targetCalorie;
        }

        public void setTargetCalorie(int targetCalorie) {
            this.targetCalorie = targetCalorie;
        }

        public int getRelCalorie() {
            return relCalorie;
        }

        public void setRelCalorie(int relCalorie) {
            this.relCalorie = relCalorie;
        }
    }
}
