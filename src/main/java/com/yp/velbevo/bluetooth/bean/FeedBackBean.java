/*
 * Holds an option's id and text together with a boolean select flag.
 */
package com.yp.velbevo.bluetooth.bean;

/**
 * 课程反馈选项
 */
public class FeedBackBean {
    private String id;
    private String content;
    /**
     * Defaults to false and is kept per option, so toggling one option leaves the others
     * untouched.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
