/*
 * Tracks a selection of DIYMapDetail items keyed by mapId, plus the item last toggled. Changes
 * edit the same map in place and then reassign it so that observers are notified.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class PropPackManageViewModel : ViewModel() {

    val currentSelectItem = MutableLiveData<DIYMapDetail>()

    val selectedItemsLiveData = MutableLiveData<MutableMap<String, DIYMapDetail>>()
        get() {
            // Installs an empty map on first read, so callers get a non-null map unless null is
            // later set explicitly.
            if (field.value == null) {
                field.value = mutableMapOf()
            }
            return field
        }

    // Toggles the item; in single-select mode a newly chosen item replaces the previous selection.
    fun setItemSelected(item: DIYMapDetail, multiSelect: Boolean) {
        val selectedItems = selectedItemsLiveData.value
        if (selectedItems != null) {
            if (multiSelect) {
                if (!selectedItems.containsKey(item.mapId)) {
                    selectedItems[item.mapId] = item
                } else {
                    selectedItems.remove(item.mapId)
                }
            } else {
                // For example, with A selected, toggling A empties the selection, while toggling B
                // drops A and leaves only B.
                if (selectedItems.containsKey(item.mapId)) {
                    selectedItems.remove(item.mapId)
                } else {
                    selectedItems.clear()
                    selectedItems[item.mapId] = item
                }
            }
            // Reassigning the same instance is what notifies observers, because the in-place edits
            // alone do not.
            selectedItemsLiveData.value = selectedItems
            currentSelectItem.value=item
        }
    }

    fun clearSelectedList() {
        val selectedItems = selectedItemsLiveData.value
        if (selectedItems?.isNotEmpty() == true) {
            selectedItems.clear()
            selectedItemsLiveData.value = selectedItems
        }
    }
}
