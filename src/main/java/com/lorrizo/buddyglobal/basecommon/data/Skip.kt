package com.lorrizo.buddyglobal.basecommon.data

/**
 * How skipData is read depends on skipType; the default 0 is outside the listed types.
 */
data class Skip(
    // 1.世界详情 2.活动详情 3.话题集合 4.用户详情 5.web
    var skipType: Int = 0,
    var skipData: String = "",
)
