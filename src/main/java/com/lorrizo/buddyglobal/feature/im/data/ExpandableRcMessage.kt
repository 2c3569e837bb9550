/*
 * Holds a single mutable room status string, which defaults to "0".
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ExpandableRcMessage(
    var roomStatus: String = "0"
)
