/*
 * Four strings for a shared item, each defaulting to empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ShareClothData(
    var url: String = "",
    var title: String = "",
    var desc: String = "",
    var id: String = ""
)
