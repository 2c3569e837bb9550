/*
 * Groups creator publishing switches; every default is off or zero.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class DcPublishConfig(
    var isOpen: Boolean = false,//是否开启 创作者发布
    var isAllowPublish: Boolean = false,//创作者是否允许用户发布内容
    var fansNumLimit: Long = 0//发布至少需要粉丝数量
)
