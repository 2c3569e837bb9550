/*
 * Carries two mutable boolean options, both false unless set.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class SwitchServer (
    var closeVoice: Boolean = false,//是否关闭麦克风
    var closeSpatialSound: Boolean = false
)
