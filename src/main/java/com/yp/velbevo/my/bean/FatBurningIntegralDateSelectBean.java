/*
 * Holds one date string and two separate flags, selectStatus and showStatus, both false until set;
 * the date is stored unparsed, so any format checks are left to the caller.
 */
package com.yp.velbevo.my.bean;

public class FatBurningIntegralDateSelectBean {

    private String date;
    private boolean selectStatus;
    private boolean showStatus;

    public String getDate() {
        return date;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }
}
