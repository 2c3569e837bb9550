/*
 * Declares the Retrofit endpoints of the pay backend that the wallet feature uses: Google token
 * update and check, the recharge list, account info, gem purchase, order status and the own
 * init-order list. Every method is a suspend function returning a CoroutinesResponse, so it must
 * be called from a coroutine; InitRechargeModel and PurchaseByGemModel wrap initRecharge and
 * purchaseByGem with IO dispatch and error handling.
 */
package com.lorrizo.buddyglobal.feature.wallet.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.wallet.data.AccountInfoResp
import com.lorrizo.buddyglobal.feature.wallet.data.GetAllOwnInitOrderResp
import com.lorrizo.buddyglobal.feature.wallet.data.GoogleCheckReq
import com.lorrizo.buddyglobal.feature.wallet.data.GoogleCheckResp
import com.lorrizo.buddyglobal.feature.wallet.data.IapOrder
import com.lorrizo.buddyglobal.feature.wallet.data.PurchaseByGemReq
import com.lorrizo.buddyglobal.feature.wallet.data.PurchaseByGemResp
import com.lorrizo.buddyglobal.feature.wallet.data.RechargeListResp
import com.lorrizo.buddyglobal.feature.wallet.data.RechargeResultResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletRemoteService {
    /**
     * Each path starts with a slash, so Retrofit resolves it from the base URL's host root and
     * drops any path part of the base URL; initRecharge maps to updateToken.
     */
    @POST("/pay/google/updateToken")
    suspend fun initRecharge(@Body iapOrder: IapOrder): CoroutinesResponse<GoogleCheckResp>

    @POST("/pay/google/check")
    suspend fun googleCheck(@Body googleCheckReq: GoogleCheckReq): CoroutinesResponse<GoogleCheckResp>

    @GET("/pay/rechargeListV2")
    suspend fun getRechargeList(@Query("classify") classify: Int): CoroutinesResponse<RechargeListResp>

    @GET("/pay/getAccountInfo")
    suspend fun getAccountInfo(): CoroutinesResponse<AccountInfoResp>

    @POST("/pay/purchaseByGem")
    suspend fun purchaseByGem(@Body purchaseByGemReq: PurchaseByGemReq): CoroutinesResponse<PurchaseByGemResp>

    /**
     * Sends budOrderId as a URL-encoded query parameter to look up that order's status.
     */
    @GET("/pay/orderStatus")
    suspend fun getRechargeResult(@Query("budOrderId") budOrderId: String): CoroutinesResponse<RechargeResultResp>

    @GET("/pay/google/allInitOrder")
    suspend fun getAllOwnInitOrder(): CoroutinesResponse<GetAllOwnInitOrderResp>
}
