/*
 * Holds one mutable record of image, thumbnail and identifier strings, each defaulting to an empty
 * string.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class SelectTickOffBean(
    var imageUrl:String = "",
    var clockInId:String = "",
    var mapId:String = "",
    var thumbUrl :String = "",
    var downtownId:String = "",
    var guideId:Int = 0,
    var ocId:String = "",
    var from:String = "",
    var photoId:String = ""
)
