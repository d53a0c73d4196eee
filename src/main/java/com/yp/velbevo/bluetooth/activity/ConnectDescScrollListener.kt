/*
 * Stops video playback in the connection-instruction list when the playing row scrolls out of
 * view. On every scroll it reads the visible range from the LinearLayoutManager and compares it
 * with GSYVideoManager's play position and play tag. It releases only when the tag equals the
 * activity's adapter tag, so a player from another list is left alone, and never while the player
 * is full screen.
 */
package com.yp.velbevo.bluetooth.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class ConnectDescScrollListener(private val rv: RecyclerView, private val activity: ConnectDescActivity) : RecyclerView.OnScrollListener() {

    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The casts assume the LinearLayoutManager set in ConnectDescActivity.initLocalData.
        firstVisiblePosition = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        lastVisiblePosition = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val position = GSYVideoManager.instance().playPosition
        val tag = GSYVideoManager.instance().playTag
        // Releases the playing item of this list once it has scrolled out of view.
        if (position >= 0) {
            // For example, a playing position of 2 with rows 5 to 9 visible is out of range and
            // gets released.
            if (tag == activity.connectDescAdapter.tag && (position < firstVisiblePosition || position > lastVisiblePosition)) {
                if (!GSYVideoManager.isFullState(activity)) {
                    GSYVideoManager.releaseAllVideos()
                    // The row is redrawn so it shows its stopped state again.
                    activity.connectDescAdapter.notifyItemChanged(position)
                }
            }
        }
    }
}
