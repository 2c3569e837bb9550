/*
 * Load progress as two required integers: the total and the current count.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class LoadProgressParams(
    var total: Int,
    var now: Int
)
