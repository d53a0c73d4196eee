/*
 * Holds one set of body measurement figures: bodyFat, muscle and weight as doubles, each with its
 * own int status, plus an int measureNumber. Fields are read and written directly, with no range
 * checks and no values derived from one another.
 */
package com.yp.velbevo.home.bean;

public class WeightInfoStatisticsBean {

    private double bodyFat;
    /**
     * Each status is stored apart from its double value; nothing here computes one from the other,
     * and all of them default to 0.
     */
    private int bodyFatStatus;
    private int measureNumber;
    private double muscle;
    private int muscleStatus;
    private double weight;
    private int weightStatus;

    public double getBodyFat() {
        return bodyFat;
    }

    public int getBodyFatStatus() {
        return bodyFatStatus;
    }

    public int getMeasureNumber() {
        return measureNumber;
    }

    public double getMuscle() {
        return muscle;
    }

    public int getMuscleStatus() {
        return muscleStatus;
    }

    public double getWeight() {
        return weight;
    }

    public int getWeightStatus() {
        return weightStatus;
    }

    public void setBodyFat(double bodyFat) {
        this.bodyFat = bodyFat;
    }

    public void setBodyFatStatus(int bodyFatStatus) {
        this.bodyFatStatus = bodyFatStatus;
    }

    public void setMeasureNumber(int measureNumber) {
        this.measureNumber = measureNumber;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public void setMuscleStatus(int muscleStatus) {
        this.muscleStatus = muscleStatus;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeightStatus(int weightStatus) {
        this.weightStatus = weightStatus;
    }
}
