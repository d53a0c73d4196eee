/*
 * Mutable holder of scene point spacing and an end-point flag that starts false.
 */
package com.yp.velbevo.unity.bean;

public class SceneInfo {
    public int pointDistance;//散点间间距
    public boolean endPoint=false;//终点
}
