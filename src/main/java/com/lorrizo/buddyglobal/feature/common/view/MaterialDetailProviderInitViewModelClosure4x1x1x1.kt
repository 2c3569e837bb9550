/*
 * Starts a gem recharge for one paid map and sends the result to a RechargeResultCallback bound to
 * that map. The callback is registered before the billing flow starts.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import com.lorrizo.buddyglobal.feature.props.view.GetMoreGemsDialog
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

internal class MaterialDetailProviderInitViewModelClosure4x1x1x1(
    private val provider: MaterialDetailProvider,
    private val data: PrePayCheckResponse,
    private val mapInfo: DIYMapDetail
) : (GetMoreGemsDialog.ButtonClickType) -> Unit {
    /**
     * Ignores the clicked button type; any click starts the recharge.
     */
    override fun invoke(it: GetMoreGemsDialog.ButtonClickType) {
        BillingManager.setRechargeResultCallBack(
            RechargeResultCallback(
                provider,
                mapInfo
            )
        )
        // Buys the product named by productId from the pre-pay check response.
        BillingManager.startBillingFlow(
            provider.mHost,
            data.productId
        )
    }
}
