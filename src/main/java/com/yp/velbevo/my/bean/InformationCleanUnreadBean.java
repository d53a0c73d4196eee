/*
 * Carries a single public boolean, clean, which starts false and is read and written directly.
 */
package com.yp.velbevo.my.bean;

public class InformationCleanUnreadBean {

    public boolean clean;

}
