/*
 * Holds one public mainFinish flag, false until assigned, with no constructor arguments.
 */
package com.yp.velbevo.login.bean;

public class MainFinishBean {
    public boolean mainFinish;
}
