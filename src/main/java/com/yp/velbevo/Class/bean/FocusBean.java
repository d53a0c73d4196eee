package com.yp.velbevo.Class.bean;

/**
 * Request body to follow (flag "1") or unfollow (flag "0") a user.
 */
public class FocusBean {

    private String userId;
    private String flag;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
