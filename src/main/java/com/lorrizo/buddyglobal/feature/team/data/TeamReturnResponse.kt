/*
 * Holds a balance, an added coin amount and a type code, all zero by default.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class TeamReturnResponse(
    var balance: Long = 0,
    var addCoin: Long = 0,
    var type: Int = 0,
)
