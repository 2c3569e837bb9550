/*
 * Wraps a nullable list of per-text translation items returned together.
 */
package com.lorrizo.buddyglobal.feature.translation.data

data class TranslateResponseData(
    var translations: List<TranslationResponseItem>? = null
)
