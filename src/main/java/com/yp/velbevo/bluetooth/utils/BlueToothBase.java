package com.yp.velbevo.bluetooth.utils;

/**
 * 蓝牙的 基础类
 */
public abstract class BlueToothBase {

}
