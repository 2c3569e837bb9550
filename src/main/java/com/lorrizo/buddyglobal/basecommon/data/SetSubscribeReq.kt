/*
 * Follow/friend action on toUid; operationType takes SubscribeType.value codes, 0 to 4.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class SetSubscribeReq(
    var toUid:String="",
    var operationType:Int=0,//操作类型：0标识关注，1标识取消关注，2标识添加好友，3标识取消好友，4标识忽略好友
    var clickPage:Int=0,//入口位置:1：世界搜索列表；2：创作者推荐；3：世界详情：作者；4：贴文详情；
    var recommendId:String=""//调接口传的recommend_id
)
