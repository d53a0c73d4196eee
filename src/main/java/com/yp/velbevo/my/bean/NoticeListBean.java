/*
 * Holds a summary of one notice group: its content, creation time, a numeric type code and an
 * unread count. The unread count is an int that defaults to 0 and is never changed here beyond its
 * setter.
 */
package com.yp.velbevo.my.bean;

public class NoticeListBean {

    private String content; // 通知内容
    private String createTime; // 创建时间
    private int sysNoticeType; // 系统类型
    /**
     * Stored as given; nothing here derives it from other notices or keeps it above zero.
     */
    private int unreadNum; // 未读的个数

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSysNoticeType() {
        return sysNoticeType;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSysNoticeType(int sysNoticeType) {
        this.sysNoticeType = sysNoticeType;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
