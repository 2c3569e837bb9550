package com.lorrizo.buddyglobal.feature.unity.data

//更新资源更新
data class UpdateClothListToUnityData(
   var resType:Int = 0,
   var needRefresh:Int = 0
)
