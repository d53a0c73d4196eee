/*
 * Carries three strings, an id plus diet and sport advice text, as plain fields with direct
 * getters and setters; each stays null until set, with no validation applied.
 */
package com.yp.velbevo.home.bean;

public class UploadBodyFatDataBean {

    private String dietAdvice;
    private String id;
    private String sportAdvice;

    public String getDietAdvice() {
        return dietAdvice;
    }

    public String getId() {
        return id;
    }

    public String getSportAdvice() {
        return sportAdvice;
    }

    public void setDietAdvice(String dietAdvice) {
        this.dietAdvice = dietAdvice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSportAdvice(String sportAdvice) {
        this.sportAdvice = sportAdvice;
    }
}
