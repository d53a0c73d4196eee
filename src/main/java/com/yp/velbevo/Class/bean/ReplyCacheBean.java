package com.yp.velbevo.Class.bean;

/**
 * Holds a comment id with its content. Both stay null until assigned.
 */
public class ReplyCacheBean {
    public String commentId;
    public String commentContent;
}
