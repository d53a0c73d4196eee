/*
 * Builds the body for a new plan: its name, its device type id and a list of stages. Each stage
 * holds sort, duration, speed, slope, ellSlope and a stage name. Every value, numbers included, is
 * a String, so callers must convert figures to text before setting them.
 */
package com.yp.velbevo.bluetooth.bean;

import java.util.List;

/**
 * 新建训练计划的请求体：名称、设备类型和各阶段
 */
public class PlanSportsAddBean {
    private String planName;
    private String machineTypeId;
    /**
     * There is no default list, so getPlanStage returns null until setPlanStage is called.
     */
    private List<PlanStageDTO> planStage;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public List<PlanStageDTO> getPlanStage() {
        return planStage;
    }

    public void setPlanStage(List<PlanStageDTO> planStage) {
        this.planStage = planStage;
    }

    /**
     * A separate type from PlanStageChangeBean.PlanStageDTO despite identical fields, so stages
     * move between the two only by copying each field.
     */
    public static class PlanStageDTO {
        private String sort;
        private String duration;
        private String speed;
        private String slope;
        /**
         * ellSlope is a field apart from slope, and each is set independently on every stage.
         */
        private String ellSlope;
        private String stageName;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getSlope() {
            return slope;
        }

        public void setSlope(String slope) {
            this.slope = slope;
        }

        public String getEllSlope() {
            return ellSlope;
        }

        public void setEllSlope(String ellSlope) {
            this.ellSlope = ellSlope;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }
    }
}
