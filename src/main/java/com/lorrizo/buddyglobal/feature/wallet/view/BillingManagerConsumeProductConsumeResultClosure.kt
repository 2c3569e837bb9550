/*
 * Wraps one purchase-consume call as a suspend function that takes a coroutine scope it never
 * reads.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.CoroutineScope

internal class BillingManagerConsumeProductConsumeResultClosure(
    private val consumeParams: ConsumeParams
) : suspend (CoroutineScope) -> ConsumeResult? {
    override suspend fun invoke(scope: CoroutineScope): ConsumeResult? {
        // If the shared client is null, nothing is called and null is returned, so callers must
        // read null as "not attempted".
        val billingClient = BillingManager.billingClient ?: return null
        return billingClient.consumePurchase(consumeParams)
    }
}
