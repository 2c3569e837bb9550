/*
 * Gives publish states codes 0 to 3, with 0 meaning still processing.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class PublishStatus(val value: Int) {
    PROCESSING(0),
    SUCCEED(1),
    SOLD_OUT(2),
    FAILED(3),
}
