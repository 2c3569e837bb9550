/*
 * Request wrapping one group landing page, null by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class LandingPageReq(
    var landingPage: LandingPage? = null//群落地页
)
