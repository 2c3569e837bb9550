/*
 * Loads VIP subscription prices: it queries details, as subscriptions, for the ids that contain
 * budvip, and caches every returned detail in the shared product map. It then fills the VIP price
 * map from one product's base plans. The query runs on the IO dispatcher, and a missing client or
 * an absent list leaves both maps unchanged.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.queryProductDetails
import com.lorrizo.buddyglobal.feature.wallet.data.PriceInfo
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BillingManagerGetVipPriceFroInitClosure(
    private val productIds: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val productList = mutableListOf<Product>()
        productIds.forEach {
            // Ids without the substring are skipped, so the query may carry an empty product list.
            if (it.contains("budvip")) {
                productList.add(
                    Product.newBuilder()
                        .setProductId(it)
                        .setProductType("subs")
                        .build()
                )
            }
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()


        val productDetailsResult = withContext(Dispatchers.IO) {
            val billingClient = BillingManager.billingClient ?: return@withContext null
            billingClient.queryProductDetails(queryProductDetailsParams)
        }

        // Details are keyed by product id, so a later duplicate id overwrites an earlier one, and
        // a null result adds nothing.
        BillingManager.productMap.putAll(
            productDetailsResult?.productDetailsList?.associateBy {
                it.productId
            } ?: emptyMap()
        )

        val df = DecimalFormat("0.00")
        val productDetailsMap = productDetailsResult?.productDetailsList?.associateBy {
            it.productId
        } ?: emptyMap()

        // Only this one product feeds the VIP price map; any other queried subscriptions are only
        // cached.
        val productDetail = productDetailsMap["budvip_group_android"]

        // One price entry per subscription base plan, keyed by base plan id
        productDetail?.subscriptionOfferDetails?.forEach {
            val priceInfo = PriceInfo()
            priceInfo.productId = productDetail.productId
            priceInfo.basePlanId = it.basePlanId
            priceInfo.priceLocal =
                it.pricingPhases.pricingPhaseList[0].formattedPrice
            // The price is the first phase's micros divided by one million and formatted to two
            // decimals; for example, 9990000 micros gives 9.99.
            priceInfo.price =
                df.format((it.pricingPhases.pricingPhaseList[0]?.priceAmountMicros ?: 0L) / 1000000.00)
            // The map is only added to here, never cleared, so entries for base plans missing from
            // this result remain.
            BillingManager.budVipPriceMap[it.basePlanId] = priceInfo
        }

    }
}
