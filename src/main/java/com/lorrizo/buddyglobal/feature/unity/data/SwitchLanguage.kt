/*
 * Holds the language code to switch to; defaults to empty.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class SwitchLanguage (
    var languageCode: String = ""
)
