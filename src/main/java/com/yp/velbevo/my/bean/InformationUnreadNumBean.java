/*
 * Holds four separate unread counts for comments, follows, praise and system items, each an int
 * that is 0 until its setter runs. No total is kept, so a combined count must be summed by the
 * caller.
 */
package com.yp.velbevo.my.bean;

public class InformationUnreadNumBean {

    private int commentNum;
    private int followNum;
    private int praiseNum;
    private int sysNum;

    public int getCommentNum() {
        return commentNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getSysNum() {
        return sysNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setSysNum(int sysNum) {
        this.sysNum = sysNum;
    }
}
