/*
 * When the video card is closed, this callback hides the activity's video layout and clears its
 * selected video info.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout

class ThreeModelerPageStep2ActivityHandleVideoClosure1x1(private val activity: ThreeModelerPageStep2Activity) :
    VideoPostCardLayout.VideoCallback {
    override fun onClose() {
        activity.binding.videoLayout.visibility = View.GONE
        activity.selectedVideoInfo = null
    }

}
