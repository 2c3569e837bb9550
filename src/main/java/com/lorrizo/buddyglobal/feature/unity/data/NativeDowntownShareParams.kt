package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Every field defaults to an empty string, so the no-argument constructor works and omitted values
 * stay non-null.
 */
data class NativeDowntownShareParams( // 子场景-地图编辑器分享，带参数
    var roomCode: String = "", // 创建者房间
    var downtownId: String = "", // 地图id
    var downtownCover: String = "", // 地图封面
    var downtownDesc: String = "", // 地图简介
    var downtownName: String = "", // 地图名字
    var downtownPngPrefix: String = "", // 缩略图前缀
)
