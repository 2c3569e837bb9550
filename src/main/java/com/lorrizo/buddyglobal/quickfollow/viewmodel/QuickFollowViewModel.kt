/*
 * Loads pages of recommended creators and removes single recommendations, publishing each outcome
 * through LiveData for an observer. Both calls share the paging cursor in cookie: a first-page
 * load clears it, a successful load replaces it, and a successful removal replaces it only under
 * the condition checked below. Each call launches a coroutine in viewModelScope and treats result
 * equal to ResponseStatus.Success.statusCode as success, otherwise posting rmsg to the matching
 * fail LiveData.
 */
package com.lorrizo.buddyglobal.quickfollow.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.RecommendCreatorResponse
import com.lorrizo.buddyglobal.quickfollow.data.DelCreatorRecRequest
import com.lorrizo.buddyglobal.quickfollow.data.DelCreatorRecResponse
import com.lorrizo.buddyglobal.quickfollow.model.QuickFollowModel
import kotlinx.coroutines.launch

class QuickFollowViewModel : ViewModel() {
    private var cookie = ""

    private val quickFollowModel by lazy {
        QuickFollowModel()
    }

    val getRecommendCreatorLiveData by lazy {
        MutableLiveData<RecommendCreatorResponse?>()
    }

    val getMoreRecommendCreatorLiveData by lazy {
        MutableLiveData<RecommendCreatorResponse?>()
    }

    /**
     * Set true only when the reply's isEnd equals 1; any other value sets false.
     */
    val isRecommendCreatorDataEnd by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The first element is the toUid passed in, so an observer can tell which removal a reply
     * belongs to.
     */
    val delCreatorRecLiveData by lazy {
        MutableLiveData<Pair<String, DelCreatorRecResponse?>>()
    }

    val delCreatorRecFailLiveData by lazy {
        MutableLiveData<String>()
    }

    val getRecommendCreatorFailLiveData by lazy {
        MutableLiveData<String>()
    }

    fun getRecommendCreator(isFirstRequestData:Boolean,entryPage:Int,pageSize:Int,toUid:String){
        // Clearing the cursor restarts paging from the server's first page.
        if(isFirstRequestData){
            cookie = ""
        }
        viewModelScope.launch {
            val response = quickFollowModel.getRecommendCreator(cookie,entryPage,pageSize,toUid)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if(result == ResponseStatus.Success.statusCode){
                if(isFirstRequestData){
                    getRecommendCreatorLiveData.value = data
                }else{
                    getMoreRecommendCreatorLiveData.value = data
                }
                // A successful reply with null data still posts null above but leaves the cursor
                // and end flag unchanged.
                data?.let {
                    cookie = it.cookie
                    isRecommendCreatorDataEnd.value = data.isEnd == 1
                }
            }else{
                getRecommendCreatorFailLiveData.value = rmsg
            }
        }
    }


    fun delCreatorRec(toUid:String, needNext:Boolean){
        viewModelScope.launch {
            // Sends whatever cursor is held when the coroutine runs.
            val delCreatorRecRequest = DelCreatorRecRequest(toUid, cookie, needNext)
            val response = quickFollowModel.delCreatorRec(delCreatorRecRequest)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if(result == ResponseStatus.Success.statusCode){
                data?.let {
                    // A reply without a user or with an empty cursor keeps the current cursor.
                    if(it.userInfo != null && it.cookie.isNotEmpty()){
                        cookie = it.cookie
                    }
                }
                delCreatorRecLiveData.value = Pair(toUid,data)
            }else{
                delCreatorRecFailLiveData.value = rmsg
            }
        }
    }

}
