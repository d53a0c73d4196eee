/*
 * Holds one ranking entry (totals, completion details, position and user identity) as a
 * Java-serializable value object. Most accessors map to the field of the same name. The user
 * identity, however, is exposed as userId and userName while stored in fields named id and name.
 * The ranking value is typed as Object, so it can hold any kind of value.
 */
package com.yp.velbevo.contest.bean;

import java.io.Serializable;

public class ContestRankingBean implements Serializable {


    private double calorie;
    private String completeTime;
    private double distance;
    private int duration;
    private int fromDetail;
    /**
     * Read and written only through getUserId and setUserId. Code that binds by field name sees
     * id, while code that binds by bean property sees userId.
     */
    private String id;
    private int isComplete;
    private int isSelf;
    private int listType;
    /**
     * Likewise stored under this name but exposed as userName through getUserName and setUserName.
     */
    private String name;
    private int orderNumber;
    /**
     * Typed as Object, so callers must check the runtime type before casting. For Java
     * serialization of this bean to succeed, whatever is stored here must itself be serializable.
     */
    private Object rankVal;
    private int tsNum;
    private String userAvatarUrl;

    public double getCalorie() {
        return calorie;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public double getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getFromDetail() {
        return fromDetail;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public int getListType() {
        return listType;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public Object getRankVal() {
        return rankVal;
    }

    public int getTsNum() {
        return tsNum;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserId() {
        return id;
    }

    public String getUserName() {
        return name;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFromDetail(int fromDetail) {
        this.fromDetail = fromDetail;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRankVal(Object rankVal) {
        this.rankVal = rankVal;
    }

    public void setTsNum(int tsNum) {
        this.tsNum = tsNum;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserId(String userId) {
        this.id = userId;
    }

    public void setUserName(String userName) {
        this.name = userName;
    }

}
