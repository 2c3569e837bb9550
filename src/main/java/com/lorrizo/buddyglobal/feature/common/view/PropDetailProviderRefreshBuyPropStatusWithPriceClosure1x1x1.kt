/*
 * On any click in the get-for-free dialog, asks the provider's purchase view model to buy the map
 * by mapId, with no pre-pay check first.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetForFreeDialog

internal class PropDetailProviderRefreshBuyPropStatusWithPriceClosure1x1x1(
    private val provider: PropDetailProvider,
    private val mapInfo: DIYMapDetail
) : (GetForFreeDialog.ButtonClickType) -> Unit {

    override fun invoke(it: GetForFreeDialog.ButtonClickType) {
        provider.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
    }
}
