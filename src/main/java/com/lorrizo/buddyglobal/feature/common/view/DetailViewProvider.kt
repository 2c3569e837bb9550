/*
 * Abstract base for the UI pieces of a detail screen owned by a host activity. Subclasses supply
 * the action bar, header, optional floating bar, comment count updates and creator id. The base
 * forwards input, refresh, load and audit events to an IDetailCallback that the host registers.
 * These forwards do nothing until setDetailCallback has run.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType

/**
 * 统一管理界面，便于管理UI操作
 *
 * @param mHost 宿主
 */
abstract class DetailViewProvider(val mHost: AppCompatActivity) {
    companion object {
        /**
         * 额外数据
         */
        const val KEY_EXTRA_DATA = "extraData"
    }

    /**
     * Null until setDetailCallback. Each forwarding method uses a safe call, so events sent before
     * then are dropped.
     */
    private var mCallback: IDetailCallback? = null
    open fun onPause() {
    }

    open fun onResume() {
    }

    /**
     * Lifecycle hooks are empty by default, and subclasses override only the ones they need.
     */
    open fun onActivityResume() {
    }

    abstract fun initView(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType,
    )

    /**
     * Overrides inherit the default rsFeedback of 0 and, by Kotlin rules, cannot declare their own
     * default.
     */
    abstract fun initViewWithRsFeedBack(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType,
        rsFeedback: Int = 0,
    )

    abstract fun getActionBar(): View?
    abstract fun getHeaderView(): View?

    open fun getFloatActionBar(): View? {
        return null
    }

    abstract fun commentsIncrease(count: Int)

    /**
     * Forwards to the callback's showReplayDetail.
     */
    fun showSoftInput() {
        mCallback?.showReplayDetail()
    }

    fun refreshCommentList() {
        mCallback?.refreshCommentList()
    }

    fun refreshHeaderView() {
        mCallback?.refreshHeaderView()
    }

    fun onDetailLoaded(detail: Any) {
        mCallback?.onDetailLoaded(detail)
    }

    /**
     * 维护代理回调
     *
     * @param callback 回调
     */
    fun setDetailCallback(callback: IDetailCallback) {
        // Replaces any earlier callback, so only the most recent one receives events.
        mCallback = callback
    }

    fun updateAuditStatus(auditStatus: DIYMapDetail.MapStatus.AuditStatus) {
        mCallback?.updateAuditStatus(auditStatus)
    }


    open fun onDestroy() {
    }

    abstract fun getCreatorId(): String
}
