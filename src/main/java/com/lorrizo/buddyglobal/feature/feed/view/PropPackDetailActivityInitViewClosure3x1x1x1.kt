package com.lorrizo.buddyglobal.feature.feed.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq

/**
 * Dialog callback: only CONFIRM sends a set-map request, any other button does nothing.
 */
internal class PropPackDetailActivityInitViewClosure3x1x1x1(
        private val propInfo: DIYMapDetail,
        private val activity: PropPackDetailActivity
) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // The request carries the whole DIYMapDetail as given, with operation type 1.
                val setMapReq = SetMapReq()

                // Set the operation type to 1
                setMapReq.operationType = 1

                // Set the map info parameter to the current DIY map details
                setMapReq.mapInfo = propInfo

                // Call setMap method of setMapViewModel with the prepared request
                activity.setMapViewModel.setMap(setMapReq)
            }
            else -> {}
        }
    }
}
