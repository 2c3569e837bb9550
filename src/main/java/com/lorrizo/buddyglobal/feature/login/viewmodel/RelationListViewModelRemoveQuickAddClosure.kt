/*
 * Suspend block that sends a RemoveQuickAdd request for toUid through the view model's relation
 * list model and reports the result on that view model's LiveData fields.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.RemoveQuickAdd
import kotlinx.coroutines.CoroutineScope

internal class RelationListViewModelRemoveQuickAddClosure(
    private val toUid: String,
    private val viewModel: RelationListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uid = toUid
        val removeQuickAddRequest = RemoveQuickAdd(toUid = uid)
        viewModel.relationListModel.removeQuickAdd(removeQuickAddRequest).run {
            val rmsg = rmsg
            // Setting LiveData.value needs the main thread, so this block must be run there; any
            // non-success code posts rmsg instead.
            if (result == ResponseStatus.Success.statusCode){
                viewModel.removeQuickAddLiveData.value = true
            } else {
                viewModel.requestFailLiveData.value = rmsg
            }

        }
    }
}
