/*
 * Runs one product-details query with the given parameters as a suspend function of a coroutine
 * scope. The scope is ignored, and the billing library's result is passed straight back.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope

internal class BillingManagerGetPriceListByProductIdsProductDetailsResultClosure(
    private val params: QueryProductDetailsParams
) : suspend (CoroutineScope) -> ProductDetailsResult? {
    override suspend fun invoke(scope: CoroutineScope): ProductDetailsResult? {
        // If the shared client is absent, no query runs and the result is null.
        val billingClient = BillingManager.billingClient ?: return null
        return billingClient.queryProductDetails(params)
    }
}
