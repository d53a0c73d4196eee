/*
 * Only id and name have setters. The other fields are read-only here and are filled by whatever
 * writes the private fields, such as a JSON parser.
 */
package com.yp.velbevo.community.bean;

/**
 * A topic row of the topic list.
 */
public class TopicListBean {
    private String id;
    private String name;
    private String createTime;
    /**
     * lookNum is an int and reads 0 when absent. createTime stays a raw string.
     */
    private int lookNum;
    private String content;
    private String userName;
    private String picUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLookNum() {
        return lookNum;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
