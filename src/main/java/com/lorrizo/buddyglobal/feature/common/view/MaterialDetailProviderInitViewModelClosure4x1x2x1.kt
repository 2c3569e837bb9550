/*
 * Turns any click in the purchase confirmation dialog into a paid purchase request for this map.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.ConfirmPurchaseDialog

// 付费界面点击事件处理
internal class MaterialDetailProviderInitViewModelClosure4x1x2x1(
    private val provider: MaterialDetailProvider,
    private val mapInfo: DIYMapDetail
) : (ConfirmPurchaseDialog.ButtonClickType) -> Unit {
    override fun invoke(it: ConfirmPurchaseDialog.ButtonClickType) {
        // Does not check the button type, so every click reaches here.
        provider.purchasePaidUgcViewModel.purchasePaidUgc(
            PurchasePaidUgcReq(ugcId = mapInfo.mapId)
        )
    }
}
