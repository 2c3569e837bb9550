/*
 * Holds a result code, message text and opendId, defaulting to 0 and empty.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class BindThirdAccountResponse(
    var result: Int = 0,
    var rmsg: String = "",
    var opendId: String = ""
)
