/*
 * Carries a single public refresh flag, which is false until assigned.
 */
package com.yp.velbevo.my.bean;

public class OrderConfirmReceiptBean {

    public boolean refresh;
}
