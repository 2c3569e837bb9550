package com.lorrizo.buddyglobal.feature.im.data

import com.google.gson.annotations.SerializedName

// 用戶數據模型
data class User constructor(
    var metadata: Map<String, String>? = null,
    var nickname: String = "",
    @SerializedName("profile_url") var profileUrl: String = "",
    @SerializedName("user_id") var userId: String = "",
)
