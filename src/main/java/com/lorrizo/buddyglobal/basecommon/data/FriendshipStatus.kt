/*
 * Assigns integer codes zero through three to four friendship states, from none to friend.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class FriendshipStatus(val value: Int) {
    None(0),
    Applying(1),
    BeApplied(2),
    Friend(3),
}
