/*
 * Public-field holder for user name, sex and machine type index, all kept as strings.
 */
package com.yp.velbevo.unity.bean;

public class UnityUserInfoBean {
    public String userName;
    public String sex;
    public String machineTypeIndex;
}
