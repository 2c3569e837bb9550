/*
 * Handles a click on the get-more-gems landscape dialog by starting a billing flow for the product
 * id returned by the pre-pay check.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

internal class UgcPropDetailLandActivityInitViewModelClosure4x1x1x1(private val activity: UgcPropDetailLandActivity,private val data: PrePayCheckResponse,private val mapInfo:DIYMapDetail) : (GetMoreGemsLandDialog.ButtonClickType) -> Unit {
    override fun invoke(it: GetMoreGemsLandDialog.ButtonClickType) {
        // The callback is registered before the flow starts, so the recharge result goes to a
        // callback bound to this map. The click type is ignored.
        BillingManager.setRechargeResultCallBack(RechargeResultCallback(activity,mapInfo))
        BillingManager.startBillingFlow(activity,data.productId)
    }
}
