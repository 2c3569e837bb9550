/*
 * Video card close callback: hides the activity's video layout, then clears selectedVideoInfo so
 * no video stays selected.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.view.View

/*** 视频删除 */
class PublishStatusActivityHandleVideoClosure1x1(private val activity: PublishStatusActivity) :
    VideoPostCardLayout.VideoCallback {
    override fun onClose() {
        activity.binding.videoLayout.visibility = View.GONE
        activity.selectedVideoInfo = null
    }
}
