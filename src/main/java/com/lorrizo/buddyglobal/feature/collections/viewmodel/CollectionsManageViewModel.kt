/*
 * Tracks which collections are selected on a manage screen and sends sort requests.
 * setItemSelected and clearSelectedList edit the map inside selectedItemsLiveData in place, keyed
 * by collectionId, then re-post it so observers refresh. sort sends a CollectionSortBody through
 * CollectionSortModel and posts either the body or the server message.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData
import com.lorrizo.buddyglobal.feature.collections.data.CollectionSortBody
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.data.SortTypeEnum
import com.lorrizo.buddyglobal.feature.collections.model.CollectionSortModel
import kotlinx.coroutines.launch

class CollectionsManageViewModel: ViewModel() {

    private val model: CollectionSortModel by lazy {
        CollectionSortModel()
    }

    val sortLiveData: MutableLiveData<CollectionSortBody> by lazy {
        MutableLiveData()
    }
    val sortFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    /**
     * The getter fills a null value with an empty mutable map, so the selection methods can cast
     * the value and edit it in place.
     */
    var selectedItemsLiveData = MutableLiveData<Map<String, CollectionData>?>()
        get() {
            if (field.value == null){
                field.value = mutableMapOf()
            }
            return field
        }

    var currentSelectItem: MutableLiveData<CollectionData> = MutableLiveData()
        private set

    /**
     * Toggles the item by its collection's id, and ignores items that have no collection. In
     * multi-select mode other selections stay. In single mode, picking a new item clears the map
     * first. For example, with {A} selected in single mode, tapping B gives {B}, and tapping B
     * again gives {}.
     */
    fun setItemSelected(item: CollectionData, setMultiSelect: Boolean) {
        val data = selectedItemsLiveData.value as MutableMap<String, CollectionData>?

        data?.let {
            item.collection?.let {
                if (setMultiSelect) {
                    if (data.containsKey(item.collection?.collectionId)) {
                        data.remove(item.collection?.collectionId) // 如果已经选中，则取消选中
                    } else {
                        data[item.collection!!.collectionId] = item // 未选中则选中
                    }
                } else {
                    // 如果已经选中，则取消选中
                    if (data.containsKey(item.collection?.collectionId)) {
                        data.remove(item.collection?.collectionId)
                    } else {
                        data.clear()
                        data[item.collection!!.collectionId] = item
                    }
                }
                // Re-posting the same map instance is what notifies observers of the in-place
                // change.
                selectedItemsLiveData.value = data
                // This is set on both select and deselect.
                currentSelectItem.value =  item
            }
        }

    }

    fun clearSelectedList(){
        val data = selectedItemsLiveData.value as MutableMap<String, CollectionData>?
        if(data != null && !data.isNullOrEmpty()){
            data.clear()
            selectedItemsLiveData.value = data
        }
    }

    fun sort(sortType: SortTypeEnum, collectionIds: List<String> = emptyList(), collectionId: String = "", itemIds: List<Item> = emptyList(), queryTypeEnum: QueryTypeEnum){
        viewModelScope.launch {
            val body = CollectionSortBody(sortType = sortType.type,
                collectionIds = collectionIds,
                collectionId = collectionId,
                itemIds = itemIds,
                queryType = queryTypeEnum.value)
            val response = model.sort(body)
            val code = response.result
            val actionBtn = response.data
            val msg = response.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                // The request body is posted, not the response data, so observers know which ids
                // and sort type were applied.
                sortLiveData.value = body
            }else{
                sortFailLiveData.value = msg
            }
        }
    }

}
