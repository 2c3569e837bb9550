/*
 * Guide callback that binds a photo cover into the guide's target view and acts on taps for the
 * owning activity. onDestViewBind loads the cover into ivClockIn, and onDestViewClicked selects
 * item 0 and then ends the guide.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.view.View
import android.widget.ImageView
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.maps.view.GuideCallback
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class AlbumSelectLandActivityShowGuideFirstPhotoClosure1x1x1 internal constructor(
    private val photoInfo: PhotoInfo,
    private val activity: AlbumSelectLandActivity
) : GuideCallback {
    override fun onDestViewBind(destView: View) {
        val ivClockIn = destView.findViewById<ImageView>(R.id.ivClockIn)
        val coverFull = photoInfo.photoCoverFull
        // An empty cover URL skips loading and leaves ivClockIn as inflated.
        if (coverFull.isNotEmpty()) {
            activity.let { mActivity ->
                GlideLoadUtils.getInstance()
                    .glideLoad(
                        mActivity,
                        coverFull,
                        ivClockIn
                    )
            }
        }
    }

    override fun onDestViewClicked() {
        activity.selectItem(0)
        activity.showGuideDone()
    }

}
