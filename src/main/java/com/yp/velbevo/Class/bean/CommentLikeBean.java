/*
 * Mutable holder pairing a comment id with an int flag; the flag is 0 until set and the id is null
 * until set.
 */
package com.yp.velbevo.Class.bean;

public class CommentLikeBean {

    private String commentId;
    private int flag;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
