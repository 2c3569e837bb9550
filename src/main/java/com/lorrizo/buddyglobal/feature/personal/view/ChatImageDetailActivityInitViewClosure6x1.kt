/*
 * Handles the confirm dialog's button. On CONFIRM, it asks the activity's view model to set the
 * shown image as a photo. The request is a SetScreenshotReq with operationType 1 and a PhotoInfo
 * whose cover is the image URL and whose id is the screenshot id.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.lorrizo.baseui.customview.CommonConfirmDialog.ButtonClickType
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotReq

class ChatImageDetailActivityInitViewClosure6x1(private val activity: ChatImageDetailActivity) :
    (ButtonClickType) -> Unit {

        override fun invoke(buttonClickType: ButtonClickType) {
            when (buttonClickType) {
                ButtonClickType.CONFIRM -> {
                    // Both values must be non-empty; otherwise confirming sends nothing. Other
                    // button types are ignored.
                    if (activity.imageUrl.isNotEmpty() && activity.screenShotId.isNotEmpty()) {
                        activity.viewModel.setPhoto(
                            SetScreenshotReq().apply {
                                operationType = 1
                                photoInfo = PhotoInfo().apply {
                                    photoCover = activity.imageUrl
                                    photoId = activity.screenShotId
                                }
                            }
                        )
                    }
                }

                else -> {}
            }
        }
    }
