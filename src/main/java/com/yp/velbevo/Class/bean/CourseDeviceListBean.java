package com.yp.velbevo.Class.bean;

/**
 * A device type of the course tab and the device pick: code is run/ell/row/spin/climb/roll/pow, or "none" for no device. selectStatus is local.
 */
public class CourseDeviceListBean {

    private String id;
    private String name;
    private String code;
    private String picUrl;
    private boolean selectStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
