/*
 * Request body holding nullable texts, a target, a key and a format.
 */
package com.lorrizo.buddyglobal.feature.translation.data

data class TranslateRequest(
    var q: List<String>? = null,
    var target: String = "",
    var key: String = "",
    var format: String = ""
)
