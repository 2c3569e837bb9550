/*
 * Holds read-only title, description and publishedAt strings, each empty by default.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SnippetInfo (
    val title: String = "",
    val description: String = "",
    val publishedAt: String = ""
)
