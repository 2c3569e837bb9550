/*
 * Runs when the user picks an option in the not-enough-gems dialog. It first registers a recharge
 * callback, then starts a billing flow for the product named by the pre-pay check. When a recharge
 * succeeds, the callback retries the paid purchase of the captured map. When it fails, the
 * callback closes the provider's gems dialog and shows a short toast.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.app.Activity

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetMoreGemsDialog
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

/*
gem不足，购买
 */
internal class ClothDetailProviderInitViewModelClosure4x1x1x1(
    private val provider: ClothDetailProvider,
    private val data: PrePayCheckResponse,
    private val mapInfo: DIYMapDetail
) : (
    (GetMoreGemsDialog.ButtonClickType) -> Unit
) {
    /**
     * The click type is never checked, so every button in the dialog starts the purchase.
     */
    override fun invoke(clickType: GetMoreGemsDialog.ButtonClickType) {
        BillingManager.setRechargeResultCallBack(
            object : BillingManager.RechargeResultCallBack {
                override fun onSuccess(urlList: List<String>, productId: String) {
                    provider.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
                }

                override fun onFail(reason: Int) {
                    provider.getMoreGemsDialog?.dismiss()
                    BudToastUtils.showShort("failed")
                }

                override fun onUserPayPending() {

                }

                override fun onUserPaySuccess() {

                }
            }
        )
        // Precondition: the provider's host must be an Activity, because the cast throws
        // otherwise.
        BillingManager.startBillingFlow(
            activity = provider.mHost as Activity,
            productId = data.productId
        )
    }
}
