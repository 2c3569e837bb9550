/*
 * Loads a paged quote list for a map id and list type, keeping a cookie and end flag between calls
 * so each follow-up request carries on from the last reply. A first request resets that state and
 * posts its page to getQuoteListLiveData, later ones post to getMoreQuoteListLiveData, and a
 * failed result code posts the message instead.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.props.data.QuoteListResponse
import com.lorrizo.buddyglobal.feature.props.model.QuoteListModel
import kotlinx.coroutines.launch

class QuoteListViewModel : ViewModel() {

    /**
     * type is the Int handed to the model: 0 for PROP, 1 for DC.
     */
    enum class ListType(val type: Int) {
        PROP(0), DC(1)
    }

    private val quoteListModel by lazy { QuoteListModel() }

    val getQuoteListLiveData by lazy { MutableLiveData<QuoteListResponse>() }

    val getMoreQuoteListLiveData by lazy { MutableLiveData<QuoteListResponse>() }

    val isQuoteListEnd by lazy { MutableLiveData<Boolean>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Paging state from the last successful reply; an empty cookie with isEnd 0 means start at the
     * first page.
     */
    private var cookie = ""
    private var isEnd = 0

    fun getQuoteList(mapId: String, listType: ListType, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }

        viewModelScope.launch {
            val response = quoteListModel.getQuoteList(mapId, listType.type, cookie)
            val resultCode = response.result
            val result = response.data
            val msg = response.rmsg

            if (resultCode == ResponseStatus.Success.statusCode) {
                //success
                if (isFirstRequestData) {
                    getQuoteListLiveData.value = result
                } else {
                    getMoreQuoteListLiveData.value = result
                }

                result?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // An isEnd of 1 marks the last page; isQuoteListEnd is only ever set to true,
                    // never back to false.
                    if (isEnd == 1) {
                        isQuoteListEnd.value = true
                    }
                }
            } else {
                //fail
                requestFailLiveData.value = msg
            }
        }
    }

}
