/*
 * Gathers constant event names for asset-bundle downloads, Unity start-up and calls, draft upload
 * tasks and cloud uploads.
 */
package com.calveza.analytics

/**
 * Most names are lowercase with a bud_ or upload_ prefix, while the two cloud names are uppercase.
 * Changing a value changes the event name sent wherever the constant is used.
 */
object ReportEventName {
    /**
     * 开始下载AB包
     */
    const val AB_DOWNLOAD_START = "bud_ab_download_start"

    /**
     * 下载AB包成功
     */
    const val AB_DOWNLOAD_SUCCESS = "bud_ab_download_success"

    /**
     * 开始初始化Unity
     */
    const val BUD_INIT_UNITY = "bud_init_unity"

    /**
     * U3D端主动上报数据
     */
    const val CALL_UNITY = "bud_call_unity"

    /**
     * 开始上传草稿文件
     */
    const val UPLOAD_DRAFT_TASK_START = "upload_draft_task_start"

    /**
     * 上传草稿文件成功
     */
    const val UPLOAD_DRAFT_TASK_SUCCESS = "upload_draft_task_success"

    /**
     * 上传草稿文件失败
     */
    const val UPLOAD_DRAFT_TASK_FAIL = "upload_draft_task_fail"

    /**
     * 中断上传草稿文件
     */
    const val UPLOAD_DRAFT_TASK_SUSPEND = "upload_draft_task_suspend"

    /**
     * 上传草稿文件时文件不存在
     */
    const val UPLOAD_DRAFT_TASK_NO_FILE = "upload_draft_task_no_file"

    /**
     * 开始上传文件
     */
    const val CLOUD_UPLOAD_START = "CLOUD_UPLOAD_START"

    /**
     * 上传文件成功
     */
    const val CLOUD_UPLOAD_SUCCESS = "CLOUD_UPLOAD_SUCCESS"
}
