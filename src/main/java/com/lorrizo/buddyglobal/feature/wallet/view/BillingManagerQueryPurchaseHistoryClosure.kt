/*
 * Reconciles Play purchases with the server's recharge orders. It queries owned purchases, reports
 * each purchased and unacknowledged one that belongs to the local user as a recharge order, and
 * indexes every returned purchase by its token. It then fetches all of the user's initialized
 * orders from the server. Orders whose token matches a purchase by this user are consumed, orders
 * with no matching token are passed to transportGem, and matching orders owned by another account
 * are skipped.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.wallet.data.GetAllOwnInitOrderResp
import com.lorrizo.buddyglobal.feature.wallet.data.IapOrder
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 查询购买记录，并与服务端的初始化订单对账
 * @param queryPurchasesParams 具体是商品还是订阅
 */
internal class BillingManagerQueryPurchaseHistoryClosure(
    private val queryPurchasesParams: QueryPurchasesParams.Builder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val purchases =
            BillingManager.billingClient?.queryPurchasesAsync(queryPurchasesParams.build())
        // A null client or null result gives an empty list, so no purchases are reported, but the
        // server orders are still fetched below.
        val skuList = purchases?.purchasesList ?: arrayListOf()
        //根据token，找到订单id，就已经处理过这笔订单，不需要再处理
        val skuPurchaseMapNotLocal = mutableMapOf<String, Purchase>()
        skuList.forEach { purchase ->
            val obfuscatedAccountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
            val obfuscatedProfileId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && obfuscatedAccountId == MMKVUtils.getCustomLocalUid()) {
                if (!purchase.isAcknowledged) {
                    val currentJson = purchase.products.firstOrNull() ?: ""// 何时会为空，先进行安全兼容
                    val purchaseToken = purchase.purchaseToken // 交易凭证
                    // The purchase's profile identifier is sent in the order id slot, because this
                    // path has no app-side order id.
                    val iapOrder = IapOrder(
                        purchase.orderId ?: "",
                        purchaseToken,
                        currentJson,
                        obfuscatedProfileId
                    )
                    // 初始化充值订单
                    BillingManager.initRechargeModel.initRecharge(
                        iapOrder
                    )
                }
            }
            // Every returned purchase is indexed, whatever its state or owner, which is why the
            // owner check is repeated before consuming.
            skuPurchaseMapNotLocal[purchase.purchaseToken] = purchase
        }

        val res = BillingManager.getAllOwnInitOrderModel.getAllOwnInitOrder()
        if (res.result == ResponseStatus.Success.statusCode) {
            // For example, with server orders holding tokens A and B and a local purchase holding
            // only token A, A is consumed with its budOrderId if it belongs to the local uid, and
            // B goes to transportGem.
            val data = res.data as GetAllOwnInitOrderResp?
            data?.orderList?.forEach { order ->
                if (skuPurchaseMapNotLocal.containsKey(order.purchaseToken)) {//是同一笔订单
                    val purchase = skuPurchaseMapNotLocal[order.purchaseToken]
                    if (purchase != null && purchase.accountIdentifiers?.obfuscatedAccountId == MMKVUtils.getCustomLocalUid()) {
                        //server端发单成功
                        BillingManager.consumeProduct(
                            order.purchaseToken,
                            order.budOrderId
                        )
                    }
                } else {
                    //server端发单失败的事情
                    BillingManager.transportGem(order.budOrderId)
                }
            }
        }
    }
}
