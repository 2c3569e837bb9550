/*
 * Pairs an optional KingdomCheckResponse with an optional ActivityCard; both are reassignable and
 * start null.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

data class KingdomCheckReturnData(
    var response: KingdomCheckResponse? = null,
    var activityCard: ActivityCard? = null,
)
