package com.lorrizo.buddyglobal.feature.unity.data

/**
 * 权限类型常量
 * 用于标识不同的权限请求类型
 */
object PermissionType {
    // 录音权限
    const val RECORD_AUDIO_PERMISSION_TYPE = 0
}
