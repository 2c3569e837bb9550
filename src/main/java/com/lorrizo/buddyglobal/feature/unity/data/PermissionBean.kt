package com.lorrizo.buddyglobal.feature.unity.data

/**
 * 权限相关数据结构
 */

data class PermissionBean(
    var permissionType: Int = 0,  // 请求的权限类型
    var grantType: Int = 0
)
