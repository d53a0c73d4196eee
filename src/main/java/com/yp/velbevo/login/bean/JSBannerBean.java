/*
 * Carries one banner entry's data: its ids, link value, picture URL, type codes, jump details and
 * how long it stays shown. There are only getters and setters, and nothing is checked or
 * defaulted, so ints read as 0 and references as null until set. Being Serializable, it can travel
 * in an Intent extra or Bundle only if the object held in skipInfo serializes too.
 */
package com.yp.velbevo.login.bean;

import java.io.Serializable;

//轮播图
public class JSBannerBean implements Serializable {
    private String startPageId;
    private String linkVal;
    private String picUrl;
    private int type;
    private int skipPageType;
    /**
     * Typed as ADDataBean's SkipInfoDTO, not the nested SkipInfoDTO declared below.
     */
    private ADDataBean.SkipInfoDTO skipInfo;
    private String machineTypeId;
    private int stopSecond;//停留时间

    public String getLinkVal() {
        return linkVal;
    }

    public String getMachineTypeId() {
        return machineTypeId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public ADDataBean.SkipInfoDTO getSkipInfo() {
        return skipInfo;
    }

    public int getSkipPageType() {
        return skipPageType;
    }

    public String getStartPageId() {
        return startPageId;
    }

    public int getStopSecond() {
        return stopSecond;
    }

    public int getType() {
        return type;
    }

    public void setLinkVal(String linkVal) {
        this.linkVal = linkVal;
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSkipInfo(ADDataBean.SkipInfoDTO skipInfo) {
        this.skipInfo = skipInfo;
    }

    public void setSkipPageType(int skipPageType) {
        this.skipPageType = skipPageType;
    }

    public void setStartPageId(String startPageId) {
        this.startPageId = startPageId;
    }

    public void setStopSecond(int stopSecond) {
        this.stopSecond = stopSecond;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A name and picture URL pair; it is a separate type from the one skipInfo holds, and it does
     * not implement Serializable.
     */
    public static class SkipInfoDTO {
        private String name;
        private String picUrl;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
