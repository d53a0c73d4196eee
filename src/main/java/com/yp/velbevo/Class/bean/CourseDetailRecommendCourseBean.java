/*
 * Carries one recommended course on a course-detail screen: id, name, cover image address, video
 * length text and an int VIP marker, plus a nested group of tag values. All members are plain
 * private fields with a getter and setter each, so instances start with null strings and zero ints
 * until filled.
 */
package com.yp.velbevo.Class.bean;

public class CourseDetailRecommendCourseBean {

    private String coverUrl;
    private String id;
    /**
     * Kept as an int, not a boolean; the code here does not restrict which values it may hold.
     */
    private int isVip;
    private String name;
    private TagPropDTO tagProp;
    /**
     * Held as text, so any formatting of the length is done by whoever fills it.
     */
    private String videoTime;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TagPropDTO getTagProp() {
        return tagProp;
    }

    public void setTagProp(TagPropDTO tagProp) {
        this.tagProp = tagProp;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * Nested holder for the course's tag labels and machine name, attached to the outer bean
     * through tagProp.
     */
    public static class TagPropDTO {

        private String diffTag;
        /**
         * durTag and hotTag are typed Object, so their getters return whatever was stored and
         * callers must check or cast before use.
         */
        private Object durTag;
        private String fatTag;
        private Object hotTag;
        private String machineName;
        private String subjectTag;

        public String getDiffTag() {
            return diffTag;
        }

        public void setDiffTag(String diffTag) {
            this.diffTag = diffTag;
        }

        public Object getDurTag() {
            return durTag;
        }

        public void setDurTag(Object durTag) {
            this.durTag = durTag;
        }

        public String getFatTag() {
            return fatTag;
        }

        public void setFatTag(String fatTag) {
            this.fatTag = fatTag;
        }

        public Object getHotTag() {
            return hotTag;
        }

        public void setHotTag(Object hotTag) {
            this.hotTag = hotTag;
        }

        public String getMachineName() {
            return machineName;
        }

        public void setMachineName(String machineName) {
            this.machineName = machineName;
        }

        public String getSubjectTag() {
            return subjectTag;
        }

        public void setSubjectTag(String subjectTag) {
            this.subjectTag = subjectTag;
        }
    }
}
