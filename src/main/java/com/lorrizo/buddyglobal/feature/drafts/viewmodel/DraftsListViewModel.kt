/*
 * Fetches the draft list from the server through DraftsListModel, merges it with the local drafts
 * kept by DraftUploadManager, and publishes the outcome through LiveData. getDraftsListData
 * answers a request object with one response whose map entries carry upload statuses.
 * getDraftsList pages through results, storing the server's cookie between calls and clearing it
 * when a first page is requested. Both paths run the merge before checking the result code, so
 * local drafts can be deleted even when the response reports failure.
 */
package com.lorrizo.buddyglobal.feature.drafts.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.data.DraftsListResponse
import com.lorrizo.buddyglobal.feature.drafts.data.LocalDraftData
import com.lorrizo.buddyglobal.feature.drafts.model.DraftUploadManager
import com.lorrizo.buddyglobal.feature.drafts.model.DraftsListModel
import com.lorrizo.buddyglobal.feature.drafts.model.UploadStatus
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import kotlinx.coroutines.launch

class DraftsListViewModel : ViewModel() {

    private val draftsListModel by lazy { DraftsListModel() }
    val getDraftsListLiveData: MutableLiveData<DraftsListResponse> by lazy(DraftsListViewModelGetDraftsListLiveDataClosure2)
    val getDraftsListFailLiveData: MutableLiveData<String> by lazy(DraftsListViewModelGetDraftsListFailLiveDataClosure2)
    val getMoreDraftsListLiveData: MutableLiveData<DraftsListResponse> by lazy(DraftsListViewModelGetMoreDraftsListLiveDataClosure2)
    val isDraftsListEnd: MutableLiveData<Boolean> by lazy(DraftsListViewModelIsDraftsListEndClosure2)
    /**
     * Paging cursor for the server; empty means start from the beginning. Only getDraftsList
     * resets or updates it, while getDraftsListData only reads it.
     */
    private var cookie = ""
    val getDraftsListResponseLiveData: MutableLiveData<GetGameJsonResponse.GetDraftListResponse> by lazy(DraftsListViewModelGetDraftsListResponseLiveDataClosure2)

    fun getDraftsListData(getDraftListRequest: GetGameJsonResponse.GetDraftListRequest) {
        with(getDraftListRequest){
            val dataType = dataType
            val dataSubtype = dataSubtype
            // Only the value 1 counts as a first page; any other value skips prepending locally
            // created drafts.
            val isFirstRequestData = isFirstRequestData == 1
            viewModelScope.launch {
                val result = draftsListModel.getDraftsList(
                    cookie,
                    DataType.getDataTypeByValue(dataType),
                    dataSubtype
                )
                val resultCode = result.result
                val data = result.data
                val rmsg = result.rmsg
                // When data is null the merge still runs, with its local deletions, but its result
                // is discarded.
                val localDraftData =
                    DraftUploadManager.getLocalDraftList(DataType.getDataTypeByValue(dataType))
                //将本地数据与远端数据合并
                data?.mapInfos =
                    combineLocalAndRemoteDrafts(
                        isFirstRequestData,
                        localDraftData,
                        data?.mapInfos
                    )
                if (resultCode == ResponseStatus.Success.statusCode) {
                    val convertStatusMap =
                        DraftUploadManager.uploadStatusLiveData.value
                    if (data != null) {
                        getDraftsListResponseLiveData.value = GetGameJsonResponse.GetDraftListResponse().apply {
                            this.dataSubtype = dataSubtype
                            this.cookie = data.cookie
                            this.isEnd = data.isEnd
                            this.dataType = dataType
                            this.mapInfos = data.mapInfos?.onEach { mapInfo ->
                                val path = mapInfo.draftPath
                                // A draft with no entry in the upload status map is treated as
                                // uploaded successfully.
                                val uploadStatus =
                                    convertStatusMap?.get(path) ?: UploadStatus.Success
                                mapInfo.uploadStatus = DraftUploadManager.covertUploadStatus(uploadStatus)
                            }
                            this.totalNum = data.totalNum
                        }
                    } else {
                        getDraftsListResponseLiveData.value = GetGameJsonResponse.GetDraftListResponse()
                    }
                } else {
                    // On failure an empty response is posted only if local drafts exist; otherwise
                    // observers get nothing.
                    if (localDraftData.allLocalDraftList.isNotEmpty()) {
                        getDraftsListResponseLiveData.value = GetGameJsonResponse.GetDraftListResponse()
                    }
                }
            }
        }
    }

