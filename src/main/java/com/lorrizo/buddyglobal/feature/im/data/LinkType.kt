package com.lorrizo.buddyglobal.feature.im.data

/**
 * Each type code must stay unique, since dataType holds only the Int; external codes start at
 * 10001, clear of in-app codes.
 */
enum class LinkType(var type: Int) {
    NotDefine(-1),
    Prop(1),
    Cloth(2),
    Space(3),
    Experience(4),
    Dc(5),
    Collection(6),
    UserProfile(7),
    ServerInvite(8), //邀请详情
    Feed(9), //activity详情
    GroupServer(10),//群组
    Material(11), //IP形象
    Downtown(12),//downtown detail页面
    ExternalImage(10001), //external
    ExternalVideo(10002), //external
}
