/*
 * Callbacks a detail screen implements for loaded data, refreshes, audit status and replay detail.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

interface IDetailCallback {
    fun onDetailLoaded(detail: Any?)
    fun refreshCommentList()
    fun refreshHeaderView()
    fun updateAuditStatus(auditStatus: DIYMapDetail.MapStatus.AuditStatus)
    fun showReplayDetail()
}
