/*
 * Request body carrying a birthday as a Long and a skip flag.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class SetBirthDayReq(
    var birthday: Long = 0L,
    // 是否已跳过日期设置步骤
    var skip: Int = 0,
)
