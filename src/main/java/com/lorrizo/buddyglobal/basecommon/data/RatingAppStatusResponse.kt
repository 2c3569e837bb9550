/*
 * Holds a single rating status flag, which is false when the payload omits it.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class RatingAppStatusResponse(
    var status: Boolean = false
)
