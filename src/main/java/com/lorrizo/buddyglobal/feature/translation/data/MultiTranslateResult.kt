/*
 * Carries an integer code and a nullable list of translated texts.
 */
package com.lorrizo.buddyglobal.feature.translation.data

data class MultiTranslateResult(
    var code: Int = 0,
    var translatedText: List<String>? = null
)
