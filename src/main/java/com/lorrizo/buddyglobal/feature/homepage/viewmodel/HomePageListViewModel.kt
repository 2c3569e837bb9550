/*
 * Loads the home page list page by page through HomepageModel, keeping a paging cookie between
 * calls. A first request clears the cookie and posts to getHomePageListLiveData. Later requests
 * reuse the cookie from the last successful response and post to getMoreHomePageListLiveData.
 * isHomePageListEnd is set when the response marks the end, and failures post rmsg to
 * requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.homepage.data.HomePageListResponse
import com.lorrizo.buddyglobal.feature.homepage.model.HomepageModel
import kotlinx.coroutines.launch

class HomePageListViewModel : ViewModel() {

    private val homepageModel: HomepageModel by lazy {
        HomepageModel()
    }
    val getHomePageListLiveData : MutableLiveData<HomePageListResponse> by lazy {
        MutableLiveData<HomePageListResponse>()
    }
    val getMoreHomePageListLiveData : MutableLiveData<HomePageListResponse> by lazy {
        MutableLiveData<HomePageListResponse>()
    }
    val isHomePageListEnd : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val requestFailLiveData : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Cookie from the last successful page; empty starts from the beginning. It changes only on
     * success, so after a failure a retry asks for the same page again.
     */
    private var cookie = ""
    fun getHomePageList(isFirstRequestData : Boolean , dataType: Int = 0, entryPage: Int = HomepageModel.ForYouEntryPageType.SECTION_VIEW_ALL.type) {
        // Cleared before launching, so the request below always starts from the first page.
        if (isFirstRequestData)cookie = ""
        viewModelScope.launch {
            val homePageListResponse = homepageModel.getHomePageList(cookie, dataType, entryPage = entryPage)
            val code = homePageListResponse.result
            val homePageList = homePageListResponse.data as HomePageListResponse?
            val message = homePageListResponse.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData){
                    getHomePageListLiveData.value = homePageList
                }else{
                    getMoreHomePageListLiveData.value = homePageList
                }
                // A successful response with null data leaves the cookie and end flag unchanged.
                homePageList?.let {
                    cookie = it.cookie
                    // Only isEnd == 1 sets the flag, and nothing here sets it back to false, even
                    // on a later first request.
                    if (it.isEnd == 1){
                        isHomePageListEnd.value = true
                    }
                }

            } else {
                requestFailLiveData.value = message
            }


        }
    }
}
