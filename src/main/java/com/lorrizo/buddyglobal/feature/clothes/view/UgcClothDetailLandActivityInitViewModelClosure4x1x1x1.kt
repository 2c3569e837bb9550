/*
 * Handles a click in the get-more-gems dialog. It registers a recharge callback with
 * BillingManager and then starts the billing flow for the product named by the pre-pay check. The
 * callback is set before startBillingFlow so that the flow's results reach it. A successful
 * recharge buys the item by its map id, and a failure closes the dialog and shows a toast.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.view.GetMoreGemsLandDialog
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

internal class UgcClothDetailLandActivityInitViewModelClosure4x1x1x1(
    private val activity: UgcClothDetailLandActivity,
    private val response: PrePayCheckResponse,
    private val mapInfo: DIYMapDetail
) :
    (GetMoreGemsLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: GetMoreGemsLandDialog.ButtonClickType) {
        BillingManager.setRechargeResultCallBack(
            object : BillingManager.RechargeResultCallBack {
                override fun onUserPayPending() {
                    // no need to do anything here
                }


                override fun onUserPaySuccess() {

                }

                override fun onFail(reason: Int) {
                    // The null-checked call skips the dismiss when the activity holds no dialog.
                    activity.getMoreGemsLandDialog?.dismiss()
                    BudToastUtils.showShort("failed")
                }

                override fun onSuccess(urlList: List<String>, productId: String) {
                    activity.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(ugcId = mapInfo.mapId))
                }
            }
        )
        BillingManager.startBillingFlow(activity, response.productId)
    }
}
