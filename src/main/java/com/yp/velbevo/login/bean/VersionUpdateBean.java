package com.yp.velbevo.login.bean;

/**
 * The latest app version on the server: its version code, release notes, whether the update is
 * mandatory (1) and where the APK is downloaded from.
 */
public class VersionUpdateBean {
    private int innerVersion;
    private String content;
    private int isMust;
    private String downloadUrl;

    public int getInnerVersion() {
        return innerVersion;
    }

    public String getContent() {
        return content;
    }

    public int getIsMust() {
        return isMust;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
