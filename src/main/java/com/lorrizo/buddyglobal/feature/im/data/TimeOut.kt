/*
 * Holds a time string and a selected flag, with timeType starting at SetTimeOut.Cancel.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class TimeOut(
    var time: String = "",
    var selected: Boolean = false,
    var timeType: SetTimeOut = SetTimeOut.Cancel
)
