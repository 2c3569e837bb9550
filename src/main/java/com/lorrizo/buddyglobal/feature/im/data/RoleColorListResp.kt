/*
 * Holds a nullable list of color strings with a cookie string and an isEnd integer.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RoleColorListResp(
    var itemList: List<String>? = null,
    var cookie: String = "",
    var isEnd: Int = 0
)
