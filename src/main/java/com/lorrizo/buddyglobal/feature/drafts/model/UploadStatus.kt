/*
 * The states an upload can be in.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

enum class UploadStatus {
    /**
     * 上传中
     */
    Uploading,

    /**
     * 成功
     */
    Success,

    /**
     * 失败
     */
    Fail
}
