/*
 * Carries a user's height and weight as floats through plain getters and setters. Both default to
 * 0 until set, and no unit or range is enforced.
 */
package com.yp.velbevo.my.bean;

//身高体重
public class UserPhysiqueInfoBean {

    private float height;
    private float weight;

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
