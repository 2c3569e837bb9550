/*
 * Holds nullable origin texts plus source and target language strings, defaulting empty.
 */
package com.lorrizo.buddyglobal.feature.translation.data

data class TranslateRequestData(
    var origins: List<String>? = null,
    var sourceLanguage: String = "",
    var targetLanguage: String = ""
)
