package com.lorrizo.basenetwork.http

/**
 * Client-side failure codes for in-app purchase steps, kept in the 10001..10007 range.
 */
enum class OtherFailCode(val code: Int) {
    GooglePlayDisconnect(10001),//连接GooglePlay 断开
    InitRechargeOrderFail(10002),//初始化内购订单失败
    RechargeFail(10003),//内购 失败
    QueryResultNull(10004), //查询订单记录 返回结果为空
    QueryFail(10005), //查询订单记录 调用服务器接口 失败
    ConsumeFail(10006), //消耗内购商品 失败
    GoogleCheckFail(10007)// 检查该设备是否具有从 Google Play 成功获取的有效订阅 失败
}
