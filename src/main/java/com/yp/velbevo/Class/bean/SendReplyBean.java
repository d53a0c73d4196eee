/*
 * Carries the target comment's id and the reply text as two strings. Both stay null until set, and
 * nothing here checks for empty text.
 */
package com.yp.velbevo.Class.bean;

/**
 * Request body of a reply to a comment.
 */
public class SendReplyBean {

    private String commentId;
    private String content;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
