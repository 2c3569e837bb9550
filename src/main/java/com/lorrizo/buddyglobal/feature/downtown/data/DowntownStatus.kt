/*
 * Pairs a cover flag, false by default, with a click message.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class DowntownStatus(
    var isSetCover: Boolean = false,//是否设置cover
    var clickMsg: String = "",
)