    fun getDraftsList(isFirstRequestData: Boolean, dataType: DataType) {
        if (isFirstRequestData) {
            // Clearing the cookie makes the server return the first page again.
            cookie = ""
        }
        viewModelScope.launch {
            val result = draftsListModel.getDraftsList(
                cookie,
                dataType,
                0
            )
            val resultCode = result.result
            val data = result.data
            val rmsg = result.rmsg
            val localDraftData = DraftUploadManager.getLocalDraftList(dataType)
            //将本地数据与远端数据合并
            data?.mapInfos =
                combineLocalAndRemoteDrafts(isFirstRequestData, localDraftData, data?.mapInfos)
            if (resultCode == ResponseStatus.Success.statusCode) {
                if (data != null) {
                    if (isFirstRequestData) {
                        // First pages replace the list, while later pages go to a separate
                        // LiveData so the UI can append them.
                        getDraftsListLiveData.value = data!!
                    } else {
                        getMoreDraftsListLiveData.value = data!!
                    }
                    // Saved so the next non-first call continues from this page.
                    cookie = data.cookie
                    isDraftsListEnd.value = data.isEnd == 1
                } else {
                    // A success with no body still shows every local draft.
                    getDraftsListLiveData.value = DraftsListResponse(mapInfos = localDraftData.allLocalDraftList)
                }
            } else {
                if (localDraftData.allLocalDraftList.isNotEmpty()) {
                    getDraftsListLiveData.value =
                        DraftsListResponse(mapInfos = localDraftData.allLocalDraftList)
                } else {
                    // Observers hear about the failure only when no local draft can be shown in
                    // its place.
                    getDraftsListFailLiveData.value = rmsg
                }
            }
        }
    }

    /**
     * 将本地草稿与远端草稿合并
     */
    private suspend fun combineLocalAndRemoteDrafts(
        isFirstRequestData: Boolean,
        localDraftData: LocalDraftData,
        remoteDraftsList: List<DIYMapDetail>?
    ): List<DIYMapDetail> {
        // Example: remote [A(map 1, draft 5), B(map 2, draft 3)] and local updates [L(map 1, draft
        // 4)] give [A, B] and delete L's file; if L had draft 7, the result is [L, B]. Locally
        // created drafts come first, but only on a first page.
        val resultDraftList = mutableListOf<DIYMapDetail>()
        if (isFirstRequestData) {
            //创建操作的草稿数据总是在列表的最前面
            resultDraftList.addAll(localDraftData.createOperationDraftList)
        }
        //远端列表无数据
        if (remoteDraftsList.isNullOrEmpty()) {
            // With nothing remote, every local update draft is shown after the created ones.
            resultDraftList.addAll(localDraftData.updateOperationDraftList)
            return resultDraftList
        }
        //本地列表无数据
        if (localDraftData.updateOperationDraftList.isEmpty()) {
            resultDraftList.addAll(remoteDraftsList)
            return resultDraftList
        }
        // Output keeps the remote order and length, so a local update whose mapId matches no
        // remote draft on this page is left out.
        remoteDraftsList.forEach { remoteDraft ->
            var targetDraft = remoteDraft
            // Each match is compared with the remote draft, not with the current pick, so when
            // several local drafts share a mapId the last one in the list decides.
            localDraftData.updateOperationDraftList.forEach {
                if (remoteDraft.mapId == it.mapId) {
                    // Equal draft ids keep the local copy.
                    if (remoteDraft.draftId > it.draftId) {
                        //同一地图的远端草稿更新时，从本地存储中删掉本地草稿
                        DraftUploadManager.deleteLocalDraft(it.draftPath)
                        targetDraft = remoteDraft
                    } else {
                        targetDraft = it
                    }
                }
            }
            resultDraftList.add(targetDraft)
        }
        return resultDraftList
    }
}
