/*
 * Maps integer notification category codes to enum constants, each carrying its code in type, with
 * a lookup that turns a received code back into its constant.
 */
package com.lorrizo.buddyglobal.feature.notification.data

enum class NotificationRequestType(
    val type: Int
) {
    All(0),
    Mentions(1),
    Likes(2),
    Comments(3),
    Follows(4),
    Purchases(5),
    OldGroups(6),
    FromBud(7),
    Gifting(8),
    Tips(9),
    Groups(11);
    companion object{
        /**
         * Any code without a match, such as 10, 12 or a negative, falls back to All instead of
         * throwing; for example, 11 returns Groups.
         */
        fun getNotificationRequestType(type: Int): NotificationRequestType{
            return when(type){
                0 -> All
                1 -> Mentions
                2 -> Likes
                3 -> Comments
                4 -> Follows
                5 -> Purchases
                6 -> OldGroups
                7 -> FromBud
                8 -> Gifting
                9 -> Tips
                11 -> Groups
                else -> All
            }
        }
    }
}
