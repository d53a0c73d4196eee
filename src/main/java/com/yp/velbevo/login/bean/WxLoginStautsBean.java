/*
 * Holds two public strings, isBind and data; isBind is text, not a boolean.
 */
package com.yp.velbevo.login.bean;

public class WxLoginStautsBean {
    public String isBind;
    public String data;
}
