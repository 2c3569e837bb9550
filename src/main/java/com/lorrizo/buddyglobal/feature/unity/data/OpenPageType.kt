/*
 * Holds three integers, goStore, type and subType, each defaulting to zero.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenPageType(
    var goStore: Int = 0,
    var type: Int = 0,
    var subType: Int = 0
)
