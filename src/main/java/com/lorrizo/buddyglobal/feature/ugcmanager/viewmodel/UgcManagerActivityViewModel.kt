package com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcManagerActivityViewModel : ViewModel() {
    /**
     * Selected items keyed by mapId, so one map is never held twice.
     */
    private var selectedItemsLiveData: MutableLiveData<MutableMap<String,DIYMapDetail>> = MutableLiveData()
    private val currentSelectItem: MutableLiveData<DIYMapDetail> = MutableLiveData()
    private val selectItemListAllChangeLiveData: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Creates the map lazily so callers always receive a non-null value.
     */
    fun getSelectedItemsLiveData() : MutableLiveData<MutableMap<String,DIYMapDetail>> {
        if (selectedItemsLiveData.value == null) {
            selectedItemsLiveData.value = mutableMapOf()
        }
        return selectedItemsLiveData
    }

    fun getCurrentSelectItem(): MutableLiveData<DIYMapDetail> {
        return currentSelectItem
    }

    fun getSelectItemListAllChangeLiveData(): MutableLiveData<Int> {
        return selectItemListAllChangeLiveData
    }
    /**
     * Tapping a selected item deselects it in both modes; in single mode, selecting a new item
     * first clears the rest.
     */
    fun setItemSelected(item: DIYMapDetail, multiSelect: Boolean) {
        val currentMap = getSelectedItemsLiveData().value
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
            // The same map instance is reassigned only to notify observers, since mutating it in
            // place emits nothing.
            getSelectedItemsLiveData().value = it
            // Reports the tapped item even when the tap deselected it.
            getCurrentSelectItem().value = item
        }
    }

    fun clearSelectedList() {
        val currentMap = getSelectedItemsLiveData().value
        currentMap?.let {
            if (it.isNotEmpty()) {
                it.clear()
                // Only notifies when something was actually removed.
                getSelectedItemsLiveData().value = it
            }
        }
    }

    fun clearAndResetItemSelectedList(itemList: List<DIYMapDetail>){
        getSelectedItemsLiveData().value?.run {
            this.clear()
            itemList.forEach {
                this[it.mapId] = it
            }
            getSelectedItemsLiveData().value = this
        }
        // Always set to 1, even when the value is already 1, to signal a whole-list replacement.
        selectItemListAllChangeLiveData.value = 1
    }
}
