/*
 * Pairs five duration choices with int codes 0 to 4; Cancel is 0.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class SetTimeOut(val value: Int) {
    Cancel(0),

    TenMinutes(1),

    OneHour(2),

    OneDay(3),

    OneWeek(4)
}
