/*
 * Carries a billing recharge result back to the landscape prop detail screen. The pending and
 * user-success callbacks do nothing.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

class RechargeResultCallback(private val activity: UgcPropDetailLandActivity,private val mapInfo:DIYMapDetail) :
    BillingManager.RechargeResultCallBack {
    /**
     * urlList and productId are unused, and the purchase request carries only the map id.
     */
    override fun onSuccess(urlList: List<String>, productId: String) {
        activity.purchasePaidUgcViewModel.purchasePaidUgc(PurchasePaidUgcReq(mapInfo.mapId))
    }

    override fun onFail(reason: Int) {
        // The dismiss is skipped when no gems dialog is held, and the failure reason is ignored.
        activity.getMoreGemsLandDialog?.dismiss()
        BudToastUtils.showShort("failed")
    }

    override fun onUserPayPending() {

    }

    override fun onUserPaySuccess() {
    }
}
