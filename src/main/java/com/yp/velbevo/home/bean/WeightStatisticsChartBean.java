package com.yp.velbevo.home.bean;

import java.util.List;

/**
 * Weights of a week (7), a month (one a day) or a year (12), and their maximum.
 */
public class WeightStatisticsChartBean {

    private double max;
    private List<DataDTO> data;

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /** The weight of one day (week, month) or month (year). */
    public static class DataDTO {

        private float weight;

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }
    }
}
