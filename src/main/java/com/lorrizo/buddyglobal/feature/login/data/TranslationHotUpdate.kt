/*
 * Pairs a url with an integer version, defaulting to empty and zero.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class TranslationHotUpdate(
    var url: String = "",
    var version: Int = 0
)
