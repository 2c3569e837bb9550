/*
 * Holds two mutable Long counts, total and online, both zero by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GetOnLineInfoResp(
    var totalNum: Long = 0,
    var onlineNum: Long = 0
)
