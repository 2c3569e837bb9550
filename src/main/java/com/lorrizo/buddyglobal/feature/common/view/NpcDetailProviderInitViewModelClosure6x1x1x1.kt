/*
 * Registers a recharge callback on BillingManager, then starts the billing flow for the product id
 * from the pre-pay check. Once the recharge succeeds, the callback buys the map by its id. On
 * failure it dismisses the provider's gems dialog and shows a toast. The button type passed in is
 * not checked.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetMoreGemsDialog
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

/**
 * Starts a recharge and, once it succeeds, purchases the paid NPC.
 */
internal class NpcDetailProviderInitViewModelClosure6x1x1x1(
    private val provider: NpcDetailProvider,
    private val data: PrePayCheckResponse,
    private val mapInfo: DIYMapDetail
) : (GetMoreGemsDialog.ButtonClickType) -> Unit {

    override fun invoke(it: GetMoreGemsDialog.ButtonClickType) {
        // The callback is set before startBillingFlow, so it is in place before this flow begins.
        BillingManager.setRechargeResultCallBack(
            object : BillingManager.RechargeResultCallBack {
                override fun onSuccess(urlList: List<String>, productId: String) {
                    // Uses the mapInfo captured at construction, not the provider's current
                    // mMapInfo.
                    provider.purchasePaidUgcViewModel.purchasePaidUgc(
                        PurchasePaidUgcReq(mapInfo.mapId)
                    )
                }

                override fun onFail(reason: Int) {
                    // If getMoreGemsDialog is null, nothing is dismissed and only the toast
                    // appears.
                    provider.getMoreGemsDialog?.dismiss()
                    BudToastUtils.showShort("failed")
                }

                override fun onUserPayPending() {
                }

                override fun onUserPaySuccess() {
                }
            }
        )
        BillingManager.startBillingFlow(provider.mHost, data.productId)
    }
}
