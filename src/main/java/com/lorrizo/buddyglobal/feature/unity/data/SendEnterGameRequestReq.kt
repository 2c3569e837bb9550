/*
 * Mutable request fields for entering a game; strings default to empty and gender to 0.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class SendEnterGameRequestReq(
    var provider :String = "",
    var openId:String = "",
    var gender:Int = 0,
    var imageJson:String = "",
)
