package com.yp.lib_common.utils;

/**
 * Tells a second click that comes too soon after the first, so it can be ignored.
 */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean doubleClick = now - lastClickTime < SPACE_TIME;
        if (!doubleClick) {
            lastClickTime = now;
        }
        return doubleClick;
    }
}
