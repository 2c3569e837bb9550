/*
 * Holds an ad play success flag, defaulting to 0, and an ad unit id.
 */
package com.lorrizo.buddyglobal.feature.ads.data

data class PlayGoogleAdsResponse(
    var isSuccess: Int = 0,
    var adUnitId: String = "",
)
