/*
 * Immutable background color, image, kingdom and downtown names, each empty by default.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class PhotoBackGround(
    val color: String = "",
    val image: String = "",
    val kingdomId: String = "",
    val kingdomName: String = "",
    val downtownName: String = ""
)
