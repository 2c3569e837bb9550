package com.lorrizo.buddyglobal.feature.globalsearch.data

/**
 * 关注类型
 */
enum class RelationType(val value: Int){
    /**
     * Values start at zero; Friends means mutual follow, distinct from FriendShip.Friend.
     */
    None(0),//没有关注
    Follow(1),//已关注
    Friends(2),//互相关注
}
