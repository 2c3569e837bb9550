/*
 * Holds map sharing details and creator identity as mutable strings, each empty unless set.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class NativeShareParams( // 子场景-地图编辑器分享，带参数
    var roomCode: String = "", // 创建者房间
    var mapId: String = "",
    var creatorIcon: String = "",
    var creatorName: String = "",
    var creatorUid: String = "",
    var mapCover: String = "",
    var mapDesc: String = "",
    var mapName: String = "",
)
