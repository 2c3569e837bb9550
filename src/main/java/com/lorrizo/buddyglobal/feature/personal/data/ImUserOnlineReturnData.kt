/*
 * Pairs an online-status response with a group channel; both fields start null.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.feature.im.data.BudGroupChannel

class ImUserOnlineReturnData {
    var response: GetOnlineStatusResponse? = null
    var channel:BudGroupChannel? = null
}
