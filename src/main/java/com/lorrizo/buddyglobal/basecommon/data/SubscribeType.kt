/*
 * Follow and friend actions, each carrying its numeric operationType code.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class SubscribeType(val value:Int) {

    FOLLOW(0),
    UNFOLLOW(1),
    ADD_FRIEND(2),
    CANCEL_FRIEND(3),
    IGNORE_FRIEND(4)
}
