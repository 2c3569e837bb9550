/*
 * Keeps the teams the user has picked in a LiveData map keyed by team id. getSelectedItemsLiveData
 * puts in an empty map on first use, so setItemSelected always has a map to change. It toggles the
 * item in place and then assigns the same map back so observers are notified.
 */
package com.lorrizo.buddyglobal.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class SelectTeamsViewModel : ViewModel() {
    private var selectedItemsLiveData = MutableLiveData<MutableMap<String, TeamHomeResponseData>>()
    fun getSelectedItemsLiveData(): MutableLiveData<MutableMap<String, TeamHomeResponseData>> {
        if (selectedItemsLiveData.value == null) {
            selectedItemsLiveData.value = mutableMapOf()
        }
        return selectedItemsLiveData
    }

    /**
     * 选中与取消选中
     * @param item 选中的元素
     * @param multiSelect 是否多选
     */
    fun setItemSelected(item: TeamHomeResponseData, multiSelect: Boolean) {
        val selectedItems = getSelectedItemsLiveData().value
        selectedItems?.let {
            // A missing teamInfo maps to the empty key, so all such items share one entry.
            val teamId = item.teamInfo?.teamId ?: ""
            if (multiSelect) {
                if (selectedItems.containsKey(teamId)) {
                    selectedItems.remove(teamId)
                } else {
                    selectedItems[teamId] = item
                }
            } else {
                // In single-select, tapping the selected team empties the map, while tapping
                // another clears it first, so at most one entry remains: selecting A then B leaves
                // only B.
                if (selectedItems.containsKey(teamId)) {
                    selectedItems.remove(teamId)
                } else {
                    selectedItems.clear()
                    selectedItems[teamId] = item
                }
            }
            // The map was changed in place, so assigning the same instance is what makes observers
            // run.
            getSelectedItemsLiveData().value = selectedItems
        }
    }
}
