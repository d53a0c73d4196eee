/*
 * Holds nine body measurements as doubles with getters only. Values can arrive only through
 * something that writes the private fields directly, such as a JSON parser.
 */
package com.yp.velbevo.bluetooth.bean;

/**
 * 体脂秤测量数据（体脂报告页从 JSON 解析）
 */
public class ScaleData {
    /**
     * An absent value reads as 0.0, which cannot be told apart from a measured zero.
     */
    private double weight;
    private double bmi;
    private double muscle;
    private double skeleton;
    private double metabolism;
    private double moisture;
    private double fat;
    private double visceralFat;
    private double bodyAge;

    public double getWeight() {
        return weight;
    }

    public double getBmi() {
        return bmi;
    }

    public double getMuscle() {
        return muscle;
    }

    public double getSkeleton() {
        return skeleton;
    }

    public double getMetabolism() {
        return metabolism;
    }

    public double getMoisture() {
        return moisture;
    }

    public double getFat() {
        return fat;
    }

    public double getVisceralFat() {
        return visceralFat;
    }

    public double getBodyAge() {
        return bodyAge;
    }
}
