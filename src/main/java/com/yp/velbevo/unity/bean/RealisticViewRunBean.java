/*
 * Holds one realistic-run entry, read and written through plain getters and setters, and can go
 * through Java serialization so it may be put in a Bundle or Intent as an extra.
 * RealisticViewRunListAdapter reads picUrl, realName, realTitle and isVip to draw a list row,
 * while the advice, machine type, share and video fields are not read by the shown code.
 */
package com.yp.velbevo.unity.bean;

import java.io.Serializable;

public class RealisticViewRunBean implements Serializable {
    /**
     * The three advice values are plain ints, and their setters do no range checks.
     */
    private int adviceEllSlope;
    private int adviceSlope;
    private int adviceSpeed;
    /**
     * This is an int, not a boolean, and the list adapter treats exactly 1 as VIP and any other
     * value, including the default 0, as not VIP.
     */
    private int isVip;
    private String machineTypeId;
    private String machineTypeName;
    /**
     * Image URL that the adapter crops, rounds and shows as the row background.
     */
    private String picUrl;
    private String realId;
    /**
     * Shown as the row title, while realTitle below fills the description line.
     */
    private String realName;
    private String realTitle;
    private String sharePicUrl;
    private int videoTime;
    private String videoUrl;

    public int getAdviceEllSlope() {
        return adviceEllSlope;
    }

    public void setAdviceEllSlope(int adviceEllSlope) {
        this.adviceEllSlope = adviceEllSlope;
    }

    public int getAdviceSlope() {
        return adviceSlope;
    }

    public void setAdviceSlope(int adviceSlope) {
        this.adviceSlope = adviceSlope;
    }

    public int getAdviceSpeed() {
        return adviceSpeed;
    }

    public void setAdviceSpeed(int adviceSpeed) {
        this.adviceSpeed = adviceSpeed;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRealId() {
        return realId;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealTitle() {
        return realTitle;
    }

    public void setRealTitle(String realTitle) {
        this.realTitle = realTitle;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
