/*
 * Holds a farm prop's id, name and picture URL through plain getters and setters, with no checks
 * or logic of its own.
 */
package com.yp.velbevo.farm.bean;

/**
 * A farm prop in use, cached by the home tab.
 */
public class FarmPropsBean {

    private String id;
    private String name;
    private String picUrl;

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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
