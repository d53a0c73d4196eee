/*
 * Describes a course section as a tree: each node carries display settings, its own course list in
 * data, and child sections of the same type in sub. A reader walks sub recursively to reach nested
 * sections and reads data at any level for the course cards. All members are plain fields with
 * getters and setters. Nothing copies, sorts or checks them, so sort and totalNum hold whatever
 * was set.
 */
package com.yp.velbevo.home.bean;

import java.util.List;

public class HomeComprehensiveCourseBean {

    private String backField;
    private String code;
    private String listPicUrl;
    private String machineTypeId;
    private String name;
    /**
     * pageConfigId and pageType are stored as Strings, and no fixed set of values is enforced
     * here.
     */
    private String pageConfigId;
    private String pageType;
    private String picUrl;
    /**
     * sort is only stored; no method here orders sub or data by it, so a caller that needs that
     * order must sort the list itself.
     */
    private int sort;
    /**
     * totalNum is kept apart from data, so it need not equal data.size(); a section could report
     * 40 while holding 6 entries, and nothing here checks either value.
     */
    private int totalNum;
    private List<DataDTO> data;
    /**
     * Children use this same class, so the structure nests to any depth; a leaf leaves sub null by
     * default, so a recursive walk must test for null before iterating.
     */
    private List<HomeComprehensiveCourseBean> sub;

    public String getBackField() {
        return backField;
    }

    public void setBackField(String backField) {
        this.backField = backField;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }

    public String getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPageConfigId() {
        return pageConfigId;
    }

    public void setPageConfigId(String pageConfigId) {
        this.pageConfigId = pageConfigId;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public List<HomeComprehensiveCourseBean> getSub() {
        return sub;
    }

    public void setSub(List<HomeComprehensiveCourseBean> sub) {
        this.sub = sub;
    }

    /**
     * One course card; the module detail bean's row type has the same set of fields, but the two
     * are distinct classes and are not interchangeable.
     */
    public static class DataDTO {

        private String id;
        private String name;
        /**
         * videoTime and releaseTime are text, so any arithmetic on a duration or date needs
         * parsing first.
         */
        private String videoTime;
        private String coverUrl;
        private String coachId;
        private String coachAvatar;
        private String coachName;
        /**
         * isVip is an int while isCollect below is a String, so the two flags are tested
         * differently: an int comparison here, a string comparison there.
         */
        private int isVip;
        private String releaseTime;
        /**
         * Held as text rather than a boolean, so an unset value is null rather than false.
         */
        private String isCollect;
        private TagPropDTO tagProp;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getCoachId() {
            return coachId;
        }

        public void setCoachId(String coachId) {
            this.coachId = coachId;
        }

        public String getCoachAvatar() {
            return coachAvatar;
        }

        public void setCoachAvatar(String coachAvatar) {
            this.coachAvatar = coachAvatar;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public TagPropDTO getTagProp() {
            return tagProp;
        }

        public void setTagProp(TagPropDTO tagProp) {
            this.tagProp = tagProp;
        }

        /**
         * Label strings shown with a course; every field is an independent String and any of them
         * may be null.
         */
        public static class TagPropDTO {

            private String diffTag;
            private String durTag;
            private String hotTag;
            private String fatTag;
            private String subjectTag;
            private String machineName;

            public String getDiffTag() {
                return diffTag;
            }

            public void setDiffTag(String diffTag) {
                this.diffTag = diffTag;
            }

            public String getDurTag() {
                return durTag;
            }

            public void setDurTag(String durTag) {
                this.durTag = durTag;
            }

            public String getHotTag() {
                return hotTag;
            }

            public void setHotTag(String hotTag) {
                this.hotTag = hotTag;
            }

            public String getFatTag() {
                return fatTag;
            }

            public void setFatTag(String fatTag) {
                this.fatTag = fatTag;
            }

            public String getSubjectTag() {
                return subjectTag;
            }

            public void setSubjectTag(String subjectTag) {
                this.subjectTag = subjectTag;
            }

            public String getMachineName() {
                return machineName;
            }

            public void setMachineName(String machineName) {
                this.machineName = machineName;
            }
        }
    }
}
