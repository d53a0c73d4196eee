package com.yp.velbevo.Class.bean;

/**
 * Request body of a new comment on relId; relType 1 is a course, 4 a dynamic.
 */
public class SendCommentBean {

    private String content;
    private String relId;
    private String relType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRelId() {
        return relId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public String getRelType() {
        return relType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }
}
