/*
 * Holds one page of replies in plain fields: the page's position and totals sit beside its rows,
 * and each row carries the replier's avatar, name, time and text as strings.
 */
package com.yp.velbevo.Class.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the replies to a comment.
 */
public class AllReplyListBean {

    /**
     * All three are ints and read 0 until set, so an unset page cannot be told apart from page 0.
     */
    private int pageNo;
    private int totalPage;
    private int totalRows;
    /**
     * Starts as an empty list, so getRows gives an empty list rather than null until setRows
     * replaces it.
     */
    private List<RowsDTO> rows = new ArrayList<>();

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /** A reply to a comment. */
    public static class RowsDTO {

        /**
         * This RowsDTO is a separate type from CourseDetailCommentListBean.RowsDTO. Reply rows use
         * userName where comment rows use nickName.
         */
        private String userAvatar;
        private String userName;
        private String createTime;
        private String content;

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
