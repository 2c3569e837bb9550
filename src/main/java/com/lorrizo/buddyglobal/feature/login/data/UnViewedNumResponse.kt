/*
 * Mutable counters that all start at zero; nothing here sums the others into unViewedNum.
 */
package com.lorrizo.buddyglobal.feature.login.data

class UnViewedNumResponse {
    var activityNum = 0
    var chatInviteNum = 0
    var feedNum = 0
    var quickAddNum = 0
    var friendPendingNum = 0

    var unViewedNum = 0
}
