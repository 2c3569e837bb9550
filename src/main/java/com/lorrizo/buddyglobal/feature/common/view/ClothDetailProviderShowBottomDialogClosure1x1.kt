/*
 * Handles the delete confirmation dialog: on confirm it sends a delete request for the provider's
 * current map through the set-map view model, and other buttons do nothing.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq

/*
删除
 */
internal class ClothDetailProviderShowBottomDialogClosure1x1(
    private val provider: ClothDetailProvider
) : ((CommonConfirmDialog.ButtonClickType) -> Unit) {
    override fun invoke(buttonType: CommonConfirmDialog.ButtonClickType) {
        when (buttonType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                // If the map details are null at confirm time, no request is sent.
                provider.mMapInfo?.let { mapInfo ->
                    val request = SetMapReq()
                    request.operationType = MapOperationType.Delete.value
                    // The whole map detail object is passed, not just its id.
                    request.mapInfo = mapInfo
                    provider.setMapViewModel.setMap(request)
                }
            }

            else -> {

            }
        }
    }
}
