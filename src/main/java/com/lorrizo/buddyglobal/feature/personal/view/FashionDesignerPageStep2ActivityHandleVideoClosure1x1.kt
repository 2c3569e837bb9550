/*
 * Gson TypeToken that keeps the full Map<String, MediaTask> type, which erasure would otherwise
 * hide from deserialization.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout

class FashionDesignerPageStep2ActivityHandleVideoClosure1x1(private val activity: FashionDesignerPageStep2Activity) : VideoPostCardLayout.VideoCallback {

    override fun onClose() {
        activity.binding.videoLayout.visibility = View.GONE
        activity.selectedVideoInfo = null
    }
}
