package com.yp.velbevo.bluetooth.bean;

/**
 * 设备 MAC 与解锁密码
 */
public class UnlockCodeBean {
    public String macCode;
    public String unlockCode;
}
