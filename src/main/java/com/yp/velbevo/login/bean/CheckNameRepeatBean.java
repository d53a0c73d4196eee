package com.yp.velbevo.login.bean;

/**
 * Body of CHECK_NAME_REPEAT: the nickname to check.
 */
public class CheckNameRepeatBean {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
