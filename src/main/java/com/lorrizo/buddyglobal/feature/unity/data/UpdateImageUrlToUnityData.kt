package com.lorrizo.buddyglobal.feature.unity.data

//更新Photo头像信息
data class UpdateImageUrlToUnityData(
    var portraitUrl:String="",
    var compressUrl:String="",
    var guideId:Int = 0,
    var ocId:String = "",
    var photoId:String=""
)
