/*
 * Wraps one nullable KingdomCheckResponse, which stays null unless a value is set.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

data class KingdomCheckResp(
    var response: KingdomCheckResponse? = null
)
