/*
 * Handles the confirm dialog's button choice. On CONFIRM it builds a SetScreenshotReq from the
 * activity's current photo and sends it to the view model, and any other button does nothing.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseui.customview.CommonConfirmDialog.ButtonClickType
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotReq

internal class ClockInDetailActivityInitViewClosure6x1(private val activity: ClockInDetailActivity) : (ButtonClickType) -> Unit {
  override fun invoke(buttonClickType: ButtonClickType) {
    when (buttonClickType) {
      ButtonClickType.CONFIRM -> {
        // If either imageUrl or screenShotId is empty, no request is sent.
        if (activity.imageUrl.isNotEmpty() && activity.screenShotId.isNotEmpty()) {
          val setScreenshotReq = SetScreenshotReq()
          setScreenshotReq.operationType = 1
          setScreenshotReq.photoInfo = activity.currentPhotoInfo
          activity.viewModel.setPhoto(setScreenshotReq)
        }
      }
      else -> {

      }
    }
  }


}
