/*
 * Groups two optional SwitchServer settings with a log-upload flag that defaults to off.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class U3dFeatSwitch(
    var publicServer: SwitchServer? = null,
    var privateServer: SwitchServer? = null,
    var enableLogUpload: Boolean = false
)
