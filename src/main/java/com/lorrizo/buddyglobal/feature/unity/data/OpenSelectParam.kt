/*
 * Holds maxNum and allowBundle as mutable Ints, both zero by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenSelectParam(
    var maxNum: Int = 0,
    var allowBundle: Int = 0
)
