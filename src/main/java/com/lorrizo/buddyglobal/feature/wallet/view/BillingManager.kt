/*
 * Wraps one Google Play Billing client in a process-wide singleton. It connects the client, caches
 * product details and prices, launches purchase flows and reacts to purchase updates. Updates from
 * the client listener go to handlePurchase, which hands one-time purchases to a coroutine closure.
 * The consumeProduct, transportGem and queryRechargeResult chain ends in handleRechargeSuccess or
 * handleRechargeFail, and both report to the single registered RechargeResultCallBack. State
 * shared across calls includes billingClient, productMap, budVipPriceMap, hasSubscribedHashMap and
 * the reconnect delay. initBillingClient must run first, because the query, flow and consume entry
 * points return early or report failure while the client is absent or disconnected.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.basenetwork.http.OtherFailCode
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.unity.data.StartBillingParms
import com.lorrizo.buddyglobal.feature.wallet.data.GoogleCheckReq
import com.lorrizo.buddyglobal.feature.wallet.data.PriceInfo
import com.lorrizo.buddyglobal.feature.wallet.data.PriceInfoResponse
import com.lorrizo.buddyglobal.feature.wallet.model.GetAllOwnInitOrderModel
import com.lorrizo.buddyglobal.feature.wallet.model.GetRechargeResultModel
import com.lorrizo.buddyglobal.feature.wallet.model.GoogleCheckModel
import com.lorrizo.buddyglobal.feature.wallet.model.InitRechargeModel
import com.lorrizo.buddyglobal.utils.FrequencyLimiter
import com.lorrizo.buddyglobal.utils.VipUtils
import java.text.DecimalFormat
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * As a Kotlin object it gives every caller the same client, callback and caches for the whole
 * process lifetime.
 */
object BillingManager {
    private const val BUD_VIP_PRODUCTID = "budvip"
    /**
     * Product id sent in every subscription query and flow. The 2 and 3 variants are picked only
     * by convertToCanSubscribeProductId, according to the user's subscription history.
     */
    const val vipProductId = "budvip_group_android"
    const val vipProductId2 = "budvip_group_android2"
    const val vipProductId3 = "budvip_group_android3"
    /**
     * Only its keys are read here, by convertToCanSubscribeProductId. queryPurchaseSubsHistory
     * clears it before launching a new query.
     */
    internal var hasSubscribedHashMap = hashMapOf<String, String>()
    private var budVipProductIds =
        listOf(vipProductId, vipProductId2, vipProductId3)
    var balance: String? = null
        get() = field
        set(value) {
            field = value
        }

    internal var billingClient: BillingClient? = null
    /**
     * The reconnect delay starts at 1 s and is capped at 15 minutes, which is 900,000 ms.
     */
    private const val RECONNECT_TIMER_START_MILLISECONDS = 1 * 1000L
    private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15 * 60 * 1000L
    /**
     * Delay before the next reconnect attempt. Successive retries wait 1000, 2000, 4000 … 512000
     * ms, then 900000 ms from the eleventh retry on.
     */
    internal var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    internal val frequencyLimiter = FrequencyLimiter(1000L)

    /**
     * Posting to the main looper runs reconnect attempts on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created on first access. Every assignment to its connected field notifies the observers
     * registered on it.
     */
    val googleConnectStatus: BillingManager.GoogleConnectStatus by lazy { BillingManager.GoogleConnectStatus() }

    /**
     * Base plan ids of the vip subscription product. isSubscriptionPlanId matches incoming ids
     * against these strings, so callers can pass a plan id in place of a product id.
     */
    enum class SubscriptionPlanId(val id: String) {
        BASIC_MONTHLY("budvip-group-basic-monthly-android"),
        BASIC_YEARLY("budvip-group-basic-yearly-android"),
        PREMIUM_MONTHLY("budvip-group-premium-monthly-android"),
        PREMIUM_YEARLY("budvip-group-premium-yearly-android"),
        PRO_MONTHLY("budvip-group-pro-monthly-android"),
        PRO_YEARLY("budvip-group-pro-yearly-android"),
        PRO_MONTHLY_DISCOUNT("budvip-group-pro-monthlydiscount-android"),
        PRO_YEARLY_DISCOUNT("budvip-group-pro-yearlydiscount-android"),
        PREMIUM_MONTHLY_DISCOUNT("budvip-group-premium-monthlydiscount-android"),
        PREMIUM_YEARLY_DISCOUNT("budvip-group-premium-yearlydiscount-android")
    }

