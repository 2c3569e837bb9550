/*
 * Four Int permission flags: 0 means not allowed and 1 means allowed; all default to 0.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class CanBeManagePermission(
    var canManageRole:Int = 0,//是否可被设置管理员，0不可，1可
    var canKick:Int = 0,//是否可被踢出频道，0不可，1可（默认不可）
    var canTimeOut:Int = 0,//是否可被禁言，0不可，1可（默认不可）
    var canBan:Int = 0//是否可被封禁，0不可，1可（默认不可）
)
