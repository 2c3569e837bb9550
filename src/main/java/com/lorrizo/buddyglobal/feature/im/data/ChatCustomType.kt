package com.lorrizo.buddyglobal.feature.im.data

/**
 * Each type code is a decimal string from "0" to "17" with no gaps, matched by its type value
 * rather than by the enum name.
 */
enum class ChatCustomType(val type: String) {
    PRIVATE_CHAT("0"),
    SAY_HI("1"),//问好
    MAP("2"),//地图
    PROP("3"),//道具
    PERSONAL("4"),//个人主页
    TEAM("5"),//多人组队
    ROOM_CARD("6"),//房卡
    SPACE("7"),//个人空间
    Cloth("8"),//服装
    Collection("9"),//装备收藏
    DC("10"),
    IMAGE("11"),//图片
    MATERIAL("12"),
    DOWNTOWN("13"),//市中心
    DOWNTOWN_ROOM_CARD("14"),//市中心房卡
    VIDEO("15"),
    NPC("16"),//NPC人物收藏
    PROP_PACK("17"),//礼包道具
}
