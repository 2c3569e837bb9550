/*
 * Groups three MutableLiveData holders for a screen to observe, one each for a category list
 * response, a string message and online info, alongside a CategoryListModel; all four are created
 * lazily.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.feature.im.data.CategoryListResponse
import com.lorrizo.buddyglobal.feature.im.data.GetOnLineInfoResp
import com.lorrizo.buddyglobal.feature.im.model.CategoryListModel

class CategoryListViewModel : ViewModel() {
    /**
     * Created on first access and reused after that, so no model is built until something reads
     * it.
     */
    private val categoryListModel: CategoryListModel by lazy {
        CategoryListModel()
    }
    val getCategoryListLiveData: MutableLiveData<CategoryListResponse> by lazy {
        MutableLiveData<CategoryListResponse>()
    }
    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val getOnLineInfoLiveData: MutableLiveData<GetOnLineInfoResp> by lazy {
        MutableLiveData<GetOnLineInfoResp>()
    }

    fun getCategoryList(targetId: String) {

    }
}
