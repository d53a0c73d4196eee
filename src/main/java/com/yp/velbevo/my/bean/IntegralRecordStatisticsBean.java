/*
 * Holds two points totals as ints that default to 0; no net balance is computed here, so addScore
 * minus subScore is left to the caller.
 */
package com.yp.velbevo.my.bean;

//积分记录-总统计
public class IntegralRecordStatisticsBean {

    private int addScore;//总收入
    private int subScore;//总支出

    public int getAddScore() {
        return addScore;
    }

    public int getSubScore() {
        return subScore;
    }

    public void setAddScore(int addScore) {
        this.addScore = addScore;
    }

    public void setSubScore(int subScore) {
        this.subScore = subScore;
    }
}
