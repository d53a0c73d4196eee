/*
 * Gathers the text, pictures, subject and location of a new post. A caller fills it through the
 * setters and reads it back through the getters; nothing is checked, computed or copied.
 */
package com.yp.velbevo.community.bean;

import java.util.List;

public class ReleaseRequestBean {


    private String content;
    /**
     * isOpen is a String here, while AttentionBean.RowsDTO keeps isOpen as an int, so moving a
     * value between them needs an explicit conversion.
     */
    private String isOpen;
    /**
     * setPicUrl keeps the caller's list itself, so edits made after the call show in the request.
     */
    private List<String> picUrl;
    private String releaseAddr;
    private String releaseRegion;
    private String subjectId;
    private String title;

    public String getContent() {
        return content;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public List<String> getPicUrl() {
        return picUrl;
    }

    public String getReleaseAddr() {
        return releaseAddr;
    }

    public String getReleaseRegion() {
        return releaseRegion;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    public void setReleaseAddr(String releaseAddr) {
        this.releaseAddr = releaseAddr;
    }

    public void setReleaseRegion(String releaseRegion) {
        this.releaseRegion = releaseRegion;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
