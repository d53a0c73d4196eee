// Stand-in for GSYVideoPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** A VideoAllCallBack that does nothing; callers override what they need. */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
