/*
 * Two mutable draft lists, for create and update operations, with a merged view.
 */
package com.lorrizo.buddyglobal.feature.drafts.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class LocalDraftData(
    val createOperationDraftList: MutableList<DIYMapDetail> = ArrayList(),
    val updateOperationDraftList: MutableList<DIYMapDetail> = ArrayList(),
) {
    /**
     * 获取所有本地地图列表
     */
    val allLocalDraftList: List<DIYMapDetail> get() {
        // Each read copies creates first, then updates; editing the copy leaves both source lists
        // unchanged.
        val list = ArrayList<DIYMapDetail>()
        list.addAll(createOperationDraftList)
        list.addAll(updateOperationDraftList)
        return list
    }
}
