/*
 * Pairs a sport theme id string with an int version as plain fields with no checks; version stays
 * 0 until set.
 */
package com.yp.velbevo.home.bean;

public class ThemeListVersionManagerBean {

    private String sportThemeId;
    private int version;

    public String getSportThemeId() {
        return sportThemeId;
    }

    public int getVersion() {
        return version;
    }

    public void setSportThemeId(String sportThemeId) {
        this.sportThemeId = sportThemeId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
