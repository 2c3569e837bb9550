/*
 * Names a target uid and an operation code; operationType defaults to 0, which matches Unblock's
 * value.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SetBlockRequest(
    var toUid: String = "",
    var operationType: Int = 0,
) {
    enum class SetBlockOperationTypeEnum(val value: Int) {
        Unblock(0),
        Block(1),
    }
}
