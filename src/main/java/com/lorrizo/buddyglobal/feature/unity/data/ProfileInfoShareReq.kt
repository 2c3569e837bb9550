/*
 * Pairs an integer type with optional user info, which defaults to null.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse

data class ProfileInfoShareReq(
    var type: Int,
    var userInfo: GetUserInfoResponse? = null
)
