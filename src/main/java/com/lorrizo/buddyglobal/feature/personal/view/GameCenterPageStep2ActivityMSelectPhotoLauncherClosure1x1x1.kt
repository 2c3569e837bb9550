/*
 * When invoked, this reads the screenshots that the photo publish status view currently holds and
 * hands their count to the activity's multi-select picker.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x1x1(private val activity: GameCenterPageStep2Activity) :
    () -> Unit {
    override fun invoke() {
        val screenshotInfos: List<PhotoInfo> =
            activity.binding.psmlPhotoPublishStatus.getScreenshotInfos()
        activity.showMultiSelect(screenshotInfos.size)
    }
}
