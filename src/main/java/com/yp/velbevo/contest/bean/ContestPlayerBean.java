/*
 * Carries one player's identity and contact fields plus a selection flag as a Java-serializable
 * value object, with plain getters and setters and no validation.
 */
package com.yp.velbevo.contest.bean;

import java.io.Serializable;

public class ContestPlayerBean implements Serializable {
    private String actRaceUserId;
    /**
     * Kept as a string alongside idCardType as an int; nothing here checks that the two match.
     */
    private String idCard;
    private int idCardType;
    private String phone;
    /**
     * Exposed as the bean property select through isSelect and setSelect; it defaults to false, so
     * a new instance starts unselected.
     */
    private boolean select;
    private String userName;

    public String getActRaceUserId() {
        return actRaceUserId;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setActRaceUserId(String actRaceUserId) {
        this.actRaceUserId = actRaceUserId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
