/*
 * Wraps one required HashMap of Int keys to Int values.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import java.util.HashMap

data class VideoNumber(
    var dayAndNumber:HashMap<Int,Int>
)
