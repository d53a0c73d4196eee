/*
 * Wraps a single DynamicDetailDTO that holds one post's text, pictures, author, counters and
 * per-viewer flags, rather than a page of rows. The outer object has only the dynamicDetail field,
 * which is null until setDynamicDetail is called, so readers must check it before reaching into
 * the detail. All accessors are plain field reads and writes with no checks or copies.
 */
package com.yp.velbevo.community.bean;

import java.util.List;

public class UpdatesBean {

    /**
     * Calling getDynamicDetail().getTitle() on a fresh UpdatesBean throws NullPointerException,
     * because this field starts null.
     */
    private DynamicDetailDTO dynamicDetail;

    public DynamicDetailDTO getDynamicDetail() {
        return dynamicDetail;
    }

    public void setDynamicDetail(DynamicDetailDTO dynamicDetail) {
        this.dynamicDetail = dynamicDetail;
    }

    /**
     * Has the same fields as AttentionBean.RowsDTO minus isOpen, isSelf and showMore, so code that
     * copies between them must fill those three separately.
     */
    public static class DynamicDetailDTO {

        private int commentNum;
        private String content;
        private String id;
        /**
         * isFollow, isPraise and isReport are ints that read 0 until set; callers compare them
         * with numbers, not as booleans.
         */
        private int isFollow;
        private int isPraise;
        private int isReport;
        private List<String> picUrl;
        /**
         * praiseNum and commentNum are plain stored counts. Nothing here changes praiseNum when
         * isPraise changes, so a caller that flips isPraise must adjust praiseNum itself to keep
         * them in step.
         */
        private int praiseNum;
        private String releaseAddr;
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

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public void setIsReport(int isReport) {
            this.isReport = isReport;
        }

        /**
         * Stores the given list by reference, so later changes to it by the caller appear through
         * getPicUrl, and a null argument leaves the field null.
         */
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
