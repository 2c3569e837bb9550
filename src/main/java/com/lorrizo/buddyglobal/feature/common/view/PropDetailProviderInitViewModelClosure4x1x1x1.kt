/*
 * Runs on any click in the get-more-gems dialog. It registers a recharge callback, then starts
 * billing for the product id returned by the pre-pay check. A successful recharge goes on to buy
 * the map by mapId. A failed one closes the provider's gems dialog and shows a toast.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetMoreGemsDialog
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

internal class PropDetailProviderInitViewModelClosure4x1x1x1(
    private val provider: PropDetailProvider,
    private val data: PrePayCheckResponse,
    private val mapInfo: DIYMapDetail
) : (GetMoreGemsDialog.ButtonClickType) -> Unit {

    override fun invoke(it: GetMoreGemsDialog.ButtonClickType) {
        // The callback is registered before startBillingFlow, so it is already in place when this
        // flow reports its result.
        BillingManager.setRechargeResultCallBack(
            object : BillingManager.RechargeResultCallBack {
                override fun onSuccess(urlList: List<String>, productId: String) {
                    provider.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
                }

                override fun onFail(reason: Int) {
                    provider.getMoreGemsDialog?.dismiss()
                    BudToastUtils.showShort("failed")
                }

                override fun onUserPayPending() {}

                override fun onUserPaySuccess() {}
            }
        )
        BillingManager.startBillingFlow(provider.mHost, data.productId)
    }
}
