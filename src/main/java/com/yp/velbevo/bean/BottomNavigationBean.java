/*
 * Mutable holder for one bottom navigation item's type, name and view value.
 */
package com.yp.velbevo.bean;

/**
 *底部导航栏对象
 */
public class BottomNavigationBean {
    public int   type;
    public String name;
    public int view;
}
