/*
 * Gives each third-party platform a fixed integer code from zero to three.
 */
package com.lorrizo.buddyglobal.feature.login.data

enum class ThirdPartyType(val type: Int) {
    Instagram(0),
    Youtube(1),
    Tiktok(2),
    Discord(3)
}
