/*
 * Holds one coach album photo string with a plain getter and setter.
 */
package com.yp.velbevo.my.bean;

//教练相册
public class CoachPhotoBean {

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
