/*
 * One translated text with its detected source language, both defaulting empty.
 */
package com.lorrizo.buddyglobal.feature.translation.data

data class TranslationResponseItem(
    var translatedText: String = "",
    var detectedSourceLanguage: String = ""
)
