/*
 * A single string carries every id, so the ids must be joined before setIds is called.
 */
package com.yp.velbevo.bluetooth.bean;

/**
 * 删除训练计划的请求体，ids 为逗号分隔的计划 id
 */
public class DeletePlanBean {
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
