/*
 * Holds one public path string for an avatar; no behaviour.
 */
package com.yp.velbevo.login.bean;

//头像路径
public class AvatarPathBean {
    public String path;

}
