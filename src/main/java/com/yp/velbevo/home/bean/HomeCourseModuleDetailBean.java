/*
 * Holds one page of a course list: paging counters, the rows on that page and a list of integers
 * named rainbow. A caller reads rows for display and can use the counters to decide whether to
 * request another page. The counters are set independently, so the class neither computes
 * totalPage from totalRows and pageSize nor checks pageNo against totalPage.
 */
package com.yp.velbevo.home.bean;

import java.util.List;

public class HomeCourseModuleDetailBean {

    /**
     * The counters are independent ints; a caller that derives totalPage itself needs ceiling
     * division: 45 rows at pageSize 10 give (45 + 10 - 1) / 10 = 5, whereas plain 45 / 10 gives 4,
     * and a pageSize of 0 makes either form throw ArithmeticException.
     */
    private int pageSize;
    /**
     * pageNo is stored as given; nothing here fixes whether it counts from 0 or 1.
     */
    private int pageNo;
    private int totalRows;
    private int totalPage;
    private List<RowsDTO> rows;
    /**
     * A boxed Integer list, so unboxing a null element into an int throws NullPointerException.
     */
    private List<Integer> rainbow;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, so a change a caller makes to it is seen by every other
     * holder of this bean; it is null until setRows runs.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public List<Integer> getRainbow() {
        return rainbow;
    }

    public void setRainbow(List<Integer> rainbow) {
        this.rainbow = rainbow;
    }

    /**
     * One row on the page, with the same fields as the course card in the comprehensive course
     * bean but as a separate class.
     */
    public static class RowsDTO {

        private String id;
        private String name;
        /**
         * videoTime and releaseTime are text and need parsing before any numeric or date use.
         */
        private String videoTime;
        private String coverUrl;
        private String coachId;
        private String coachAvatar;
        private String coachName;
        /**
         * isVip is an int that is 0 when unset, while isCollect is a String that is null when
         * unset.
         */
        private int isVip;
        private String releaseTime;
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
         * Tag texts for the row: six independent Strings, each null until set.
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
