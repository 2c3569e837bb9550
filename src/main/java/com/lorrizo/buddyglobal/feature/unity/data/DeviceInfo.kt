/*
 * Collects device and build details as strings, and every field defaults to empty.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class DeviceInfo(
    var version: String = "",
    var uuid: String = "",
    var platform : String = "", // android
    var mobile : String = "",
    var environment : String = "", //debug release UAT
    var generation: String = "",
)
