/*
 * Reports one Google Play purchase to the server as a recharge order and, if the server answers
 * with the success status, logs an event and consumes the purchase token; any other result reports
 * an init-recharge failure code. It runs as a suspend function taking a CoroutineScope, is built
 * with the purchase and the app-side order id, and uses BillingManager's shared initRechargeModel.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.android.billingclient.api.Purchase
import com.lorrizo.basenetwork.http.OtherFailCode
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.wallet.data.GoogleCheckResp
import com.lorrizo.buddyglobal.feature.wallet.data.IapOrder
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 处理购买：初始化充值订单，成功后消耗购买
 * @param idOrder 充值订单号
 */
internal class BillingManagerHandlePurchaseClosure(
    private val purchase: Purchase,
    private val idOrder: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentJson = purchase.products.firstOrNull() ?: ""// 何时会为空，先进行安全兼容
        val purchaseToken = purchase.purchaseToken // 交易凭证
        val iapOrder = IapOrder(
            purchase.orderId ?: "",
            purchaseToken,
            currentJson,
            idOrder ?: ""
        )

        // Consuming happens only after a success result, so a purchase the server did not accept
        // keeps its token unconsumed.
        val res = BillingManager.initRechargeModel.initRecharge(
            iapOrder
        )
        if (res.result == ResponseStatus.Success.statusCode) {
            res.data as GoogleCheckResp?

            //打点
            MobUtils.iapInitRechargeOrder(purchase.orderId ?: "", idOrder ?: "")

            //消耗掉GooglePurchase的token
            BillingManager.consumeProduct(purchase.purchaseToken,idOrder ?: "")
        } else {
            BillingManager.handleRechargeFail(OtherFailCode.InitRechargeOrderFail.code)
        }
    }
}
