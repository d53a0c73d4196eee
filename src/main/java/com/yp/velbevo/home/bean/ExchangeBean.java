package com.yp.velbevo.home.bean;

/**
 * Reply of a goods exchange; the screen reads nothing of it.
 */
public class ExchangeBean {
}
