/*
 * Assigns integer codes zero through three to four follow states, ending with mutual.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class FollowStatus(val value: Int) {
    None(0),
    Following(1),
    BeFollowed(2),
    Mutual(3),
}
