/*
 * Holds one notice with its title, content, time, link name and value, file URL and several int
 * codes. It implements MultiItemEntity, so a multi-type list adapter chooses each row's layout
 * from getItemType, which returns msgType. The other int codes, clickType, skipPageType and
 * sysNoticeType, are separate values that the caller reads to decide what to do. Every field is
 * set only through its setter, with no checks.
 */
package com.yp.velbevo.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoticeDetailBean implements MultiItemEntity {

    /**
     * An int code that is 0 until set, independent of msgType.
     */
    private int clickType;
    private String content;
    private String createTime;
    private String id;
    private String linkName;
    /**
     * Stored as a plain string, paired with linkName; nothing here checks that it is a valid link.
     */
    private String linkVal;
    private String machineTypeId;
    /**
     * Backs both getMsgType and getItemType, so it decides the row layout in a multi-type adapter.
     */
    private int msgType;

    private String noticeFileUrl;
    /**
     * An int code separate from clickType, 0 until set.
     */
    private int skipPageType;
    private int sysNoticeType;
    private String title;

    public int getClickType() {
        return clickType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns msgType instead of a separate field, so the adapter's view type always equals
     * getMsgType.
     */
    @Override
    public int getItemType() {
        return msgType;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkVal() {
        return linkVal;
    }

    public String getMachineTypeId() {
        return machineTypeId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNoticeFileUrl() {
        return noticeFileUrl;
    }

    public int getSkipPageType() {
        return skipPageType;
    }

    public int getSysNoticeType() {
        return sysNoticeType;
    }

    public String getTitle() {
        return title;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkVal(String linkVal) {
        this.linkVal = linkVal;
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNoticeFileUrl(String noticeFileUrl) {
        this.noticeFileUrl = noticeFileUrl;
    }

    public void setSkipPageType(int skipPageType) {
        this.skipPageType = skipPageType;
    }

    public void setSysNoticeType(int sysNoticeType) {
        this.sysNoticeType = sysNoticeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
