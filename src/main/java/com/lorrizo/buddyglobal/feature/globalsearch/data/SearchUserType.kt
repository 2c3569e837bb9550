package com.lorrizo.buddyglobal.feature.globalsearch.data

/**
 * 搜索聊天界面类型
 */
enum class SearchUserType(val value: Int){
    /**
     * Users is zero, matching an unset Int default.
     */
    Users(0),//用户
    Friends(1),//好友
    GroupChat(2),//群聊
    Team(3),//战队
    GroupServer(4),//服务器
    UserRoles(5),//用户角色
    Channel(6),//频道
}
