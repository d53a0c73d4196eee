package com.yp.velbevo.community.bean;

/**
 * The user's report on a post: the reason type (a dictionary commonId) and the description.
 */
public class ReportBean {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
