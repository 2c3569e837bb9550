/*
 * Turns any click in the get-for-free dialog into a purchase request for this map.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetForFreeDialog

internal class MaterialDetailProviderRefreshBuyPropStatusWithPriceClosure1x1x1(
    private val provider: MaterialDetailProvider,
    private val mapInfo: DIYMapDetail
) : (GetForFreeDialog.ButtonClickType) -> Unit {
    /**
     * Sends only the map id, and the button type is not checked.
     */
    override fun invoke(it: GetForFreeDialog.ButtonClickType) {
        // 直接购买
        provider.purchasePaidUgcViewModel.purchasePaidUgc(
            PurchasePaidUgcReq(ugcId = mapInfo.mapId)
        )
    }
}
