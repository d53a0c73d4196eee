package com.yp.velbevo.login.bean;

/**
 * Reply of UPLOAD_PHOTO: the id of the stored file.
 */
public class UploadPhotoBean {
    private String id;

    public String getId() {
        return id;
    }
}
