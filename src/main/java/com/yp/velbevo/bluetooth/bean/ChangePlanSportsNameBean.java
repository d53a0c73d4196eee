/*
 * Carries a plan id and its new name as two strings, both null until set. Nothing here trims or
 * checks the name.
 */
package com.yp.velbevo.bluetooth.bean;

/**
 * 修改训练计划名称的请求体
 */
public class ChangePlanSportsNameBean {
    private String id;
    private String planName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
