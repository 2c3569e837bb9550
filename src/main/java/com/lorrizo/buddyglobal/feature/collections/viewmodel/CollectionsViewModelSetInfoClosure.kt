/*
 * Performs one collection update inside a coroutine. The operation type, collection, items and
 * collection ids go into a request body, the model's setInfo call is awaited, and the outcome is
 * published on the view model's LiveData. Success publishes the type, the returned collection, the
 * sent items and showCollection; any other status publishes the response message.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.CollectionRequestBody
import com.lorrizo.buddyglobal.feature.collections.data.Item

import kotlinx.coroutines.CoroutineScope

internal class CollectionsViewModelSetInfoClosure(
    private val type: CollectionOperationType,
    private val collection: Collection?,
    private val itemIds: List<Item>,
    private val collectionIds: List<String>,
    private val viewModel: CollectionsViewModel,
    private val isToastError: Boolean,
    private val showCollection: Collection?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = CollectionRequestBody(type.value, collection, itemIds, collectionIds)

        val response = viewModel.collectionsModel.setInfo(body, isToastError)
        val result = response.result
        val data = response.data
        val message = response.rmsg
        if (result == ResponseStatus.Success.statusCode) {
            // Uses setValue, which LiveData permits only on the main thread; the returned
            // collection may be null.
            viewModel.setInfoLiveData.value =
                CollectionsViewModel.CollectionResultData(type, data?.collection, itemIds, showCollection)
        } else {
            viewModel.setInfoFailLiveData.value = message
        }
    }
}
