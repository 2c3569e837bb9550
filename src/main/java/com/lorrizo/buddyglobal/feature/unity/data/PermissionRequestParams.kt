/*
 * Pairs a permission type with an Int isCheck, both zero by default, so the default type equals
 * PermissionType.RECORD_AUDIO_PERMISSION_TYPE.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class PermissionRequestParams(
    var permissionType: Int = 0,  // 请求的权限类型
    var isCheck: Int = 0    // 是否检查权限
)
