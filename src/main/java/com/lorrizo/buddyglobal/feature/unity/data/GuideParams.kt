package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * type
 *  0-300 余额不足，充值完成
 * 1-唤起预览面板
 * 2-500余额不足，充值完成
 * 3-controller引导
 * 4-捏脸
 * 5-获取头像和昵称
 * 6-bgo引导
 * 7-创角中无法切场景
 */
data class GuideParams(
    var guideId:Int = 0,
    var uid:String = "",
    var mapId:String = "",
    var userList:List<UserInfo>? = null,
    var type:String = "",
)
