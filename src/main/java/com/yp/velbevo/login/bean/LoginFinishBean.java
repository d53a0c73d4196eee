/*
 * Carries one public loginFinish flag, set through its only constructor.
 */
package com.yp.velbevo.login.bean;

public class LoginFinishBean {
    public boolean loginFinish;

    public LoginFinishBean(boolean loginFinish) {
        this.loginFinish = loginFinish;
    }
}
