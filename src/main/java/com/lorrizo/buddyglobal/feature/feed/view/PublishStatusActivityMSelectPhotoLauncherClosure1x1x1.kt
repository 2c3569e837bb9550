/*
 * No-argument callback opening multi-select with the count of screenshots the photo layout already
 * holds.
 */
package com.lorrizo.buddyglobal.feature.feed.view

class PublishStatusActivityMSelectPhotoLauncherClosure1x1x1(private val activity: PublishStatusActivity) : () -> Unit {
    override fun invoke() {
        activity.showMultiSelect(activity.binding.psmlPhotoPublishStatus.getScreenshotInfos().size)
    }
}
