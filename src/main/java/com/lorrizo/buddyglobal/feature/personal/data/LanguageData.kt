/*
 * Holds a language's title, description and code, each defaulting to an empty string.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class LanguageData(
    var languageTitle:String = "",
    var languageDesc:String = "",
    var languageCode:String = "")
