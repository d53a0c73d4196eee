/*
 * Carries three independent int counts with getters and setters and no logic; each reads 0 until
 * set, and any int value, negatives included, is stored as given.
 */
package com.yp.velbevo.contest.bean;

public class CertificateNumberBean {

    private int associationNum;
    private int multipleNum;
    private int teamNum;

    public int getAssociationNum() {
        return associationNum;
    }

    public int getMultipleNum() {
        return multipleNum;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setAssociationNum(int associationNum) {
        this.associationNum = associationNum;
    }

    public void setMultipleNum(int multipleNum) {
        this.multipleNum = multipleNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }
}
