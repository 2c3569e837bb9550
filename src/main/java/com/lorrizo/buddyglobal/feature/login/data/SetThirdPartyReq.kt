/*
 * Request pairing an operation type with optional third-party platform details, defaulting to -1
 * and null.
 */
package com.lorrizo.buddyglobal.feature.login.data

/**
 * 设置用户同步第三方社交平台数据req
 */
data class SetThirdPartyReq(
    var operationType: Int = -1,//操作类型

    var thirdParty: ThirdParty? = null,
) {

    /**
     * Platform details nested in the request; each field defaults to -1 or empty.
     */
    data class ThirdParty(
        var platformId: Int = -1,//平台ID
        var platformName: String = "",//平台名称
        var platformValue: String = "",//绑定平台的唯一标识
    )
}
