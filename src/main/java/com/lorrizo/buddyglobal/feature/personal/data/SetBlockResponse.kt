/*
 * Reports the blocking, subscribed and friendship states as integers.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SetBlockResponse(
    var blocking: Int = 0,
    var subscribed: Int = 0,
    var friendship: Int = 0
) {
    /**
     * Only a blocking value of exactly 1 counts as blocked; any other number reads as not blocked.
     */
    fun isBlocked() = blocking == 1
}
