/*
 * On a CONFIRM result from the confirm dialog, sends a map request with operation type 1 and the
 * loaded map info to the map view model. Other results, or no loaded map info, do nothing.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq

internal class MapDetailProviderShowBottomDialogDeleteListenerClosure1x1(
    private val provider: MapDetailProvider
) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(type: CommonConfirmDialog.ButtonClickType) {
        when (type) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                provider.mMapInfo?.let { data ->
                    val setMapReq = SetMapReq()
                    setMapReq.operationType = 1
                    setMapReq.mapInfo = data
                    provider.setMapViewModel.setMap(setMapReq)
                }
            }

            else -> {
            }
        }
    }
}
