/*
 * Runs a product-details query with the parameters held in subParams, as a suspend function of a
 * coroutine scope it never reads.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope

internal class BillingManagerGetPriceListByProductIdsSubProductDetailsResultClosure(
    private val subParams: QueryProductDetailsParams
) : suspend (CoroutineScope) -> ProductDetailsResult? {
    override suspend fun invoke(scope: CoroutineScope): ProductDetailsResult? {
        // A missing shared client returns null instead of running a query.
        val billingClient = BillingManager.billingClient ?: return null
        return billingClient.queryProductDetails(subParams)
    }
}
