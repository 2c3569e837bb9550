package com.lorrizo.buddyglobal.feature.personal.data

/**
 * isVip, isVipTrial and autoRenew are 0 for no and 1 for yes.
 */
data class VipStatusResponse(
    //是否为vip 0 否 1 是
    var isVip: Int = 0,

    //是否为vip试用 0 否 1 是
    var isVipTrial: Int = 0,

    //vip试用结束时间
    var vipTrialEndTime: Int = 0,

    //vip类型
    var vipType: Int = 0,

    //自动续费
    var autoRenew: Int = 0,

    var productId: String = "",

    var basePlanId: String = ""
)
