package com.yp.velbevo.login.bean;

/**
 * The profile a new user fills in across the sign-up steps, kept as JSON under "run_sunggestion" until it is sent with RUN_SUGGESTION. avatar is the id of the uploaded avatar, avatarUrl the picture it was taken from.
 */
public class RunSuggestionBean {
    private String avatarUrl;
    private String avatar;
    private String nickName;
    private String sex;
    private String age;
    private String birthday;
    private String height;
    private String weight;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
