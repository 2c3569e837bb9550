/*
 * Searches pronouns by keyword in viewModelScope. A success code publishes the response data to
 * getSearchPronounsListLiveData. Any other code sends rmsg to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.SearchPronounsResponse
import com.lorrizo.buddyglobal.feature.personal.model.SearchPronounsModel
import kotlinx.coroutines.launch

class SearchPronounsViewModel: ViewModel() {

    //查询代词
    private val searchPronounsModel by lazy { SearchPronounsModel() }
    val getSearchPronounsListLiveData by lazy { MutableLiveData<SearchPronounsResponse>() }

    //请求失败
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    //查询代词
    fun getSearchPronounsList(keyword: String) {
        // Each call starts its own coroutine, and earlier ones keep running until the ViewModel is
        // cleared.
        viewModelScope.launch {
            val response = searchPronounsModel.searchPronouns(keyword)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            // Only an exact match with the success code counts; any other value is treated as
            // failure.
            if (result == ResponseStatus.Success.statusCode) {
                getSearchPronounsListLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

}
