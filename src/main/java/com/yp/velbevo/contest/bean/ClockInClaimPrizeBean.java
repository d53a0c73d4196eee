/*
 * Pairs a commonId string with a commonVal string; both read null until set and are stored exactly
 * as passed.
 */
package com.yp.velbevo.contest.bean;

public class ClockInClaimPrizeBean {
    private String commonId;

    private String commonVal;

    public String getCommonId() {
        return commonId;
    }

    public String getCommonVal() {
        return commonVal;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public void setCommonVal(String commonVal) {
        this.commonVal = commonVal;
    }
}
