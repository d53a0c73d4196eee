/*
 * Stand-in for XUpdate's DownloadEntity (com.xuexiang.xupdate.entity), written from the app's
 * callers: what was downloaded, and whether a file is that download (same MD5 when one is known).
 */
package com.xuexiang.xupdate.entity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadEntity {

    private String md5;

    public String getMd5() {
        return md5;
    }

    public DownloadEntity setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public boolean isApkFileValid(File file) {
        if (file == null || !file.isFile()) return false;
        if (md5 == null || md5.isEmpty()) return true;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) digest.update(buffer, 0, n);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) hex.append(String.format("%02x", b));
            return md5.equalsIgnoreCase(hex.toString());
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }
}
