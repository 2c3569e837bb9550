/*
 * Groups a custom type, optional mentioned user ids, data and message strings.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class MultiShareReq(
    var customType:String = "",
    var mentionUsers: List<String>? = null,
    var data:String = "",
    var message:String = ""
)
