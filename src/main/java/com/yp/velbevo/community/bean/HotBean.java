/*
 * Holds one page of posts and its paging figures in the same shape as AttentionBean. Each RowsDTO
 * adds a hit counter and a picture width and height, and has no isOpen or showMore. All members
 * are plain field reads and writes; nothing is computed, checked or copied, so the object reflects
 * exactly what was last set. Unset numbers read as 0, and unset strings and lists read as null.
 */
package com.yp.velbevo.community.bean;

import java.util.List;

public class HotBean {


    private int pageNo;
    private int pageSize;
    private List<Integer> rainbow;
    /**
     * rows is null until setRows is called, so readers must handle null as well as an empty list.
     */
    private List<RowsDTO> rows;
    /**
     * totalPage and totalRows are stored as given and never derived from pageNo, pageSize or the
     * rows list. The caller must keep them consistent, since nothing here checks that they agree.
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
     * The list passed in is kept by reference, so later edits to it by the caller are visible
     * through getRows.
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
     * One entry of the page. Every getter returns the stored field and every setter replaces it,
     * with no rules between fields.
     */
    public static class RowsDTO {


        private int commentNum;
        private String content;
        /**
         * hitsNum is kept apart from praiseNum and commentNum, and none of the three is derived
         * from another here.
         */
        private int hitsNum;
        private String id;
        /**
         * The is-prefixed flags are ints rather than booleans, and each reads 0 until set.
         */
        private int isFollow;
        private int isPraise;
        private int isReport;
        private int isSelf;
        /**
         * picHeight and picWidth are single ints beside a list of URLs, so they hold one pair of
         * values for the whole list. Both read 0 when unset, and a caller dividing by picWidth
         * must guard against that. With height 600 and width 400, int division gives 1, so a ratio
         * of 1.5 needs floating-point math.
         */
        private int picHeight;
        private List<String> picUrl;
        private int picWidth;
        private int praiseNum;
        private String releaseAddr;
        /**
         * releaseTime is stored as a raw string with no parsing.
         */
        private String releaseTime;
        private String subjectName;
        private String title;
        private String userAvatarUrl;
        private String userId;
        private String userName;

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public int getHitsNum() {
            return hitsNum;
        }

        public String getId() {
            return id;
        }

        public int getIsFollow() {
            return isFollow;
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

        public int getPicHeight() {
            return picHeight;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }

        public int getPicWidth() {
            return picWidth;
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


        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHitsNum(int hitsNum) {
            this.hitsNum = hitsNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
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

        public void setPicHeight(int picHeight) {
            this.picHeight = picHeight;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public void setPicWidth(int picWidth) {
            this.picWidth = picWidth;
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
