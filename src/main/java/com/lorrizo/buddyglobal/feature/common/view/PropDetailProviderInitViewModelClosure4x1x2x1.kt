/*
 * Confirm-purchase click handler that ignores which button was pressed and asks the provider's
 * purchase view model to buy the map by its mapId.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.ConfirmPurchaseDialog

internal class PropDetailProviderInitViewModelClosure4x1x2x1(
    private val provider: PropDetailProvider,
    private val mapInfo: DIYMapDetail
) : (ConfirmPurchaseDialog.ButtonClickType) -> Unit {

    override fun invoke(it: ConfirmPurchaseDialog.ButtonClickType) {
        provider.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
    }
}
