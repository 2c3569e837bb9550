/*
 * Handles the common confirm dialog. Only CONFIRM acts: it sends a set-map request with
 * operationType 1 and the provider's current map details. Any other button, or a null mMapInfo,
 * changes nothing.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq

internal class PropDetailProviderShowBottomDialogClosure1x1(
    private val provider: PropDetailProvider
) : (CommonConfirmDialog.ButtonClickType) -> Unit {

    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                provider.mMapInfo?.let {
                    provider.setMapViewModel.setMap(
                        SetMapReq(
                            operationType = 1,
                            mapInfo = it
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
