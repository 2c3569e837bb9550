/*
 * Holds six mutable media fields, each defaulting to empty text or zero.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

data class ExtraInfo(
    var key: String = "",
    var url: String = "",
    var cover: String = "",
    var mediaId: String = "",
    var width: Int = 0,
    var height: Int = 0,
)
