/*
 * Holds sign-up details for one contest: coded ints, time strings and two lists of file entries,
 * all set and read through plain accessors with no validation.
 */
package com.yp.velbevo.contest.bean;

import java.util.List;

/**
 * Unlike ContestTeamSportsDataDetailBean, this class and its nested classes do not implement
 * Serializable.
 */
public class SignUpDetailBean {

    /**
     * actMode, actStage, actType, joinStatus and sportType are raw int codes with no constants or
     * range checks here; any that are never set read as 0.
     */
    private int actMode;
    private String actRecordId;
    private String actRule;
    private int actStage;
    private int actType;
    private String groupStr;
    /**
     * Held as an int and not a boolean, so any value the sender sets is kept as is.
     */
    private int hasRaceUser;
    /**
     * The join window and the race window are four separate strings. None is parsed, and no
     * ordering between them is checked.
     */
    private String joinEndTime;
    /**
     * Stored as a String, unlike the int counts around it, so callers that need a number must
     * parse it themselves.
     */
    private String joinNumber;
    private String joinStartTime;
    private int joinStatus;
    private String machineTypeId;
    private String name;
    private String raceEndTime;
    private String raceStartTime;
    /**
     * sportClv and teamPeopleClv are plain ints, stored without bounds.
     */
    private int sportClv;
    private int sportType;
    private int teamPeopleClv;
    private String title;
    /**
     * Both file lists are null until set, and their getters return the stored reference without
     * copying it.
     */
    private List<DetailFilesDTO> detailFiles;
    private List<PosterFilesDTO> posterFiles;

    public int getActMode() {
        return actMode;
    }

    public String getActRecordId() {
        return actRecordId;
    }

    public String getActRule() {
        return actRule;
    }

    public int getActStage() {
        return actStage;
    }

    public int getActType() {
        return actType;
    }

    public List<DetailFilesDTO> getDetailFiles() {
        return detailFiles;
    }

    public String getGroupStr() {
        return groupStr;
    }

    public int getHasRaceUser() {
        return hasRaceUser;
    }

    public String getJoinEndTime() {
        return joinEndTime;
    }

    public String getJoinNumber() {
        return joinNumber;
    }

    public String getJoinStartTime() {
        return joinStartTime;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public String getMachineTypeId() {
        return machineTypeId;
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

    public int getSportClv() {
        return sportClv;
    }

    public int getSportType() {
        return sportType;
    }

    public int getTeamPeopleClv() {
        return teamPeopleClv;
    }

    public String getTitle() {
        return title;
    }

    public void setActMode(int actMode) {
        this.actMode = actMode;
    }

    public void setActRecordId(String actRecordId) {
        this.actRecordId = actRecordId;
    }

    public void setActRule(String actRule) {
        this.actRule = actRule;
    }

    public void setActStage(int actStage) {
        this.actStage = actStage;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public void setDetailFiles(List<DetailFilesDTO> detailFiles) {
        this.detailFiles = detailFiles;
    }

    public void setGroupStr(String groupStr) {
        this.groupStr = groupStr;
    }

    public void setHasRaceUser(int hasRaceUser) {
        this.hasRaceUser = hasRaceUser;
    }

    public void setJoinEndTime(String joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    public void setJoinNumber(String joinNumber) {
        this.joinNumber = joinNumber;
    }

    public void setJoinStartTime(String joinStartTime) {
        this.joinStartTime = joinStartTime;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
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

    public void setSportClv(int sportClv) {
        this.sportClv = sportClv;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setTeamPeopleClv(int teamPeopleClv) {
        this.teamPeopleClv = teamPeopleClv;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * DetailFilesDTO and PosterFilesDTO carry the same three fields but are distinct types, so a
     * list of one cannot be assigned where the other is expected.
     */
    public static class DetailFilesDTO {
        private String commonId;
        private String commonVal;
        /**
         * The sort value is only stored; nothing here orders detailFiles by it.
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
     * Same shape as DetailFilesDTO, kept as a separate type for the posterFiles list.
     */
    public static class PosterFilesDTO {
        private String commonId;
        private String commonVal;
        /**
         * As with DetailFilesDTO, sort defaults to 0 and does not reorder posterFiles by itself.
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
}
