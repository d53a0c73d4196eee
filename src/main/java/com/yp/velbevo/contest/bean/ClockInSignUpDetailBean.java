/*
 * Describes a sign-up view of one activity: scalar fields for id, name, title, stage and join
 * count, four time strings, and three lists of nested records for rewards, detail files and poster
 * files. It performs no parsing or validation. Time strings stay as given, and the lists are held
 * by reference and read null until set.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

public class ClockInSignUpDetailBean {

    private List<ActRewardsDTO> actRewards;
    private int actStage;
    private List<DetailFilesDTO> detailFiles;
    private String id;
    /**
     * Join and race windows are four separate strings; nothing here parses their format or checks
     * that a start precedes its end.
     */
    private String joinEndTime;
    /**
     * Any int is kept, negatives included; the count is not derived from any list in this bean.
     */
    private int joinNum;
    private String joinStartTime;
    private String name;
    private List<PosterFilesDTO> posterFiles;
    private String raceEndTime;
    private String raceStartTime;
    private String title;

    public List<ActRewardsDTO> getActRewards() {
        return actRewards;
    }

    public int getActStage() {
        return actStage;
    }

    public List<DetailFilesDTO> getDetailFiles() {
        return detailFiles;
    }

    public String getId() {
        return id;
    }

    public String getJoinEndTime() {
        return joinEndTime;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getJoinStartTime() {
        return joinStartTime;
    }

    public String getName() {
        return name;
    }

    public List<PosterFilesDTO> getPosterFiles() {
        return posterFiles;
    }

    public String getRaceEndTime() {
        return raceEndTime;
    }

    public String getRaceStartTime() {
        return raceStartTime;
    }

    public String getTitle() {
        return title;
    }

    public void setActRewards(List<ActRewardsDTO> actRewards) {
        this.actRewards = actRewards;
    }

    public void setActStage(int actStage) {
        this.actStage = actStage;
    }

    public void setDetailFiles(List<DetailFilesDTO> detailFiles) {
        this.detailFiles = detailFiles;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinEndTime(String joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setJoinStartTime(String joinStartTime) {
        this.joinStartTime = joinStartTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosterFiles(List<PosterFilesDTO> posterFiles) {
        this.posterFiles = posterFiles;
    }

    public void setRaceEndTime(String raceEndTime) {
        this.raceEndTime = raceEndTime;
    }

    public void setRaceStartTime(String raceStartTime) {
        this.raceStartTime = raceStartTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One reward entry made of two name strings, free-text content, an id and three ints;
     * rewardType is a raw int with no mapping here to any set of kinds.
     */
    public static class ActRewardsDTO {

        private String content;
        /**
         * An int with no unit stated anywhere in this code, so its meaning must come from whatever
         * fills it.
         */
        private int duration;
        private String id;
        private String name;
        private String rewardName;
        private int rewardType;
        private int unitNum;

        public String getContent() {
            return content;
        }

        public int getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRewardName() {
            return rewardName;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getUnitNum() {
            return unitNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setUnitNum(int unitNum) {
            this.unitNum = unitNum;
        }
    }

    /**
     * Holds a commonId/commonVal pair, as ClockInClaimPrizeBean does, plus sort, and has the same
     * fields as PosterFilesDTO, yet all three are distinct types, so one cannot be assigned to
     * another.
     */
    public static class DetailFilesDTO {

        private String commonId;
        private String commonVal;
        /**
         * sort is only stored and never applied to detailFiles, so a consumer that wants that
         * order must sort the list itself; entries arriving with sort 2 then 1 stay in that order.
         */
        private int sort;

        public String getCommonId() {
            return commonId;
        }

        public String getCommonVal() {
            return commonVal;
        }

        public int getSort() {
            return sort;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public void setCommonVal(String commonVal) {
            this.commonVal = commonVal;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Field for field the same as DetailFilesDTO, including a sort value that nothing in this
     * class applies to posterFiles.
     */
    public static class PosterFilesDTO {

        private String commonId;
        private String commonVal;
        private int sort;

        public String getCommonId() {
            return commonId;
        }

        public String getCommonVal() {
            return commonVal;
        }

        public int getSort() {
            return sort;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public void setCommonVal(String commonVal) {
            this.commonVal = commonVal;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
