/*
 * Holds a user profile payload with user, relationship counters, space and skin details and
 * display flags. Every field is mutable with a default, so a missing field leaves null, zero or
 * false. It implements MultiItemEntity so a multi-type list adapter picks each row's layout from
 * layoutType.
 */
package com.lorrizo.buddyglobal.basecommon.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GetUserInfoResponse (
    var userInfo: UserInfo? = null,
    var relation: Relation? = null,
    var spaceInfo: DIYMapDetail? = null,
    var spaceFirstEdit: Boolean = false,
    var layoutType: Int = 0,
    var spaceBlackBG: Boolean = false,
    var debugCfg: DebugCfg? = null,
    var showCreatorInsight: Int = 0,
    var skinList: MutableList<DIYMapDetail>? = null,
    var isMock: Boolean = false
):MultiItemEntity {
    data class Relation(
        var subscribed: Int = 0,
        var subscribers: Long = 0L,
        var transactions: Long = 0L,
        var likes: Long = 0L,
        var friendship: Int = 0,
        var isTopUser: Boolean = false,
        var alerting: Int = 0,
        var lastWeekLikes: Long = 0L,
        var blocking: Int = 0,
        var friendsNum: Int = 0
    ){
        /**
         * True only when blocking is exactly 1, so 0 or any other code reads as not blocked.
         */
        val isBlocked: Boolean
            get() {
                return blocking == 1
            }
    }
    data class DebugCfg(
        var hintText: String = ""
    )

    /**
     * Returns layoutType unchanged, so the adapter's registered view types must use the same
     * numbers the payload sends.
     */
    override fun getItemType(): Int {
        return layoutType
    }

    /**
     * Names friendship codes 0 to 3.
     */
    enum class FriendshipType(val type: Int){
        None(0),
        Applying(1),
        Pending(2),
        Friendship(3),
    }

}
