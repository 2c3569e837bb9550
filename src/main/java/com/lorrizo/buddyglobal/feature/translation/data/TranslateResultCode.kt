/*
 * Maps success and failure to the integer codes 0 and -1, so the default code 0 in the result
 * classes equals SUCCESS.
 */
package com.lorrizo.buddyglobal.feature.translation.data

enum class TranslateResultCode(val resultCode: Int) {
    SUCCESS(0),//成功
    FAILED(-1),//失败
}
