/*
 * Pairs an Int photoType, default 1, with a filePath, default empty.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenSelectProfilePageReq(
    var photoType: Int = 1,
    var filePath: String = ""
)
