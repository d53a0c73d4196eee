/*
 * Holds one page of posts plus the paging figures that came with it. Each RowsDTO carries one
 * post's text, pictures, author, counters and per-viewer flags. Every accessor only reads or
 * writes a field, so nothing here computes, validates or links values. A caller must fill the
 * object through the setters before reading it: unset int fields read as 0, and unset strings and
 * lists read as null.
 */
package com.yp.velbevo.community.bean;

import java.util.List;

public class AttentionBean {

    private int pageNo;
    private int pageSize;
    private List<Integer> rainbow;
    /**
     * rows is null until setRows is called, so code that iterates getRows() must handle null as
     * well as an empty list.
     */
    private List<RowsDTO> rows;
    /**
     * totalPage and totalRows are stored apart from pageNo and pageSize, and nothing derives one
     * from the others or checks that they agree. Whoever sets them must keep them consistent; for
     * example, 45 rows at pageSize 20 needs totalPage set to 3 by the caller.
     */
    private int totalPage;
    private int totalRows;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getRainbow() {
        return rainbow;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRainbow(List<Integer> rainbow) {
        this.rainbow = rainbow;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * through getRows, and the reverse.
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * One entry of the page. Compared with HotBean.RowsDTO it adds isOpen and showMore and lacks
     * hitsNum, picHeight and picWidth, so code that copies between the two must handle those
     * fields itself.
     */
    public static class RowsDTO {

        private int commentNum;
        private String content;
        private String id;
        /**
         * The is-prefixed flags in this row are ints, not booleans, so callers compare them with
         * numbers; each reads 0 until its setter is called.
         */
        private int isFollow;
        private int isOpen;
        private int isPraise;
        private int isReport;
        private int isSelf;
        /**
         * picUrl is null until setPicUrl is called, so callers must check for null before asking
         * its size or iterating it.
         */
        private List<String> picUrl;
        private int praiseNum;
        private String releaseAddr;
        /**
         * releaseTime is kept as a plain string; no parsing or formatting of the time happens in
         * this class.
         */
        private String releaseTime;
        private String subjectName;
        private String title;
        private String userAvatarUrl;
        private String userId;
        private String userName;
        /**
         * showMore is the only boolean in the row and is false until setShowMore is called; unlike
         * the int flags, its getter is isShowMore rather than a get-prefixed name.
         */
        private boolean showMore;

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public int getIsReport() {
            return isReport;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public String getReleaseAddr() {
            return releaseAddr;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTitle() {
            return title;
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

        public boolean isShowMore() {
            return showMore;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public void setIsReport(int isReport) {
            this.isReport = isReport;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setReleaseAddr(String releaseAddr) {
            this.releaseAddr = releaseAddr;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setTitle(String title) {
            this.title = title;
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
