/*
 * Maps each send state to a fixed Int code, 0 through 2.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class SentMessageStatusType(val type: Int) {
    // init状态
    ATTACH(0),

    // 成功状态
    SUCCESS(1),

    // 失败状态
    ERROR(2)
}
