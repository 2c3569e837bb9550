/*
 * Gets a zero-gem item: any click in the get-for-free dialog sends the purchase request directly,
 * with no pre-pay check or billing flow.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetForFreeDialog

/*
购买0gem的ugc
 */
internal class ClothDetailProviderRefreshBuyClothStatusWithPriceClosure1x1x1(
    private val provider: ClothDetailProvider,
    private val mapInfo: DIYMapDetail
) : ((GetForFreeDialog.ButtonClickType) -> Unit) {
    override fun invoke(clickType: GetForFreeDialog.ButtonClickType) {
        provider.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
    }
}
