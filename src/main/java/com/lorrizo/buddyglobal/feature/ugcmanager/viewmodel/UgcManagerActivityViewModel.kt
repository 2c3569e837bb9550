/*
 * Holds which map entries are selected, keyed by mapId, plus the item most recently toggled and a
 * signal for replacing the whole selection. Each method edits the map in place and then sets the
 * same map back on the LiveData. Editing the map alone would not notify observers.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcManagerActivityViewModel : ViewModel() {
    /**
     * The getter fills in an empty map on first read, so callers reading value through this
     * property get a non-null map.
     */
    var selectedItemsLiveData: MutableLiveData<MutableMap<String,DIYMapDetail>> = MutableLiveData()
        get() {
            if (field.value == null) {
                field.value = mutableMapOf()
            }
            return field
        }
    val currentSelectItem: MutableLiveData<DIYMapDetail> = MutableLiveData()
    val selectItemListAllChangeLiveData: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Tapping a selected item removes it in both modes. In single mode, tapping a new item clears
     * the rest first; for example, {A} then B gives {B}, and B again gives {}.
     */
    fun setItemSelected(item: DIYMapDetail, multiSelect: Boolean) {
        val currentMap = selectedItemsLiveData.value
        currentMap?.let {
            if (multiSelect) {
                if (it.containsKey(item.mapId)) {
                    it.remove(item.mapId)
                } else {
                    it[item.mapId] = item
                }
            } else {
                if (it.containsKey(item.mapId)) {
                    it.remove(item.mapId)
                } else {
                    it.clear()
                    it[item.mapId] = item
                }
            }
            selectedItemsLiveData.value = it
            // Set even when the item was just deselected.
            currentSelectItem.value = item
        }
    }

    fun clearSelectedList() {
        val currentMap = selectedItemsLiveData.value
        currentMap?.let {
            if (it.isNotEmpty()) {
                it.clear()
                selectedItemsLiveData.value = it
            }
        }
    }

    /**
     * Rebuilds the map from itemList; a repeated mapId keeps the last item.
     */
    fun clearAndResetItemSelectedList(itemList: List<DIYMapDetail>){
        selectedItemsLiveData.value?.run {
            this.clear()
            itemList.forEach {
                this[it.mapId] = it
            }
            selectedItemsLiveData.value = this
        }
        // Always set to 1; LiveData notifies observers on every set, even when the value is
        // unchanged.
        selectItemListAllChangeLiveData.value = 1
    }
}
