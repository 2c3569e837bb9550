/*
 * Bundles resource request fields, with optType defaulting to 1 and dataType to -1 when omitted.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class NativeResParams ( // 子场景-资源编辑器下载，带参数
    var optType: Int = 1, // 默认 1
    var mapId: String = "",
    var dataType: Int = -1, // 默认-1
    var itemId: String = "", // 资源id
    var budActId: String = "", // bud环圈id
)
