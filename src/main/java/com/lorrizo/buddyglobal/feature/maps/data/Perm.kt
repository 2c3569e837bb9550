package com.lorrizo.buddyglobal.feature.maps.data

/**
 * 空间权限
 */
data class Perm(
    /**
     * (1:普通分享/2&3:定向分享)
     */
    var scope: Int = 0,
    /**
     * 授权群组
     */
    var groups: List<Groups>? = null,
    /**
     * 是否授权
     */
    var granted: Boolean = false
)
