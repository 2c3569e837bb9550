/*
 * Pages through recommended creators for global search, asking the model for each page with a
 * cookie kept between calls and posting results to LiveData the UI observes. A first request
 * clears the cookie and posts to the first-page LiveData; later ones post to the "more" LiveData.
 * Failures post the response message.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.RecommendCreatorResponse
import com.lorrizo.buddyglobal.feature.globalsearch.model.GlobalSearchRecommendModel
import kotlinx.coroutines.launch

class GlobalSearchRecommendViewModel : ViewModel() {
    private val recommendModel by lazy { GlobalSearchRecommendModel() }
    val getRecommendCreatorListLiveData by lazy { MutableLiveData<RecommendCreatorResponse>() }
    val getMoreRecommendCreatorListLiveData by lazy { MutableLiveData<RecommendCreatorResponse>() }
    val getRecommendCreatorListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Paging cursor: empty starts from the first page, and each successful response with data
     * replaces it.
     */
    private var cookie = ""

    /**
     * 获取全局推荐列表
     */
    fun getGlobalSearchRecommendCreatorList(
        isFirstRequestData: Boolean,
        entryPage: Int = GlobalSearchRecommendModel.EnterPage.Search.value
    ) {
        if (isFirstRequestData) {
            cookie = ""
        }
        viewModelScope.launch {
            val result =
                recommendModel.getGlobalSearchUserList(cookie, entryPage)
            val code = result.result
            if (code == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getRecommendCreatorListLiveData.value = result.data
                } else {
                    getMoreRecommendCreatorListLiveData.value = result.data
                }
                val data = result.data
                // A success with null data still posts null above but keeps the old cookie and end
                // flag.
                if (data != null) {
                    cookie = data.cookie
                    // Only an isEnd of 1 posts true; any other value posts false.
                    getRecommendCreatorListEnd.value = data.isEnd == 1
                }
            } else {
                requestFailLiveData.value = result.rmsg
            }
        }
    }
}
