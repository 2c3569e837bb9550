package com.lorrizo.buddyglobal.feature.globalsearch.data

/**
 * 好友关系
 */
enum class FriendShip(val value: Int){
    /**
     * The numeric values are fixed; reordering entries keeps value but changes ordinal.
     */
    None(0),//没有好友关系
    Apply(1),//申请人
    BeApply(2),//受理人
    Friend(3),//已添加
}
