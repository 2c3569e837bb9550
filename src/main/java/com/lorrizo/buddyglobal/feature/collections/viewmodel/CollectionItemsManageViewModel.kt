/*
 * Keeps the selection state for managing collection items and sends sort requests. setItemSelected
 * and clearSelectedList change one shared map keyed by mapId in place, then assign it back to
 * selectedItemsLiveData. sort builds a CollectionSortBody and sends it through CollectionSortModel
 * inside viewModelScope. It then publishes either the body it sent or the server's failure
 * message.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.collections.data.CollectionSortBody
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.data.SortTypeEnum
import com.lorrizo.buddyglobal.feature.collections.model.CollectionSortModel
import kotlinx.coroutines.launch

class CollectionItemsManageViewModel : ViewModel() {

    private val model by lazy { CollectionSortModel() }

    val sortLiveData by lazy { MutableLiveData<CollectionSortBody>() }

    val sortFailLiveData by lazy { MutableLiveData<String>() }

    val currentSelectItem = MutableLiveData<DIYMapDetail>()

    // Ensures the selection map is never null when accessed
    var selectedItemsLiveData = MutableLiveData<MutableMap<String, DIYMapDetail>>()
        get() {
            // Filling the map on first read means the value?.let blocks below always get a map to
            // work on.
            if (field.value == null) {
                field.value = mutableMapOf()
            }
            return field
        }
        private set

    fun setItemSelected(item: DIYMapDetail, multiSelect: Boolean) {
        selectedItemsLiveData.value?.let {
            // In multi-select, a tap toggles one entry and leaves the others alone.
            if (multiSelect) {
                if (it.containsKey(item.mapId)) {
                    it.remove(item.mapId)
                } else {
                    it[item.mapId] = item
                }
            } else {
                // In single-select, tapping the item already selected removes it and leaves the
                // map empty. Tapping another item clears the map first, so the map never holds
                // more than one entry, for example {A} then a tap on B gives {B}.
                if (it.containsKey(item.mapId)) {
                    it.remove(item.mapId)
                } else {
                    it.clear()
                    it[item.mapId] = item
                }
            }
            currentSelectItem.value = item
            // The map is changed in place, so assigning the same instance again is what notifies
            // observers.
            selectedItemsLiveData.value = it
        }
    }

    fun clearSelectedList() {
        selectedItemsLiveData.value?.let {
            if (it.isEmpty()) {
                // Returning here skips a needless notification when nothing is selected.
                return
            }
            it.clear()
            selectedItemsLiveData.value = it
        }
    }

    fun sort(
        sortType: SortTypeEnum,
        collectionIds: List<String> = emptyList(),
        collectionId: String = "",
        itemIds: List<Item> = emptyList(),
        queryTypeEnum: QueryTypeEnum
    ) {
        viewModelScope.launch {
            val param = CollectionSortBody(
                sortType.type,
                collectionIds,
                collectionId,
                itemIds,
                queryTypeEnum.value
            )
            val response = model.sort(param)
            if (response.result == ResponseStatus.Success.statusCode) {
                // Observers get the body that was sent, not response data, so they learn which
                // order the server accepted.
                sortLiveData.value = param
            } else {
                sortFailLiveData.value = response.rmsg
            }
        }
    }
}
