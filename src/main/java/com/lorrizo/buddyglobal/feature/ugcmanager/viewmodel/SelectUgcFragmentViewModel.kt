/*
 * Loads pages of map entries for one list type and hands them to the UI through LiveData.
 * getDataList picks a model call from the query type and passes the stored cookie as a paging
 * cursor. On success it keeps the returned cookie for the next call. First and later pages go to
 * separate LiveData, so observers can tell a fresh list from an extra page. Failures deliver the
 * response message instead.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType
import com.lorrizo.buddyglobal.feature.ugcmanager.model.UgcManagerModel
import kotlinx.coroutines.launch

class SelectUgcFragmentViewModel : ViewModel() {
    /**
     * Created on first use; every request in this view model goes through this one instance.
     */
    private val ugcManagerModel by lazy { UgcManagerModel() }

    /**
     * Receives the first page; it is set to null when a successful response carries no data or no
     * mapInfos.
     */
    val firstRequestResultLiveData: MutableLiveData<List<DIYMapDetail>> by lazy {
        MutableLiveData<List<DIYMapDetail>>()
    }
    val moreRequestResultLiveData: MutableLiveData<List<DIYMapDetail>> by lazy {
        MutableLiveData<List<DIYMapDetail>>()
    }
    /**
     * Set only after a successful response that returned a list: true when the end flag is 1,
     * false for any other value.
     */
    val isEnd: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Paging cursor sent with every request; cleared by a first request and replaced only after a
     * successful one that returned a list.
     */
    private var cookie = ""

    fun getDataList(
        isFirstRequestData: Boolean,
        queryType: QueryType,
        toUid: String,
        dataType: Int,
        collectionId: String = "",
    ) {
        // Clearing this before launch means the first-page request below reads the reset cursor.
        if (isFirstRequestData) {
            cookie = ""
        }
        viewModelScope.launch {
            // Defaults stand for a response without data; code stays -1 unless one of the branches
            // below sets it.
            var dataList: List<DIYMapDetail>? = null
            var tempCookie = ""
            var tempIsEnd = 0
            var code = -1
            var rmsg = ""
            // The branches differ only in the model call; Likes and Favorite share getFavoriteList
            // and pass 1 and 0 as its fourth argument. Any other query type makes no request, so
            // code stays -1.
            when (queryType) {
                QueryType.Published -> {
                    val response = ugcManagerModel.getPublishList(cookie, toUid, dataType, collectionId)
                    code = response.result
                    rmsg = response.rmsg
                    response.data?.run {
                        dataList = this.mapInfos
                        tempCookie = this.cookie
                        tempIsEnd = this.isEnd
                    }
                }
                QueryType.Likes -> {
                    val response =
                        ugcManagerModel.getFavoriteList(cookie, toUid, dataType, 1, collectionId)
                    code = response.result
                    rmsg = response.rmsg
                    response.data?.run {
                        dataList = this.mapInfos
                        tempCookie = this.cookie
                        tempIsEnd = this.isEnd
                    }
                }
                QueryType.Favorite -> {
                    val response =
                        ugcManagerModel.getFavoriteList(cookie, toUid, dataType, 0, collectionId)
                    code = response.result
                    rmsg = response.rmsg
                    response.data?.run {
                        dataList = this.mapInfos
                        tempCookie = this.cookie
                        tempIsEnd = this.isEnd
                    }
                }
                QueryType.Visit, QueryType.Transactions -> {
                    val response =
                        ugcManagerModel.getExperienceList(cookie, toUid, dataType, collectionId)
                    code = response.result
                    rmsg = response.rmsg
                    response.data?.run {
                        dataList = this.mapInfos
                        tempCookie = this.cookie
                        tempIsEnd = this.isEnd
                    }
                }
                else -> {}
            }
            // A successful code still sets dataList even when it is null, so observers must handle
            // a null list.
            if (code == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    firstRequestResultLiveData.value = dataList
                } else {
                    moreRequestResultLiveData.value = dataList
                }
                // The cursor and end flag move only when a list came back; for example, a list
                // with isEnd 1 stores the new cookie and sets isEnd to true.
                dataList?.let {
                    cookie = tempCookie
                    isEnd.value = tempIsEnd == 1
                }
            } else {
                // rmsg comes from the response, or keeps its default when no request was made.
                requestFailLiveData.value = rmsg
            }
        }
    }
}
