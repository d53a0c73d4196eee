/*
 * Three public fields are read and written directly. Unset booleans are false and currentPosition
 * is 0.
 */
package com.yp.velbevo.bluetooth.bean;

/**
 * 训练计划页的删除栏事件（EventBus）
 */
public class PlanSportsActivityDeletePlanBean {
    public boolean show;
    public boolean showDelete;
    public int currentPosition;
}
