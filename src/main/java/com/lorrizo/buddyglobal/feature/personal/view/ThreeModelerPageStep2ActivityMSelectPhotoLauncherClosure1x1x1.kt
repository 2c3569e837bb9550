/*
 * Opens the activity's multi-select and passes the number of screenshot infos the photo publish
 * status layout currently holds.
 */
package com.lorrizo.buddyglobal.feature.personal.view

class ThreeModelerPageStep2ActivityMSelectPhotoLauncherClosure1x1x1(private val activity: ThreeModelerPageStep2Activity) : () -> Unit {
    override fun invoke() {
        activity.showMultiSelect(activity.binding.psmlPhotoPublishStatus.getScreenshotInfos().size)
    }
}
