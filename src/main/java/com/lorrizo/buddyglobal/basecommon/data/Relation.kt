package com.lorrizo.buddyglobal.basecommon.data

//"subscribed": 0,//是否关注该用户 1:未关注 2:已关注
//"subscribers": 30, //粉丝数量
//"transactions": 20, //交易量
//"likes": 21, //点赞量
//"friendship": 1 //和该用户的好友关系 1:非好友 2:待验证 3:已是好友 4:该用户设置主动好友警报
//"alerting": 0  // 0: 不在对方警报列表 1: 在主动警报列表 2: 在被动警报列表
data class Relation(
    var subscribed:Int=0,
    var subscribers:Long=0,
    var transactions:Long=0,
    var likes:Long=0,
    var friendship:Int=0,
    var alerting:Int=0,
    var isTopUser:Boolean=false//是否创始人用户
)
