/*
 * Mutable record of a shared prop pack's id, url, title and count; all fields default to empty or
 * zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SharePropPackData(
    var id: String = "",
    var url: String = "",
    var title: String = "",
    var num: Int = 0,
)
