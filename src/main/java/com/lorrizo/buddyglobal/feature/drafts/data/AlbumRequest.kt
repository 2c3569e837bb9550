/*
 * Carries one uploaded image's path, key and business data, plus a lazily created identifier and a
 * completeness check.
 */
package com.lorrizo.buddyglobal.feature.drafts.data

import java.util.UUID

/**
 * 上传图片后的数据回显
 */
data class AlbumRequest(
    var filePath: String = "",  // 图片本地路径
    var key: String = "",        // oss 上传后的图片链接
    var businessData: String = ""  // 业务数据
) {
    /**
     * reportBizId 是个uuid，就是唯一标识，首次读取时生成
     */
    var reportBizId: String = ""
        get() {
            // An empty value gets a random UUID on first read; later reads return that same one.
            if (field.isEmpty()) {
                field = UUID.randomUUID().toString()
            }
            return field
        }
        private set

    /**
     * 校验是否有效
     */
     val isValid: Boolean
        get() = filePath.isNotEmpty() && key.isNotEmpty() && businessData.isNotEmpty()
}
