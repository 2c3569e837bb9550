/*
 * Pages a map search list for a view. Each call to getGlobalSearchMapList sends the saved cookie
 * to GlobalSearchMapModel, then posts the result to either the first-page or the load-more
 * LiveData. Each successful response's cookie and isEnd carry paging state into the next call, so
 * a new search must pass isFirstRequestData true to reset them.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.globalsearch.data.GlobalSearchMapResponse
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchInfo
import com.lorrizo.buddyglobal.feature.globalsearch.model.GlobalSearchMapModel
import kotlinx.coroutines.launch

class GlobalSearchMapViewModel : ViewModel() {

    /**
     * Copied from the last successful response; 1 means the list has ended.
     */
    private var isEnd = 0

    private val globalSearchMapModel: GlobalSearchMapModel by lazy {
        GlobalSearchMapModel()
    }

    /**
     * 全局搜索-地图列表数据
     */
    val getGlobalSearchMapListLiveData: MutableLiveData<GlobalSearchMapResponse> by lazy {
        MutableLiveData<GlobalSearchMapResponse>()
    }

    /**
     *全局搜索-地图列表数据-加载更多
     */
    val getMoreGlobalSearchMapListLiveData: MutableLiveData<GlobalSearchMapResponse> by lazy {
        MutableLiveData<GlobalSearchMapResponse>()
    }

    /**
     * 全局搜索-首页推荐搜索内容
     */
    val recommandSearch: MutableLiveData<MutableList<SearchInfo>> by lazy {
        MutableLiveData<MutableList<SearchInfo>>()
    }

    /**
     * 刷新控件状态
     */
    val isGlobalSearchMapListEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 网络请求失败数据
     */
    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Paging token from the last successful response, sent back on the next request; only this
     * class can set it.
     */
    var cookie = ""
        private set(value) {
            field = value
        }

    /**
     * 用于请求地图列表数据
     *
     * @param searchWord     搜索词
     * @param type 类型
     * @param dataSubtype 类型
     */
    fun getGlobalSearchMapList(
        searchWord: String,
        type: Int,
        isFirstRequestData: Boolean,
        dataSubtype: Int = 0
    ) {
        // Clearing the token makes the model request page one instead of continuing the previous
        // search.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }

        viewModelScope.launch {
            val responseData = globalSearchMapModel.getGlobalSearchMapList(
                searchWord, type, cookie, dataSubtype
            )
            val code = responseData.result
            val data = responseData.data as GlobalSearchMapResponse?
            val rmsg = responseData.rmsg
            if (code == ResponseStatus.Success.statusCode) {


                if (isFirstRequestData) {
                    getGlobalSearchMapListLiveData.value = data
                } else {
                    getMoreGlobalSearchMapListLiveData.value = data
                }

                // A null body is still posted above but leaves cookie and isEnd unchanged.
                data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // Only the end is signalled: isEnd 0 posts nothing, and nothing here sets the
                    // flag back to false.
                    if (isEnd == 1) {
                        isGlobalSearchMapListEnd.value = true
                    }
                }
            } else {
                // The message is posted as-is; cookie and isEnd keep their previous values, so
                // repeating the call asks for the same page again.
                requestFailLiveData.value = rmsg
            }
        }
    }
}
