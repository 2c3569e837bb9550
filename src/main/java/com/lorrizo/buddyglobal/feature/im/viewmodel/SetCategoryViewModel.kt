/*
 * Sends create, rename and delete category requests through a single SetCategoryModel call and
 * fans successful responses out to a separate LiveData per operation. Failures of every operation
 * share requestFailLiveData, which carries only the server message and not which operation failed.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.SetCategoryOperation
import com.lorrizo.buddyglobal.feature.im.data.SetCategoryReq
import com.lorrizo.buddyglobal.feature.im.data.SetCategoryResp
import com.lorrizo.buddyglobal.feature.im.model.SetCategoryModel
import kotlinx.coroutines.launch

class SetCategoryViewModel : ViewModel() {
    private val setCategoryModel by lazy { SetCategoryModel() }

    /**
     * Holds the latest create response. Like the other two result fields, it keeps only the most
     * recent value, so overlapping calls overwrite each other in the order they complete.
     */
    val createCategoryLiveData by lazy { MutableLiveData<SetCategoryResp>() }

    val changeCategoryNameLiveData by lazy { MutableLiveData<SetCategoryResp>() }

    val deleteCategoryLiveData by lazy { MutableLiveData<SetCategoryResp>() }

    val requestFailLiveData by lazy { MutableLiveData<String?>() }

    fun setCategory(setCategoryReq: SetCategoryReq) {
        viewModelScope.launch {
            val response = setCategoryModel.setCategory(setCategoryReq)
            val errorCode = response.result
            val data = response.data
            val errorMsg = response.rmsg
            if (errorCode == ResponseStatus.Success.statusCode) {
                // Route the result to the LiveData matching the requested operation
                when (setCategoryReq.operation) {
                    // An operation value that matches none of these three branches falls through
                    // the when, which has no else, so a successful response is posted nowhere and
                    // no failure is reported either.
                    SetCategoryOperation.Create.value -> {
                        createCategoryLiveData.value = data
                    }
                    SetCategoryOperation.Delete.value -> {
                        deleteCategoryLiveData.value = data
                    }
                    SetCategoryOperation.ChangeName.value -> {
                        changeCategoryNameLiveData.value = data
                    }
                }
            } else {
                requestFailLiveData.value = errorMsg
            }
        }
    }

}
