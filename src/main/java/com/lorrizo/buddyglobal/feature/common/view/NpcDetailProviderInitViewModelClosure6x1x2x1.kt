/*
 * Any click from the confirm-purchase dialog, whatever its button type, sends a purchase request
 * for the captured map's id through the provider's purchase view model.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.ConfirmPurchaseDialog

/**
 * Purchases the paid NPC after the user confirms.
 */
internal class NpcDetailProviderInitViewModelClosure6x1x2x1(
    private val provider: NpcDetailProvider,
    private val mapInfo: DIYMapDetail
) : (ConfirmPurchaseDialog.ButtonClickType) -> Unit {

    override fun invoke(it: ConfirmPurchaseDialog.ButtonClickType) {
        provider.purchasePaidUgcViewModel.purchasePaidUgc(
            PurchasePaidUgcReq(mapInfo.mapId)
        )
    }
}
