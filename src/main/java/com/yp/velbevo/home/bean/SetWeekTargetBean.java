/*
 * Holds a weekly target response in three parts: one SportTargetDTO with rel and target calorie
 * and duration values, a list of TargetCourseDTO entries each carrying a nested TagPropDTO of
 * string tags, and a list of UserSportDataDTO rows. Every class here is a plain holder whose
 * getters and setters read and write fields directly, with no validation or derived values.
 * Reference fields stay null and int fields stay 0 until a setter runs.
 */
package com.yp.velbevo.home.bean;

import java.util.List;

public class SetWeekTargetBean {
    /**
     * Null until setSportTarget runs, so callers check it before reading the nested values.
     */
    private SportTargetDTO sportTarget;
    /**
     * The setters store the given list references without copying, so a caller that keeps the same
     * list sees later changes through these getters.
     */
    private List<TargetCourseDTO> targetCourse;
    private List<UserSportDataDTO> userSportData;

    public SportTargetDTO getSportTarget() {
        return sportTarget;
    }

    public List<TargetCourseDTO> getTargetCourse() {
        return targetCourse;
    }

    public List<UserSportDataDTO> getUserSportData() {
        return userSportData;
    }

    public void setSportTarget(SportTargetDTO sportTarget) {
        this.sportTarget = sportTarget;
    }

    /**
     * A null argument is stored as is, and getTargetCourse then returns null, so callers check
     * before iterating.
     */
    public void setTargetCourse(List<TargetCourseDTO> targetCourse) {
        this.targetCourse = targetCourse;
    }

    public void setUserSportData(List<UserSportDataDTO> userSportData) {
        this.userSportData = userSportData;
    }

    /**
     * relCalorie and relDuration sit beside targetCalorie and targetDuration as plain ints
     * defaulting to 0; nothing here compares them or checks one pair against the other.
     */
    public static class SportTargetDTO {
        /**
         * machineTypeCodes is kept as a single string, and any splitting is left to callers.
         */
        private String machineTypeCodes;
        private int relCalorie;
        private int relDuration;
        private int targetCalorie;
        private int targetDuration;

        public String getMachineTypeCodes() {
            return machineTypeCodes;
        }

        public int getRelCalorie() {
            return relCalorie;
        }

        public int getRelDuration() {
            return relDuration;
        }

        public int getTargetCalorie() {
            return targetCalorie;
        }

        public int getTargetDuration() {
            return targetDuration;
        }

        public void setMachineTypeCodes(String machineTypeCodes) {
            this.machineTypeCodes = machineTypeCodes;
        }

        public void setRelCalorie(int relCalorie) {
            this.relCalorie = relCalorie;
        }

        public void setRelDuration(int relDuration) {
            this.relDuration = relDuration;
        }

        public void setTargetCalorie(int targetCalorie) {
            this.targetCalorie = targetCalorie;
        }

        public void setTargetDuration(int targetDuration) {
            this.targetDuration = targetDuration;
        }
    }

    /**
     * Flags use mixed types as they stand: isCollect is a String while isVip is an int, so callers
     * compare each in its own type.
     */
    public static class TargetCourseDTO {
        private String coachAvatar;
        private String coachId;
        private String coachName;
        private String coverUrl;
        private String id;
        private String isCollect;
        private int isVip;
        private String name;
        /**
         * releaseTime and videoTime are stored as strings with no parsing or format check.
         */
        private String releaseTime;
        private TagPropDTO tagProp;
        private String videoTime;

        public String getCoachAvatar() {
            return coachAvatar;
        }

        public String getCoachId() {
            return coachId;
        }

        public String getCoachName() {
            return coachName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getId() {
            return id;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getName() {
            return name;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public TagPropDTO getTagProp() {
            return tagProp;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setCoachAvatar(String coachAvatar) {
            this.coachAvatar = coachAvatar;
        }

        public void setCoachId(String coachId) {
            this.coachId = coachId;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setTagProp(TagPropDTO tagProp) {
            this.tagProp = tagProp;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        /**
         * All six tags are strings that stay null until set, with no defaults or checks.
         */
        public static class TagPropDTO {
            private String diffTag;
            private String durTag;
            private String fatTag;
            private String hotTag;
            private String machineName;
            private String subjectTag;

            public String getDiffTag() {
                return diffTag;
            }

            public String getDurTag() {
                return durTag;
            }

            public String getFatTag() {
                return fatTag;
            }

            public String getHotTag() {
                return hotTag;
            }

            public String getMachineName() {
                return machineName;
            }

            public String getSubjectTag() {
                return subjectTag;
            }

            public void setDiffTag(String diffTag) {
                this.diffTag = diffTag;
            }

            public void setDurTag(String durTag) {
                this.durTag = durTag;
            }

            public void setFatTag(String fatTag) {
                this.fatTag = fatTag;
            }

            public void setHotTag(String hotTag) {
                this.hotTag = hotTag;
            }

            public void setMachineName(String machineName) {
                this.machineName = machineName;
            }

            public void setSubjectTag(String subjectTag) {
                this.subjectTag = subjectTag;
            }
        }
    }

    /**
     * select is a boolean read through isSelect, while showToday is an int and weekList a single
     * string, each stored as given.
     */
    public static class UserSportDataDTO {
        private int calorie;
        private int duration;
        /**
         * Defaults to false and can be toggled by callers after the object is filled.
         */
        private boolean select;
        private int showToday;
        private String weekList;

        public int getCalorie() {
            return calorie;
        }

        public int getDuration() {
            return duration;
        }

        public int getShowToday() {
            return showToday;
        }

        public String getWeekList() {
            return weekList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setShowToday(int showToday) {
            this.showToday = showToday;
        }

        public void setWeekList(String weekList) {
            this.weekList = weekList;
        }
    }
}
