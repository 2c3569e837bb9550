/*
 * Merges optional quick-add items and relation records into one list of CommonAddFriendData, with
 * quick-add entries first and then relations, each kept in input order. A null list adds nothing.
 * When isFirstRequest is true, the first entry of each non-empty source is marked isFirst, so up
 * to two entries carry the flag.
 */
package com.lorrizo.buddyglobal.feature.login.utils

import com.lorrizo.buddyglobal.feature.login.data.CommonAddFriendData
import com.lorrizo.buddyglobal.feature.login.data.QuickAddListItem
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse

object AddFriendUtils {
    /**
     * 获取Add Friend List数据
     */
    fun convertToCommonAddFriendData(
        quickAddList: List<QuickAddListItem>?,
        relationList: List<RelationListResponse.RelationInfo>?,
        isFirstRequest: Boolean
    ): List<CommonAddFriendData> {
        val result = mutableListOf<CommonAddFriendData>()

        // 处理QuickAddListItem列表
        quickAddList?.forEachIndexed { i, item ->
            CommonAddFriendData(quickAddFriendItem = item).apply {
                // For example, with isFirstRequest true, three quick-add items and two relations
                // give five entries, and the ones at index 0 and index 3 are marked.
                if (i == 0 && isFirstRequest) {
                    this.isFirst = true
                }
                result.add(this)
            }
        }

        // 处理RelationInfo列表
        relationList?.forEachIndexed { i, relationInfo ->
            CommonAddFriendData(relationInfo = relationInfo).apply {
                if (i == 0 && isFirstRequest) {
                    this.isFirst = true
                }
                result.add(this)
            }
        }

        // Empty when both inputs are null or empty.
        return result
    }


}
