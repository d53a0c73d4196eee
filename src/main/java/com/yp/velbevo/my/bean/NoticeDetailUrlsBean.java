/*
 * Holds a urls string with start and end int positions, all set directly.
 */
package com.yp.velbevo.my.bean;

/**
 * detail 通知详情URL
 */
public class NoticeDetailUrlsBean {

    public int end;
    public int start;
    public String urls;
}
