/*
 * Loads paged recommendation lists for a homepage screen and publishes each result through
 * LiveData. Each public loader clears the shared cookie cursor on a first-page call and requests
 * inside viewModelScope. It sends first-page and later-page data to separate LiveData, keeps the
 * returned cookie for the next call and sets an end flag. Failures from either loader post their
 * message to one shared LiveData. The private get picks the model call from the URL path and
 * reshapes official recommendations into the list response type.
 */
package com.lorrizo.buddyglobal.feature.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.homepage.data.DataType
import com.lorrizo.buddyglobal.feature.homepage.data.HomePageListResponse
import com.lorrizo.buddyglobal.feature.homepage.data.OfficialRecommendResponse
import com.lorrizo.buddyglobal.feature.homepage.model.HomepageModel
import kotlinx.coroutines.launch

class QueenPickViewModel : ViewModel() {

    private val model: HomepageModel by lazy {
        HomepageModel()
    }

    /**
     * Paging cursor sent with every request and shared by both loaders. A first-page call clears
     * it, and each successful response carrying data replaces it with that response's cookie.
     */
    private var cookie: String = ""

    /** 推荐数据 */
    val getOfficialRecommendLiveData: MutableLiveData<OfficialRecommendResponse> by lazy {
        MutableLiveData<OfficialRecommendResponse>()
    }

    /** 更多推荐数据 */
    val getMoreOfficialRecommendLiveData: MutableLiveData<OfficialRecommendResponse> by lazy {
        MutableLiveData<OfficialRecommendResponse>()
    }

    /** 更多推荐数据是否加载完成 */
    val isOfficialRecommendDataEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /** 推荐数据 */
    val recommendLiveData: MutableLiveData<HomePageListResponse> by lazy {
        MutableLiveData<HomePageListResponse>()
    }

    /** 更多推荐数据 */
    val moreRecommendLiveData: MutableLiveData<HomePageListResponse> by lazy {
        MutableLiveData<HomePageListResponse>()
    }

    /** 更多推荐数据是否加载完成 */
    val recommendDataEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /** 请求失败 */
    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Pass true to start over from the first page. Later calls with false continue from whatever
     * cookie the previous successful response left.
     */
    fun getOfficialRecommendData(isFirstRequestData: Boolean, recommendTypeId: String = "") {
        if (isFirstRequestData) {
            cookie = ""
        }
        viewModelScope.launch {
            // The cookie is read here inside the coroutine, after any reset above has already
            // happened.
            val (code, message, data) = model.getOfficialRecommend(recommendTypeId, cookie)
            when (code) {
                ResponseStatus.Success.statusCode -> {
                    if (isFirstRequestData) {
                        getOfficialRecommendLiveData.value = data
                    } else {
                        getMoreOfficialRecommendLiveData.value = data
                    }
                    // A successful response with null data still posts null to the first-page or
                    // more-page LiveData, but leaves the cookie and the end flag unchanged.
                    data?.let { recommendMapInfo ->
                        cookie = recommendMapInfo.cookie
                        // Only an isEnd of exactly 1 marks the list finished. Any other value,
                        // such as 0, posts false.
                        isOfficialRecommendDataEnd.value = recommendMapInfo.isEnd == 1
                    }
                }

                else -> {
                    // 请求失败
                    requestFailLiveData.value = message
                }
            }
        }
    }

    /**
     * Same paging flow as getOfficialRecommendData, but url and dataType are passed through to
     * get, which chooses the endpoint.
     */
    fun getRecommendData(firstPage: Boolean,url: String = "",dataType: String = ""){
        if (firstPage) {
            cookie = ""
        }
        viewModelScope.launch{
            val (code, message, data) = get(url,dataType)
            when (code) {
                ResponseStatus.Success.statusCode -> {
                    if (firstPage) {
                        recommendLiveData.value = data
                    } else {
                        moreRecommendLiveData.value = data
                    }
                    data?.let { recommendMapInfo ->
                        cookie = recommendMapInfo.cookie
                        recommendDataEnd.value = recommendMapInfo.isEnd == 1
                    }
                }

                else -> {
                    // 请求失败
                    requestFailLiveData.value = message
                }
            }
        }
    }

    private suspend fun get(
        url: String,
        dataType: String
    ): CoroutinesResponse<HomePageListResponse> {

        // dataType is JSON text parsed into DataType, and its inner dataType string is parsed as
        // an integer. For example, {"dataType":"3"} gives 3. If parsing produces no object, type
        // falls back to -1.
        val dataType1 = GsonUtils.fromJson(dataType, DataType::class.java)
        val type = dataType1?.run {
            Integer.parseInt(this.dataType)
        } ?: -1
        // Read once per call, but used only by the favoriteList and experienceList paths.
        val customLocalUid = MMKVUtils.getCustomLocalUid()
        // These three paths are sent unchanged. The next two get query strings instead: with a uid
        // of 42, favoriteList becomes "/ugcmap/favoriteList?toUid=42&listType=0".
        return when (url) {
            "/ugcmap/getFriendPlayList",
            "/ugcmap/getWeekTopExpMapList",
            "/ugcmap/homePageList", -> {
                model.getHomePageList(cookie, type, url)
            }

            "/ugcmap/favoriteList" -> {
                model.getHomePageList(
                    cookie, type,
                    "$url?toUid=$customLocalUid&listType=0"
                )
            }

            "/ugcmap/experienceList" -> {
                model.getHomePageList(
                    cookie, type,
                    "$url?toUid=$customLocalUid"
                )
            }

            "/recommend/officialRecommend" -> {
                // Uses the same shared cookie. The reply keeps its cookie and isEnd, but only the
                // maps of the first recommendation group are kept. If there are no groups, the map
                // list is null.
                val (code, message, data) = model.getOfficialRecommend(
                    dataType1.recommendTypeId,
                    cookie
                )
                // 转换为首页列表数据，只取第一组推荐的地图
                return CoroutinesResponse(
                    code,
                    message,
                    data?.run {
                        HomePageListResponse(
                            cookie,
                            isEnd,
                            recommendInfos?.firstOrNull()?.mapInfos
                        )
                    }
                )
            }

            else -> {
                // An unmatched path makes no request and returns a default-constructed response.
                CoroutinesResponse()
            }
        }
    }

}
