package com.lorrizo.buddyglobal.feature.unity.data

//拍照参数
data class UploadDowntownPhotoParameter(
    var downtownId:String = "",
    var downtownName:String = "",
    var downtownCover:String = "",
    var downtownDesc:String = "",
    var ugcId:String = "",
    var ugcName:String = ""
)
