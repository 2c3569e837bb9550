package com.lorrizo.buddyglobal.feature.im.data

/**
 *
 * @property id String
 * @constructor
 */
data class RCBean(
    var id: String = "",
)
