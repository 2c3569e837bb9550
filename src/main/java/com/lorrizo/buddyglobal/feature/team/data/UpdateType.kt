/*
 * Assigns the integer codes 0 to 4 to the update kinds, from base info to join type.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class UpdateType(val value: Int){
    BASE_INFO(0),
    ANNOUNCEMENT(1),
    THIRD_PARTY_SET(2),
    THIRD_PARTY_DELETE(3),
    JOIN_TYPE(4),
}
