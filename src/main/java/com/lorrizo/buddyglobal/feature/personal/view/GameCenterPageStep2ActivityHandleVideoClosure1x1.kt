/*
 * A video card close callback that hides the activity's video layout and then clears the
 * activity's selected video info, so nothing stays selected after the card closes.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout

class GameCenterPageStep2ActivityHandleVideoClosure1x1(private val activity: GameCenterPageStep2Activity) :
    VideoPostCardLayout.VideoCallback {
    override fun onClose() {
        activity.binding.videoLayout.visibility = View.GONE
        activity.selectedVideoInfo = null
    }
}
