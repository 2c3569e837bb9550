/*
 * Confirms a paid purchase: whatever button the dialog reports, it sends a purchase request for
 * the captured map's id through the provider's purchase view model.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.ConfirmPurchaseDialog

/*
确认购买dlg的点击监听回调
 */
internal class ClothDetailProviderInitViewModelClosure4x1x2x1(
    private val provider: ClothDetailProvider,
    private val mapInfo: DIYMapDetail
) : ((ConfirmPurchaseDialog.ButtonClickType) -> Unit) {
    override fun invoke(clickType: ConfirmPurchaseDialog.ButtonClickType) {
        provider.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
    }
}
