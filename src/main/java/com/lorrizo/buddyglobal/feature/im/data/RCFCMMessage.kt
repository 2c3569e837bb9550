package com.lorrizo.buddyglobal.feature.im.data

/**
 *
 * @property appData String
 * @property rc RCBean?
 * @constructor
 */
data class RCFCMMessage(
    var appData: String = "",
    var rc: RCBean? = null,
)
