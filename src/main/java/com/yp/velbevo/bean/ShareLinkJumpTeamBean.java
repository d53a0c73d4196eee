/*
 * Mutable holder, with one getter and one setter per field, for the group-buy team data that a
 * shared link carries; it does no checking, so each string stays null and type stays 0 until set.
 */
package com.yp.velbevo.bean;

/**
 * 分享链接后，点击链接跳转的拼团实体类
 */
public class ShareLinkJumpTeamBean {
    /**
     * The class gives no meaning to particular values; an unset type reads as 0.
     */
    private int type;
    private String teamName;
    private String actRecordId;
    private String actName;
    private String actPosterPicUrl;
    private String actTeamId;

    public int getType() {
        return type;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getActRecordId() {
        return actRecordId;
    }

    public String getActName() {
        return actName;
    }

    public String getActPosterPicUrl() {
        return actPosterPicUrl;
    }

    public String getActTeamId() {
        return actTeamId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setActRecordId(String actRecordId) {
        this.actRecordId = actRecordId;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActPosterPicUrl(String actPosterPicUrl) {
        this.actPosterPicUrl = actPosterPicUrl;
    }

    public void setActTeamId(String actTeamId) {
        this.actTeamId = actTeamId;
    }
}
