/*
 * Holds the ads availability flag as an Int, defaulting to 0.
 */
package com.lorrizo.buddyglobal.feature.ads.data

data class GetAdsAvailableResponse(
    var isAvailable: Int = 0,
)
