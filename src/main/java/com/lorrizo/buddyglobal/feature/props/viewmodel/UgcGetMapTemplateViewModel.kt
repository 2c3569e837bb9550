package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.props.data.UgcGetMapTempLateResponse
import com.lorrizo.buddyglobal.feature.props.model.UgcGetMapTempLateModel
import kotlinx.coroutines.launch

/**
 * A ViewModel class responsible for managing UGC (User Generated Content) templates, specifically map templates.
 * This class utilizes LiveData and Coroutines to handle the retrieval and updating of template data asynchronously.
 */
class UgcGetMapTemplateViewModel : ViewModel() {

    private val ugcGetMapTempLateModel by lazy { UgcGetMapTempLateModel() }

    /**
     * LiveData to hold the result of template list retrieval.
     */
    val getMapTempLateListLiveData by lazy {
        MutableLiveData<UgcGetMapTempLateResponse>()
    }

    /**
     * LiveData to indicate whether the template list data has reached its end.
     */
    val isTempLateListDataEnd by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * LiveData to hold the result of loading more template list.
     */
    val getMoreTempLateListLiveData by lazy {
        MutableLiveData<UgcGetMapTempLateResponse>()
    }

    /**
     * LiveData to indicate request failure.
     */
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Paging cookie sent with the next request.
     */
    private var cookie = ""

    /**
     * Retrieves templates for UGC.
     *
     * @param isFirstRequestData Indicates if this is the first request. If true, the cookie is reset.
     * @param dataType The type of data to fetch (default 0).
     * @param dataSubType The sub-type of data to fetch (default 0).
     */
    fun getUgcTemplateList(isFirstRequestData: Boolean, dataType: Int = 0, dataSubType: Int = 0) {
        // A first request drops the stored cookie so paging restarts from the beginning.
        if (isFirstRequestData) {
            cookie = ""
        }
        // Results are posted from viewModelScope, so the work is cancelled once the ViewModel is
        // cleared.
        viewModelScope.launch {
            val response =
                ugcGetMapTempLateModel.getUgcTempLateList(cookie, dataType, dataSubType)
            val status = response.result
            val data = response.data
            val errorMessage = response.rmsg

            // First-page and load-more results go to separate LiveData so observers can replace or
            // append.
            if (status == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getMapTempLateListLiveData.value = data
                } else {
                    getMoreTempLateListLiveData.value = data
                }
                // With null data on success, the cookie and end flag are left as they were.
                data?.let { resp ->
                    cookie = resp.cookie
                    // The server marks the end with isEnd == 1; any other value means more pages
                    // remain.
                    isTempLateListDataEnd.value = resp.isEnd == 1
                }
            } else {
                // On failure the cookie is kept, so retrying with isFirstRequestData false
                // requests the same page.
                requestFailLiveData.value = errorMessage
            }
        }
    }
}
