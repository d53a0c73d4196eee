/*
 * Serializable holder pairing a theme list bean with an account number string.
 */
package com.yp.velbevo.home.bean;

import java.io.Serializable;

/**
 * Java serialization writes the non-transient theme field too, so writing an instance throws
 * NotSerializableException when that field holds an object that is not Serializable.
 */
public class PlanSelectThemeBean implements Serializable {

    // Exposed through the getFreeRunThemeListBean / setFreeRunThemeListBean accessors
    private SportsThemeListBean sportsThemeListBean;

    private String accountNumber;

    public SportsThemeListBean getFreeRunThemeListBean() {
        return sportsThemeListBean;
    }

    public void setFreeRunThemeListBean(SportsThemeListBean sportsThemeListBean) {
        this.sportsThemeListBean = sportsThemeListBean;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

}
