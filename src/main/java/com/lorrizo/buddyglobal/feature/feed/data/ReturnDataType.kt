/*
 * Maps each returned data category to a fixed integer code kept in value.
 */
package com.lorrizo.buddyglobal.feature.feed.data

/**
 * 返回数据类型
 * */
enum class ReturnDataType(val value:Int){
    MAP(0),                              //地图
    PROP(1),                             //道具
    CLOTH(2),                            //衣服
    SPACE(3),                            //空间
    /**
     * POST's ordinal is 4 but its value is 99, so compare on value rather than ordinal.
     */
    POST(99),                            //帖子
}
