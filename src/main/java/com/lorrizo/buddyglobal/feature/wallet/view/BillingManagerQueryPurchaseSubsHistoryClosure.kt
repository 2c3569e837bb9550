/*
 * Queries owned purchases with the given parameters and records the first product id of each one
 * in BillingManager.hasSubscribedHashMap, using that id as both key and value. A purchase without
 * products is stored under an empty string. This code only adds entries and never removes them.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope

internal class BillingManagerQueryPurchaseSubsHistoryClosure(
    private val queryPurchasesParams: QueryPurchasesParams.Builder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val purchases =
            BillingManager.billingClient?.queryPurchasesAsync(queryPurchasesParams.build())
        val purchasesList = purchases?.purchasesList ?: arrayListOf()
        purchasesList.forEach { purchase ->
            val curJson = purchase.products.firstOrNull()?:""
            BillingManager.hasSubscribedHashMap[curJson] = curJson
        }
    }
}
