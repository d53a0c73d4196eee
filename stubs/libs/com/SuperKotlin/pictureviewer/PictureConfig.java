// Stand-in for PictureViewer, written from the app's callers.
package com.SuperKotlin.pictureviewer;

import java.util.ArrayList;

/** What the picture viewer shows: the pictures, where it opens, and its options. */
public class PictureConfig {

    ArrayList<String> listData = new ArrayList<>();
    int position;
    String downloadPath;
    boolean isShowNumber;
    boolean needDownload;
    int placeHolder;

    public static class Builder {

        private final PictureConfig config = new PictureConfig();

        public Builder setListData(ArrayList<String> listData) {
            config.listData = listData == null ? new ArrayList<String>() : listData;
            return this;
        }

        /** The picture it opens at. */
        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        /** Where saved pictures would go (saving is not offered by this stand-in). */
        public Builder setDownloadPath(String downloadPath) {
            config.downloadPath = downloadPath;
            return this;
        }

        /** Shows "n/total" over the pictures. */
        public Builder setIsShowNumber(boolean isShowNumber) {
            config.isShowNumber = isShowNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            config.needDownload = needDownload;
            return this;
        }

        /** Shown while a picture loads and when it fails. */
        public Builder setPlacrHolder(int placeHolder) {
            config.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}