    /**
     * Product details keyed by product id, merged from every price query. startBillingFlow and
     * handlePurchase read it, so a product can only be bought after its details are cached.
     */
    var productMap = mutableMapOf<String, ProductDetails>()
    /**
     * Keyed by subscription plan id. getPriceListByProductIds only reads it and falls back to an
     * empty PriceInfo when a plan is missing.
     */
    var budVipPriceMap = mutableMapOf<String, PriceInfo>()

    private val googleCheckModel by lazy {
        GoogleCheckModel()
    }
    private val getRechargeResultModel by lazy {
        GetRechargeResultModel()
    }

    internal val getAllOwnInitOrderModel by lazy {
        GetAllOwnInitOrderModel()
    }

    internal val initRechargeModel by lazy {
        InitRechargeModel()
    }

    /**
     * Each call builds a new client and replaces the previous reference. enablePendingPurchases
     * lets the PENDING state reach handlePurchase.
     */
    fun initBillingClient() {
        val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else {
                LiveEventBus.get("ERROR_PAY", Boolean::class.java).post(true)
                handleRechargeFail(billingResult.responseCode)
            }
        }
        billingClient = BillingClient.newBuilder(ApplicationUtils.getApplication().applicationContext)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()
        // A freshly built client is normally not ready, so starting the connection is the usual
        // path. The connection outcome is handled by the passed closure.
        if (billingClient?.isReady == true) {
            googleConnectStatus.connected = true
        } else {
            billingClient?.startConnection(BillingManagerInitBillingClientClosure())
        }
    }

    /**
     * Schedules one reconnect after the current delay, then doubles the delay for the next call.
     * Setting connected to false first notifies observers of the disconnect.
     */
    internal fun retryBillingServiceConnectionWithExponentialBackoff(billingClientStateListener: BillingClientStateListener) {
        handler.postDelayed({
            LogUtils.d("test2 ---> retryBillingServiceConnectionWithExponentialBackoff")
            googleConnectStatus.connected = false
            billingClient?.startConnection(billingClientStateListener)
        }, reconnectMilliseconds)
        // The doubling runs after scheduling, so this attempt waits the old value: the first call
        // waits 1 s and sets the next wait to 2 s.
        reconnectMilliseconds = min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    /**
     * Splits the ids into subscription plan ids and in-app ids, then runs up to two product detail
     * queries on the IO dispatcher. It merges the results into productMap and returns price info
     * in input order. Returns an empty response when the client isn't connected.
     */
    suspend fun getPriceListByProductIds(productIds: List<String>): PriceInfoResponse {
        if (billingClient?.connectionState != BillingClient.ConnectionState.CONNECTED) {
            return PriceInfoResponse()
        }
        val purchaseQueryProductList = mutableListOf<QueryProductDetailsParams.Product>()
        val subsPurchaseQueryProductList = mutableListOf<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            // Every plan id becomes the same query for vipProductId, so the subscription list can
            // hold one entry per plan id for that one product.
            if (isSubscriptionPlanId(productId)) {
                val queryProduct = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(vipProductId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                subsPurchaseQueryProductList.add(queryProduct)
            } else {
                val queryProduct = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                purchaseQueryProductList.add(queryProduct)
            }
        }
        // A null params skips the in-app query, so a request with only plan ids issues just the
        // subscription query.
        val queryProductDetailsParams: QueryProductDetailsParams? =
            if (purchaseQueryProductList.isEmpty()) {
                null
            } else {
                QueryProductDetailsParams.newBuilder()
                    .setProductList(purchaseQueryProductList)
                    .build()
            }
        val subQueryProductDetailsParams: QueryProductDetailsParams? =
            if (subsPurchaseQueryProductList.isEmpty()) {
                null
            } else {
                QueryProductDetailsParams.newBuilder()
                    .setProductList(subsPurchaseQueryProductList)
                    .build()
            }
        val purchaseDetailsResult = queryProductDetailsParams?.let {
            withContext(
                Dispatchers.IO,
                BillingManagerGetPriceListByProductIdsProductDetailsResultClosure(queryProductDetailsParams)
            )
        }
        val subsDetailsResult = subQueryProductDetailsParams?.let {
            withContext(
                Dispatchers.IO,
                BillingManagerGetPriceListByProductIdsSubProductDetailsResultClosure(subQueryProductDetailsParams)
            )
        }
        // Only the in-app result is checked for this code. When it matches, the method toasts and
        // returns before productMap is updated.
        if (purchaseDetailsResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            // feature not support
            BudToastUtils.showShort(ApplicationUtils.getApplication().getString(R.string.a_google_feature_not_support))
            return PriceInfoResponse()
        }
        // associateBy keeps the last entry for a repeated id, and putAll overwrites details cached
        // earlier under the same id.
        purchaseDetailsResult?.productDetailsList?.associateBy { it.productId }?.let {
            productMap.putAll(it)
        }
        subsDetailsResult?.productDetailsList?.associateBy { it.productId }?.let {
            productMap.putAll(it)
        }
        val priceInfoList : MutableList<PriceInfo> = mutableListOf()
        for (productId in productIds) {
            // Plan ids take their price from budVipPriceMap instead of product details. A missing
            // plan still adds a default entry, so each plan id keeps one slot in the output.
            if (isSubscriptionPlanId(productId)) {
                // 订阅类商品单独处理
                val priceInfo = budVipPriceMap[productId] ?: PriceInfo()
                priceInfoList.add(priceInfo)
                continue
            }
            // In-app ids not found in productMap are skipped, so the output can be shorter than
            // the input.
            val productDetail = productMap[productId]
            val productType = productDetail?.productType
            if (productType != null) {
                val decimalFormat = DecimalFormat("0.00")
                if (productType == BillingClient.ProductType.INAPP) {
                    val price = productDetail.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    val priceAmountMicros = productDetail.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
                    // Converts micros to currency units with two decimals: 4990000 micros becomes
                    // 4.99, and 0 becomes "0.00".
                    val priceAmount = decimalFormat.format(priceAmountMicros / 1000000.00)
                    val priceInfo = PriceInfo(
                        productId,
                        price,
                        priceAmount
                    )
                    priceInfoList.add(priceInfo)
                } else if (productType == BillingClient.ProductType.SUBS) {
                    // Only the first offer and its first pricing phase give the price. A null
                    // along the path yields an empty price and 0.00.
                    val price = productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
                    val priceAmountMicros = productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0
                    val priceAmount = decimalFormat.format(priceAmountMicros / 1000000.00)
                    val priceInfo = PriceInfo(
                        productId,
                        price,
                        priceAmount
                    )
                    priceInfoList.add(priceInfo)
                }
            }
        }
        // Entries for the three vip product ids have productId replaced by their basePlanId, so
        // callers see the plan id.
        priceInfoList.forEach { priceInfo ->
            if (budVipProductIds.contains(priceInfo.productId)) {
                priceInfo.productId = priceInfo.basePlanId
            }
        }
        return PriceInfoResponse(0, priceInfoList)
    }

    /**
     * Linear scan over the ten enum values, comparing ids exactly.
     */
    private fun isSubscriptionPlanId(input: String): Boolean {
        return SubscriptionPlanId.values().any { it.id == input }
    }

    /**
     * onFail gets either a billing response code or an OtherFailCode code. onSuccess comes from
     * handleRechargeSuccess. The pay-pending and pay-success calls come from handlePurchase.
     */
    interface RechargeResultCallBack {
        fun onFail(billingResultCode: Int)
        fun onSuccess(urlList: List<String>, productId: String)
        fun onUserPayPending()
        fun onUserPaySuccess()
    }

    /**
     * Holds a single callback. Setting a new one replaces the old, and events raised before any is
     * set are dropped.
     */
    private var billingFlowCallBack: RechargeResultCallBack? = null

    fun setRechargeResultCallBack(callback: RechargeResultCallBack) {
        billingFlowCallBack = callback
    }

    /**
     * Null fields become empty strings. A plan id starts a subscription flow on vipProductId. A
     * vip product id requires a base plan, and without one only a toast is shown. Anything else is
     * a one-time purchase carrying cpOrderId as the order id.
     */
    fun unityStartBillingFlow(activity: Activity, startBillingParms: StartBillingParms) {
        val productId = startBillingParms.productId ?: ""
        val basePlanId = startBillingParms.basePlanId ?: ""
        val budOrderId = startBillingParms.cpOrderId ?: ""
        if (isSubscriptionPlanId(productId)) {
            startSubBillingFlow(activity, productId)
        } else if (isProductIdInList(productId)) {
            if (basePlanId.isEmpty()) {
                ToastUtils.showShort(activity.getString(R.string.oops_something_went_wrong))
                return 
            }
            startBillingFlow(activity, productId, basePlanId)
        } else {
            startBillingFlow(activity, productId, budOrderId = budOrderId)
        }
    }

    fun startSubBillingFlow(activity: Activity, subscriptionPlanId: SubscriptionPlanId) {
        startBillingFlow(activity, vipProductId, subscriptionPlanId.id)
    }

    private fun startSubBillingFlow(activity: Activity, basePlanId: String) {
        startBillingFlow(activity, vipProductId, basePlanId)
    }

    /**
     * Vip product ids are first swapped for the variant chosen by convertToCanSubscribeProductId.
     * SUBS details need an offer whose basePlanId matches; other types need none. If the details
     * aren't cached or no offer matches, nothing launches and no callback fires. Exceptions are
     * printed and swallowed.
     */
    fun startBillingFlow(activity: Activity, productId: String, basePlanId: String = "", budOrderId: String = "") {
        try {
            if (billingClient?.connectionState != BillingClient.ConnectionState.CONNECTED) {
                handleRechargeFail(OtherFailCode.GooglePlayDisconnect.code)
                return
            }
            var productIdCopy: String = productId
            if (isProductIdInList(productId)) {
                productIdCopy = convertToCanSubscribeProductId(productId)
            }
            var productDetailsParams = productMap[productIdCopy]?.let { productDetails ->
                if (productDetails.productType != BillingClient.ProductType.SUBS) {
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
                } else {
                    val offerToken = productDetails.subscriptionOfferDetails?.find { it.basePlanId == basePlanId }?.offerToken
                    offerToken?.let {
                        BillingFlowParams.ProductDetailsParams.newBuilder().setOfferToken(it).setProductDetails(productDetails).build()
                    }
                }
            }
            val productDetailsList = listOfNotNull(productDetailsParams)
            if (productDetailsList.isNotEmpty()) {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsList)
                    .setIsOfferPersonalized(true)
                    // UID
                    .setObfuscatedAccountId(MMKVUtils.getCustomLocalUid())
                    .setObfuscatedProfileId(budOrderId)
                    .build()
                // Launch the billing flow
                val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)
                // The launch result is only logged. The purchase outcome arrives later through the
                // purchases-updated listener.
                val responseCode = billingResult?.responseCode
                val debugMessage = billingResult?.debugMessage
                LogUtils.d("Billing", "launchBillingFlow: BillingResponse $responseCode $debugMessage")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acknowledges a subscription purchase by its token, then logs the token, time and order id.
     * This path calls neither the success nor the fail callback.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams){
            val responseCode = it.responseCode
        }

        val purchaseToken = purchases.purchaseToken
        val purchaseTime = purchases.purchaseTime
        val orderId = purchases.orderId

        LogUtils.d("Purchase Token: $purchaseToken")
        LogUtils.d("Purchase Time: $purchaseTime")
        LogUtils.d("Purchase OrderID: $orderId")
    }

    /**
     * Proceeds only for PURCHASED purchases whose account id matches the current local uid.
     * PENDING purchases notify the callback, and other states are ignored.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (purchase.accountIdentifiers?.obfuscatedAccountId != MMKVUtils.getCustomLocalUid()) {
                // 用户id需要与当前用户一致，否则不做处理
                return
            }
            // This fires before consumption and server verification, so it signals payment, not
            // delivery.
            billingFlowCallBack?.onUserPaySuccess()
            MobUtils.iapUserPaySuccess(purchase.orderId ?: "")
            // Only the first product of the purchase counts. Its type comes from productMap, so an
            // uncached product takes the one-time path.
            val productId = purchase.products.firstOrNull() ?: ""
            val products = productMap[productId]
            val budOrderId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
            if (products?.productType == BillingClient.ProductType.SUBS) {
                verifySubPurchase(purchase)
            } else {
                // 个人订单号加密后的用户信息
                CoroutineScope(Dispatchers.IO).launch(block = BillingManagerHandlePurchaseClosure(purchase, budOrderId))
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            billingFlowCallBack?.onUserPayPending()
        }
    }

    /**
     * Polls the recharge result. On a non-success code it waits 1.5 s and recurses, up to four
     * requests in all (retryTimes 0 to 3) and about 6 s of waiting, then reports RechargeFail. A
     * success code with null data ends without any callback.
     */
    private suspend fun queryRechargeResult(orderNum: String, retryTimes: Int = 0) {
        val rechargeResultResponse = getRechargeResultModel.getRechargeResult(orderNum)
        val rechargeResultResp = rechargeResultResponse.data
        val rechargeResultCode = rechargeResultResponse.result
        val rechargeResultMsg = rechargeResultResponse.rmsg
        if (rechargeResultCode == ResponseStatus.Success.statusCode) {
            if (rechargeResultResp != null) {
                MobUtils.iapQueryRechargeResult(orderNum, retryTimes)
                MobUtils.iapSuccess(orderNum)
                // The url list passed on this path is always empty.
                handleRechargeSuccess(ArrayList(), rechargeResultResp.iapProduct?.productId ?: "")
            }
        } else {
            // 1.5s后重试
            delay(1500)
            // 重试三次
            if (retryTimes < 3) {
                queryRechargeResult(orderNum, retryTimes + 1)
            } else {
                handleRechargeFail(OtherFailCode.RechargeFail.code)
            }
        }
    }

    private fun handleRechargeSuccess(urlList: List<String>, productId: String) {
        billingFlowCallBack?.onSuccess(urlList, productId)
    }

    /**
     * Every failure goes to analytics first and then to the registered callback, if any.
     */
    internal fun handleRechargeFail(billingResultCode: Int) {
        MobUtils.iapFail(billingResultCode)
        billingFlowCallBack?.onFail(billingResultCode)
    }

    /**
     * Consumes the purchase token on the IO dispatcher. The result must have code 0, which is OK,
     * and a null result also counts as failure. Success continues to transportGem with the same
     * order number.
     */
    suspend fun consumeProduct(purchaseToken: String, orderNum: String) {
        if (billingClient?.connectionState != BillingClient.ConnectionState.CONNECTED) {
            handleRechargeFail(OtherFailCode.GooglePlayDisconnect.code)
            return
        }
        // 设置消耗掉的token
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val consumptionResult = withContext(Dispatchers.IO, BillingManagerConsumeProductConsumeResultClosure(params))
        if (consumptionResult?.billingResult?.responseCode != 0) {
            handleRechargeFail(OtherFailCode.ConsumeFail.code)
            return
        }
        MobUtils.iapGoogleConsume(orderNum)
        transportGem(orderNum)
    }

    /**
     * Asks the server to check the order. A non-success result code reports GoogleCheckFail.
     * Otherwise it waits 1 s and starts recharge-result polling at retry 0.
     */
    internal suspend fun transportGem(orderNum: String) {
        val googleCheckResponse = googleCheckModel.googleCheck(GoogleCheckReq(orderNum))
        val resData = googleCheckResponse.data
        val resMsg = googleCheckResponse.rmsg
        val resCode = googleCheckResponse.result
        if (resCode != ResponseStatus.Success.statusCode) {
            handleRechargeFail(OtherFailCode.GoogleCheckFail.code)
            return
        }
        MobUtils.iapGoogleCheck(orderNum)
        // 查询发货结果
        // 1s后查询
        delay(1000)
        queryRechargeResult(orderNum)
    }

    /**
     * Gated on googleConnectStatus.connected rather than the client's connectionState. The unbuilt
     * params builder is handed to the closure.
     */
    fun queryPurchaseHistory() {
        if (!googleConnectStatus.connected) {
            return
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        CoroutineScope(Dispatchers.IO).launch(block = BillingManagerQueryPurchaseHistoryClosure(params))
    }

    /**
     * Launches the price query for the three vip products in a new unscoped IO coroutine that
     * nothing here cancels.
     */
    fun getVipPriceFroInit() {
        if (!googleConnectStatus.connected) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch(
            block = BillingManagerGetVipPriceFroInitClosure(listOf(vipProductId, vipProductId2, vipProductId3))
        )
    }



    /**
     * The map is cleared before the connection check. While disconnected it stays empty, and
     * convertToCanSubscribeProductId then returns its input unchanged.
     */
    fun queryPurchaseSubsHistory() {
        hasSubscribedHashMap.clear()
        if (!googleConnectStatus.connected) {
            return
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        CoroutineScope(Dispatchers.IO).launch(block = BillingManagerQueryPurchaseSubsHistoryClosure(params))
    }

    /**
     * Example: with vipLevel 0 and only vipProductId recorded, it returns vipProductId2. With
     * vipLevel 0 and both 2 and 3 recorded, it falls through and returns the input. With vipLevel
     * 1 and keys vipProductId and vipProductId2, it returns vipProductId2. Any other vipLevel
     * returns the input.
     */
    private fun convertToCanSubscribeProductId(productId: String): String {
        var productIdGot = productId
        // 1. 如果用户是普通用户，且没有产生过订阅流水，不处理
        // 2. 如果用户是普通用户，且产生过订阅流水，没有 budvip_group_android2 的认购流水，返回 budvip_group_android2 否则没有 budvip_group_android3 的认购流水，返回 budvip_group_android3
        // 3. 如果用户是订阅用户，且没有产生过订阅流水，上下限处理，因为他是订阅用户说明产生过3个中任意订阅流水，这里不处理
        // 4. 如果用户是订阅用户，且产生过订阅流水，如果产生过 budvip_group_android3 的认购流水，返回 budvip_group_android3 否则如果产生过 budvip_group_android2 的认购流水，返回 budvip_group_android2
        val vipLevel = VipUtils.isVip()
        if (vipLevel == 0) {
            if (hasSubscribedHashMap.isEmpty()) {
                return productIdGot
            }
            if (!hasSubscribedHashMap.containsKey(vipProductId2)) {
                productIdGot = vipProductId2
                return productIdGot
            }
            if (!hasSubscribedHashMap.containsKey(vipProductId3)) {
                productIdGot = vipProductId3
                return productIdGot
            }
        } else if (vipLevel == 1) {
            if (hasSubscribedHashMap.isEmpty()) {
                return productIdGot
            }
            if (hasSubscribedHashMap.containsKey(vipProductId3)) {
                productIdGot = vipProductId3
                return productIdGot
            }
            if (hasSubscribedHashMap.containsKey(vipProductId2)) {
                productIdGot = vipProductId2
                return productIdGot
            }
        }
        return productIdGot
    }

    /**
     * True only for the three vip product ids, never for plan ids.
     */
    private fun isProductIdInList(productId: String) : Boolean {
        return budVipProductIds.contains(productId)
    }

    /**
     * Observers are kept in a plain list and called in registration order on whichever thread
     * assigns connected.
     */
    class GoogleConnectStatus() {
        private val observerList = mutableListOf<GoogleConnectStatusObserver>()
        interface GoogleConnectStatusObserver {
            fun observe(connected: Boolean)
        }

        fun addObserver(observer: GoogleConnectStatusObserver) {
            observerList.add(observer)
        }

        /**
         * Every assignment notifies all observers, even when the value is unchanged.
         */
        var connected: Boolean = false
            set(value) {
                field = value
                for (ob in observerList) {
                    ob.observe(value)
                }
            }
    }

}
