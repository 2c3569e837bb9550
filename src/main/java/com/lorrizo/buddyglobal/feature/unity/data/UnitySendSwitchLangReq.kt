/*
 * Request body carrying the language code to switch to; it defaults to empty.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class UnitySendSwitchLangReq (
    var languageCode: String = "",
)
