/*
 * Holds one page of course comments, with each comment's replies nested inside it. The outer bean
 * gives the page number and totals, RowsDTO is one comment and ReplyCommentsDTO is one reply under
 * it. Both lists start empty, so a page or a comment without entries yields an empty list rather
 * than null.
 */
package com.yp.velbevo.Class.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the comments on a course.
 */
public class CourseDetailCommentListBean {

    /**
     * pageNo, totalPage and totalRows read 0 until set. The layout matches AllReplyListBean, but
     * the rows here are a different RowsDTO type.
     */
    private int pageNo;
    private int totalPage;
    private int totalRows;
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

    /** A comment; isUserPraise is 1 when the user liked it. */
    public static class RowsDTO {

        /**
         * id names the comment as a string. The other text fields, createTime included, are also
         * kept as strings with no parsing.
         */
        private String id;
        private String userAvatar;
        private String nickName;
        private String createTime;
        private String content;
        /**
         * replyCount is stored on its own and is not computed from replyComments.size(), so
         * nothing here keeps the two equal.
         */
        private int replyCount;
        /**
         * praise and isUserPraise are plain ints, not booleans, and both default to 0 when unset.
         */
        private int praise;
        private int isUserPraise;
        /**
         * Empty by default, so iterating a comment's replies needs no null check unless
         * setReplyComments is given null.
         */
        private List<ReplyCommentsDTO> replyComments = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getIsUserPraise() {
            return isUserPraise;
        }

        public void setIsUserPraise(int isUserPraise) {
            this.isUserPraise = isUserPraise;
        }

        /**
         * Returns the held list itself, so adding to the result changes this comment's replies.
         */
        public List<ReplyCommentsDTO> getReplyComments() {
            return replyComments;
        }

        public void setReplyComments(List<ReplyCommentsDTO> replyComments) {
            this.replyComments = replyComments;
        }

        /** A reply shown under its comment. */
        public static class ReplyCommentsDTO {

            /**
             * Reply fields carry a reply prefix (replyUserAvatar, replyNickName, replyContent)
             * where the enclosing comment uses userAvatar, nickName and content. Only createTime
             * shares its name.
             */
            private String replyUserAvatar;
            private String replyNickName;
            private String createTime;
            private String replyContent;

            public String getReplyUserAvatar() {
                return replyUserAvatar;
            }

            public void setReplyUserAvatar(String replyUserAvatar) {
                this.replyUserAvatar = replyUserAvatar;
            }

            public String getReplyNickName() {
                return replyNickName;
            }

            public void setReplyNickName(String replyNickName) {
                this.replyNickName = replyNickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }
        }
    }
}
