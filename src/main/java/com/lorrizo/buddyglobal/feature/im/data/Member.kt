/*
 * Member record read with Gson: SerializedName maps snake_case JSON keys such as user_id and
 * profile_url, while nickname matches its key directly.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("metadata")
    var metaData: Map<String, String>? = null,

    var nickname: String = "",

    @SerializedName("profile_url")
    var profileUrl: String = "",

    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("is_online")
    var isOnline: Boolean = false,
)
