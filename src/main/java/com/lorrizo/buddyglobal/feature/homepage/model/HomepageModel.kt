/*
 * Wraps five homepage HTTP calls as suspend functions that switch to Dispatchers.IO and pass the
 * service result through handleResponse. Any thrown Exception becomes a CoroutinesResponse holding
 * only the message from handleError, so callers inspect one response type rather than catching.
 * getHomePageList supplies a default path and entry page before calling the service.
 */
package com.lorrizo.buddyglobal.feature.homepage.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.data.HomePageListResponse
import com.lorrizo.buddyglobal.feature.homepage.data.HomePageResponse
import com.lorrizo.buddyglobal.feature.homepage.data.KingdomCheckResponse
import com.lorrizo.buddyglobal.feature.homepage.data.OfficialRecommendResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomepageModel : UgcBaseModel<HomepageRemoteService>() {
    /**
     * Tells the base model which Retrofit interface to build, so the apiStores calls below are
     * HomepageRemoteService methods.
     */
    override fun createApiStores(): Class<HomepageRemoteService> {
        return HomepageRemoteService::class.java
    }

    /**
     * Both arguments are forwarded unchanged as the recommendTypeId and cookie query parameters.
     */
    suspend fun getOfficialRecommend(
        recommendTypeId: String,
        cookie: String
    ): CoroutinesResponse<OfficialRecommendResponse> = withContext(Dispatchers.IO) {
        try {
            handleResponse(apiStores.getOfficialRecommend(recommendTypeId, cookie))
        } catch (e: Exception) {
            CoroutinesResponse(msg = handleError(e))
        }
    }

    /**
     * When dataType is omitted, the request carries DataType.Map.value.
     */
    suspend fun getHomePage(
        cookie: String,
        dataType: Int = DataType.Map.value
    ): CoroutinesResponse<HomePageResponse> = withContext(Dispatchers.IO) {
        try {
            handleResponse(apiStores.getHomePage(cookie, dataType))
        } catch (e: Exception) {
            CoroutinesResponse(msg = handleError(e))
        }
    }

    suspend fun getHomePageList(
        cookie: String,
        dataType: Int,
        url: String = "/ugcmap/homePageList",
        entryPage: Int = ForYouEntryPageType.SECTION_VIEW_ALL.type
    ): CoroutinesResponse<HomePageListResponse> = withContext(Dispatchers.IO) {
        try {
            handleResponse(
                apiStores.getHomePageLists(
                    url,
                    cookie,
                    dataType,
                    entryPage
                )
            )
        } catch (e: Exception) {
            CoroutinesResponse(msg = handleError(e))
        }
    }

    suspend fun getBannerList(dataType: Int): CoroutinesResponse<BannerListResponse> = withContext(Dispatchers.IO) {
        try {
            handleResponse(apiStores.getBannerLists(dataType))
        } catch (e: Exception) {
            CoroutinesResponse(msg = handleError(e))
        }
    }

    /**
     * kingdomId becomes the kingdomId query parameter, and reqType is forwarded without checks.
     */
    suspend fun checkKingdom(kingdomId: String, reqType: Int): CoroutinesResponse<KingdomCheckResponse> =
        withContext(Dispatchers.IO) {
            try {
                handleResponse(apiStores.checkKingdom(kingdomId, reqType))
            } catch (e: Exception) {
                CoroutinesResponse(msg = handleError(e))
            }
        }

    /**
     * The type number, not the ordinal, is what goes out as entryPage. Entries can be reordered as
     * long as each number stays the same.
     */
    enum class ForYouEntryPageType(val type: Int) {
        TAB(0), // Tab列表页请求值
        SECTION_VIEW_ALL(1) // 模块viewAll定位子页请求值
    }
}
