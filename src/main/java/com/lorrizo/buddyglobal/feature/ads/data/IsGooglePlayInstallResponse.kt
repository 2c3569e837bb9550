/*
 * Holds the Google Play install flag as an Int, defaulting to 1.
 */
package com.lorrizo.buddyglobal.feature.ads.data

data class IsGooglePlayInstallResponse(
    var isGooglePlayInstall: Int = 1
)
