/*
 * Holds an image URL and height as public fields, without accessors.
 */
package com.yp.velbevo.contest.bean;

public class SignUpDetailPhotoListBean {
    public String imageUrl;
    public int imageHeight;
}
