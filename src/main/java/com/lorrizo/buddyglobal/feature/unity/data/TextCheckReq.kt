/*
 * Request body pairing text content with an integer source code.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class TextCheckReq(
    var content: String = "",
    var source: Int = 0,
)
