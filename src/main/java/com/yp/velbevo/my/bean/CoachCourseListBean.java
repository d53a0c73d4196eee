/*
 * One page of a course list: pageNo with its rows, each row a course with an id, name, release
 * time, cover URL, two int fields and a nested group of tags. All access goes through plain
 * getters and setters with no checks. Any field never set stays null for strings, lists and
 * objects, and 0 for ints.
 */
package com.yp.velbevo.my.bean;

import java.util.List;

//教练课程列表（分页）
public class CoachCourseListBean {

    /**
     * The page number of this reply; it stays 0 unless set.
     */
    private int pageNo;
    /**
     * Null when never set, so callers check it before iterating.
     */
    private List<RowsDTO> rows;

    /**
     * A single course of the page.
     */
    public static class RowsDTO {

        private String id;
        private String name;
        /**
         * Kept as a string; no date parsing happens here.
         */
        private String releaseTime;
        private String coverUrl;
        /**
         * An int flag rather than a boolean; no range is checked here.
         */
        private int isVip;
        private int hitsNum;
        /**
         * Null when never set, so a caller must check getTagProp() before reading any tag.
         */
        private TagPropDTO tagProp;

        /**
         * Groups five tag strings of a course; each stays null unless set.
         */
        public static class TagPropDTO {

            private String fatTag;
            private String diffTag;
            private String subjectTag;
            private String machineName;
            private String durTag;

            public String getFatTag() {
                return fatTag;
            }

            public void setFatTag(String fatTag) {
                this.fatTag = fatTag;
            }

            public String getDiffTag() {
                return diffTag;
            }

            public void setDiffTag(String diffTag) {
                this.diffTag = diffTag;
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

            public String getDurTag() {
                return durTag;
            }

            public void setDurTag(String durTag) {
                this.durTag = durTag;
            }
        }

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

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getHitsNum() {
            return hitsNum;
        }

        public void setHitsNum(int hitsNum) {
            this.hitsNum = hitsNum;
        }

        public TagPropDTO getTagProp() {
            return tagProp;
        }

        public void setTagProp(TagPropDTO tagProp) {
            this.tagProp = tagProp;
        }
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }
}
