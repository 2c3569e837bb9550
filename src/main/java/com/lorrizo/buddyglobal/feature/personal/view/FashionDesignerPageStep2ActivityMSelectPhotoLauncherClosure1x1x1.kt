/*
 * Calls showMultiSelect with the number of screenshot infos the photo status layout holds now; for
 * example, two shown photos pass 2.
 */
package com.lorrizo.buddyglobal.feature.personal.view

internal class FashionDesignerPageStep2ActivityMSelectPhotoLauncherClosure1x1x1(private val activity: FashionDesignerPageStep2Activity) : () -> Unit  {
    override fun invoke() {
        activity.showMultiSelect(activity.binding.psmlPhotoPublishStatus.getScreenshotInfos().size)
    }
}
