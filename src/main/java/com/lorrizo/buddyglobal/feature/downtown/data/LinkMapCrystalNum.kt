/*
 * Pairs a slot id with a crystal count, both zero by default.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class LinkMapCrystalNum(
    var slotId: Long = 0L,
    var crystalNum: Int = 0,
)
