/*
 * Read-only pair of a force-update flag and a toast message, defaulting to false and empty.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class VersionInfo(
    val forceUpdate: Boolean = false,
    val toastMsg: String = ""
)
