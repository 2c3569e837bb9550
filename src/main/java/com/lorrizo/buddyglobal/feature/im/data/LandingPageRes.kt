/*
 * Response wrapping one landing page, null by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class LandingPageRes(
    var landingPage: LandingPage? = null//落地页
)
