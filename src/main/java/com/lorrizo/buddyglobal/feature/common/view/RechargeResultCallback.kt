/*
 * Handles the result of a gem recharge started for one map. On success it buys the map. On failure
 * it closes the provider's get-more-gems dialog if one is showing, then shows a short "failed"
 * toast.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

class RechargeResultCallback(
    private val provider: MaterialDetailProvider,
    private val mapInfo: DIYMapDetail
) : BillingManager.RechargeResultCallBack {
    /**
     * The url list and product id are ignored; the purchase uses only the map id.
     */
    override fun onSuccess(urlList: List<String>, productId: String) {
        provider.purchasePaidUgcViewModel.purchasePaidUgc(
            PurchasePaidUgcReq(ugcId = mapInfo.mapId)
        )
    }

    override fun onFail(reason: Int) {
        provider.getMoreGemsDialog?.dismiss()
        BudToastUtils.showShort("failed")
    }

    /**
     * Pending and user-success events are ignored.
     */
    override fun onUserPayPending() {}

    override fun onUserPaySuccess() {}
}
