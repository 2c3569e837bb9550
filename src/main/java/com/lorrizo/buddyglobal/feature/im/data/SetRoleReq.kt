package com.lorrizo.buddyglobal.feature.im.data

/*
* 功能描述：设置角色
* */
data class SetRoleReq (
    var ultraGroupId: String = "", //部落ID
    var roleName: String = "", //角色名称
    var color: String = "", //角色颜色
    var roleId: String = "", //角色ID
    var operation: Int = 0, // 操作类型
    var managePermission: ManagePermission?=null, //会员管理权限
    var displayInfo: DisplayInfo? = null, // 角色用户列表展示
)
