/*
 * Holds a channel, two category IDs, a required operation code and optional role IDs.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SetChannelReq(
    var channelInfo: Channel? = null,
    var categoryId: String = "",
    var targetCategoryId: String = "",
    var operation: Int,// 操作类型（0：创建、1：删除、2:名称、3:分类、4:权限、5：传送频道、6：私频状态、7:默认频道）
    var roleIdList: MutableList<String>?= null,
)
