// Stand-in for GSYVideoPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

/** Global display settings of the players: how the picture is fitted and how it is rendered. */
public class GSYVideoType {

    /** Fitted inside the view, keeping its aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Fills the view, cropping what overflows. */
    public static final int SCREEN_MATCH_FULL = -4;

    /** Rendered on a TextureView. */
    public static final int TEXTURE = 0;

    private static int showType = SCREEN_TYPE_DEFAULT;
    private static int renderType = TEXTURE;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getRenderType() {
        return renderType;
    }
}
