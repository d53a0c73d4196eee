/*
 * Pairs a commonId with a commonVal and a selection flag. The flag starts false and changes only
 * through setSelectStatus.
 */
package com.yp.velbevo.community.bean;

public class TopicLabelBean {
     private String commonId;
    private String commonVal;
    /**
     * Nothing here clears the flag on other labels, so callers must keep any one-selected rule
     * themselves.
     */
    private boolean  selectStatus;

    public String getCommonId() {
        return commonId;
    }

    public String getCommonVal() {
        return commonVal;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public void setCommonVal(String commonVal) {
        this.commonVal = commonVal;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
