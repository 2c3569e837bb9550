package com.lorrizo.buddyglobal.feature.drafts.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class LocalDraftData(
    val createOperationDraftList: List<DIYMapDetail> = ArrayList(),
    val updateOperationDraftList: List<DIYMapDetail> = ArrayList(),
) {
    /**
     * 获取所有本地地图列表
     */
    fun getAllLocalDraftList(): List<DIYMapDetail> {
        // Drafts being created come before drafts being updated, and a map present in both lists
        // appears twice.
        val list = ArrayList<DIYMapDetail>()
        list.addAll(createOperationDraftList)
        list.addAll(updateOperationDraftList)
        return list
    }
}
