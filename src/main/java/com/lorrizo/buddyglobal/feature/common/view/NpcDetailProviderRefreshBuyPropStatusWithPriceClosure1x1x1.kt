/*
 * Any click from the get-for-free dialog, with its button type ignored, sends a paid-UGC purchase
 * request built from the captured map id.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetForFreeDialog

/**
 * Claims the NPC through a purchase request.
 */
internal class NpcDetailProviderRefreshBuyPropStatusWithPriceClosure1x1x1(
    private val provider: NpcDetailProvider,
    private val mapInfo: DIYMapDetail
) : (GetForFreeDialog.ButtonClickType) -> Unit {

    override fun invoke(it: GetForFreeDialog.ButtonClickType) {
        provider.purchasePaidUgcViewModel.purchasePaidUgc(
            PurchasePaidUgcReq(mapInfo.mapId)
        )
    }
}
